/*
 * On each draw, the colour and the height are read again from resources. A rectangle is then
 * painted from each child's bottom edge down by that height, spanning the parent's width inside
 * its left and right padding.
 */
package com.gg.uma.feature.deals

import android.graphics.Canvas
import android.graphics.Paint
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.dornerel.mcommerce.android.R

/**
 * Draws a thin divider line under every deal category row but the last.
 */
class CategoriesDividerItemDecorator : RecyclerView.ItemDecoration() {
    private val paint = Paint()

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        paint.color = ContextCompat.getColor(parent.context, R.color.deals_category_divider)
        val height = parent.resources.getDimensionPixelSize(R.dimen.deals_category_divider_height)
        // Only the attached children are walked, so the divider-free row is the last one laid out,
        // not always the adapter's last item. With zero or one child the range is empty.
        for (index in 0 until parent.childCount - 1) {
            val child = parent.getChildAt(index)
            canvas.drawRect(
                parent.paddingLeft.toFloat(), child.bottom.toFloat(),
                (parent.width - parent.paddingRight).toFloat(), (child.bottom + height).toFloat(), paint
            )
        }
    }
}
