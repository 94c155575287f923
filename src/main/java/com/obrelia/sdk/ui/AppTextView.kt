/*
 * Text view that colors itself from client branding according to a WidgetType. The type is either
 * read from XML during construction or set later through setWidgetStyle. Both paths go through
 * setWidgetStyleInternal. That method applies the WARNING, TITLE or HINT colors and returns; for
 * every other type it applies the primary text color on a transparent background. The stored
 * widgetType lets setWidgetStyle skip a request for the type already applied.
 */
package com.obrelia.sdk.ui

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat

/*
* Main Text View Class
*
*/
open class AppTextView constructor(
    val aContext: Context, attrs: AttributeSet? = null
) : AppCompatTextView(aContext, attrs) {

    /**
     * Holds the type last applied. It stays null if construction had no attrs or no branding.
     */
    var widgetType: WidgetType? = null

    /**
     * Without clientBranding nothing changes, and a null type falls through to the primary-color
     * step like DEFAULT does.
     */
    private fun setWidgetStyleInternal(type: WidgetType?) {

        configurationManager.mainScreenConfiguration?.branding?.clientBranding?.apply {

            type?.let {
                when (it) {

                    WidgetType.WARNING -> {
                        errorTextColor?.apply {
                            setTextColor(Color.parseColor("#$this"))
                        }
                        // The return skips the primary-color step, so a warning keeps its existing
                        // background.
                        return
                    }

                    // A title falls back to hint_color when primaryTextColor is missing; its
                    // background is set only if titleBgColor exists.
                    WidgetType.TITLE -> {
                        primaryTextColor?.apply {
                            setTextColor(Color.parseColor("#$this"))
                        } ?: run {
                            setTextColor(
                                ContextCompat.getColor(
                                    aContext, com.obrelia.sdk.R.color.hint_color
                                )
                            )
                        }
                        titleBgColor?.apply {
                            setBackgroundColor(Color.parseColor("#$this"))
                        }
                        return
                    }

                    // A hint uses hintTextColor, or hint_color when that is missing, and keeps its
                    // background.
                    WidgetType.HINT -> {
                        hintTextColor?.apply {
                            setTextColor(Color.parseColor("#$this"))
                        } ?: run {
                            setTextColor(
                                ContextCompat.getColor(
                                    aContext, com.obrelia.sdk.R.color.hint_color
                                )
                            )
                        }
                        return
                    }

                    else -> {}
                }
            }
            // Apply Client Branding from the Config
            primaryTextColor?.apply {
                setTextColor(Color.parseColor("#$this"))
                // The background becomes transparent only when primaryTextColor is set.
                setBackgroundColor(Color.TRANSPARENT)
            }
        }
    }

    open fun setWidgetStyle(type: WidgetType) {
        // Setting the same type again does nothing, even if the configuration has changed since it
        // was applied.
        if (widgetType == type) {return}
        widgetType = type
        setWidgetStyleInternal(widgetType)
    }

    init {
        attrs?.apply {
            typeface = FontManager.readTypeFace(context.applicationContext, this)
        }
        configurationManager.mainScreenConfiguration?.apply {
            branding?.let {
                it.clientBranding?.let {
                    // Reading the type needs attrs, so null attrs leaves widgetType null and
                    // applies no style.
                    attrs?.apply {
                        // Read the widget type from the styles and apply it
                        widgetType = getWidgetTypeFromStyles(context.applicationContext, this)
                        setWidgetStyleInternal(widgetType)
                    }
                }
            }
        }
    }
}
