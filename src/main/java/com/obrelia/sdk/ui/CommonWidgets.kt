/*
 * Shared helpers for the widgets. configurationManager is resolved from Koin lazily, on first
 * access. The widgetType attribute of the AppStyle styleable is mapped to a WidgetType by ordinal,
 * with DEFAULT used whenever nothing matches.
 */
package com.obrelia.sdk.ui

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import com.obrelia.sdk.di.getKoin
import com.obrelia.sdk.singleton.ConfigurationManager

// Access in-built singleton implementation
val configurationManager: ConfigurationManager by lazy { getKoin().get<ConfigurationManager>() }

// Get the Widget Type from Index
internal fun getWidgetTypeFromIndex(aTypeIdx: Int): WidgetType {
    WidgetType.values().forEach {
        // The XML enum values must follow WidgetType's declaration order. For example, 2 maps to
        // the third constant, and an out-of-range value gives DEFAULT.
        if (it.ordinal == aTypeIdx) {
            return it
        }
    }
    return WidgetType.DEFAULT
}

// Read the widget Type
internal fun getWidgetTypeFromStyles(context: Context, attrs: AttributeSet): WidgetType {
    val customAttrs: TypedArray =
        context.obtainStyledAttributes(attrs, com.obrelia.sdk.R.styleable.AppStyle)
    for (i in 0 until customAttrs.indexCount) {
        val attr = customAttrs.getIndex(i)
        when (attr) {
            com.obrelia.sdk.R.styleable.AppStyle_widgetType -> {
                // If the attribute has no integer value, the default of 0 maps to the first
                // constant.
                val typeIndex = customAttrs.getInt(attr, 0)
                // This recycles before the early return because that exit skips the recycle below,
                // so each path recycles exactly once.
                customAttrs.recycle()
                return getWidgetTypeFromIndex(typeIndex)
            }
        }
    }
    customAttrs.recycle()
    return WidgetType.DEFAULT
}
