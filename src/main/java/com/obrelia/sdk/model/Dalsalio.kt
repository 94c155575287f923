/*
 * Holds a nullable org ID and API key as one value.
 */
package com.obrelia.sdk.model

data class Dalsalio(val orgId: String?, val apiKey: String?)
