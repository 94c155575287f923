/*
 * Caches the views of one navigation drawer row, each found by id once as the holder is built, for
 * binding code to update.
 */
package com.gg.uma.feature.dashboard.home.viewholder

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.dornerel.mcommerce.android.R

class NavDrawerItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    /**
     * A missing id fails at construction, since each lookup is stored in a non-null property.
     */
    var txtTitle: TextView = itemView.findViewById(R.id.side_bar_item_text)
    var imgIcon: ImageView = itemView.findViewById(R.id.side_bar_item_image_view)
    var viewLine: View = itemView.findViewById(R.id.side_bar_sectionLine)
    var txtSectionTitle: TextView = itemView.findViewById(R.id.side_bar_sectionTitle)
    var nav_item_parent_layout: RelativeLayout =
        itemView.findViewById(R.id.nav_item_parent_layout)
}
