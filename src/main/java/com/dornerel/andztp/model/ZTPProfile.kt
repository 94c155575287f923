/*
 * Groups profile identifiers, phone number, donations, store and tender list; ztpPayment is
 * Boolean?, so null differs from false.
 */
package com.dornerel.andztp.model

data class ZTPProfile (
    val GUID : String?,
    val phoneNumber : String?,
    val ztpPayment : Boolean?,
    val fdCustomerId: String?,
    val donation : List<Donation>?,
    val upaySource: String?,
    val store : Stores?,
    val ztpTenders: List<String>?
)
