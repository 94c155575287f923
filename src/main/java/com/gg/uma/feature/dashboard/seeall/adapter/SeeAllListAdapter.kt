/*
 * Feeds a RecyclerView with a mixed list of deal and savings items and picks each row type from
 * the model's uiType layout id. The constructor list is copied into seeAllItemList, and
 * getItemCount, getItemViewType and onBindViewHolder all read that copy. onCreateViewHolder
 * inflates the layout named by the view type and wraps it in the matching view holder.
 * refreshDeals replaces the copy's contents and notifies only the rows that changed.
 */
package com.gg.uma.feature.dashboard.seeall.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.gg.uma.base.BaseUiModel
import com.gg.uma.base.BaseViewHolder
import com.gg.uma.base.listener.OnClick
import com.gg.uma.feature.dashboard.home.viewholder.SavingsSeeAllViewHolder
import com.gg.uma.feature.dashboard.seeall.viewholder.SeeAllDealsItemViewHolder
import com.gg.uma.util.ClipDealsDiffCallback
import com.dornerel.mcommerce.android.R
import com.dornerel.mcommerce.android.databinding.ViewholderSeeAllDealItemBinding
import com.dornerel.mcommerce.android.databinding.ViewholderSeeAllSavingsItemBinding

class SeeAllListAdapter(
    private var itemList: List<BaseUiModel>,
    private val onClick: OnClick<BaseUiModel>,
) : RecyclerView.Adapter<BaseViewHolder<BaseUiModel>>() {


    /**
     * Working copy behind every adapter query, and only refreshDeals changes it after
     * construction.
     */
    private val seeAllItemList: MutableList<BaseUiModel> = mutableListOf()

    init {
        seeAllItemList.addAll(itemList)
    }

    override fun onCreateViewHolder(parent: ViewGroup,
                                    viewType: Int): BaseViewHolder<BaseUiModel> {
        @Suppress("UNCHECKED_CAST")
        return (when (viewType) {
            R.layout.viewholder_see_all_deal_item -> {
                val binding = DataBindingUtil.inflate<ViewholderSeeAllDealItemBinding>(LayoutInflater.from(parent.context),
                    viewType,
                    parent,
                    false) ?: throw IllegalAccessError("DataBinding Error for $viewType")
                SeeAllDealsItemViewHolder(binding, onClick)
            }
            R.layout.viewholder_see_all_savings_item -> {
                val binding = DataBindingUtil.inflate<ViewholderSeeAllSavingsItemBinding>(
                    LayoutInflater.from(parent.context),
                    viewType,
                    parent,
                    false
                )
                    ?: throw IllegalAccessError("DataBinding Error for $viewType")
                SavingsSeeAllViewHolder(binding, onClick)
            }
            else -> {
                throw IllegalArgumentException("Invalid View type: $viewType")
            }
        }) as BaseViewHolder<BaseUiModel>
    }

    override fun getItemCount(): Int {
        return seeAllItemList.size
    }

    override fun getItemViewType(position: Int): Int {
        return seeAllItemList[position].uiType
    }

    override fun onBindViewHolder(holder: BaseViewHolder<BaseUiModel>,
                                  position: Int) {
        holder.onBindData(seeAllItemList[position])
    }

    /**
     * Diffs the old contents against the new list before replacing them, because the diff needs
     * both lists. Dispatching after the swap makes the notified positions match the data the
     * adapter then reports.
     */
    fun refreshDeals(itemList: List<BaseUiModel>) {
        val diffResult = DiffUtil.calculateDiff(
            ClipDealsDiffCallback(
                oldList = seeAllItemList,
                newList = itemList
            )
        )
        seeAllItemList.clear()
        seeAllItemList.addAll(itemList)
        diffResult.dispatchUpdatesTo(this)
    }
}
