/*
 * Balance, expiring amount and reward list for one programType, as found in
 * RewardsResponse.scorecards.
 */
package com.gg.uma.api.model.reward

data class Scorecard(
    val asOfDate: String?,
    val dollar: Int?,
    val programType: String?,
    val rewardBalance: Int?,
    val rewards: List<Reward>?,
    val willExpire: Int?
)
