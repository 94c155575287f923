/*
 * Acts as the snackbar's root view, inflating its layout into itself and serving as its own
 * content callback.
 */
package com.gg.uma.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.snackbar.ContentViewCallback
import com.dornerel.mcommerce.android.R

class MyListSnackBarView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defaultStyle: Int = 0
) : ConstraintLayout(context, attributeSet, defaultStyle), ContentViewCallback {
    init {
        View.inflate(context, R.layout.item_mylist_snackbar, this)
    }

    /**
     * With empty hooks, the inner content stays still while the bar itself animates.
     */
    override fun animateContentOut(delay: Int, duration: Int) {}
    override fun animateContentIn(delay: Int, duration: Int) {}

}
