/*
 * Specializes the shared list picker to String items and adds no behavior of its own.
 */
package com.dornerel.fulfillment.dugarrival.customview

import android.content.Context
import android.util.AttributeSet
import com.dornerel.coreui.customviews.ListPicker.ListPickerView

class ETATimePicker(context: Context?, attrs: AttributeSet?) : ListPickerView<String>(context, attrs)
