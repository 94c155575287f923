/*
 * Tells whether the device has a connected network by asking the system ConnectivityManager; a
 * null context, a missing service or no active network all give false.
 */
package com.dornerel.android.network.utils

import android.content.Context
import android.net.ConnectivityManager

object NetworkUtils {

    /** True when the device has a connected network. */
    @JvmStatic
    @Suppress("DEPRECATION")
    fun isNetworkAvailable(context: Context?): Boolean {
        val manager = context?.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
        return manager?.activeNetworkInfo?.isConnected == true
    }
}
