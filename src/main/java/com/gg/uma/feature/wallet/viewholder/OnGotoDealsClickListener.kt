/*
 * Callback that receives the tapped view from rewards-and-deals cards.
 */
package com.gg.uma.feature.wallet.viewholder

import android.view.View

interface OnGotoDealsClickListener {
    fun onClick(view: View)
}
