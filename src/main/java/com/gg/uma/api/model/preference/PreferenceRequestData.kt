/*
 * Wraps a nullable list of PreferenceObject entries in a single object.
 */
package com.gg.uma.api.model.preference

data class PreferenceRequestData(
    val preferences: List<PreferenceObject>?
)
