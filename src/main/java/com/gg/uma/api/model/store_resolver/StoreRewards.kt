/*
 * Rewards identifiers for a store: gas rewards, program and store ids.
 */
package com.gg.uma.api.model.store_resolver

data class StoreRewards(
    val gasRewardsId: String? = null,
    val rewardsProgramId: String? = null,
    val storeId: String? = null
)
