package com.gg.uma.base

/**
 * Values for RecyclerDataWrapper.action, which defaults to ITEM_DEFAULT.
 */
object RecyclerViewConstant {
    /**
     * by default we would have this action
     * fetch new data and update recycler view
     */
    const val ITEM_DEFAULT = 10

    /**
     * remove single item from recycler view items
     */
    const val ITEM_REMOVED = 11

    /**
     * whenever we constructed new list and need to replace whole
     * recycler view data
     */
    const val NEW_DATA_SET = 12
}
