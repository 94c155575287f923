/*
 * Latitude and longitude are nullable strings, so nothing here checks their numeric range.
 */
package com.dornerel.andztp.model

data class GetStoreInfoRequest(val latitude: String?, val longitude: String?)
