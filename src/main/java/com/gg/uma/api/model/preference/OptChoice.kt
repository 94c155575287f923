/*
 * Holds a single nullable choice string; Preference lists these in optChoices.
 */
package com.gg.uma.api.model.preference

data class OptChoice(
    val choice: String?,
)
