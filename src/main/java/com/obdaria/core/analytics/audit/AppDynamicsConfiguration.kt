/*
 * Wraps one key string, with data-class equality, hashing and copy.
 */
package com.obdaria.core.analytics.audit

data class AppDynamicsConfiguration(
    val key: String
)
