/*
 * Base IntentService declaring injected preferences, connectivity and notification services as
 * lateinit fields, which must be assigned before subclasses read them.
 */
package com.obrelia.util.base

import android.app.IntentService
import android.app.NotificationManager
import android.content.SharedPreferences
import android.net.ConnectivityManager

import javax.inject.Inject

abstract class FDIntentService(name: String) : IntentService(name) {

    @Inject
    lateinit var sharedPreferences: SharedPreferences

    @Inject
    lateinit var connectivityManager: ConnectivityManager

    @Inject
    lateinit var notificationManager: NotificationManager
}
