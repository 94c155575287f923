/*
 * Acts as a one-argument adapter callback whose body does nothing with the adapter it receives.
 */
package com.dornerel.mcommerce.android.ui

import androidx.recyclerview.widget.RecyclerView

internal object OfferAdapterNoOpCallback : Function1<RecyclerView.Adapter<*>, Unit> {
    override fun invoke(adapter: RecyclerView.Adapter<*>) {
       //Do nothing
    }
}
