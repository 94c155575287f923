/*
 * Describes one companion offer as a single data class that serves three roles: a Room row in the
 * companion_offer_entity table, a Gson target whose JSON keys are set by the SerializedName
 * annotations, and a Parcelable for passing between Android components. The same instance can be
 * read from JSON, stored, and parcelled without any mapping step. A few fields are var, so code
 * holding an instance can change them in place.
 */
package com.gg.uma.room.companion_offer

import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * Room cannot store List<String> columns such as events, companionOfferIds and categories by
 * itself, so the converter named in TypeConverters handles them. offerId is the primary key, held
 * in column offer_id. Only category_type and status also get explicit column names; every other
 * column uses the property name. offerPrice is nullable but has no default, so each constructor
 * call must pass it along with offerId. couponType has no SerializedName, so its JSON key is
 * couponType, and it defaults to companion.
 */
@Entity(tableName = "companion_offer_entity")
@TypeConverters(RoomStringListConverter::class)
@Parcelize
data class CompanionOffer(

    @SerializedName("offerPrice")
    val offerPrice: String?,

    @PrimaryKey
    @ColumnInfo(name = "offer_id")
    @SerializedName("offerId")
    val offerId: String,

    @SerializedName("endDate")
    val endDate: String? = null,

    @SerializedName("description")
    val description: String? = null,

    @SerializedName("offerTs")
    val offerTs: String? = null,

    @SerializedName("brand")
    val brand: String? = null,

    @SerializedName("events")
    var events: List<String>? = listOf(),

    @SerializedName("limits")
    val limits: String? = null,

    @SerializedName("purchaseRank")
    val purchaseRank: String? = null,

    @SerializedName("disclaimer")
    val disclaimer: String? = null,

    @SerializedName("usageType")
    val usageType: String? = null,

    @SerializedName("companionOfferIds")
    val companionOfferIds: List<String>? = null,

    @SerializedName("purchaseInd")
    val purchaseInd: String? = null,

    @SerializedName("image")
    var image: String? = null,

    @SerializedName("imageId")
    val imageId: String? = null,

    @SerializedName("expiryRank")
    val expiryRank: String? = null,

    @SerializedName("offerPgm")
    val offerPgm: String? = null,

    @SerializedName("arrivalRank")
    val arrivalRank: String? = null,

    @SerializedName("categoryType")
    @ColumnInfo(name = "category_type")
    var categoryType: String? = null,

    @SerializedName("deleted")
    val deleted: Boolean? = null,

    @SerializedName("name")
    val name: String? = null,

    @SerializedName("category")
    var category: String? = null,

    @SerializedName("offerSubPgm")
    val offerSubPgm: String? = null,

    @SerializedName("extlOfferId")
    val extlOfferId: String? = null,

    @SerializedName("startDate")
    val startDate: String? = null,

    @SerializedName("status")
    @ColumnInfo(name = "status")
    val status: String? = null,

    var couponType: String? = "companion",

    @SerializedName("categories")
    var categories: List<String>? = listOf()
) : Parcelable
