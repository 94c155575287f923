/*
 * Holds one preference entry: channel, category codes, type and chosen options.
 */
package com.gg.uma.api.model.preference

data class PreferenceObject(
    val channel: String?,
    val categoryCode: String?,
    val subCategoryCode: String?,
    val type: String?,
    val saveOptChoice: List<SaveOptChoice>?
)
