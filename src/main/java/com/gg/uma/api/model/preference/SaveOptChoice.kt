/*
 * Holds a new choice and a previous one; only choice is mutable.
 */
package com.gg.uma.api.model.preference

data class SaveOptChoice(
    var choice: String?,
    val choiceOld: String?)
