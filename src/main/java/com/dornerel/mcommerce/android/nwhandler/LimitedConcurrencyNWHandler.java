package com.dornerel.mcommerce.android.nwhandler;

/**
 * A handler of which only a few requests of one group may be under way at once (a list asking for
 * the details of each of its products, say); the rest wait for a free place.
 */
public interface LimitedConcurrencyNWHandler {

    enum LimitedConcurrencyHandlerGroup {
        POPULAR_ITEMS_DETAILS(4);

        /** How many requests of the group may be under way at once. */
        public final int maxConcurrent;

        LimitedConcurrencyHandlerGroup(int maxConcurrent) {
            this.maxConcurrent = maxConcurrent;
        }
    }

    LimitedConcurrencyHandlerGroup getConcurrencyGroup();
}
