/*
 * Maps layout attributes to view calls for data binding: "progress" hands a float to the step
 * bar's updateProgress, and two attribute names both set an ImageView's drawable.
 */
package com.dornerel.fulfillment.dugarrival.utils

import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.databinding.BindingAdapter
import com.dornerel.coreui.customviews.horizontalProgressStepBar.HorizontalStepProgressBar

@BindingAdapter("progress")
fun HorizontalStepProgressBar.progress(currentProgress: Float) {
    updateProgress(currentProgress)
}

/**
 * The "bind:" namespace is ignored by data binding, so this matches the attribute setDrawable.
 */
@BindingAdapter("bind:setDrawable")
fun ImageView.setDrawable(drawable: Drawable) {
    setImageDrawable(drawable)
}

@BindingAdapter("setDrawableImage")
fun ImageView.setDrawableImage(drawable: Drawable) {
    setImageDrawable(drawable)
}
