package com.gg.uma.extension

import android.content.Context
import android.widget.Toast

fun Context.showToast(message: String) {
    Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
}

fun Context.isAppInstalled(packageName: String): Boolean {
    var appInstalled = false

    // Any exception from the lookup is swallowed and gives false. Only apps with a launch intent
    // count as installed.
    try {
        // checks if the app is installed on the device
        appInstalled = packageManager?.getLaunchIntentForPackage(packageName) != null
    } catch (ex: Exception) {
    }

    return appInstalled
}
