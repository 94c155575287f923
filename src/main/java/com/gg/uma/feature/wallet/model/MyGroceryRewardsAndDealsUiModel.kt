package com.gg.uma.feature.wallet.model

/**
 * What the wallet's rewards and deals card shows: a rewards count, a clipped deals count, or
 * the [InProgress] spinner state.
 */
interface MyGroceryRewardsAndDealsUiModel
