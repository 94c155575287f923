/*
 * Holds the navigation drawer header's close button, looked up once from R.id.btn_close when the
 * holder is created.
 */
package com.gg.uma.feature.dashboard.home.viewholder

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.dornerel.fulfillment.R

class NavDrawerHeaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    var closeButton: ImageView

    init {
        closeButton = itemView.findViewById(R.id.btn_close)
    }
}
