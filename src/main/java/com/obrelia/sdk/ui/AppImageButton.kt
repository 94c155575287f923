/*
 * Image button that replaces its background with the branding buttonColor, parsed as "#" plus the
 * hex string, whenever branding and that color are set.
 */
package com.obrelia.sdk.ui

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageButton

/*
* Main Image Button Class
*
*/
open class AppImageButton constructor(
    aContext: Context, attrs: AttributeSet? = null
) : AppCompatImageButton(aContext, attrs) {

    /**
     * Fonts and attributes are not read here.
     */
    init {
        // Apply Client Branding from the Config
        configurationManager.mainScreenConfiguration?.branding?.clientBranding?.let { clientBranding ->
            clientBranding.buttonColor?.let { btnColorStr ->
                setBackgroundColor(Color.parseColor("#$btnColorStr"))
            }
        }
    }
}
