/*
 * Helpers for the SDK's forms: pulling digits out of phone numbers and postal codes (all through
 * textToInt), checking URLs, building an encryption Cipher from a Base64 public key, copying the
 * first account of a customer-info response into a flat map, and finding field groups by id. The
 * functions share no state. getFieldGroupByName produces the sequence that hasFieldWithID
 * searches.
 */
package com.obrelia.cpsdk.utils

import android.util.Patterns
import android.webkit.URLUtil
import com.obrelia.cpsdk.CustomerInfoFetchResponse
import com.obrelia.cpsdk.singleton.Base64Provider
import com.obrelia.sdk.model.FieldGroup
import com.obrelia.sdk.model.WidgetConfiguration
import com.obrelia.util.utils.FDLogger
import com.obrelia.util.utils.isNotNullAndNotEmpty
import java.net.MalformedURLException
import java.net.URL
import java.security.InvalidKeyException
import java.security.KeyFactory
import java.security.NoSuchAlgorithmException
import java.security.PublicKey
import java.security.spec.InvalidKeySpecException
import java.security.spec.X509EncodedKeySpec
import java.util.Locale
import javax.crypto.Cipher
import javax.crypto.NoSuchPaddingException

/**
 * Keeps only ASCII digits, so " (555) 12-3 " gives "555123". Returns null when no digit is left,
 * so callers can tell "no digits" apart from a value.
 */
fun textToInt(input: String): String? {

    return input.trim().filter { c ->
        c in '0'..'9'
    }.ifEmpty {
        null
    }
}

fun getDecimalValue(text: String): String {
    var account = text.trim()
    if (text.startsWith("0.") || text.startsWith(".")) account =
        account.takeIf { it.split(*charArrayOf()).size >= 1 }?.split(*charArrayOf())?.get(1) ?: account
    return String.format("", textToInt(account) ?: "")

}

fun isValidUrl(urlString: String): Boolean {
    return try {
        URL(urlString)
        // Both checks must pass. The URL constructor throws only for malformed input, which is
        // logged and reported as false.
        URLUtil.isValidUrl(urlString) && Patterns.WEB_URL.matcher(urlString).matches()
    } catch (e: MalformedURLException) {
        FDLogger.e("TEMP_DEBUG", e.message)
        false
    }
}

fun getValidPhoneNumber(numberText: String?): String {

    // Keeps the last 10 digits, so "+1 (555) 123-4567" (digits "15551234567") becomes
    // "5551234567".
    return getDigitsFromEnd(numberText, 10)
}

fun getValidPostalCode(numberText: String?): String {
    if (numberText.isNullOrEmpty()) {
        return ""

    }
    val number = textToInt(numberText)
    if (number != null) {
        // Postal codes keep the leading five digits instead, so "12345-6789" gives "12345".
        return if (number.length > 5) {
            number.substring(0, 5)
        } else {
            number
        }
    } else {
        return ""

    }

}

fun getDigitsFromEnd(numberText: String?, maxLength: Int): String {
    if (numberText.isNullOrEmpty()) {
        return ""

    }
    val number = textToInt(numberText)
    if (number != null) {
        return if (number.length > maxLength) {
            // Takes the suffix: 12 digits with maxLength 10 start at index 2.
            number.substring(number.length - maxLength)
        } else {
            number
        }
    } else {
        return ""

    }

}


@Throws(
    InvalidKeyException::class,
    NoSuchAlgorithmException::class,
    InvalidKeySpecException::class,
    NoSuchPaddingException::class
)
fun getCipher(
    algorithm: String,
    publicKey: String,
    base64Provider: Base64Provider

): Cipher? {
    // Upper-cases the transformation and maps NONE to ECB, so "RSA/None/PKCS1Padding" becomes
    // "RSA/ECB/PKCS1PADDING".
    val cipher: Cipher = Cipher.getInstance(algorithm.uppercase(Locale.getDefault()).replace("NONE", "ECB"))
    // The key algorithm is the first segment of the transformation
    val publicKeyFactory: PublicKey = KeyFactory.getInstance(algorithm.split("/").first())
        .generatePublic(X509EncodedKeySpec(base64Provider.decode(publicKey)))

    // Key and algorithm errors propagate as the declared exceptions, so this path returns an
    // encrypt-only cipher, not null.
    cipher.init(Cipher.ENCRYPT_MODE, publicKeyFactory)
    return cipher
}


/**
 * Each block reads only the first account and writes its keys only when that section exists. A
 * missing section leaves those entries as they were, while a present one overwrites them, nulls
 * included.
 */
@Suppress("NAME_SHADOWING")
fun MutableMap<String, String?>.initializeDataMapWithThePreFetchedDetails(it: CustomerInfoFetchResponse) {
    it.account?.takeIf { it.isNotEmpty() }?.get(0)?.accountStatusDesc?.takeIf { it.isNotEmpty() }?.let {
        this["accountStatusDesc"] = it
    }
    it.account?.takeIf { it.isNotEmpty() }?.get(0)?.userIdentificationDetails?.let {
        this["accountNumber"] = it.accountNumber
        this["routingNumber"] = it.routingNumber
        this["driverLicenseNumber"] = it.driverLicenseNumber
        this["driverLicenseState"] = it.driverLicenseState
        this[""] = it.ssn
        this["bankName"] = it.bankName
    }
    it.account?.takeIf { it.isNotEmpty() }?.get(0)?.userDetails?.let {
        this["firstName"] = it.firstName
        this["lastName"] = it.lastName
        this["email"] = it.email
        this["gender"] = it.gender
        this[""] = it.dob
        this["memberSince"] = it.memberSince
        this["agreedTncVersion"] = it.agreedTncVersion
    }
    it.account?.takeIf { it.isNotEmpty() }?.get(0)?.userAddressDetails?.let {
        this["street"] = it.street
        this["street2"] = it.street2
        this["city"] = it.city
        this["state"] = it.state
        this["postalCode"] = it.postalCode
    }
    // Only the first phone entry is copied, under index-style keys.
    it.account?.takeIf { it.isNotEmpty() }?.get(0)?.userPhone?.takeIf { it.isNotEmpty() }?.let {
        this["userPhone[0].type"] = it[0]?.type
        this["userPhone[0].number"] = it[0]?.number
        this["userPhone[0].primary"] = it[0]?.primary
    }
}

fun getFieldGroupByName(
    widgetConfiguration: WidgetConfiguration,
    widgetGroupName: String
): Sequence<FieldGroup>? {
    // Returns null when there are no field groups. Otherwise it returns a lazy, possibly empty
    // sequence of the groups whose id matches.
    return widgetConfiguration.fieldGroups?.asSequence()?.filter {
        it.id.isNotNullAndNotEmpty() && it.id == widgetGroupName
    } ?: return null
}

fun hasFieldWithID(filedGroupList: Sequence<FieldGroup>?, fieldID: String): Boolean {
    filedGroupList?.forEach {
        it.fields?.forEach {
            // The inner lists are nullable and are skipped when null. The first matching id
            // returns true, and a null sequence gives false.
            it?.forEach {
                if (it.id == fieldID)
                    return true
            }
        }
    }
    return false
}
