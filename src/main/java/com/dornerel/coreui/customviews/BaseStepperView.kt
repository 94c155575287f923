package com.dornerel.coreui.customviews

import androidx.databinding.BindingAdapter

@BindingAdapter("quantity")
fun setQuantity(view: BaseStepperView, value: Int) {
    view.setQuantity(value)
}

@BindingAdapter("maxQuantity")
fun setMaxQuantity(view: BaseStepperView, value: Int) {
    view.setMaxQuantity(value)
}

@BindingAdapter("stepperFor")
fun setStepperFor(view: BaseStepperView, value: String?) {
    // A null binding value reaches the view as an empty string.
    view.setStepperFor(value.orEmpty())
}
