package com.dornerel.coreui.util

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/** The product card width the flexible lists fit into the screen, in dp. */
private const val FLEXIBLE_ITEM_WIDTH_DP = 160

/**
 * Lays product cards out in as many columns as cards of FLEXIBLE_ITEM_WIDTH_DP fit into [width]
 * pixels (one column at least), or in one row when [isHorizontal].
 */
fun RecyclerView.setupFlexibleList(isHorizontal: Boolean, reverseLayout: Boolean, width: Int) {
    val itemWidth = FLEXIBLE_ITEM_WIDTH_DP * resources.displayMetrics.density
    val spans = if (isHorizontal) 1 else maxOf(1, (width / itemWidth).toInt())
    layoutManager = GridLayoutManager(context, spans,
        if (isHorizontal) RecyclerView.HORIZONTAL else RecyclerView.VERTICAL, reverseLayout)
}

/** The adapter position of the first visible row, or RecyclerView.NO_POSITION. */
fun RecyclerView.findFirstVisibleItemPosition(): Int =
    (layoutManager as? LinearLayoutManager)?.findFirstVisibleItemPosition() ?: RecyclerView.NO_POSITION
