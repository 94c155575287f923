package com.dornerel.mcommerce.android.model.order

import com.google.gson.annotations.SerializedName

/**
 * Data class representing a promotion or discount associated with an order.
 *
 * Includes discount amounts, percentages, and whether the promotion can be applied.
 */
data class OrderPromotion(

    /**
     * Code of the promotion.
     */
    @SerializedName("code")
    val code: String? = null,

    /**
     * Indicates if the promotion includes free delivery.
     *
     * Parsed from 'freeDelivery' or 'hasFreeDelivery' fields.
     */
    @SerializedName(value = "freeDelivery", alternate = ["hasFreeDelivery"])
    val freeDelivery: Boolean? = null,

    /**
     * Description of the promotion.
     */
    @SerializedName("description")
    val description: String? = null,

    /**
     * Fixed dollar amount discount.
     *
     * Parsed from 'discount' or 'dollarOff' fields.
     */
    @SerializedName(value = "discount", alternate = ["dollarOff"])
    val discount: Double? = null,

    /**
     * Percentage discount value.
     */
    @SerializedName("percentageOff")
    val percentageOff: Double? = null,

    /**
     * Boolean flag indicating if the promotion can be applied.
     */
    @SerializedName("canBeApplied")
    val canBeApplied: Boolean? = null,

    /**
     * PLU of the promotion.
     */
    @SerializedName("plu")
    val plu: String? = null

)
