/*
 * Callbacks for the notify-store button click and for focus changes on its two spot fields.
 */
package com.dornerel.fulfillment.dugarrival.ui.notifyStore

import android.view.View

interface NotifyStoreListener {
    fun onNotifyStoreClicked(view: View)
    fun getDugSpotEditTextFocus(): View.OnFocusChangeListener
    fun getOtherSpotEditTextFocus(): View.OnFocusChangeListener
}
