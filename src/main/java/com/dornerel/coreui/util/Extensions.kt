package com.dornerel.coreui.util

import android.graphics.Rect
import android.util.TypedValue
import android.view.MotionEvent
import android.view.TouchDelegate
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DimenRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dornerel.coreui.R
import com.dornerel.coreui.customviews.carousel.utils.ListDecoration

fun View.show() {
    visibility = View.VISIBLE
}

fun View.hide() {
    visibility = View.GONE
}

/** Draws the theme's touch ripple over the view. */
fun View.addRipple() {
    val outValue = TypedValue()
    context.theme.resolveAttribute(android.R.attr.selectableItemBackground, outValue, true)
    foreground = ContextCompat.getDrawable(context, outValue.resourceId)
}

/** Runs [action] on this view and every view below it. */
fun View.traverse(action: (View) -> Unit) {
    action(this)
    if (this is ViewGroup) {
        for (i in 0 until childCount) getChildAt(i).traverse(action)
    }
}

/** Grows the touch area of the view by [length] pixels on each side. */
fun View.increaseHitArea(length: Float) {
    increaseHitAreaForViews(this, length = length)
}

/**
 * Grows the touch area of each view by [length] pixels on each side, once laid out; views that
 * share a parent share its touch delegate.
 */
fun increaseHitAreaForViews(
    vararg views: View,
    length: Float = views.firstOrNull()?.resources?.getDimension(R.dimen.coreui_extra_hit_area) ?: 0f,
) {
    views.groupBy { it.parent as? View }.forEach { (parent, children) ->
        parent?.post {
            val delegates = children.map { child ->
                val rect = Rect()
                child.getHitRect(rect)
                rect.inset(-length.toInt(), -length.toInt())
                TouchDelegate(rect, child)
            }
            parent.touchDelegate = object : TouchDelegate(Rect(), parent) {
                override fun onTouchEvent(event: MotionEvent): Boolean =
                    delegates.any { it.onTouchEvent(event) }
            }
        }
    }
}

/** Lays the list out in a row, with [listPadding] (a dimen resource) between its items. */
fun RecyclerView.setupCarouselList(@DimenRes listPadding: Int?) {
    layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
    while (itemDecorationCount > 0) removeItemDecorationAt(0)
    listPadding?.let { addItemDecoration(ListDecoration(it, LinearLayoutManager.HORIZONTAL)) }
}
