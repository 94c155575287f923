/*
 * Drives the rewards screen's RecyclerView, which mixes four row kinds: summary, carousel, FAQ and
 * gas-station card. Each BaseUiModel's uiType is the layout resource id for its row.
 * getItemViewType returns it, and onCreateViewHolder maps it to the matching data-binding layout
 * and holder. onBindViewHolder then passes the model at that position to the holder. One click
 * callback is shared by every holder that takes one, and submitList replaces the entire list at
 * once.
 */
package com.gg.uma.feature.reward.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.gg.uma.base.BaseUiModel
import com.gg.uma.base.BaseViewHolder
import com.gg.uma.base.listener.OnClick
import com.gg.uma.feature.reward.viewholder.RewardsCarouselViewHolder
import com.gg.uma.feature.reward.viewholder.RewardsFaqViewHolder
import com.gg.uma.feature.reward.viewholder.RewardsGasStationCardViewHolder
import com.gg.uma.feature.reward.viewholder.RewardsSummaryViewHolder
import com.dornerel.mcommerce.android.R
import com.dornerel.mcommerce.android.databinding.ViewholderGasStationCardBinding
import com.dornerel.mcommerce.android.databinding.ViewholderRewardSummaryBinding
import com.dornerel.mcommerce.android.databinding.ViewholderRewardsCarouselBinding
import com.dornerel.mcommerce.android.databinding.ViewholderRewardsFaqBinding

class RewardsDataAdapter(private var itemList: List<BaseUiModel>, private val onClick: OnClick<BaseUiModel>) :
    RecyclerView.Adapter<BaseViewHolder<BaseUiModel>>() {
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<BaseUiModel> {
        val inflater = LayoutInflater.from(parent.context)
        // Only these four layout ids are handled; any other uiType reaches the throw below.
        when (viewType) {
            // A null binding from DataBindingUtil ends in an IllegalAccessError for that view
            // type.
            R.layout.viewholder_reward_summary ->
                return DataBindingUtil.inflate<ViewholderRewardSummaryBinding>(inflater, viewType, parent, false)?.let {
                    // The summary holder is built without the click callback, unlike the other
                    // three row kinds.
                    RewardsSummaryViewHolder(it) as BaseViewHolder<BaseUiModel>
                } ?: throw IllegalAccessError("DataBinding Error for $viewType")

            R.layout.viewholder_rewards_carousel ->
                return DataBindingUtil.inflate<ViewholderRewardsCarouselBinding>(inflater, viewType, parent, false)?.let {
                    // The carousel holder gets the same onClick, so clicks inside the nested
                    // carousel go to this adapter's caller.
                    RewardsCarouselViewHolder(it, onClick) as BaseViewHolder<BaseUiModel>
                } ?: throw IllegalAccessError("DataBinding Error for $viewType")

            R.layout.viewholder_rewards_faq ->
                return DataBindingUtil.inflate<ViewholderRewardsFaqBinding>(inflater, viewType, parent, false)?.let {
                    RewardsFaqViewHolder(it, onClick) as BaseViewHolder<BaseUiModel>
                } ?: throw IllegalAccessError("DataBinding Error for $viewType")

            R.layout.viewholder_gas_station_card ->
                return DataBindingUtil.inflate<ViewholderGasStationCardBinding>(inflater, viewType, parent, false)?.let {
                    RewardsGasStationCardViewHolder(it, onClick) as BaseViewHolder<BaseUiModel>
                } ?: throw IllegalAccessError("DataBinding Error for $viewType")
        }
        // Reached when a model's uiType is not one of the four layout ids, for example a type
        // meant for the nested carousel adapter.
        throw IllegalArgumentException("Invalid View type:$viewType")
    }

    override fun onBindViewHolder(holder: BaseViewHolder<BaseUiModel>, position: Int) {
        holder.onBindData(itemList[position])
    }

    override fun getItemViewType(position: Int): Int {
        // Because the view type is a layout id, models of the same uiType share recycled holders
        // of the same class.
        return itemList[position].uiType
    }

    override fun getItemCount(): Int {
        return itemList.size
    }

    /**
     * Swaps in the new list and rebinds every visible row, since notifyDataSetChanged reports no
     * specific positions.
     */
    fun submitList(itemList: List<BaseUiModel>) {
        this.itemList = itemList
        notifyDataSetChanged()
    }
}
