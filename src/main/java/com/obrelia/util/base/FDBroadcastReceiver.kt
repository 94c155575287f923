/*
 * Base broadcast receiver whose subclasses get a connectivity manager and a notification manager
 * through injected lateinit fields.
 */
package com.obrelia.util.base

import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.net.ConnectivityManager

import javax.inject.Inject

abstract class FDBroadcastReceiver : BroadcastReceiver() {
    @Inject
    lateinit var connectivityManager: ConnectivityManager
    @Inject
    lateinit var notificationManager: NotificationManager
}
