/*
 * Feeds a fixed list of BaseUiModel items to a RecyclerView and picks one of two data-bound view
 * holders for each item. getItemViewType returns each item's uiType, which is a layout resource
 * id. onCreateViewHolder inflates that same layout directly and wraps the binding in the matching
 * holder. onBindViewHolder then hands the item at that position to the holder's onBindData. The
 * list is never changed here, so the item count is always its size.
 */
package com.gg.uma.feature.wallet.ui

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import com.gg.uma.base.BaseUiModel
import com.gg.uma.base.BaseViewHolder
import com.gg.uma.base.listener.OnClick
import com.dornerel.mcommerce.android.R
import com.dornerel.mcommerce.android.databinding.ViewholderClippedDealItemBinding
import com.dornerel.mcommerce.android.databinding.ViewholderItemCountBinding

/**
 * List adapter for items list
 */
class ClippedDealsAdapter(
    private val itemList: List<BaseUiModel>,
    private val onClick: OnClick<BaseUiModel>
) : RecyclerView.Adapter<BaseViewHolder<BaseUiModel>>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<BaseUiModel> {
        val inflater = LayoutInflater.from(parent.context)
        val binding: ViewDataBinding
        // Only the two known layouts are accepted, and any other uiType throws
        // IllegalArgumentException.
        when (viewType) {
            R.layout.viewholder_item_count -> {
                // A null binding is turned into an IllegalAccessError that names the view type.
                binding = DataBindingUtil.inflate(inflater, viewType, parent, false) ?: throw IllegalAccessError("DataBinding Error for $viewType")
                // The cast to BaseViewHolder<BaseUiModel> lets both holders share one adapter
                // type. As a result, an item whose uiType is viewholder_item_count must really be
                // a DealItemCount, or binding fails with a ClassCastException.
                return DealItemCountViewHolder(
                    binding = binding as ViewholderItemCountBinding,
                    onClick = onClick
                ) as BaseViewHolder<BaseUiModel>
            }
            R.layout.viewholder_clipped_deal_item -> {
                binding = DataBindingUtil.inflate(inflater, viewType, parent, false) ?: throw IllegalAccessError("DataBinding Error for $viewType")
                return ClippedDealsViewHolder(
                    binding = binding as ViewholderClippedDealItemBinding,
                    onClick = onClick
                ) as BaseViewHolder<BaseUiModel>
            }
            else -> throw IllegalArgumentException("Invalid View type:$viewType")
        }
    }

    /**
     * uiType doubles as the layout id. For example, an item with uiType
     * R.layout.viewholder_clipped_deal_item gets a ClippedDealsViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        return itemList[position].uiType
    }

    override fun getItemCount(): Int = itemList.size

    override fun onBindViewHolder(holder: BaseViewHolder<BaseUiModel>, position: Int) {
        holder.onBindData(itemList[position])
    }
}
