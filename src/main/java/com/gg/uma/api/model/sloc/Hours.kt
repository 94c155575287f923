/*
 * Holds one nullable Day per weekday, Sunday first, so each day's entry may be absent.
 */
package com.gg.uma.api.model.sloc

data class Hours(
    val sunday: Day?,
    val monday: Day?,
    val tuesday: Day?,
    val wednesday: Day?,
    val thursday: Day?,
    val friday: Day?,
    val saturday: Day?
)
