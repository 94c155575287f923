/* Stand-in for the device-profiling SDK's Config (its core is missing): holds the org id. */
package com.dalsalio.TrustDefender;

import android.content.Context;
import java.util.concurrent.TimeUnit;

public class Config {
    private String orgId;

    public Config setOrgId(String orgId) { this.orgId = orgId; return this; }
    public Config setContext(Context context) { return this; }
    public Config setConnectionTimeout(int timeout, TimeUnit unit) { return this; }
    public Config setRegisterForLocationServices(boolean register) { return this; }
    public String getOrgId() { return orgId; }
}
