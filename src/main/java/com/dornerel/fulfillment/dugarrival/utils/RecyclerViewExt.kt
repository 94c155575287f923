/*
 * Sets an item-click listener that passes the holder's current adapter position, and returns the
 * holder for chaining.
 */
package com.dornerel.fulfillment.dugarrival.utils

import androidx.recyclerview.widget.RecyclerView

internal inline fun <T : RecyclerView.ViewHolder> T.listen(crossinline event: (position: Int) -> Unit): T {
    itemView.setOnClickListener { event.invoke(bindingAdapterPosition) }
    return this
}
