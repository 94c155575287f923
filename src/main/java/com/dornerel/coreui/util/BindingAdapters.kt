/*
 * Binds a layout's data attribute to ListPickerView items, skipping null or empty lists.
 */
package com.dornerel.coreui.util

import androidx.databinding.BindingAdapter
import com.dornerel.coreui.customviews.ListPicker.ListPickerView

@BindingAdapter("data")
fun <T> ListPickerView<T>.setListPickerViewProperties(data : List<T>?) {
    if (!data.isNullOrEmpty()) {
        setItems(data)
    }
}
