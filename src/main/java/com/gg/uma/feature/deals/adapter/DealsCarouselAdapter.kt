/*
 * Renders a mixed feed of deal rows in one RecyclerView: categories, headers, savings, exclusive
 * deal cards, coupon items, coupon refine headers and deal items. Each model's uiType is a layout
 * resource id and doubles as the view type. getItemViewType returns it, and onCreateViewHolder
 * inflates that layout and picks the matching holder; all holders share one click listener. Data
 * lives in the mutable itemList. submitList appends to it and redraws everything, while
 * refreshList replaces the contents and dispatches a computed diff for item-level updates.
 */
package com.gg.uma.feature.deals.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.gg.uma.base.BaseUiModel
import com.gg.uma.base.BaseViewHolder
import com.gg.uma.base.listener.OnClick
import com.gg.uma.feature.dashboard.home.viewholder.ExclusiveDealCardViewHolder
import com.gg.uma.feature.dashboard.home.viewholder.SavingsViewHolder
import com.gg.uma.feature.deals.viewholder.AllCouponItemViewHolder
import com.gg.uma.feature.deals.viewholder.AllCouponsHeaderViewHolder
import com.gg.uma.feature.deals.viewholder.AllDealsItemViewHolder
import com.gg.uma.feature.deals.viewholder.CategoriesViewHolder
import com.gg.uma.feature.deals.viewholder.DealsItemViewHolder
import com.gg.uma.feature.deals.viewholder.HeaderViewHolder
import com.gg.uma.util.ClipDealsDiffCallback
import com.dornerel.mcommerce.android.R
import com.dornerel.mcommerce.android.databinding.ViewholderAllCouponsDealItemBinding
import com.dornerel.mcommerce.android.databinding.ViewholderAllCouponsItemBinding
import com.dornerel.mcommerce.android.databinding.ViewholderAllCouponsRefineBinding
import com.dornerel.mcommerce.android.databinding.ViewholderCategoriesBinding
import com.dornerel.mcommerce.android.databinding.ViewholderDealItemBinding
import com.dornerel.mcommerce.android.databinding.ViewholderHeaderBinding
import com.dornerel.mcommerce.android.databinding.ViewholderSavingsBinding

class DealsCarouselAdapter(
    private val onClick: OnClick<BaseUiModel>
) : RecyclerView.Adapter<BaseViewHolder<BaseUiModel>>() {
    /**
     * Public and mutable, so outside code can change it as well; any such change needs a matching
     * notify call, because getItemCount and binding read this list directly.
     */
    var itemList: MutableList<BaseUiModel> = mutableListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<BaseUiModel> {
        val inflater = LayoutInflater.from(parent.context)

        // The branches yield different holder classes, so the whole when is cast to the adapter's
        // holder type; a uiType that matches no branch ends in IllegalArgumentException.
        return (when (viewType) {
            R.layout.viewholder_categories -> {
                val binding = DataBindingUtil.inflate<ViewholderCategoriesBinding>(
                    inflater, viewType, parent, false
                ) ?: throw IllegalAccessError("DataBinding Error for $viewType")
                CategoriesViewHolder(binding, onClick)
            }
            R.layout.viewholder_header -> {
                val binding = DataBindingUtil.inflate<ViewholderHeaderBinding>(
                    inflater, viewType, parent, false
                ) ?: throw IllegalAccessError("DataBinding Error for $viewType")
                HeaderViewHolder(binding, onClick)
            }

            R.layout.viewholder_savings -> {
                val binding = DataBindingUtil.inflate<ViewholderSavingsBinding>(
                    inflater, viewType, parent, false
                ) ?: throw IllegalAccessError("DataBinding Error for $viewType")
                SavingsViewHolder(binding, onClick)
            } R.layout.viewholder_exclusive_deals_item_card -> {
                // Here the binding type is inferred from the ExclusiveDealCardViewHolder
                // constructor parameter instead of being named explicitly.
                ExclusiveDealCardViewHolder(DataBindingUtil.inflate(inflater, viewType, parent, false), onClick)
            }
            R.layout.viewholder_all_coupons_item -> {
                val binding = DataBindingUtil.inflate<ViewholderAllCouponsItemBinding>(
                    inflater, viewType, parent, false) ?: throw IllegalAccessError("DataBinding Error for $viewType")
                AllDealsItemViewHolder(binding, onClick)
            }
            R.layout.viewholder_all_coupons_refine -> {
                val binding = DataBindingUtil.inflate<ViewholderAllCouponsRefineBinding>(
                    inflater, viewType, parent, false) ?: throw IllegalAccessError("DataBinding Error for $viewType")
                AllCouponsHeaderViewHolder(binding, onClick)
            }
            R.layout.viewholder_all_coupons_deal_item -> {
                val binding = DataBindingUtil.inflate<ViewholderAllCouponsDealItemBinding>(
                    inflater, viewType, parent, false) ?: throw IllegalAccessError("DataBinding Error for $viewType")
                AllCouponItemViewHolder(binding, onClick)
            }
            R.layout.viewholder_deal_item -> {
                val binding = DataBindingUtil.inflate<ViewholderDealItemBinding>(
                    inflater, viewType, parent, false) ?: throw IllegalAccessError("DataBinding Error for $viewType")
                DealsItemViewHolder(binding, onClick)
            }

            else -> {
                throw IllegalArgumentException("Invalid View type:$viewType")
            }
        }) as BaseViewHolder<BaseUiModel>
    }

    override fun onBindViewHolder(holder: BaseViewHolder<BaseUiModel>, position: Int) {
        // Binding passes the model unchanged, so each holder must accept whatever model type
        // carries its layout id.
        holder.onBindData(itemList[position])
    }

    override fun getItemViewType(position: Int): Int {
        return itemList[position].uiType
    }

    override fun getItemCount(): Int {
        return itemList.size
    }

    @SuppressLint("NotifyDataSetChanged")
    fun submitList(itemList: List<BaseUiModel>) {
        // Appends rather than replaces: submitting [A, B] to an adapter holding [C] leaves [C, A,
        // B], so repeated calls add up.
        this.itemList.addAll(itemList)
        // Redraws every row, which is why the NotifyDataSetChanged lint warning is suppressed
        // above.
        notifyDataSetChanged()
    }

    fun refreshList(itemList: List<BaseUiModel>) {
        // The diff is computed while this.itemList still holds the old rows. ClipDealsDiffCallback
        // receives that same list object, so clearing it first would make the diff compare the new
        // contents against themselves.
        val result = DiffUtil.calculateDiff(ClipDealsDiffCallback(this.itemList, itemList))
        this.itemList.clear()
        this.itemList.addAll(itemList)
        // Dispatching after the swap means RecyclerView gets the position changes only once
        // itemList already matches the new data, so the rows it rebinds read the new models.
        result.dispatchUpdatesTo(this)
    }
}
