/*
 * Data binding adapters that let layouts set a StepProgressView's current step, step count and
 * both indicator drawables as XML attributes, each assigning the matching property.
 */
@file:JvmName("StepProgressViewKt")

package com.dornerel.coreui.customviews

import android.graphics.drawable.Drawable
import androidx.databinding.BindingAdapter

@BindingAdapter("currentStep")
fun setCurrentStep(view: StepProgressView, value: Int) {
    view.currentStep = value
}

@BindingAdapter("stepsCount")
fun setStepsCount(view: StepProgressView, value: Int) {
    // This goes through the stepsCount setter, which also resets currentStep to 0.
    view.stepsCount = value
}

@BindingAdapter("selectedIndicator")
fun setSelectedIndicator(view: StepProgressView, value: Drawable?) {
    view.selectedIndicator = value
}

@BindingAdapter("defaultIndicator")
fun setDefaultIndicator(view: StepProgressView, value: Drawable?) {
    view.defaultIndicator = value
}
