/*
 * Displays a fixed list of onboarding UI models in a RecyclerView and picks a view holder for each
 * item from its layout. getItemViewType returns each model's uiType, which is a layout resource
 * id. onCreateViewHolder switches on that same id to inflate the matching binding and build the
 * holder, and onBindViewHolder then hands the model at that position to its holder. The aisle and
 * store holders share the one onClick passed in, so their clicks all reach the same listener.
 */
package com.gg.uma.feature.onboard.aisle.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.gg.uma.base.BaseUiModel
import com.gg.uma.base.BaseViewHolder
import com.gg.uma.base.listener.OnClick
import com.gg.uma.feature.onboard.aisle.viewholder.AisleInfoViewHolder
import com.gg.uma.feature.onboard.aisle.viewholder.AisleViewHolder
import com.gg.uma.feature.onboard.selectstore.viewholder.StoreListViewHolder
import com.dornerel.mcommerce.android.R
import com.dornerel.mcommerce.android.databinding.ViewholderAisleBinding
import com.dornerel.mcommerce.android.databinding.ViewholderAisleInfoBinding
import com.dornerel.mcommerce.android.databinding.ViewholderStoreInfoItemBinding

class OnBoardingDataAdapter(private val itemList: List<BaseUiModel>, private val onClick: OnClick<BaseUiModel>) : RecyclerView.Adapter<BaseViewHolder<BaseUiModel>>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) : BaseViewHolder<BaseUiModel> {
        val inflater = LayoutInflater.from(parent.context)
        // viewType is the layout id itself, so it is also passed straight to
        // DataBindingUtil.inflate; a uiType other than these three layouts throws in the else
        // branch.
        return when (viewType) {
            R.layout.viewholder_aisle -> {
                val binding: ViewholderAisleBinding = DataBindingUtil.inflate(inflater, viewType, parent, false)
                    ?: throw IllegalAccessError("DataBinding Error for $viewType")
                AisleViewHolder(binding,
                    onClick
                ) as BaseViewHolder<BaseUiModel>
            }
            R.layout.viewholder_aisle_info -> {
                val binding: ViewholderAisleInfoBinding = DataBindingUtil.inflate(inflater, viewType, parent, false)
                    ?: throw IllegalAccessError("DataBinding Error for $viewType")
                // This holder gets no onClick, so the info row takes no clicks through this
                // adapter.
                AisleInfoViewHolder(binding) as BaseViewHolder<BaseUiModel>
            }
            R.layout.viewholder_store_info_item -> {
                val storeListBinder: ViewholderStoreInfoItemBinding =
                    DataBindingUtil.inflate(inflater, viewType, parent, false)
                // Unlike the two branches above, this binding is used without a null check.
                StoreListViewHolder(
                    storeListBinder,
                    onClick
                ) as BaseViewHolder<BaseUiModel>
            }
            else -> {
                throw IllegalArgumentException("Invalid View type:$viewType")
            }
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder<BaseUiModel>, position: Int) {
        holder.onBindData(itemList[position])
    }

    override fun getItemViewType(position: Int) = itemList[position].uiType

    /**
     * The list is kept as given, and the adapter has no method to replace it.
     */
    override fun getItemCount() = itemList.size
}
