/*
 * Holds one subscription record as Gson reads it from JSON: plan fees, dates, order counts, fee
 * waivers, status and a nested payment-tenders object. It has no behaviour of its own. Gson fills
 * it, and the object can then travel through Java serialization, for example in Android Bundle or
 * Intent extras.
 */
package com.dornerel.mcommerce.android.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every property is nullable and defaults to null, so Kotlin also generates a no-argument
 * constructor, and any key missing from the JSON simply stays null. Each SerializedName repeats
 * its property name exactly, including curentPlanExpiryDate, so renaming a property still keeps
 * its JSON key. Fields typed Any? take whatever Gson produces for that JSON value, such as a
 * String, a Double or a map, so callers must check the type before casting. Amounts like fee,
 * pendingFee and minBasketSize stay as strings and need parsing before any arithmetic. Serializing
 * an instance with a non-null cwmsTenders works only if SubscriptionPaymentTenders is also
 * Serializable. Being a data class, equals and copy cover all these properties.
 */
data class CreateSubscriptionRoot(
    @SerializedName("serviceType")
    val serviceType: Int? = null,
    @SerializedName("gid")
    val gid: String? = null,
    @SerializedName("curentPlanExpiryDate")
    val curentPlanExpiryDate: String? = null,
    @SerializedName("fee")
    val fee: String? = null,
    @SerializedName("enrollmentDate")
    val enrollmentDate: String? = null,
    @SerializedName("initialTrialInDays")
    val initialTrialInDays: Int? = null,
    @SerializedName("pendingSubsCode")
    val pendingSubsCode: String? = null,
    @SerializedName("shopSiteCustomerID")
    val shopSiteCustomerID: Any? = null,
    @SerializedName("autoEnroll")
    val autoEnroll: Boolean? = null,
    @SerializedName("createdOn")
    val createdOn: String? = null,
    @SerializedName("subscriptionCode")
    val subscriptionCode: String? = null,
    @SerializedName("durationInMonth")
    val durationInMonth: Int? = null,
    @SerializedName("modifiedOn")
    val modifiedOn: Any? = null,
    @SerializedName("pendingFee")
    val pendingFee: String? = null,
    @SerializedName("minBasketSize")
    val minBasketSize: String? = null,
    @SerializedName("lastPaymentDate")
    val lastPaymentDate: Any? = null,
    @SerializedName("autoRenew")
    val autoRenew: Boolean? = null,
    @SerializedName("signupFee")
    val signupFee: String? = null,
    @SerializedName("modifiedBy")
    val modifiedBy: Any? = null,
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("prorateCancellation")
    val prorateCancellation: Boolean? = null,
    @SerializedName("shopSiteOrderCount")
    val shopSiteOrderCount: Int? = null,
    @SerializedName("email")
    val email: Any? = null,
    @SerializedName("pendingRenewalDate")
    val pendingRenewalDate: String? = null,
    @SerializedName("signupDate")
    val signupDate: String? = null,
    @SerializedName("cwmsTenders")
    val cwmsTenders: SubscriptionPaymentTenders? = null,
    @SerializedName("newSubscriber")
    val newSubscriber: Boolean? = null,
    @SerializedName("fuelSurchargeWaived")
    val fuelSurchargeWaived: Boolean? = null,
    @SerializedName("orderCount")
    val orderCount: Int? = null,
    @SerializedName("banner")
    val banner: String? = null,
    @SerializedName("receiveEmail")
    val receiveEmail: Boolean? = null,
    @SerializedName("renewalDate")
    val renewalDate: String? = null,
    @SerializedName("version")
    val version: Int? = null,
    @SerializedName("serviceFeeWaived")
    val serviceFeeWaived: Boolean? = null,
    @SerializedName("initialMinBasketSize")
    val initialMinBasketSize: String? = null,
    @SerializedName("cancellationGracePeriod")
    val cancellationGracePeriod: Int? = null,
    @SerializedName("isPlanChangeAvailable")
    val isPlanChangeAvailable: Boolean? = null,
    @SerializedName("deliveryFeeWaived")
    val deliveryFeeWaived: Boolean? = null,
    @SerializedName("initialOrderAmtOff")
    val initialOrderAmtOff: String? = null,
    @SerializedName("statusId")
    val statusId: Int? = null,
    @SerializedName("createdBy")
    val createdBy: String? = null,
    @SerializedName("subscriptionType")
    val subscriptionType: String? = null,
    @SerializedName("initialOrderCount")
    val initialOrderCount: Int? = null,
    @SerializedName("status")
    val status: String? = null,
) : Serializable
