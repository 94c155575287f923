/*
 * Pairs a Header with a nullable list of Preference entries.
 */
package com.gg.uma.api.model.preference

data class PreferenceResponse(
    val header: Header?,
    val preferences: List<Preference>?
)
