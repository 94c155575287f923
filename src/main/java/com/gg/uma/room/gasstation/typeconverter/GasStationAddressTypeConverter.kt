/*
 * Converts a gas station Address to and from JSON text with Gson so Room can store it in one
 * column and read it back.
 */
package com.gg.uma.room.gasstation.typeconverter

import androidx.room.TypeConverter
import com.gg.uma.api.model.rewards.gasstation.Address
import com.google.gson.Gson

object GasStationAddressTypeConverter {
    @TypeConverter
    fun addressToString(address: Address): String {
        return Gson().toJson(address)
    }

    @TypeConverter
    fun stringToAddress(string: String): Address {
        return Gson().fromJson(string, Address::class.java)
    }
}
