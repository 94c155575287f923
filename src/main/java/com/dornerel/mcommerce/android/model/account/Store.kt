/*
 * Describes one store parsed from JSON: its address, banner, identifier, preference value and
 * listed services, plus any errors.
 */
package com.dornerel.mcommerce.android.model.account

import com.google.gson.annotations.SerializedName

/**
 * Each Service entry is parsed with its own annotated keys, and missing keys leave properties
 * null.
 */
data class Store(

        @field:SerializedName("address")
        var address: Address? = null,

        @field:SerializedName("storePreference")
        var storePreference: String? = null,

        @field:SerializedName("banner")
        var banner: String? = null,

        @field:SerializedName("storeId")
        var storeId: String? = null,

        @field:SerializedName("services")
        var services: List<Service>? = null,

        @field:SerializedName("errors")
        var errors: List<Error>? = null
)
