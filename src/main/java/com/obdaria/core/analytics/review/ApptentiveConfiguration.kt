/*
 * Holds the API key and signature used to register Apptentive.
 */
package com.obdaria.core.analytics.review

data class ApptentiveConfiguration(
    val apiKey: String,
    val apiSignature: String
)
