/*
 * Shows a list of SavingsItemUiData items in a RecyclerView, and sets each row's width to 80% of
 * the device width. getItemViewType returns the item's uiType, and onCreateViewHolder uses that
 * value directly as the layout resource to inflate. Only viewholder_savings_item is accepted.
 * submitList swaps the backing list and redraws every row.
 */
package com.gg.uma.feature.dashboard.savings.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.gg.uma.base.BaseUiModel
import com.gg.uma.base.listener.OnClick
import com.gg.uma.feature.dashboard.savings.uimodel.SavingsItemUiData
import com.gg.uma.feature.dashboard.savings.viewholder.SavingsItemViewHolder
import com.gg.uma.util.DisplayUtil
import com.dornerel.mcommerce.android.R
import com.dornerel.mcommerce.android.databinding.ViewholderSavingsItemBinding

class SavingsItemAdapter(
    private var itemList: List<SavingsItemUiData>,
    private val onClick: OnClick<BaseUiModel>
) :
    RecyclerView.Adapter<SavingsItemViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SavingsItemViewHolder {

        val inflater = LayoutInflater.from(parent.context)
        // viewType holds the layout id taken from uiType, so it is passed straight to inflate; any
        // other uiType value throws.
        return when (viewType) {
            R.layout.viewholder_savings_item -> {
                val binding: ViewholderSavingsItemBinding =
                    DataBindingUtil.inflate(inflater, viewType, parent, false)
                        ?: throw IllegalAccessError("DataBinding Error for $viewType")
                // For example, a 1080 px wide device gives 1080 × 0.80 = 864 px per item.
                binding.root.layoutParams.width=(DisplayUtil.getDeviceWidth(parent.context) * ITEM_WIDTH).toInt()
                return SavingsItemViewHolder(binding, onClick)
            }
            else -> throw IllegalArgumentException("Invalid View type:$viewType")
        }
    }

    override fun onBindViewHolder(holder: SavingsItemViewHolder, position: Int) {
        val dataItem = itemList[position]
        holder.onBindData(dataItem)
    }

    override fun getItemViewType(position: Int): Int {
        // Any item whose uiType is not viewholder_savings_item will make onCreateViewHolder throw.
        return itemList[position].uiType
    }

    override fun getItemCount(): Int {
        return itemList.size
    }

    fun submitList(itemList: List<SavingsItemUiData>) {
        this.itemList = itemList
        // This refresh does no diffing, so all bound rows are rebound even when only some items
        // changed.
        notifyDataSetChanged()
    }
    companion object {
        private const val ITEM_WIDTH: Double = 0.80
    }
}
