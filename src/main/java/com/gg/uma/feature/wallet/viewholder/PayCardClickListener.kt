/*
 * Callbacks a wallet pay card uses for barcode refresh, taps and animation.
 */
package com.gg.uma.feature.wallet.viewholder

import android.view.View

interface PayCardClickListener {
    fun onRefreshBarcode()
    fun onPayCardClicked()
    fun applyCardAnimation(topCard: View, bottomCard: View)
}
