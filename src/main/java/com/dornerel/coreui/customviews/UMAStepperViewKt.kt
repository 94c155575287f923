/*
 * Binding adapter that lets layouts set the add-button label, mapping a null value to an empty
 * string.
 */
@file:JvmName("UMAStepperViewKt")

package com.dornerel.coreui.customviews

import androidx.databinding.BindingAdapter

@BindingAdapter("addButtonLabel")
fun setAddButtonLabel(stepperView: UMAStepperView, addButtonLabel: String?) {
    stepperView.addButtonLabel = addButtonLabel ?: ""
}
