/*
 * Defines the key strings under which ZTPAuthPreferences stores each value. The string values, not
 * the constant names, are what is saved on disk, so changing a value makes the matching property
 * read its default until it is written again. Every key must stay distinct, or two properties
 * would overwrite each other.
 */
package com.dornerel.andztp.preference

/**
 * The constant name ends in STATUS but the stored key ends in STATE, and only the stored text
 * matters for saved data.
 */
internal const val OTP_AUTH_STATUS = "OTP_AUTH_STATE"
internal const val ON_BOARDING_STATUS = "ON_BOARDING_SHOWN"

internal const val UPAY_PHONE = "UPAY_PHONE"
internal const val PREF_QR_CODE_ACCOUNT_ID = "PREF_QR_CODE_ACCOUNT_ID"
internal const val ACH_SOURCE = "ACH_SOURCE"
internal const val UPDATE_FD_ACCOUNT_ID = "UPDATE_FD_ACCOUNT_ID"
internal const val COREMA_CLUB_CARD = "COREMA_CLUB_CARD"
internal const val IS_STORE_VALUE_CARD = "IS_STORE_VALUE_CARD"

internal const val SVC_BALANCE = "SVC_BALANCE"
internal const val ACH_ACCOUNT_NUMBER = "ACH_ACCOUNT_NUMBER"
internal const val UPDATE_ACH = "UPDATE_ACH"
internal const val SERVICE_TYPE = "SERVICE_TYPE"

internal const val ZTP_PAYMENT = "ZTP_PAYMENT"
internal const val ZTP_CARD = "ZTP_CARD"
internal const val ZTP_SVC = "ZTP_SVC"
internal const val ZTP_ACH = "ZTP_ACH"
internal const val ZTP_DEFAULT_PAYMENT = "ZTP_DEFAULT_PAYMENT"
internal const val ZTP_IS_QR_CODE = "ZTP_IS_QR_CODE"
internal const val IS_CARD_PAYMENT = "IS_CARD_PAYMENT"
internal const val MASKED_CARD_NUM = "MASKED_CARD_NUM"
internal const val CARD_NAME = "CARD_NAME"


internal const val ACH_ENABLED = "ACH_ENABLED"
/**
 * Read and written by the prepaidEnabled property.
 */
internal const val SVC_ENABLED = "SVC_ENABLED"
internal const val CARD_ENABLED = "CARD_ENABLED"
internal const val GUID = "GUID"
/**
 * Private, unlike the other constants, so it is visible only within this file.
 */
private const val FD_CUSTOMER_ID = "FD_CUSTOMER_ID"
internal const val HHID = "HHID"
internal const val PHONE = "PHONE"
internal const val EMAIL = "EMAIL"

internal const val STORE_ID = "STORE_ID"

internal const val DONATION_NAME = "DONATION_NAME"
internal const val DONATION_PLU = "DONATION_PLU"
internal const val DONATION_AMOUNT = "DONATION_AMOUNT"

internal const val IS_DONATION_FLOW = "IS_DONATION_FLOW"

internal const val ZIP_CODE = "ZIP_CODE"
