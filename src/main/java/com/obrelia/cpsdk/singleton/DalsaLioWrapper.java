/*
 * Wraps the TrustDefender device-profiling library. init builds a Config from the given context
 * and organisation id, initialises the library singleton, creates a random session id and submits
 * a profiling request under it, and the caller's EndNotifier receives the outcome. The chosen org
 * id and session id stay in fields for the getters. An exception from any of these library calls
 * is reported by completing the notifier with null.
 */
package com.obrelia.cpsdk.singleton;

import android.content.Context;

import com.obrelia.cpsdk.CPConfigurationInternal;
import com.obrelia.util.utils.FDLogger;
import com.dalsalio.TrustDefender.Config;
import com.dalsalio.TrustDefender.EndNotifier;
import com.dalsalio.TrustDefender.ProfilingOptions;
import com.dalsalio.TrustDefender.TrustDefender;

import java.util.UUID;
import java.util.concurrent.TimeUnit;

public class DalsaLioWrapper {
    private static final String ORG_ID_PROD = "YOUR_ORG_ID";
    public static final String  DALSALIO_TAG      = "DALSALIO";
    private CPConfigurationInternal cpConfigurationInternal;
    private String orgID;
    private String sessionId;

    public DalsaLioWrapper(CPConfigurationInternal cpConfigurationInternal) {
        this.cpConfigurationInternal = cpConfigurationInternal;
    }

    public void init (Context context, String orgID, EndNotifier endNotifier) {

        // A null or empty id falls back to the ORG_ID_PROD constant, so orgID is never null after
        // init.
        if (orgID != null && !orgID.isEmpty()) {
            this.orgID = orgID;
        } else {
            this.orgID = ORG_ID_PROD;
        }
        // Network calls give up after ten seconds, and the library does not register for location
        // updates.
        Config config = new Config().setOrgId(this.orgID)
                .setContext(context)
                .setConnectionTimeout(10, TimeUnit.SECONDS)
                .setRegisterForLocationServices(false);
        try {
            TrustDefender.getInstance().init(config);
            FDLogger.INSTANCE.d(DALSALIO_TAG, "Using: .(/)4/");

            // Set only after init succeeds, so if init throws, getSessionId keeps its earlier
            // value, which is null on first use.
            sessionId = UUID.randomUUID().toString();
            FDLogger.INSTANCE.d(DALSALIO_TAG, "Session ID:  %s", sessionId);

            final ProfilingOptions options = new ProfilingOptions()
                    .setSessionID(sessionId);


            // Once a profiling request has been submitted we can retrieve the session ID
            // immediately if we want
            final String profiledSessionId = TrustDefender.getInstance()
                    .doProfileRequest(options, endNotifier)
                    .getSessionID();

            FDLogger.INSTANCE.d(DALSALIO_TAG, "R:Session ID:  %s", profiledSessionId);
        } catch (Exception e) {
            // The notifier is still completed on failure, so a caller waiting on it is not left
            // hanging; the session id may already be set if the failure came after it was created.
            endNotifier.complete(null);
        }

    }

    public String getSessionId() {
        return sessionId;
    }
    public String getOrgID() {
        return orgID;
    }
}
