package com.obrelia.sdk.ui

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

/*
* Main EditText Class
*
*/
open class AppEditText constructor(
    aContext: Context, attrs: AttributeSet? = null
) : AppCompatEditText(aContext, attrs) {

    /**
     * The client branding primaryTextColor is applied when set; otherwise the default
     * text color is kept.
     */
    init {
        attrs?.apply {
            typeface = FontManager.readTypeFace(context.applicationContext, this)
        }
        // Apply Client Branding from the Config
        configurationManager.mainScreenConfiguration?.branding?.clientBranding?.primaryTextColor?.let {
            setTextColor(Color.parseColor("#$it"))
        }
    }
}
