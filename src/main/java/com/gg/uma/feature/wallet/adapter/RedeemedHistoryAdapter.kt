package com.gg.uma.feature.wallet.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.gg.uma.base.BaseUiModel
import com.gg.uma.base.BaseViewHolder
import com.gg.uma.base.listener.OnClick
import com.gg.uma.feature.wallet.viewholder.RedeemedRewardViewHolder
import com.dornerel.mcommerce.android.R
import com.dornerel.mcommerce.android.databinding.ViewholderRedeemedRewardItemBinding

/**
 * Every item's uiType must be a layout resource id. Only the redeemed reward layout is accepted.
 */
class RedeemedHistoryAdapter(
    itemList: List<BaseUiModel>,
    private val onClick: OnClick<BaseUiModel>
) :
    RecyclerView.Adapter<BaseViewHolder<BaseUiModel>>() {

    /**
     * Kept as passed in; the adapter has no way to replace it or signal changes to it.
     */
    private val itemList = itemList

    /**
     * This method is responsible for creating and inflating the appropriate ViewHolder
     * based on the [viewType] argument, which represents the current ViewHolder type.
     *
     * @param parent is ViewGroup into which the new View will be added after it's bound to an adapter position.
     * @param viewType is It allows to show {@see BaseViewHolder} based on the current uiType
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<BaseUiModel> {

        val inflater = LayoutInflater.from(parent.context)
        // The view type is passed straight to inflate as the layout id, so uiType and layout must
        // be the same value.
        val binding = when (viewType) {
            R.layout.viewholder_redeemed_reward_item -> {
                DataBindingUtil.inflate<ViewholderRedeemedRewardItemBinding>(
                    inflater,
                    viewType,
                    parent,
                    false
                )
            }
            else -> {
                // Any unrecognised uiType fails fast here rather than inflating an unexpected
                // layout.
                throw IllegalArgumentException("Invalid View type:$viewType")
            }
        } ?: throw IllegalAccessError("DataBinding Error for $viewType")

        // Repeats the type check so that the cast below always matches the binding inflated above.
        return when (viewType) {
            R.layout.viewholder_redeemed_reward_item -> RedeemedRewardViewHolder(
                binding,
                onClick
            ) as BaseViewHolder<BaseUiModel>
            else -> {
                throw IllegalArgumentException("Invalid View type:$viewType")
            }
        }
    }

    /**
     * This method is responsible for associating the each ViewHolder to the data.
     */
    override fun onBindViewHolder(holder: BaseViewHolder<BaseUiModel>, position: Int) =
        holder.onBindData(itemList[position])

    /**
     * This method returns the view type of the item at the given position.
     */
    override fun getItemViewType(position: Int) = itemList[position].uiType

    /**
     * @return: It returns the current size of the list.
     */
    override fun getItemCount() =
        itemList.size
}
