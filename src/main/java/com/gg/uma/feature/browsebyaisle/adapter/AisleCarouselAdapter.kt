/*
 * Feeds a RecyclerView with AisleUiData items, each shown through a data-bound
 * AisleCarouselViewHolder. Each item's uiType doubles as the view type and as the layout resource
 * id, so getItemViewType and onCreateViewHolder must agree on it. The click listener and the
 * deal-count flag passed to the constructor are shared by every holder. submitData only swaps the
 * backing list.
 */
package com.gg.uma.feature.browsebyaisle.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import com.gg.uma.base.BaseUiModel
import com.gg.uma.base.listener.OnClick
import com.gg.uma.feature.browsebyaisle.viewholder.AisleCarouselViewHolder
import com.gg.uma.feature.onboard.aisle.uimodel.AisleUiData
import com.dornerel.mcommerce.android.R
import com.dornerel.mcommerce.android.databinding.ViewholderAisleCarouselItemBinding

class AisleCarouselAdapter(
    private var itemList: List<AisleUiData>,
    private val onClick: OnClick<BaseUiModel>,
    private val showDealCount: Boolean
) : RecyclerView.Adapter<AisleCarouselViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AisleCarouselViewHolder {
        val mInflater = LayoutInflater.from(parent.context)
        val layoutId: Int
        val viewDataBinding: ViewDataBinding?
        when (viewType) {
            R.layout.viewholder_aisle_carousel_item -> {
                layoutId = viewType
                viewDataBinding = DataBindingUtil.inflate(mInflater, layoutId, parent, false)
            }
            else -> {
                throw IllegalArgumentException("Invalid View type:$viewType")
            }
        }
            // A null binding from DataBindingUtil ends in IllegalAccessError naming the layout id,
            // instead of a null holder.
            return viewDataBinding?.let {
                AisleCarouselViewHolder(
                    it as ViewholderAisleCarouselItemBinding,
                    onClick, showDealCount
                )
            }
                ?: throw IllegalAccessError("DataBinding Error for $layoutId")
    }

    override fun onBindViewHolder(holder: AisleCarouselViewHolder, position: Int) {
        holder.onBindData(itemList[position])
    }

    /**
     * This value comes back as viewType in onCreateViewHolder, which accepts only the aisle
     * carousel layout.
     */
    override fun getItemViewType(position: Int): Int = itemList[position].uiType

    override fun getItemCount(): Int = itemList.size

    /**
     * Replaces the list reference without any notify call, so getItemCount and onBindViewHolder
     * read the new list whenever RecyclerView next asks for them.
     */
    fun submitData(itemList: List<AisleUiData>) {
        this.itemList = itemList
    }
}
