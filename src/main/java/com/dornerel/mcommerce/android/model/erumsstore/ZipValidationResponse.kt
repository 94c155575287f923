/*
 * Mutable result of a zip code check; the booleans default to false, except dugEnabled and
 * deliveryEnabled, which are non-null and default to true.
 */
package com.dornerel.mcommerce.android.model.erumsstore

data class ZipValidationResponse(
    var isValid: Boolean? = false,
    var wasStoreChanged: Boolean? = false,
    var storeId: String? = null,
    var zip: String? = null,
    var dugOnly: Boolean? = false,
    var dugEnabled: Boolean = true,
    var deliveryEnabled: Boolean = true,
    var cities: List<String>? = null,
    var city: String? = null,
    var state: String? = null,
    var banner: String? = null
)
