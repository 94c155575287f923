/*
 * Stand-in for the core of the device-profiling SDK (TrustDefender), whose classes are missing.
 * No device is profiled: init keeps the configuration, doProfileRequest hands out the session id
 * it was given and reports Status.OK to the EndNotifier on a worker thread.
 */
package com.dalsalio.TrustDefender;

public class TrustDefender {
    private static final TrustDefender INSTANCE = new TrustDefender();
    private Config config;

    public static TrustDefender getInstance() {
        return INSTANCE;
    }

    public void init(Config config) {
        if (config == null || config.getOrgId() == null) throw new IllegalArgumentException("org id missing");
        this.config = config;
    }

    public Profile.Handle doProfileRequest(ProfilingOptions options, EndNotifier notifier) {
        if (config == null) throw new IllegalStateException("init was not called");
        final Profile.Result result = new Profile.Result(Profile.Status.OK, options.b041CМ041C041C041CМ());
        new RunnerThread(() -> notifier.complete(result)).start();
        return new Profile.Handle(result.getSessionID());
    }
}
