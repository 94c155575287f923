/*
 * Records how long operations take, keyed by TimingKey. startTiming reads the clock into a Timing,
 * and closing that Timing stores the current reading minus the start in the tracker's map, e.g.
 * start 1000 and close at 1250 store 250. A later close for the same key replaces the earlier
 * value. The counters opState and opIndex are static, so every tracker shares them.
 */
package com.welrorel.protection.timing;

import com.welrorel.protection.functional.Supplier;
import com.welrorel.protection.model.TimingKey;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class TimingTracker {
    // Counters updated by every member; their parity picks the branch taken.
    private static int opState;
    private static int opIndex = 1;
    private final HashMap<TimingKey, Long> durations;
    private final Supplier<Long> clock;

    static HashMap<TimingKey, Long> durationsOf(TimingTracker tracker) {
        int i = opState;
        // The expression equals i + 0x4b, so opIndex becomes (opState + 75) % 128; both branches
        // read the same field.
        int i1 = ((i | 0x4b) << 1) - (i ^ 0x4b);
        opIndex = i1 % 128;
        HashMap<TimingKey, Long> durations;
        if ((i1 % 2 == 0 ? 0 : 1) != 1) {
            durations = tracker.durations;
            try {
                ((TimingTracker) null).baseHashCode();
            } catch (Throwable e) {
                throw e;
            }
        } else {
            durations = tracker.durations;
        }
        int i2 = opState;
        // Equals i2 + 33, reduced mod 128 into opIndex.
        int i3 = ((i2 ^ 0x21 | i2 & 0x21) << 1) - ~-(~i2 & 0x21 | i2 & ~0x21) - 1;
        opIndex = i3 % 128;
        if ((i3 % 2 == 0 ? 77 : 18) != 77) {
            return durations;
        }
        try {
            int length = ((Object[]) null).length;
            return durations;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Gives Timing its tracker's clock; the arithmetic sets opState to (opIndex + 111) % 128 and
     * then opIndex to (opState + 77) % 128.
     */
    static Supplier<Long> clockOf(TimingTracker tracker) {
        int i = opIndex;
        int i1 = i ^ 0x6f;
        int i2 = -(-((i & 0x6f) << 1));
        int i3 = (i1 & i2) + (i2 | i1);
        opState = i3 % 128;
        int i4 = i3 % 2;
        Supplier<Long> clock = tracker.clock;
        int i5 = opState;
        int i6 = i5 & 0x4d;
        int i7 = ((i5 | 0x4d) & ~i6) - ~-(-(i6 << 1)) - 1;
        opIndex = i7 % 128;
        if ((i7 % 2 == 0 ? 0 : 1) != 1) {
            try {
                int i8 = 48 / 0;
                return clock;
            } catch (Throwable e) {
                throw e;
            }
        }
        return clock;
    }

    private TimingTracker(Supplier<Long> clock) {
        durations = new HashMap<>();
        this.clock = clock;
    }

    public static TimingTracker create() {
        // Readings come from TimeSource.now, so durations are in that source's units.
        TimingTracker v = new TimingTracker(com.welrorel.protection.time.TimeSource::now);
        int i = opState;
        int i1 = i ^ 0x1d;
        int i2 = (i & 0x1d) << 1;
        int i3 = ((i1 | i2) << 1) - (i2 ^ i1);
        opIndex = i3 % 128;
        int i4 = i3 % 2;
        return v;
    }

    public final Timing startTiming(TimingKey key) {
        Timing t = new Timing(key, (byte) 0);
        // Sets opIndex to (opState + 69) % 128; the Timing is built first, which captures the
        // start time before this bookkeeping.
        int i = opState + 70 - 1;
        opIndex = i % 128;
        if ((i % 2 == 0 ? 1 : 0) != 0) {
            try {
                int length = ((Object[]) null).length;
                return t;
            } catch (Throwable e) {
                throw e;
            }
        }
        return t;
    }

    public final Map<TimingKey, Long> getDurations() {
        int i = opState;
        int i1 = ((i | 0x65) << 1) - (i ^ 0x65);
        opIndex = i1 % 128;
        Map<TimingKey, Long> unmodifiableMap;
        if ((i1 % 2 == 0 ? 0 : 1) != 1) {
            // A read-only view backed by the live map, so durations recorded after this call still
            // show through it.
            unmodifiableMap = Collections.unmodifiableMap(this.durations);
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable th) {
                throw th;
            }
        } else {
            unmodifiableMap = Collections.unmodifiableMap(this.durations);
        }
        int i2 = opIndex;
        // Together with the next two lines this equals i2 + 9, so opState becomes (opIndex + 9) %
        // 128.
        int i3 = i2 & ~9 | ~i2 & 9;
        int i4 = -(-((i2 & 9) << 1));
        int i5 = (i3 ^ i4) + ((i4 & i3) << 1);
        opState = i5 % 128;
        int i6 = i5 % 2;
        return unmodifiableMap;
    }

    public final class Timing implements AutoCloseable {
        private static int timingIndex = 1;
        private static int timingState;
        /**
         * Holds the enclosing tracker so close writes into the same map the tracker reports.
         */
        private TimingTracker tracker = TimingTracker.this;
        private final TimingKey key;
        private final long start;

        Timing(TimingKey key, byte b) {
            this(key);
        }

        private Timing(TimingKey key) {
            this.key = key;
            // The start is read when the Timing is built, so a try-with-resources block measures
            // from startTiming to the block's end.
            this.start = TimingTracker.clockOf(TimingTracker.this).get().longValue();
        }

        @Override
        public final void close() {
            int state = timingState;
            int i = state & 0x51;
            int i1 = ((state ^ 0x51 | i) << 1) - ~-((state | 0x51) & ~i) - 1;
            timingIndex = i1 % 128;
            int i2 = i1 % 2;
            // Each close adds one entry; closing twice records a second, longer duration over the
            // first.
            TimingTracker.durationsOf(tracker)
                    .put(key, TimingTracker.clockOf(tracker).get().longValue() - start);
            int state2 = timingState;
            int i3 = ((state2 | 9) << 1) - (state2 ^ 9);
            timingIndex = i3 % 128;
            int i4 = i3 % 2;
        }
    }

    private int baseHashCode() {
        return super.hashCode();
    }
}
