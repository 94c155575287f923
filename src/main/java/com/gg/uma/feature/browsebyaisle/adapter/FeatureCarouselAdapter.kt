/*
 * Feeds a RecyclerView with FeatureItemUiModel items through FeatureItemViewHolder, using the same
 * pattern as the aisle carousel. Each item's uiType serves as both view type and layout id, and
 * only viewholder_feature_item can be inflated. One click listener is shared by all holders, and
 * submitList swaps the list without notifying.
 */
package com.gg.uma.feature.browsebyaisle.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import com.gg.uma.base.BaseUiModel
import com.gg.uma.base.listener.OnClick
import com.gg.uma.feature.dashboard.home.uimodel.FeatureItemUiModel
import com.gg.uma.feature.dashboard.home.viewholder.FeatureItemViewHolder
import com.dornerel.mcommerce.android.R
import com.dornerel.mcommerce.android.databinding.ViewholderFeatureItemBinding

class FeatureCarouselAdapter(
    private var itemList: List<FeatureItemUiModel>,
    private val onClick: OnClick<BaseUiModel>,
) : RecyclerView.Adapter<FeatureItemViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FeatureItemViewHolder {
        val mInflater = LayoutInflater.from(parent.context)
        val layoutId: Int
        val viewDataBinding: ViewDataBinding?
        when (viewType) {
            R.layout.viewholder_feature_item -> {
                layoutId = viewType
                viewDataBinding = DataBindingUtil.inflate(mInflater, layoutId, parent, false)
            }
            else -> {
                throw IllegalArgumentException("Invalid View type:$viewType")
            }
        }
        // A null inflation result throws IllegalAccessError instead of returning a holder.
        return viewDataBinding?.let {
            FeatureItemViewHolder(
                it as ViewholderFeatureItemBinding,
                onClick,
            )
        }
            ?: throw IllegalAccessError("DataBinding Error for $layoutId")
    }

    override fun onBindViewHolder(holder: FeatureItemViewHolder, position: Int) {
        holder.onBindData(itemList[position])
    }

    override fun getItemViewType(position: Int): Int = itemList[position].uiType

    override fun getItemCount(): Int = itemList.size

    /**
     * Only reassigns the list; this method makes no notify call.
     */
    fun submitList(itemList: List<FeatureItemUiModel>) {
        this.itemList = itemList
    }
}
