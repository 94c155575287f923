package com.dornerel.coreui.listener

/**
 * A click on one item of a list: the item and its adapter position.
 */
interface ItemClickListener<T> {
    fun onItemClicked(item: T, position: Int)
}
