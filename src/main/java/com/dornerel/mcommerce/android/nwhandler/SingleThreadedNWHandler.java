package com.dornerel.mcommerce.android.nwhandler;

/**
 * A handler whose requests must not overlap with others of its group: they are sent one after
 * another, in the order they were started.
 */
public interface SingleThreadedNWHandler {

    enum HANDLER_GROUPS {
        REMOVE_ITEM_PURCHASE_HISTORY
    }

    HANDLER_GROUPS getGroup();
}
