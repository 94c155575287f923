/*
 * Backs a RecyclerView of reward items, where each item's uiType doubles as the layout resource
 * for its row. getItemViewType reads that uiType, and onCreateViewHolder inflates the matching
 * data-binding layout into a regular reward holder or a see-all holder. Both holder kinds receive
 * the same click callback. onBindViewHolder hands the item at each position to its holder, and
 * submitList swaps the whole backing list.
 */
package com.gg.uma.feature.reward.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.gg.uma.base.BaseUiModel
import com.gg.uma.base.BaseViewHolder
import com.gg.uma.base.listener.OnClick
import com.gg.uma.feature.reward.uimodel.RewardsItemUiData
import com.gg.uma.feature.reward.viewholder.RewardsItemViewHolder
import com.gg.uma.feature.reward.viewholder.SeeAllRewardsItemViewHolder
import com.dornerel.mcommerce.android.R
import com.dornerel.mcommerce.android.databinding.ViewholderRewardsItemBinding
import com.dornerel.mcommerce.android.databinding.ViewholderSeeAllRewardItemBinding

class RewardsCarouselAdapter(private var itemList: List<RewardsItemUiData> = listOf(), private val onClick: OnClick<BaseUiModel>) :
    RecyclerView.Adapter<BaseViewHolder<RewardsItemUiData>>() {
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<RewardsItemUiData> {
        val inflater = LayoutInflater.from(parent.context)
        // Each branch returns, so leaving this when means the view type matched neither accepted
        // layout.
        when (viewType) {
            // If data binding yields no binding for the layout, an IllegalAccessError is thrown
            // instead of returning a holder.
            R.layout.viewholder_rewards_item ->
                return DataBindingUtil.inflate<ViewholderRewardsItemBinding>(inflater, viewType, parent, false)?.let {
                    RewardsItemViewHolder(it, onClick) as BaseViewHolder<RewardsItemUiData>
                } ?: throw IllegalAccessError("DataBinding Error for $viewType")

            R.layout.viewholder_see_all_reward_item ->
                return DataBindingUtil.inflate<ViewholderSeeAllRewardItemBinding>(inflater, viewType, parent, false)?.let {
                    SeeAllRewardsItemViewHolder(it, onClick) as BaseViewHolder<RewardsItemUiData>
                } ?: throw IllegalAccessError("DataBinding Error for $viewType")
        }
        // Any uiType other than the two layout ids ends here, so an item with an unexpected uiType
        // fails when its row is first created.
        throw IllegalArgumentException("Invalid View type:$viewType")
    }

    override fun onBindViewHolder(holder: BaseViewHolder<RewardsItemUiData>, position: Int) {
        holder.onBindData(itemList[position])
    }

    /**
     * For example, an item whose uiType is R.layout.viewholder_see_all_reward_item is built as a
     * SeeAllRewardsItemViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        return itemList[position].uiType
    }

    override fun getItemCount(): Int {
        return itemList.size
    }

    /**
     * Replaces the list reference and marks every row as possibly changed, so all visible rows
     * rebind; no diff is computed.
     */
    fun submitList(itemList: List<RewardsItemUiData>) {
        this.itemList = itemList
        notifyDataSetChanged()
    }
}
