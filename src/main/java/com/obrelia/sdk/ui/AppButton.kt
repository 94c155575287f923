/*
 * Custom button that reads its font from XML attributes and then colors itself from the client
 * branding in the configuration. The widgetType style attribute decides how it is colored.
 * Branding colors are hex strings without the '#', so each one is parsed as "#" plus the value,
 * and Color.parseColor throws IllegalArgumentException if the string is not a valid color. The
 * default branch tints the existing background with buttonColor and sets the text color from
 * buttonTextColor.
 */
package com.obrelia.sdk.ui

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton
import com.obrelia.sdk.R

/*
* Main App Button Class
*
*/
open class AppButton constructor(
    aContext: Context, attrs: AttributeSet? = null
) : AppCompatButton(aContext, attrs) {

    init {
        // The font is read only when the button is inflated from XML, so a button built in code
        // with null attrs keeps the inherited typeface.
        attrs?.apply {
            typeface = FontManager.readTypeFace(context.applicationContext, this)
        }
        // Apply Client Branding from the Config
        configurationManager.mainScreenConfiguration?.branding?.clientBranding?.apply {
            // The widget type is read from attrs, so a button with null attrs gets no branding
            // colors even when branding exists.
            attrs?.apply {
                // If the widgetType attribute is missing, this returns DEFAULT and the else branch
                // applies.
                when (getWidgetTypeFromStyles(context.applicationContext, this)) {
                    // For a borderless button, buttonColor becomes the text color, the background
                    // is left untouched, and buttonTextColor is ignored.
                    WidgetType.BORDER_LESS -> {
                        // Apply the button color
                        buttonColor?.let { btnColorStr ->
                            setTextColor(Color.parseColor("#$btnColorStr"))
                        }
                    }
                    // For a border-only button, the tinted round_corner_bg drawable replaces the
                    // whole background.
                    WidgetType.BORDER_ONLY -> {
                        // Apply the button color
                        buttonColor?.let { btnColorStr ->
                            val shape = aContext.getDrawable(R.drawable.round_corner_bg)
                            // If the drawable cannot be resolved, the existing background stays
                            // unchanged.
                            shape?.let { drawable ->
                                // Set the solid color for the shape
                                drawable.setTint(Color.parseColor("#$btnColorStr"))
                                background = drawable // Apply
                            }
                        }
                        // Apply the button Text color
                        buttonTextColor?.let { btnColorStr ->
                            setTextColor(Color.parseColor("#$btnColorStr"))
                        }
                    }
                    else -> {
                        // Apply the button color
                        buttonColor?.let { btnColorStr ->
                            background.setTint(
                                Color.parseColor(
                                    "#$btnColorStr"
                                )
                            )
                        }
                        // Apply the button Text color
                        buttonTextColor?.let { btnColorStr ->
                            setTextColor(Color.parseColor("#$btnColorStr"))
                        }
                    }
                }
            }
        }
    }
}
