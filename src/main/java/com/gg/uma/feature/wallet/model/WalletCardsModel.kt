/*
 * Records whether a pay card exists, plus an optional club card and its accessibility description,
 * which defaults to null.
 */
package com.gg.uma.feature.wallet.model

data class WalletCardsModel(
    val hasPayCard: Boolean,
    val clubCard: String?,
    val loyaltyCardContentDescription: String? = null
)
