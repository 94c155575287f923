package com.obrelia.sdk.model

/**
 * FieldGroup maps a collection of fields as they are related to each other.
 */
data class FieldGroup(
        val id: String?,
        var label: String?,
        val fields: List<List<FieldConfiguration>>?
) {
}
