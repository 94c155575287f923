/*
 * Adapts a list of ProductModel items to ProductV2ViewHolder rows inflated from product_item_v2.
 * Assigning itemList runs an observable delegate that hands the old and new lists to autoNotify.
 * Binding depends on the optional view model being a MainActivityViewModel and takes the product
 * listener from the hosting context when it is a MainActivity. submitList casts a BaseUiModel list
 * to ProductModel and also calls notifyDataSetChanged.
 */
package com.gg.uma.feature.buyagain.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.RecyclerView

import com.gg.uma.base.BaseUiModel
import com.gg.uma.base.BaseViewHolder
import com.gg.uma.base.listener.OnClick
import com.dornerel.coreui.customviews.carousel.utils.autoNotify
import com.dornerel.mcommerce.android.R
import com.dornerel.mcommerce.android.adapters.ProductV2ViewHolder
import com.dornerel.mcommerce.android.databinding.ProductItemV2Binding
import com.dornerel.mcommerce.android.model.ProductModel
import com.dornerel.mcommerce.android.ui.MainActivity
import com.dornerel.mcommerce.android.viewmodel.MainActivityViewModel

import kotlin.properties.Delegates

class ProductItemAdapter(private val onClick: OnClick<BaseUiModel>,   private val viewModel:ViewModel? = null
) :
    RecyclerView.Adapter<BaseViewHolder<BaseUiModel>>() {

    // Notifies the adapter of item changes between the old and new list
    var itemList: List<ProductModel> by Delegates.observable(emptyList()) { _, oldList, newList ->
        this.autoNotify(oldList, newList) { o, n ->
            o == n
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<BaseUiModel> {
        val mInflater = LayoutInflater.from(parent.context)
        // Only the product_item_v2 view type yields a holder; any other uiType throws
        // IllegalArgumentException.
        val viewHolder = when (viewType) {
            R.layout.product_item_v2 -> {
                val binding =
                    ProductItemV2Binding.inflate(mInflater, parent, false)
                ProductV2ViewHolder(binding)
            }
            else -> {
                throw IllegalArgumentException("Invalid View type:$viewType")
            }
        } as? BaseViewHolder<BaseUiModel>
        return viewHolder as BaseViewHolder<BaseUiModel>
    }

    override fun onBindViewHolder(holder: BaseViewHolder<BaseUiModel>, position: Int) {
        // Each bind passes a fresh mutable copy of the whole list along with the item and its
        // position. The listener is null when the view's context is not a MainActivity.
        if (itemList[position] is ProductModel) {
            (holder as ProductV2ViewHolder).bind(
                viewModel as MainActivityViewModel,
                (holder.itemView.context as? MainActivity)?.productListener,
                false,
                itemList[position],
                itemList.toMutableList(),
                position)


        } else
            holder.onBindData(itemList[position])
    }

    override fun getItemViewType(position: Int): Int {
        return itemList[position].uiType
    }

    override fun getItemCount(): Int = itemList.size

    /**
     * Assigning through the property triggers the observable's autoNotify first, then
     * notifyDataSetChanged refreshes every row.
     */
    fun submitList(itemList: List<BaseUiModel>) {
        this.itemList = itemList as List<ProductModel>
        notifyDataSetChanged()
    }
}
