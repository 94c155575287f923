/*
 * Shows at most one contactless-pay banner. The adapter holds a single optional model and reports
 * zero rows until updateData stores one. After that it has one row, whose holder binds that model
 * and forwards clicks to the listener passed in. Each later call replaces the model and redraws
 * the row.
 */
package com.gg.uma.feature.wallet.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.gg.uma.feature.wallet.model.ContactlessPayModel
import com.gg.uma.feature.wallet.viewholder.ContactlessPayViewHolder
import com.gg.uma.feature.wallet.viewholder.OnContactlessPayBannerListener
import com.dornerel.mcommerce.android.databinding.ItemContactlessPayBinding

class ContactlessPayAdapter(
    private val clickListener: OnContactlessPayBannerListener
) : RecyclerView.Adapter<ContactlessPayViewHolder>() {
    private var uiModel: ContactlessPayModel? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ContactlessPayViewHolder {
        val binding = ItemContactlessPayBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ContactlessPayViewHolder(binding, clickListener)
    }

    override fun onBindViewHolder(holder: ContactlessPayViewHolder, position: Int) {
        uiModel?.let {
            holder.onBindData(it)
        }
    }

    override fun getItemCount(): Int {
        // Stays zero until the first updateData, so the banner takes no space before data arrives.
        return if (uiModel != null) 1 else 0
    }

    fun updateData(data: ContactlessPayModel) {
        uiModel = data
        notifyDataSetChanged()
    }
    /**
     * A fixed type of 3 for the single row; the other wallet adapters report 1 and 2.
     */
    override fun getItemViewType(position: Int) = 3
}
