/* Stand-in for the device-profiling SDK's EndNotifier (its core is missing). */
package com.dalsalio.TrustDefender;

public interface EndNotifier {
    void complete(Profile.Result result);
}
