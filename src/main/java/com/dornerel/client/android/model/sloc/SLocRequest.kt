/*
 * Holds optional zip code, latitude and longitude strings, each defaulting to null when omitted.
 */
package com.dornerel.client.android.model.sloc

class SLocRequest(
	val zipCode: String? = null,
	val latitude: String? = null,
	val longitude: String? = null
)
