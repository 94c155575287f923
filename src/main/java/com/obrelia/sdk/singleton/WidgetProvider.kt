/*
 * Maps a widget type string to an Android View for an SDKActivity.
 */
package com.obrelia.sdk.singleton

import android.view.View

import com.obrelia.sdk.ui.SDKActivity

interface WidgetProvider {
    fun getWidget(type: String, sdkActivity: SDKActivity): View
}
