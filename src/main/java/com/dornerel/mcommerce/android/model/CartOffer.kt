/*
 * Serializable base for cart offers, holding an offer id and UPC and exposing three ContentValues
 * getters.
 */
package com.dornerel.mcommerce.android.model

import android.content.ContentValues

import com.google.gson.annotations.SerializedName
import java.io.Serializable

abstract class CartOffer : Serializable {
    /**
     * Gson maps this property to the JSON key omsOfferId.
     */
    @SerializedName("omsOfferId")
    var offerId: String? = null
    var upc: String? = null

    /**
     * Each getter returns a new empty ContentValues; they are open so subclasses can override
     * them.
     */
    open val contentValues: ContentValues
        get() = ContentValues()
    open val contentValuesForUpdate: ContentValues
        get() = ContentValues()
    open val uPCContentValues: ContentValues
        get() = ContentValues()
}
