/*
 * Converts a gas station Brand to and from JSON text with Gson so Room can store it in one column
 * and read it back.
 */
package com.gg.uma.room.gasstation.typeconverter

import androidx.room.TypeConverter
import com.gg.uma.api.model.rewards.gasstation.Brand
import com.google.gson.Gson

object GasStationBrandTypeConverter {
    @TypeConverter
    fun brandToString(brand: Brand): String {
        return Gson().toJson(brand)
    }

    @TypeConverter
    fun stringToBrand(string: String): Brand {
        return Gson().fromJson(string, Brand::class.java)
    }
}
