package com.dornerel.mcommerce.android.customviews

import android.content.Context
import android.util.AttributeSet
import android.widget.ExpandableListView

/** An ExpandableListView as tall as all its rows, for use inside a scrolling page. */
class NonScrollExpandableListView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ExpandableListView(context, attrs) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val expandSpec = MeasureSpec.makeMeasureSpec(Int.MAX_VALUE shr 2, MeasureSpec.AT_MOST)
        super.onMeasure(widthMeasureSpec, expandSpec)
    }
}
