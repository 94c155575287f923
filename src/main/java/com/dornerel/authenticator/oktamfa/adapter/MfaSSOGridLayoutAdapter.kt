/*
 * Fills a grid with one image per entry of the given array, in array order, and handles no clicks.
 */
package com.dornerel.authenticator.oktamfa.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.dornerel.authenticator.R

class MfaSSOGridLayoutAdapter(private val mData: Array<Int>) :
    RecyclerView.Adapter<MfaSSOGridLayoutAdapter.DataObjectHolder>() {
    private var context: Context? = null
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DataObjectHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.and_auth_grid_layout_item, parent, false)
        context = parent.context
        return DataObjectHolder(view)
    }

    override fun onBindViewHolder(holder: DataObjectHolder, position: Int) {
        // Values are used directly as drawable resource ids; MfaSSOAcountAdapter fills them with
        // banner logos.
        holder.imageView.setImageResource(mData[position])

    }

    override fun getItemCount(): Int {
        return mData.size
    }

    class DataObjectHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        var imageView: ImageView = itemView.findViewById<View>(R.id.imageView) as ImageView

    }
}
