package com.obrelia.sdk.model

/**
 * Data class to maintain credit card brand informations.
 */
data class CreditCardBrand(
        val id: String?,
        var label: String?,
        val icon: String?,
        val cvvLength: Int?,
        val regex: String?,
        val validCardLengths: MutableList<Int>?,
        val subBrands: MutableList<CreditCardBrand>?,
        var errorLabel: String?
)
