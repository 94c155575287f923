/*
 * Data binding adapters that pass the total and animationProgress XML attributes to a StepperView
 * through setTotal and the animationProgress property.
 */
@file:JvmName("StepperViewKt")

package com.dornerel.coreui.customviews

import androidx.databinding.BindingAdapter

@BindingAdapter("total")
fun setTotal(view: StepperView, total: Int) {
    view.setTotal(total)
}

@BindingAdapter("animationProgress")
fun setAnimationProgress(view: StepperView, listener: StepperView.AnimationProgress) {
    view.animationProgress = listener
}
