/*
 * On process start, this gets the Room database instance, initializes Localytics, and stores a
 * newly generated random UUID in system preferences.
 */
package com.gg.uma.app

import android.app.Application

import com.gg.uma.common.UMASystemPreference
import com.gg.uma.room.RoomDataBaseProvider
import com.gg.uma.util.LocalyticsUtils

import java.util.UUID

open class UmaApplication : Application() {
    override fun onCreate() {
        super.onCreate()
        RoomDataBaseProvider.getInstance(this).albertsonDataBase
        LocalyticsUtils.init(this)
        saveRandomUUID()
    }

    private fun saveRandomUUID() {
        //generate random uuid and store it in system prefs
        val umaSystemPreference = UMASystemPreference.getInstance(this)
        // A new UUID is generated on every process start and written under the "randomuuid" key.
        val randomUuid = UUID.randomUUID().toString()
        umaSystemPreference.writeString("randomuuid",randomUuid )
    }
}
