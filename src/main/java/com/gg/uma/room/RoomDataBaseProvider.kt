/*
 * Builds the AlbertsonDataBase stored under DB_NAME as soon as an instance is constructed. The
 * private constructor is reachable only through the SingletonHolder companion, which receives it
 * as a function reference.
 */
package com.gg.uma.room

import android.content.Context
import androidx.room.Room
import com.gg.uma.common.SingletonHolder

class RoomDataBaseProvider private constructor(context: Context) {

    private fun provideLocalDatabase(application: Context): AlbertsonDataBase =
            Room.databaseBuilder(application, AlbertsonDataBase::class.java, DB_NAME)
                .fallbackToDestructiveMigration()
                .build()

     val albertsonDataBase = provideLocalDatabase(context)

    companion object : SingletonHolder<RoomDataBaseProvider, Context>(::RoomDataBaseProvider)
}
