/*
 * Gson and Serializable model of the confirmation and thank-you texts, where descriptionList
 * flattens the keyed description map into plain strings.
 */
package com.dornerel.pharmacy.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Confirmation(
    @SerializedName("appointmentNote") val appointmentNote: String,
    @SerializedName("covidAutoBookingMessage") val covidAutoBookingMessage: String,
    @SerializedName("thankyouDescription") val thankyouDescription: String,
    @SerializedName("consentConfirmation") val consentConfirmation: String,
    @SerializedName("eSignature") val eSignature: String,
    @SerializedName("appointmentMessage") val appointmentMessage: String,
    @SerializedName("confirmationTitle") val confirmationTitle: String,
    @SerializedName("textIsRich") val textIsRich: List<Boolean>,
    @SerializedName("thankyouTitle") val thankyouTitle: String,
    @SerializedName("thankyouMultiDescription") val thankyouMultiDescription: Map<String, DescriptionItem>? = null
) : Serializable {

    /**
     * Rebuilds the list on each access, keeping entry iteration order and skipping null items, so
     * {a: "x", b: null} gives ["x"] and a missing map gives an empty list.
     */
    val descriptionList: List<String> get() {
        val descriptionList = mutableListOf<String>()
        thankyouMultiDescription?.entries?.forEach { entry ->
            entry.value.descriptionItem?.let {
                descriptionList.add(it)
            }
        }
        return descriptionList
    }
}
