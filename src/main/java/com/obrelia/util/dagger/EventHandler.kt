/*
 * Contract for an activity to react to a named event with optional extras.
 */
package com.obrelia.util.dagger

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

interface EventHandler {
    fun handleEvent(activity: AppCompatActivity, eventName: String, bundle: Bundle?): Boolean
}
