/*
 * Converts aisle object lists to and from JSON text, so Room can keep a whole list in a single
 * column. Each call builds a fresh Gson instance and a fresh TypeToken for the element type.
 */
package com.gg.uma.room.bogo

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.dornerel.mcommerce.android.model.AisleObject

class AisleObjectTypeConverter {
  @TypeConverter
  fun fromObjectList(value: ArrayList<AisleObject>?): String {
    val gson = Gson()
    val type = object : TypeToken<ArrayList<AisleObject>>() {}.type
    return gson.toJson(value, type)
  }

  @TypeConverter
  fun toObjectList(value: String): ArrayList<AisleObject>? {
    val gson = Gson()
    val type = object : TypeToken<ArrayList<AisleObject>>() {}.type
    return gson.fromJson(value, type) as ArrayList<AisleObject>?
  }
}
