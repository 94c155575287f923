/*
 * Describes one reward inside a Scorecard; every field is nullable, so readers must null-check.
 */
package com.gg.uma.api.model.reward

data class Reward(
    val type: String?,
    val validityEndDate: String?,
    val value: Int?
)
