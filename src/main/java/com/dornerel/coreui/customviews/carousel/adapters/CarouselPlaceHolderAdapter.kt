/*
 * Fills a list with `number` identical placeholder rows: every holder inflates the layout
 * placeHolderListRes, and binding does nothing.
 */
package com.dornerel.coreui.customviews.carousel.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class CarouselPlaceHolderAdapter(
    private val number: Int,
    private val placeHolderListRes: Int
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(placeHolderListRes, parent, false)
        return ViewHolder(view)
    }

    /**
     * A count of zero gives an empty list.
     */
    override fun getItemCount(): Int = number

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {}

    class ViewHolder(rootView: View) : RecyclerView.ViewHolder(rootView)
}
