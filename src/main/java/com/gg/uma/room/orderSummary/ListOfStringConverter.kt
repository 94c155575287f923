package com.gg.uma.room.orderSummary

import androidx.room.TypeConverter
import com.google.gson.Gson

/**
 * Lists are stored as a JSON array, e.g. [a, b] becomes ["a","b"]; a null list is stored as the
 * text null and read back as null.
 */
class ListOfStringConverter {
    @TypeConverter
    fun listToJson(value: List<String>?): String = Gson().toJson(value)

    @TypeConverter
    fun jsonToList(value: String?): List<String>? {
        val objects: Array<String>? = Gson().fromJson(value, Array<String>::class.java)
        return objects?.toList()
    }
}
