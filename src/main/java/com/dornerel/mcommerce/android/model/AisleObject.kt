/*
 * Holds one aisle or category row stored in Room's aisle_object table, with optional nested
 * children converted by AisleObjectTypeConverter. Getters derive UI values from stored fields: an
 * image URL built from Settings, plus an arrow drawable and accessibility label chosen from
 * categoryExpanded and hasProducts.
 */
package com.dornerel.mcommerce.android.model

import android.text.TextUtils
import androidx.annotation.NonNull
import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import com.gg.uma.room.bogo.AisleObjectTypeConverter
import com.dornerel.mcommerce.android.R
import com.dornerel.mcommerce.android.util.Settings

@Entity(tableName = "aisle_object")
@TypeConverters(AisleObjectTypeConverter::class)
data class AisleObject(
    @NonNull @PrimaryKey var id: String, var name: String? = null, var image: String? = null,
    var parentAisleId: String? = null,
    var hasProducts: Boolean = false,
    var sortOrder: Int = 0,
    var showHide: Boolean = false,
    var isABogoDept: Int? = null,
    var catalogUrlName: String? = null,
    var categoryExpanded: Int = 0,
    var idForImage: String? = null,
    var itemType:Int=-1,
    var isClubSpecials: Int? = null,
    var children: ArrayList<AisleObject>?=null
) {

    val imageUrl: String?
        get() {
            if (Settings.getProductImageURL() != null) {
                // Falls back to id when idForImage is null or empty; for example, id "12" yields
                // the base URL followed by "/L1_12?$app-aisle-android$".
                var prodId = if (!TextUtils.isEmpty(idForImage)) idForImage else id
                return Settings.getProductImageURL() + "/L1_" + prodId + "?$" + AISLE_PRESET + "$"
            } else {
                // With no product image base URL configured, the stored image value is returned
                // unchanged.
                return image
            }
        }

    val categoryExpandedDrawable: Int
        get() = if (categoryExpanded == 1) {
            R.drawable.ic_arrow_up_uma
        } else R.drawable.ic_arrow_down_uma



    /**
     * isABogoDept, isClubSpecials and hasProducts under the names the db managers use. Their
     * setters take other JVM names, as the constructor properties already own setABogoDept,
     * setClubSpecials and setHasProducts.
     */
    @set:JvmName("setABogoDeptAlias")
    var aBogoDept: Int?
        get() = isABogoDept
        set(value) {
            isABogoDept = value
        }

    @set:JvmName("setClubSpecialsAlias")
    var clubSpecials: Int?
        get() = isClubSpecials
        set(value) {
            isClubSpecials = value
        }

    @set:JvmName("setHasProductsAlias")
    var isHasProducts: Boolean
        get() = hasProducts
        set(value) {
            hasProducts = value
        }

    companion object {
        private const val AISLE_PRESET = "app-aisle-android"
    }

    val contentDescription: String?
        get() {
            // Rows with products get only the name, and others add their state on a new line; a
            // null name produces the text "null".
            return if (hasProducts) {
                name
            } else if (categoryExpanded == 1) {
                name + "\n Expanded"
            } else {
                name + "\n Collapsed"
            }
        }
}
