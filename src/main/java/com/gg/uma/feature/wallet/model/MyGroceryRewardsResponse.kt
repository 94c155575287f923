/*
 * Carries a rewards lookup result: an acknowledgement, errors, a count and reward items, each
 * nullable.
 */
package com.gg.uma.feature.wallet.model

data class MyGroceryRewardsResponse(
    val ack: String?,
    val errors: List<Error>?,
    val resultCount: Int?,
    val myGroceryRewardsList: List<MyGroceryRewardItem>?
)
