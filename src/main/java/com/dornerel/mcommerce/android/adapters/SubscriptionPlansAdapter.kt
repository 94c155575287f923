/*
 * Shows subscription plans in a list. setData replaces the whole list and redraws every row, and
 * each row passes its plan to PlanSelected when tapped. The class-level annotation suppresses the
 * lint warning about the full-refresh notify.
 */
package com.dornerel.mcommerce.android.adapters

import com.dornerel.coreui.adapter.BindableAdapter
import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import com.dornerel.mcommerce.android.R
import com.dornerel.mcommerce.android.model.SubscriptionsList
import com.dornerel.mcommerce.android.util.LogAdapter

@SuppressLint("NotifyDataSetChanged")
class SubscriptionPlansAdapter (private val clickListener: PlanSelected) : BaseMVVMAdapter(), BindableAdapter<ArrayList<SubscriptionsList>> {
    /**
     * setData replaces this with the caller's list object, not a copy, so later changes the caller
     * makes show up here.
     */
    private var dataList = ArrayList<SubscriptionsList>()

    interface PlanSelected {
        fun onItemClick(planObj: SubscriptionsList)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DataViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.item_subscription_plan, parent, false)
        return DataViewHolder(v)
    }

    override fun onBindViewHolder(holder: DataViewHolder, position: Int) {

        holder.setItemModelData(dataList[position])

        holder.itemView.setOnClickListener {
            LogAdapter.debug("SubscriptionPlansAdapter", "OnItemClick Listener: $position")
            // The list is read at click time with the position captured at bind time, so the index
            // refers to whichever list is current then.
            clickListener.onItemClick(dataList[position])
        }
    }

    override fun getItemCount() = dataList.size

    override fun setData(data: ArrayList<SubscriptionsList>) {
        LogAdapter.debug("SubscriptionPlansAdapter", "Set data: ${data.size}")
        dataList = data
        // Every row is redrawn, because no per-item diff is done.
        notifyDataSetChanged()
    }
}
