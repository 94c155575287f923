package com.dornerel.mcommerce.android.adapters

import androidx.recyclerview.widget.RecyclerView

/**
 * An adapter whose rows are [DataViewHolder]s, bound while they are attached to the window.
 */
abstract class BaseMVVMAdapter : RecyclerView.Adapter<DataViewHolder>() {

    override fun onViewAttachedToWindow(holder: DataViewHolder) {
        super.onViewAttachedToWindow(holder)
        holder.bind()
    }

    override fun onViewDetachedFromWindow(holder: DataViewHolder) {
        super.onViewDetachedFromWindow(holder)
        holder.unbind()
    }
}
