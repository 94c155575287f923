/*
 * Read-only checks of connectivity, airplane mode, Wi-Fi and mobile data. Each function with a
 * nullable receiver or context returns false for null.
 */
package com.obrelia.util.utils

import android.annotation.SuppressLint
import android.content.Context
import android.net.ConnectivityManager
import android.net.wifi.WifiManager
import android.os.Build
import android.provider.Settings

@SuppressLint("MissingPermission")
fun ConnectivityManager?.hasInternetConnectivity(): Boolean {
    this ?: return false
    val info = activeNetworkInfo
    return (info != null && info.isConnected)
}

fun Context.isAirplaneModeOn(): Boolean {
    // From API 17 the airplane flag is read from Settings.Global. A missing setting reads as 0,
    // which means off.
    return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1)
        Settings.System.getInt(contentResolver, Settings.System.AIRPLANE_MODE_ON, 0) != 0 else
        Settings.Global.getInt(contentResolver, Settings.Global.AIRPLANE_MODE_ON, 0) != 0
}

fun WifiManager?.isWifiEnabled() = this?.isWifiEnabled ?: false

fun isMobileDataEnabled(context: Context?): Boolean {
    context ?: return false
    return if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
        // A missing mobile_data setting defaults to 1, so it counts as enabled.
        Settings.Global.getInt(context.contentResolver, "mobile_data", 1) == 1
    } else {
        Settings.Secure.getInt(context.contentResolver, "mobile_data", 1) == 1
    }
}
