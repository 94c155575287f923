package com.obrelia.util.widget

import android.content.Context
import android.util.AttributeSet

/**
 * The holder of a MaterialEditText as the dialogs and form fields name it.
 */
open class MaterialEditTextHolder : METextHolder {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)
}
