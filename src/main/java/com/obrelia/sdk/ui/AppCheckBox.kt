package com.obrelia.sdk.ui

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatCheckBox

/*
* Main Check Box Class
*
*/
open class AppCheckBox constructor(
    aContext: Context, attrs: AttributeSet? = null
) : AppCompatCheckBox(aContext, attrs) {

    /**
     * Applies primaryTextColor from config when it is set; otherwise the default text color
     * is kept.
     */
    init {
        attrs?.apply {
            typeface = FontManager.readTypeFace(context.applicationContext, this)
        }
        // Apply Client Branding from the Config
        configurationManager.mainScreenConfiguration?.branding?.clientBranding?.primaryTextColor?.let {
            setTextColor(
                Color.parseColor(
                    "#$it"
                )
            )
        }
    }
}
