package com.gg.uma.feature.wallet.viewholder

/**
 * Told when the wallet's contactless pay banner is tapped.
 */
interface OnContactlessPayBannerListener {
    fun onBannerClicked()
}
