/* Stand-in for the device-profiling SDK's Config (its core is missing): holds the settings. */
package com.dalsalio.TrustDefender;

import android.content.Context;
import java.util.concurrent.TimeUnit;

public class Config {
    private String orgId;
    private Context context;
    private long timeoutMillis;
    private boolean locationServices;

    public Config setOrgId(String orgId) { this.orgId = orgId; return this; }
    public Config setContext(Context context) { this.context = context; return this; }
    public Config setConnectionTimeout(int timeout, TimeUnit unit) { timeoutMillis = unit.toMillis(timeout); return this; }
    public Config setRegisterForLocationServices(boolean register) { locationServices = register; return this; }
    public String getOrgId() { return orgId; }
}
