/*
 * Feeds a RecyclerView carousel with two card kinds, chosen by each item's uiType, which doubles
 * as the layout resource id. onCreateViewHolder inflates the data-bound layout for that id and
 * wraps it in the matching holder, and onBindViewHolder casts the holder back by the same id and
 * binds the item together with the shared MainActivityViewModel. submitList replaces the backing
 * list that the count, view-type and bind methods all read.
 */
package com.gg.uma.feature.dashboard.aemcarousel.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.gg.uma.base.BaseUiModel
import com.gg.uma.base.BaseViewHolder
import com.gg.uma.base.listener.OnClick
import com.gg.uma.feature.deals.viewholder.BogoSeeAllViewHolder
import com.dornerel.mcommerce.android.R
import com.dornerel.mcommerce.android.adapters.ProductV2ViewHolder
import com.dornerel.mcommerce.android.databinding.BogoSeeAllCardBinding
import com.dornerel.mcommerce.android.databinding.ProductItemV2Binding
import com.dornerel.mcommerce.android.model.ProductModel
import com.dornerel.mcommerce.android.ui.MainActivity
import com.dornerel.mcommerce.android.viewmodel.MainActivityViewModel

class ProductAemCarouselAdapter(
    private var itemList: List<BaseUiModel>,
    private val onClick: OnClick<BaseUiModel>,
    private val viewmodel: MainActivityViewModel,
) :
    RecyclerView.Adapter<BaseViewHolder<BaseUiModel>>() {

    /**
     * viewType arrives from getItemViewType as a layout id; any id other than the two handled here
     * throws IllegalArgumentException, and a null binding from inflate throws IllegalAccessError.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<BaseUiModel> {

        val layoutInflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            R.layout.bogo_see_all_card -> {
                val itemBinding: BogoSeeAllCardBinding = DataBindingUtil.inflate(layoutInflater, viewType, parent, false)
                    ?: throw IllegalAccessError("DataBinding Error for $viewType")
                BogoSeeAllViewHolder(itemBinding, onClick)

            }

            R.layout.product_item_v2 -> {
                val itemBinding: ProductItemV2Binding = DataBindingUtil.inflate(layoutInflater, viewType, parent, false)
                    ?: throw IllegalAccessError("DataBinding Error for $viewType")
                ProductV2ViewHolder(itemBinding)
            }

            else -> throw IllegalArgumentException("Invalid View type:$viewType")
        } as BaseViewHolder<BaseUiModel>
    }

    /**
     * The returned uiType must be one of the two layout ids that onCreateViewHolder and
     * onBindViewHolder handle, or both throw.
     */
    override fun getItemViewType(position: Int): Int = itemList[position].uiType

    override fun getItemCount(): Int = itemList.size

    /**
     * Only reassigns the list reference; the adapter itself issues no change notification.
     */
    fun submitList(itemList: List<ProductModel>) {
        this.itemList = itemList
    }

    override fun onBindViewHolder(holder: BaseViewHolder<BaseUiModel>, position: Int) {
        when (holder.itemViewType) {
            R.layout.bogo_see_all_card -> {
                val bogoSeeAllViewHolder = holder as BogoSeeAllViewHolder
                // A "see all" item is also cast to ProductModel, so it must be one.
                bogoSeeAllViewHolder.bind(viewmodel, itemList[position] as ProductModel, position)
            }

            R.layout.product_item_v2 -> {
                // Items that are not a ProductModel leave the product holder unbound instead of
                // failing.
                if (itemList[position] is ProductModel) {
                    val productViewHolder = holder as ProductV2ViewHolder
                    // The listener is MainActivity's productListener only when the item view's
                    // context is a MainActivity, otherwise null, and the holder receives a mutable
                    // copy of the whole list alongside the position.
                    productViewHolder.bind(
                        viewmodel,
                        (if (holder.itemView.context is MainActivity) (holder.itemView.context as MainActivity).productListener else null),
                        true,
                        itemList[position] as ProductModel,
                        (itemList as List<ProductModel>).toMutableList(),
                        position
                    )
                }
            }

            else -> throw IllegalArgumentException("Invalid View type:${holder.itemViewType}")
        }
    }
}
