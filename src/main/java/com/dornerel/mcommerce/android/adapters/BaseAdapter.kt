package com.dornerel.mcommerce.android.adapters

import androidx.recyclerview.widget.RecyclerView
import com.dornerel.mcommerce.android.model.ProductObject

/**
 * An adapter of product rows; refreshList (util/ExtensionsKt) updates its rows from the cart.
 */
abstract class BaseAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var productObj: List<ProductObject>? = null
}
