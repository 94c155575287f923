/*
 * Adapts a list of BaseUiModel items to a RecyclerView, using each item's uiType as its view type.
 * Only the weekly coupon layout is handled: it is inflated with data binding into a
 * WeeklyCouponViewHolder that shares the adapter's click listener. submitList swaps the whole
 * list, and getItemList returns it as weekly coupon data.
 */
package com.gg.uma.feature.dashboard.home.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.gg.uma.base.BaseUiModel
import com.gg.uma.base.BaseViewHolder
import com.gg.uma.base.listener.OnClick
import com.gg.uma.feature.dashboard.home.uimodel.WeeklyCouponUiData
import com.gg.uma.feature.dashboard.home.viewholder.WeeklyCouponViewHolder
import com.dornerel.mcommerce.android.R
import com.dornerel.mcommerce.android.databinding.ViewholderWeeklyCouponBinding

class WeeklyCouponCarouselAdapter(internal var itemList: List<BaseUiModel>,
                                  val onClick: OnClick<BaseUiModel>)
    : RecyclerView.Adapter<BaseViewHolder<BaseUiModel>>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<BaseUiModel> {
        val layoutInflater = LayoutInflater.from(parent.context)
        // viewType is a layout resource id because getItemViewType returns uiType, so the same
        // value serves as the layout to inflate.
        when(viewType) {
            R.layout.viewholder_weekly_coupon -> {
                val binding =  DataBindingUtil.inflate<ViewholderWeeklyCouponBinding>(
                    layoutInflater,
                    viewType,
                    parent,
                    false
                ) ?: throw IllegalAccessError("DataBinding Error for $viewType")
                @Suppress("UNCHECKED_CAST")
                return WeeklyCouponViewHolder(binding, onClick) as BaseViewHolder<BaseUiModel>
            }
            else -> {
                // Any uiType other than the weekly coupon layout ends here.
                throw IllegalArgumentException("Invalid View type:$viewType")
            }
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder<BaseUiModel>, position: Int) {
        holder.onBindData(itemList[position])
    }

    override fun getItemViewType(position: Int): Int {
        return itemList[position].uiType
    }

    override fun getItemCount(): Int {
        return itemList.size
    }

    fun submitList(itemList: List<WeeklyCouponUiData>) {
        this.itemList = itemList
        // The list is replaced outright with no diffing, so every visible row is rebound.
        notifyDataSetChanged()
    }

    fun getItemList(): List<WeeklyCouponUiData> {
        return itemList as List<WeeklyCouponUiData>;
    }
}
