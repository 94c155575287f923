/*
 * Maps stored preference rows to domain models, keeping list order.
 */
@file:JvmName("PreferenceEntityKt")

package com.gg.uma.room.preference

fun List<PreferenceEntity>.asDomainModel(): List<PreferenceDomain> {

    return map {
        // Only a categoryMask of exactly 1 gives choice true; 0 or 2 give false.
        PreferenceDomain(
            choice = (it.categoryMask == 1),
            type = it.categoryId
        )
    }
}
