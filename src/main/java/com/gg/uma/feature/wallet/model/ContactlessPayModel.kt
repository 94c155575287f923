/*
 * Flags whether the contactless pay banner should be shown.
 */
package com.gg.uma.feature.wallet.model

data class ContactlessPayModel(val showBanner: Boolean)
