/*
 * Models one shopping-list item as a Gson-parsed JSON record, a Room row in shopping_list_entity,
 * and a Parcelable generated by @Parcelize.
 */
package com.gg.uma.feature.mylist.model

import android.os.Parcelable
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Entity(tableName = "shopping_list_entity")
@Parcelize
data class ShoppingList(
    @SerializedName("shoppingItemId") @PrimaryKey val shoppingItemId: String,
    @SerializedName("checked") val checked: Boolean,
    @SerializedName("updateDate") val updateDate: String?,
    @SerializedName("endDate") val endDate: String?,
    val updateBy: String?,
    val itemType: String?,
    val textItem: String?,
    val title: String?,
    val description: String?,
    val quantityDesc: String?,
    val addedDate: String?,
    val image: String?,
    val offerId: String?,
    val categoryName: String?,
    val upcId: String?,
    val relatedOffers: String?,
    val priceValue: String?,
    val displayOrder: Int,
    val storeId: String?,
    val created: Boolean,
    val deleted: Boolean,
    val updated: Boolean,
    @Embedded val detail: ShoppingDetail
) : Parcelable
