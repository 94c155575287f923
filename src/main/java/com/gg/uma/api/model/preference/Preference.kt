/*
 * Describes one preference record, where every field is nullable, including the optChoices list,
 * which may be null rather than empty.
 */
package com.gg.uma.api.model.preference

data class Preference(
    val autoEnroll: Boolean?,
    val autoRenew: Boolean?,
    val bannerID: String?,
    val categoryCode: String?,
    val lastUpdatedTimestamp: Long?,
    val preferredInd: Long?,
    val subCategoryCode: String?,
    val value: String?,
    val optChoices: List<OptChoice>?,
    val type: String?,
    val channel: String?
)
