/*
 * Stores lists of strings as one JSON text column and reads them back. Null passes through
 * unchanged in both directions.
 */
package com.gg.uma.room.companion_offer

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

internal class RoomStringListConverter {


    @TypeConverter
    fun convertStringListToJson(dataList: List<String>?): String? {
        return dataList?.let { Gson().toJson(it) }
    }

    @TypeConverter
    fun convertJsonToListOfString(stringListJson: String?): List<String>? {
        // Decodes with a List<String> TypeToken so the elements come back as strings.
        return stringListJson?.let {
            Gson().fromJson(
                it, object : TypeToken<List<String>>() {}.type
            ) as List<String>?
        }
    }

}
