/*
 * Refreshes a ProductAdapter through the refreshList extension. The safe cast makes any other
 * adapter type a silent no-op.
 */
package com.dornerel.mcommerce.android.ui

import androidx.recyclerview.widget.RecyclerView
import com.dornerel.mcommerce.android.adapters.ProductAdapter
import com.dornerel.mcommerce.android.util.refreshList

internal object RelatedProductsAdapterRefresher : Function1<RecyclerView.Adapter<*>, Unit> {
        override fun invoke(adapter: RecyclerView.Adapter<*>) {
            (adapter as? ProductAdapter)?.refreshList()
        }
    }
