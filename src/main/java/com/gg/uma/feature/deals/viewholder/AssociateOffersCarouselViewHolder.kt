/*
 * Shows a horizontal list of associate offers inside a parent list row. The holder registers
 * itself as the click listener for both its own layout and the nested HomeDataAdapter, and each
 * callback is forwarded to the outer onClick. Rebinding reuses the nested adapter when one is
 * already attached.
 */
package com.gg.uma.feature.deals.viewholder

import android.view.View
import com.gg.uma.base.BaseUiModel
import com.gg.uma.base.BaseViewHolder
import com.gg.uma.base.listener.OnClick
import com.gg.uma.feature.dashboard.home.adapter.HomeDataAdapter
import com.gg.uma.feature.deals.uimodel.AssociateOffersCarouselUiModel
import com.dornerel.mcommerce.android.databinding.ViewholderAssociateOffersCarouselBinding
import com.dornerel.mcommerce.android.viewmodel.MainActivityViewModel

class AssociateOffersCarouselViewHolder(
    private val binding: ViewholderAssociateOffersCarouselBinding,
    private val onClick: OnClick<BaseUiModel>,
    private val mainViewModel: MainActivityViewModel
) :
    BaseViewHolder<AssociateOffersCarouselUiModel>(binding.root), OnClick<BaseUiModel> {
    override fun onBindData(data: AssociateOffersCarouselUiModel) {
        binding.model = data
        // The holder itself, not the outer listener, so layout clicks pass through the overrides
        // below.
        binding.listener = this
        binding.position = absoluteAdapterPosition
        binding.apply {
            // On a recycled holder the existing adapter gets the new coupons through refreshDeals;
            // a new HomeDataAdapter is built only when no adapter of that type is attached yet,
            // such as on the first bind.
            if (binding.rvAssociateOffers.adapter is HomeDataAdapter) {
                val homeDataAdapter = binding.rvAssociateOffers.adapter as HomeDataAdapter
                homeDataAdapter.refreshDeals(data.couponsList)
            } else {
                binding.rvAssociateOffers.adapter =
                    HomeDataAdapter(data.couponsList, this@AssociateOffersCarouselViewHolder, mainViewModel)
            }
        }
        binding.executePendingBindings()

    }

    /**
     * Passes the model, position, tag and view to the outer listener unchanged.
     */
    override fun onClick(dataModel: Any, pos: Int, tag: String, view: View?) {
        onClick.onClick(dataModel, pos, tag, view)
    }

     override fun onClick(view: View, dataModel: Any?) {
        // Runs the interface's default implementation first, then forwards the same arguments to
        // the outer listener.
        super<OnClick>.onClick(view, dataModel)
         onClick.onClick(view, dataModel)
    }

    companion object {
        private val TAG = AssociateOffersCarouselViewHolder::class.java
    }
}
