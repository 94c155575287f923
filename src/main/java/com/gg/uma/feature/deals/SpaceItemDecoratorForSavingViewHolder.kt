package com.gg.uma.feature.deals

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dornerel.mcommerce.android.R

/**
 * Leaves the space between products below every row, and above the first.
 */
class SpaceItemDecoratorForSavingViewHolder : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val space = view.resources.getDimensionPixelSize(R.dimen.space_between_products)
        if (parent.getChildAdapterPosition(view) == 0) outRect.top = space
        outRect.bottom = space
    }
}
