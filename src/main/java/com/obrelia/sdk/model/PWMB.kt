/*
 * Pairs a nullable access ID with a nullable call type.
 */
package com.obrelia.sdk.model

data class PWMB(val accessId: String?, val callType: String?)
