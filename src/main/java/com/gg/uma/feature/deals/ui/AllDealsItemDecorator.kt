package com.gg.uma.feature.deals.ui

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dornerel.mcommerce.android.R

/**
 * Spaces the cards of a deals grid: half the gap on each side of a card, so neighbours are a
 * whole gap apart; a row that spans the grid (a header) gets none at its sides.
 */
class AllDealsItemDecorator : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val half = view.resources.getDimensionPixelSize(R.dimen.space_between_products) / 2
        val params = view.layoutParams as? GridLayoutManager.LayoutParams
        val spanCount = (parent.layoutManager as? GridLayoutManager)?.spanCount ?: 1
        if (params == null || params.spanSize < spanCount) {
            outRect.left = half
            outRect.right = half
        }
        outRect.top = half
        outRect.bottom = half
    }
}
