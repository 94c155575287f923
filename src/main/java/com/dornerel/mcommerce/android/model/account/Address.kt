/*
 * Holds one account address as a Gson-mapped, Serializable model and renders it as display text.
 * The addressType codes "1" and "2" become the labels Residential and Business. getFullAddress,
 * the fullAddress property and toString(Boolean) each end with a "city, state zip" line, but they
 * differ in trimming, in skipping blank lines and in how they read the type code.
 */
package com.dornerel.mcommerce.android.model.account

import com.google.gson.annotations.SerializedName
import com.dornerel.mcommerce.android.model.profile.Store
import com.dornerel.mcommerce.android.model.profile.UserInfo
import java.io.Serializable

/**
 * Every property defaults to null, so Kotlin also gives a no-argument constructor, and JSON keys
 * that are absent stay null.
 */
class Address(
    @SerializedName("zipCode") var zipCode: String? = null,
    @SerializedName("city") var city: String? = null,
    @SerializedName("cities")
    var cities: List<String>? = null,
    @SerializedName("phone")
    var phone: List<PhoneItem>? = null,
    @SerializedName("address1")
    var address1: String? = null,
    @SerializedName("state")
    var state: String? = null,
    @SerializedName("address2")
    var address2: String? = null,
    @SerializedName("addressName")
    var addressName: String? = null,
    @SerializedName("addressType")
    var addressType: AddressType? = null,
    @SerializedName("addressId")
    var addressId: String? = null,
    @SerializedName("stores")
    val stores: List<Store>? = null,
    @SerializedName("name")
    val name: UserInfo? = null,
    @SerializedName("storeId")
    var storeId: String? = null,
    @SerializedName("purposes")
    var purposes: List<Any>? = null,
    @SerializedName("notes")
    val notes: List<Notes>? = null,
    @SerializedName("isSelectedAddress")
    var isSelectedAddress: Boolean? = null,

    @SerializedName("selectedBanner")
    var selectedBanner: String? = null,

    @SerializedName("banner")
    var banner: String? = null
) : Serializable {
    /**
     * Stores the raw code as the type's name with no description; a null argument still leaves a
     * non-null AddressType whose name is null.
     */
    fun setAddressTypeString(addressTypes: String?) {
        addressType = AddressType(addressTypes)
    }

    /**
     * Trims each part and skips empty address lines, e.g. type " 2 ", address1 " 5 Oak Rd ", no
     * address2, Reno, NV 89501 gives "Business\n5 Oak Rd\nReno, NV 89501".
     */
    @Deprecated(message = "Use {@link Address#toString}")
    fun getFullAddress(isTypeShown: Boolean): String {
        var fullAddress = ""
        if (isTypeShown) {
            if (addressType != null) {
                // If addressType is set but its name is null, no type line is added.
                val addressType: String? = addressType!!.name?.trim()
                if (!addressType.isNullOrEmpty()) {
                    // Codes other than "1" and "2" add no type line.
                    if (addressType == "2") {
                        fullAddress += "Business\n"
                    } else if (addressType == "1") {
                        fullAddress += "Residential\n"
                    }
                }
            }
        }
        // address1 is included whatever isTypeShown is, as in the other overload.
        val address1: String? = address1?.trim()
        if (!address1.isNullOrEmpty()) {
            fullAddress += address1 + "\n"
        }
        val address2: String? = address2?.trim()
        if (!address2.isNullOrEmpty()) {
            fullAddress += address2 + "\n"
        }
        fullAddress += "$city, $state $zipCode"
        return fullAddress
    }

    /**
     * Neither trims nor skips, so a null address2 leaves a trailing space, e.g. "5 Oak Rd \nReno,
     * NV 89501".
     */
    val fullAddress: String get() {
        return "$address1 ${address2 ?: ""}\n$city, $state $zipCode"
    }

    /**
     * Compares the untrimmed name, so " 2 " maps to null here, although getFullAddress reads it as
     * Business.
     */
    private fun getAddressTypeText() = when (addressType?.name) {
        "1" -> "Residential"
        "2" -> "Business"
        else -> null
    }

    /** The address without its type line, for every caller of toString(). */
    override fun toString(): String = toString(false)

    /**
     * Gives the same text as fullAddress, preceded by the label and a newline only when
     * withAddressType is set and the code is "1" or "2".
     */
    fun toString(withAddressType: Boolean = false): String {
        return buildString {
            if (withAddressType) {
                val text = getAddressTypeText()
                if (!text.isNullOrBlank()) appendLine(text)
            }
            append("$address1 ${address2 ?: ""}\n$city, $state $zipCode")
        }
    }
}
