/*
 * Carries primary care provider address, fax, name and phone as nullable strings, each defaulting
 * to null.
 */
package com.dornerel.pharmacy.model

data class Provider(
    var primaryCareProviderAddress: String? = null,
    var primaryCareProviderFax: String? = null,
    var primaryCareProviderName: String? = null,
    var primaryCareProviderPhone: String? = null
) {
}
