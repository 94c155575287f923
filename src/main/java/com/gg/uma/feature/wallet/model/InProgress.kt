/*
 * Marks a loading state in the rewards and deals UI and says whether a spinner is shown.
 */
package com.gg.uma.feature.wallet.model

data class InProgress(val showSpinner: Boolean) : MyGroceryRewardsAndDealsUiModel
