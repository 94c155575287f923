/*
 * Names of query keys and the JSON response-type value used by pharmacy requests.
 */
package com.dornerel.pharmacy.repository.api

object PharmacyAPIConstants {
    const val RESPONSE_TYPE_KEY = "response_type"
    const val RESPONSE_TYPE_VALUE = "json"
    const val LOCATION_ID_KEY = "location_id"
    const val SERVICE_ID_KEY = "service_id"
    const val NDC = "ndc"
}
