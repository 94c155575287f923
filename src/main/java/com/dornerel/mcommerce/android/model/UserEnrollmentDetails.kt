/*
 * Holds a user's subscription enrollment data as Gson parses it, with each property bound to the
 * JSON key named in its SerializedName annotation.
 */
package com.dornerel.mcommerce.android.model

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin emits a no-argument constructor that Gson can use; a
 * key absent from the JSON keeps its default, while an explicit JSON null still yields null. The
 * button caption is the only property whose default is non-null: an empty string. Renaming a
 * Kotlin property leaves parsing unchanged, but editing an annotation string changes which key is
 * read.
 */
data class UserEnrollmentDetails(
    @SerializedName("gid")
    val gid: String? = null,

    @SerializedName("newSubscriber")
    val newSubscriber: Boolean? = null,

    @SerializedName("pricingDetailLine1")
    val pricingDetailLine1: String? = null,

    @SerializedName("pricingDetailLine2")
    val pricingDetailLine2: String? = null,

    @SerializedName("renewalDate")
    val renewalDate: String? = null,

    @SerializedName("renewalDateFormatted")
    val renewalDateFormatted: String? = null,

    @SerializedName("showSubscriptionTerms")
    val showSubscriptionTerms: Boolean? = null,

    @SerializedName("showSwitchPlan")
    val showSwitchPlan: Boolean? = null,

    @SerializedName("status")
    val status: String? = null,

    @SerializedName("subsciptionEnrollmentBtnCaption")
    val subsciptionEnrollmentBtnCaption: String? = "",

    @SerializedName("subscriptionCaption")
    val subscriptionCaption: String? = null,

    @SerializedName("subscriptionCaptionSwitch")
    val subscriptionCaptionSwitch: String? = null,

    @SerializedName("subscriptionCode")
    val subscriptionCode: String? = null,

    @SerializedName("subscriptionSelected")
    val subscriptionSelected: String? = null,

    @SerializedName("subscriptionTermsId")
    val subscriptionTermsId: Int? = null,

    @SerializedName("subscriptionTrialActiveMessage")
    val subscriptionTrialActiveMessage: String? = null,

    @SerializedName("switchPlanSubscriptionCode")
    val switchPlanSubscriptionCode: String? = null
)
