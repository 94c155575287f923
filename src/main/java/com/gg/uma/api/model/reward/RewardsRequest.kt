/*
 * Request body that names one household by hhid and the program types it asks for.
 */
package com.gg.uma.api.model.reward

data class RewardsRequest(
    val hhid: Long,
    val programType: List<String>
)
