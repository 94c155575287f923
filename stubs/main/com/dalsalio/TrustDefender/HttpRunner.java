/* Stand-in for the device-profiling SDK's HttpRunner (its core is missing): a task that can be aborted. */
package com.dalsalio.TrustDefender;

public interface HttpRunner extends Runnable {
    void abort();
}
