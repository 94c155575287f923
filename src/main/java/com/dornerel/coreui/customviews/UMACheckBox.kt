/*
 * Checkbox that draws the radio selector drawable as its button instead of the default check mark.
 */
package com.dornerel.coreui.customviews

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatCheckBox
import com.dornerel.coreui.R

class UMACheckBox @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null
) : AppCompatCheckBox(context, attributeSet) {
    init {
        setButtonDrawable(R.drawable.uma_radio_selector_bg)
        // Zero minimum sizes let the view shrink to fit its drawable and text.
        minWidth = 0
        minHeight = 0
    }
}
