package com.dornerel.mcommerce.android.customviews

import android.content.Context
import android.util.AttributeSet
import com.dornerel.coreui.customviews.ListPicker.ListPickerView

/**
 * The manual ETA screen's hour, minute and AM/PM wheels (ETATimePickerAdapter fills them).
 */
class ETATimePicker(context: Context?, attrs: AttributeSet?) : ListPickerView<String>(context, attrs)
