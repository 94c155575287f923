package com.dornerel.coreui.util

import android.content.Context
import android.net.ConnectivityManager

class NetworkUtil {
    companion object {
        /**
         * True when an active network reports connected; an error reading the service counts as
         * offline.
         */
        @JvmStatic
        fun isNetworkAvailable(context: Context): Boolean {
            return try {
                val connectivityManager =
                    context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                connectivityManager.activeNetworkInfo?.isConnected == true
            } catch (e: Exception) {
                false
            }
        }
    }
}
