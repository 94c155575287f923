package com.dornerel.mcommerce.android.customviews

import android.content.Context
import android.util.AttributeSet
import com.dornerel.coreui.customviews.ListPicker.ListPickerView
import com.dornerel.mcommerce.android.model.slot.OrderSlotTime

/**
 * The order-info screen's wheel of delivery or pickup times of the chosen day.
 */
class TimePicker(context: Context?, attrs: AttributeSet?) : ListPickerView<OrderSlotTime>(context, attrs)
