/*
 * Reply carrying per-program scorecards, status text and Error entries; hhId is a String here,
 * unlike the Long hhid in RewardsRequest.
 */
package com.gg.uma.api.model.reward

data class RewardsResponse(
    val hhId: String?,
    val scorecards: List<Scorecard>?,
    val message: String?,
    val status: String?,
    val errors: List<Error>?
)
