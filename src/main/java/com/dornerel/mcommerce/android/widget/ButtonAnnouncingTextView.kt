package com.dornerel.mcommerce.android.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.Button
import androidx.appcompat.widget.AppCompatTextView

/**
 * A text that acts as a button (the delivery-subscription pages' FAQ, terms, change and cancel
 * links): screen readers announce it as a button.
 */
class ButtonAnnouncingTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {

    override fun getAccessibilityClassName(): CharSequence = Button::class.java.name
}
