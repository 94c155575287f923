/*
 * Supplies the promo carousel's pages, showing each model as a small or large promo card. The card
 * is chosen by the model's uiType, which is also the layout resource id that gets inflated. The
 * list is held by reference and swapped out as a whole by submitList, which then redraws every
 * page. getDataItem lets callers read the model at a page position and returns null instead of
 * throwing for positions past the end.
 */
package com.gg.uma.feature.deals.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.gg.uma.base.BaseUiModel
import com.gg.uma.base.BaseViewHolder
import com.gg.uma.base.listener.OnClick
import com.gg.uma.feature.deals.viewholder.PromoLargeCardViewHolder
import com.gg.uma.feature.deals.viewholder.PromoSmallCardViewHolder
import com.dornerel.mcommerce.android.R
import com.dornerel.mcommerce.android.databinding.ViewholderPromoBigCardBinding
import com.dornerel.mcommerce.android.databinding.ViewholderPromoSmallCardBinding

class PromoViewPagerAdaptor(
    private var itemList: List<BaseUiModel>,
    private val onClick: OnClick<BaseUiModel>
) : RecyclerView.Adapter<BaseViewHolder<BaseUiModel>>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<BaseUiModel> {
        val inflater = LayoutInflater.from(parent.context)

        // Both holder classes are cast to the shared holder type; any uiType other than the two
        // promo card layouts throws IllegalArgumentException.
        return (when (viewType) {
            R.layout.viewholder_promo_small_card -> {
                val binding = DataBindingUtil.inflate<ViewholderPromoSmallCardBinding>(
                    inflater, viewType, parent, false
                ) ?: throw IllegalAccessError("DataBinding Error for $viewType")
                PromoSmallCardViewHolder(binding, onClick)
            }

            R.layout.viewholder_promo_big_card -> {
                val binding = DataBindingUtil.inflate<ViewholderPromoBigCardBinding>(
                    inflater, viewType, parent, false
                ) ?: throw IllegalAccessError("DataBinding Error for $viewType")
                PromoLargeCardViewHolder(binding, onClick)
            }

            else -> {
                throw IllegalArgumentException("Invalid View type: $viewType")
            }
        }) as BaseViewHolder<BaseUiModel>
    }

    override fun getItemCount(): Int {
        return itemList.size
    }

    override fun getItemViewType(position: Int): Int {
        // The returned layout id is the viewType that onCreateViewHolder matches on.
        return itemList[position].uiType
    }

    override fun onBindViewHolder(holder: BaseViewHolder<BaseUiModel>, position: Int) {
        holder.onBindData(itemList[position])
    }

    fun getDataItem(position: Int) : BaseUiModel? {
        // Only the upper bound is checked: position 5 with 5 items returns null, but a negative
        // position still throws from the list index.
        return if (position < itemCount)  itemList[position] else null
    }

    @SuppressLint("NotifyDataSetChanged")
    fun submitList(itemList: List<BaseUiModel>) {
        // Keeps the given list reference in place of the old one; no copy is made.
        this.itemList = itemList
        notifyDataSetChanged()
    }
}
