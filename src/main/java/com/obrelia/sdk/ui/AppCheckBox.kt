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
     * This needs config with primaryTextColor set. A null becomes "#null", which parseColor
     * rejects with an exception.
     */
    init {
        attrs?.apply {
            typeface = FontManager.readTypeFace(context.applicationContext, this)
        }
        // Apply Client Branding from the Config
        setTextColor(
            Color.parseColor(
                "#${configurationManager.mainScreenConfiguration?.branding?.clientBranding?.primaryTextColor}"
            )
        )
    }
}
