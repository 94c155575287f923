/*
 * Stores tooltip settings in a private SharedPreferences file. The one setting here is a deals
 * toggle flag, read and written under a fixed key.
 */
package com.dornerel.mcommerce.android.preferences

import android.content.Context
import android.content.SharedPreferences

import com.dornerel.mcommerce.android.util.Settings

class TooltipPreferences(context: Context?) {

    /**
     * If the given context is null, the app context from Settings is used instead. If both are
     * null, settings is null: the getter then returns null and the setter does nothing.
     */
    private val settings: SharedPreferences? = context?.getSharedPreferences(PREFERENCE_TOOLTIPS, Context.MODE_PRIVATE)
                                        ?: Settings.GetSingltone().appContext?.getSharedPreferences(
                                            PREFERENCE_TOOLTIPS,
                                            Context.MODE_PRIVATE
                                        )

    /**
     * Returns true until a value has been saved.
     */
    fun getDealsToggle() = settings?.getBoolean(DEALS_TOGGLE, true)

    fun setDealsToggle(isTurnedOn: Boolean) {
        settings?.edit()?.apply {
            putBoolean(DEALS_TOGGLE, isTurnedOn)
            // This is Editor.apply inside the scope function, so the write is committed
            // asynchronously.
            apply()
        }
    }

    companion object {
        private const val PREFERENCE_TOOLTIPS = "tooltip_prefs"

        private const val DEALS_TOGGLE = "deals_toggle_search"
    }
}
