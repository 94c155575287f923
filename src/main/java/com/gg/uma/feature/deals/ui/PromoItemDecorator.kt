package com.gg.uma.feature.deals.ui

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dornerel.mcommerce.android.R

/**
 * Spaces the promo cards: the gap between products under each card and at both its sides.
 */
class PromoItemDecorator : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val space = view.resources.getDimensionPixelSize(R.dimen.space_between_products)
        outRect.left = space
        outRect.right = space
        outRect.bottom = space
    }
}
