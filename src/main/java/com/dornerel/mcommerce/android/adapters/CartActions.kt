/*
 * Click callbacks that take the tapped View and open scan, search or past purchases.
 */
package com.dornerel.mcommerce.android.adapters

import android.view.View

interface CartActions {
    fun onOpenScan(view: View)
    fun onOpenSearch(view: View)
    fun onOpenPastPurchases(view: View)
}
