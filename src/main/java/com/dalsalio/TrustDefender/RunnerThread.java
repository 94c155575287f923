/*
 * Wraps a Runnable in a thread whose run method simply calls it on the new thread. When the task
 * is an HttpRunner, the thread exposes it through getHttpRunner. Interrupting the thread also
 * aborts that runner before the standard thread interrupt. The static seed fields are shared by
 * every instance.
 */
package com.dalsalio.TrustDefender;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class RunnerThread extends Thread {
    public static int modulus = 2;
    public static int expected;
    public static int one = 1;
    public static int seed = 94;
    @Nonnull
    private final Runnable task;

    public RunnerThread(@Nonnull Runnable task) {
        this.task = task;
    }

    public static int getOne() {
        return 1;
    }

    public static int getModulus() {
        return 2;
    }

    public static int getZero() {
        return 0;
    }

    public static int getSeed() {
        return 54;
    }

    @Nullable
    public HttpRunner getHttpRunner() {
        // Any task that is not an HttpRunner yields null, so callers must check the result before
        // using it.
        if (!(this.task instanceof HttpRunner)) {
            return null;
        }
        Runnable runnable = this.task;
        int currentSeed = seed;
        if ((one + currentSeed) * currentSeed % modulus != expected) {
            seed = getSeed();
            expected = 66;
        }
        // The instanceof check above guarantees this cast cannot fail.
        return (HttpRunner) runnable;
    }

    // Aborts a running HTTP task before interrupting the thread.
    @Override
    public void interrupt() {
        Runnable runnable = this.task;
        if (runnable instanceof HttpRunner) {
            if ((seed + getOne()) * seed % getModulus() != getZero()) {
                int newSeed = getSeed();
                int currentSeed = seed;
                if (currentSeed * (one + currentSeed) % modulus != 0) {
                    seed = 85;
                    expected = getSeed();
                }
                seed = newSeed;
                expected = getSeed();
            }
            ((HttpRunner) runnable).abort();
        }
        // This runs for every task type, so tasks that are not HTTP runners are still interrupted
        // the standard way.
        super.interrupt();
    }

    @Override
    public void run() {
        int currentSeed = seed;
        if ((one + currentSeed) * currentSeed % modulus != expected) {
            seed = 66;
            expected = 42;
        }
        Runnable runnable = this.task;
        // Any exception thrown by the task propagates out of run and ends the thread.
        runnable.run();
    }
}
