/*
 * Holds the data of one tender as fourteen nullable String properties, so values such as amount,
 * cashBack and change are kept as text rather than numbers.
 */
package com.dornerel.andztp.model

/**
 * As a data class, equals, hashCode and copy cover all fourteen properties.
 */
data class Tender (
    val amount : String?,
    val authorizationCode : String?,
    val authorizationDate : String?,
    val authorizationTime : String?,
    val cardNumber : String?,
    val cardType : String?,
    val cashBack: String?,
    val creditDebit: String?,
    val referenceNumber: String?,
    val type: String?,
    val typeCode: String?,
    val approvalNumber: String?,
    val sequenceNumber: String?,
    val change: String?
)
