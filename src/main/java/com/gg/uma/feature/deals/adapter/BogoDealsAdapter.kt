/*
 * Shows a fixed list of UI models as BOGO category rows in a RecyclerView. Each row is built by
 * BogoCategoryItemViewHolder, which is given the shared click listener and MainActivityViewModel.
 * A row's view type is its model's uiType, which must equal the viewholder_bogo_categories layout
 * id. Every holder created is kept in the base adapter's viewHolders, so refreshProductCarousels
 * can later ask each of them to refresh its cart count without rebinding.
 */
package com.gg.uma.feature.deals.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.gg.uma.base.BaseRecyclerAdapter
import com.gg.uma.base.BaseUiModel
import com.gg.uma.base.BaseViewHolder
import com.gg.uma.base.listener.OnClick
import com.gg.uma.feature.deals.uimodel.BogoCategoriesUiModel
import com.gg.uma.feature.deals.viewholder.BogoCategoryItemViewHolder
import com.dornerel.mcommerce.android.R
import com.dornerel.mcommerce.android.databinding.ViewholderBogoCategoriesBinding
import com.dornerel.mcommerce.android.viewmodel.MainActivityViewModel

class BogoDealsAdapter(private val uiModelList: List<BaseUiModel>,
                       private val onClick: OnClick<BaseUiModel>,
                       private val viewModel: MainActivityViewModel) :
    BaseRecyclerAdapter<BaseUiModel>() {

    companion object {
        private const val TAG = "BogoDealsExpandableAdapter"
    }

    override fun getItemCount(): Int {
        return uiModelList.size
    }

    override fun getItemViewType(position: Int): Int {
        // Returns a layout resource id, so onCreateViewHolder can use viewType directly as the
        // layout to inflate.
        return uiModelList[position].uiType
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<BaseUiModel> {
        val inflater = LayoutInflater.from(parent.context)

        return when (viewType) {
            // Only this layout is accepted; a model with any other uiType makes creation fail with
            // IllegalArgumentException.
            R.layout.viewholder_bogo_categories -> {
                val binding = DataBindingUtil.inflate<ViewholderBogoCategoriesBinding>(
                    inflater, viewType, parent, false
                ) ?: throw IllegalAccessError("DataBinding Error for $viewType")
                val viewHolder = BogoCategoryItemViewHolder(binding, onClick, viewModel)
                // Recorded so that refreshProductCarousels can reach this holder later; nothing in
                // this class removes holders from the collection.
                viewHolders.add(viewHolder)
                viewHolder
            } else -> {
                throw IllegalArgumentException("Invalid View type: $viewType")
            }
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder<BaseUiModel>, position: Int) {
        val bogoCategoriesUiModel = uiModelList[position]
        // The cast throws ClassCastException if the model at this position is not a
        // BogoCategoriesUiModel, so the list must hold only that type.
        holder.onBindData(bogoCategoriesUiModel as BogoCategoriesUiModel)
    }

    fun refreshProductCarousels() {
        for (holder in viewHolders) {
            if (holder is BogoCategoryItemViewHolder) {
                // Refreshes cart counts in place instead of notifying the adapter, so no row is
                // rebound.
                holder.refreshCartCount()
            }
        }
    }
}
