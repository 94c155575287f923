/*
 * Defines a gas station record that Gson fills from JSON using the SerializedName keys, Room
 * stores as one row of gas_station_entity, and Parcelize lets pass between Android components as a
 * Parcelable.
 */
package com.gg.uma.room.gasstation

import android.os.Parcelable
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import com.gg.uma.api.model.rewards.gasstation.Address
import com.gg.uma.api.model.rewards.gasstation.Brand
import com.gg.uma.room.companion_offer.RoomStringListConverter
import com.gg.uma.room.gasstation.typeconverter.GasStationAddressTypeConverter
import com.gg.uma.room.gasstation.typeconverter.GasStationBrandTypeConverter
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * Embedded flattens the address and brand fields into columns of this same table, and Room sets
 * either one to null when all of its columns read back null. The listed converters are available
 * to the columns of this entity.
 */
@Entity(tableName = "gas_station_entity")
@TypeConverters(
    RoomStringListConverter::class,
    GasStationBrandTypeConverter::class,
    GasStationAddressTypeConverter::class
)
@Parcelize
data class GasStation(
    @PrimaryKey(autoGenerate = true) var id: Int,
    @SerializedName("address") @Embedded val address: Address? = null,
    @SerializedName("distance") val distance: Double? = null,
    @SerializedName("timezone") val timezone: String? = null,
    @SerializedName("timenow") val timenow: Long? = null,
    @SerializedName("latitude") val latitude: Double? = null,
    @SerializedName("24HRPayAtPump") val is24HRPayAtPump: Boolean? = null,
    @SerializedName("type") val type: String? = null,
    @SerializedName("isClosed") val isClosed: Boolean? = null,
    @SerializedName("phone") val phone: String? = null,
    @SerializedName("locationId") val locationId: String? = null,
    @SerializedName("domainName") val domainName: String? = null,
    @SerializedName("isStandaloneFuelstation") val isStandaloneFuelstation: Boolean? = null,
    @SerializedName("isPartnerStation") val isPartnerStation: Boolean? = null,
    @SerializedName("storeName") val storeName: String? = null,
    @SerializedName("brand") @Embedded val brand: Brand? = null,
    @SerializedName("longitude") val longitude: Double? = null,
    @SerializedName("timestamp") val timestamp: Double? = null,
    @SerializedName("groceryrewards") val groceryrewards: Boolean? = null
) : Parcelable
