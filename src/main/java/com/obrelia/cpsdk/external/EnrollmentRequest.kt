/*
 * Holds one enrollment's account, identity, address, contact and security-question data as flat
 * strings for Gson to serialize. Phone and security-question properties are renamed to indexed
 * keys, so Gson writes them as literal flat names like "userPhone[0].number", not as nested
 * arrays.
 */
package com.obrelia.cpsdk.external

import com.google.gson.annotations.SerializedName

/**
 * Only the two confirm fields may be null, so callers must supply every other value. With Gson's
 * default settings, a null confirm field is left out of the JSON entirely.
 */
data class EnrollmentRequest(
    val accountNumber: String,
    val confirmAccountNumber: String?,
    val routingNumber: String,
    val confirmRoutingNumber: String?,
    val onlineBankTransactionId: String,
    val connectPayPaymentNumber: String,
    val corporateAccountFlag: String,
    val memberSince: String,
    val firstName: String,
    val lastName: String,
    val dob: String,
    val email: String,
    val ssn: String,
    val street: String,
    val street2: String,
    val pin: String,
    val city: String,
    val state: String,
    val postalCode: String,
    val gender: String,
    val driverLicenseNumber: String,
    val driverLicenseState: String,
    @SerializedName("userPhone[0].number")
    val phoneNumber: String,
    @SerializedName("userPhone[0].type")
    val phoneType: String,
    @SerializedName("userPhone[0].primary")
    val phonePrimary: String,
    @SerializedName("sqnA[0].securityQuestionId")
    val securityQuestionId: String,
    @SerializedName("sqnA[0].securityQuestion")
    val securityQuestion1: String,
    @SerializedName("sqnA[0].securityAnswer")
    val securityAnswer1: String,
    val genericField1: String,
    val genericField2: String,
    val genericField3: String,
    val genericCode1: String,
    val genericCode2: String,
    val genericCode3: String,
    val reportingField1: String,
    val reportingField2: String,
    val reportingField3: String,
    val genericFlag1: String,
    val genericFlag2: String,
    val genericFlag3: String
)
