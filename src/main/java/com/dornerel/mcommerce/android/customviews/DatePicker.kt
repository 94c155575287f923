package com.dornerel.mcommerce.android.customviews

import android.content.Context
import android.util.AttributeSet
import com.dornerel.coreui.customviews.ListPicker.ListPickerView
import com.dornerel.mcommerce.android.model.slot.OrderSlotDate

/**
 * The order-info screen's wheel of slot days (DatePickerAdapter fills it).
 */
class DatePicker(context: Context?, attrs: AttributeSet?) : ListPickerView<OrderSlotDate>(context, attrs)
