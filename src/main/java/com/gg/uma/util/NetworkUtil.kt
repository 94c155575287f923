package com.gg.uma.util

import android.content.Context
import android.net.ConnectivityManager

class NetworkUtil {
    companion object {
        /**
         * Helper method to check if network is available
         *
         * @return a boolean value indicating if network is available or not
         */
        @JvmStatic
        fun isNetworkAvailable(context: Context): Boolean {
            // Any exception while reading the service counts as offline. Online requires an active
            // network that reports connected.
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
