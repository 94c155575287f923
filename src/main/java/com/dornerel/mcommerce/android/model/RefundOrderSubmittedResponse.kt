/*
 * Gson model of the server's reply to a refund submission: success flag, refunded items and their
 * count, and money amounts kept as the server's strings rather than parsed numbers.
 */
package com.dornerel.mcommerce.android.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Serializable lets Java serialization write an instance, for example into a Bundle; non-null
 * CreditCard and MissingItem values must also be Serializable, or writing throws
 * NotSerializableException.
 */
data class RefundOrderSubmittedResponse (
    @SerializedName("isRefundSuccessful") val isRefundSuccessful:Boolean ?= null,
    @SerializedName("orderId") val orderId:String ?= null,
    @SerializedName("grossRefundAmount") val grossRefundAmount:String ?= null,
    @SerializedName("creditCard") val creditCard:CreditCard ?= null,
    @SerializedName("coarefundAmount") val coarefundAmount:String ?= null,
    @SerializedName("ccrefundAmount") val ccrefundAmount:String ?= null,
    @SerializedName("refundOrderItems") val refundOrderItems:List<MissingItem> ?= null,
    @SerializedName("refundOrderItemsCount") val refundOrderItemsCount:Int ?= null,
    @SerializedName("grossFinalPriceBeforeTax") val grossFinalPriceBeforeTax:String ?= null,
    @SerializedName("grossTaxes") val grossTaxes:String ?= null
    ): Serializable
