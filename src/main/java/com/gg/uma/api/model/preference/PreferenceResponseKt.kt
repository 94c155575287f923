/*
 * Turns Preference entries into PreferenceEntity rows, storing each entry's type as categoryId and
 * a 0-or-1 mask derived from its first opt choice.
 */
package com.gg.uma.api.model.preference

import com.gg.uma.room.preference.PreferenceEntity

fun List<Preference>.asDatabaseModel(): List<PreferenceEntity> = map {
    // A missing type becomes an empty categoryId.
    PreferenceEntity(categoryId = it.type ?: "",
            categoryMask = getCategoryMask(it.subCategoryCode, it.optChoices)?: 0)
}

/**
 * Returns 1 only when the sub-category matches HIDDEN_CATEGORY ignoring case and the first choice
 * equals "true" exactly; an empty or null list gives 0, and the result is never null.
 */
fun getCategoryMask(subCategoryCode: String?, optChoices: List<OptChoice>?): Int? {
    var categoryMask = VALUE_0
    if (subCategoryCode.equals(CUSTOMER_PREFERENCE_SUB_CATEGORY_CODE, true)
            && optChoices != null) {
            // Only the first choice decides the flag
            var choice: String? = ""
            for (obj in optChoices) {
                choice = obj.choice
                break
            }
            if (choice.equals(CHOICE_VALUE_TRUE)) {
                categoryMask = VALUE_1
            }

    }
    return categoryMask
}

const val CUSTOMER_PREFERENCE_SUB_CATEGORY_CODE = "HIDDEN_CATEGORY"
const val CHOICE_VALUE_TRUE = "true"
const val VALUE_1 = 1
const val VALUE_0 = 0
