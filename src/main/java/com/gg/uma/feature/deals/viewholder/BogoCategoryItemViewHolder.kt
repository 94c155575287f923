/*
 * Binds a BOGO category row and fills its carousel view with a product carousel under a fixed id.
 * Products are shown by a ProductAdapter that shares the activity view model, the product listener
 * of MainActivity and the outer click listener. refreshCartCount later finds that carousel by the
 * same id to refresh the product list.
 */
package com.gg.uma.feature.deals.viewholder

import com.gg.uma.base.BaseUiModel
import com.gg.uma.base.BaseViewHolder
import com.gg.uma.base.listener.OnClick
import com.gg.uma.feature.deals.uimodel.BogoCategoriesUiModel
import com.gg.uma.util.CarouselViewUtils
import com.dornerel.coreui.customviews.carousel.model.Carousel
import com.dornerel.mcommerce.android.R
import com.dornerel.mcommerce.android.adapters.ProductAdapter
import com.dornerel.mcommerce.android.model.ProductModel
import com.dornerel.mcommerce.android.databinding.ViewholderBogoCategoriesBinding
import com.dornerel.mcommerce.android.ui.MainActivity
import com.dornerel.mcommerce.android.util.refreshList
import com.dornerel.mcommerce.android.viewmodel.MainActivityViewModel

internal class BogoCategoryItemViewHolder(
    private val binding: ViewholderBogoCategoriesBinding,
    private val onClick: OnClick<BaseUiModel>,
    private val viewModel: MainActivityViewModel
) :
    BaseViewHolder<BaseUiModel>(binding.root) {

    override fun onBindData(data: BaseUiModel) {
        // The declared type is BaseUiModel, so the adapter must send only BogoCategoriesUiModel
        // here; any other model throws ClassCastException.
        binding.uiModel = data as BogoCategoriesUiModel
        binding.itemClickListener = onClick
        binding.pos = bindingAdapterPosition
        // When productItemList is null, no carousel is added during this bind.
        data.productItemList?.let {
            // The carousel is registered under BOGO_DEALS_CAROUSEL_ID so refreshCartCount can look
            // it up later.
            binding.cvBogoDeals.addCarousel(
                CarouselViewUtils.getCarousel(
                    id = BOGO_DEALS_CAROUSEL_ID,
                    productList = it,
                    isDepartmentFragment = true,
                    adapterSettings = Carousel.AdapterSettings(
                        ProductAdapter(
                            viewModel = viewModel,
                            (binding.cvBogoDeals.context as MainActivity).productListener,
                            onClick = onClick
                        ),
                        { adapter, list ->
                            @Suppress("UNCHECKED_CAST")
                            (adapter as ProductAdapter).setData(list as List<ProductModel>)
                        }
                    ),
                    productGap = R.dimen.space_between_products
                ) {}
            )
        }
        binding.executePendingBindings()
    }

    /**
     * If no carousel has that id or its adapter is not a ProductAdapter, the nullable lookups and
     * the as? cast make this call do nothing.
     */
    fun refreshCartCount() {
        (binding.cvBogoDeals.getCarouselById(BOGO_DEALS_CAROUSEL_ID)?.adapterSettings?.adapter as? ProductAdapter)?.refreshList()
    }

    companion object {
        private const val BOGO_DEALS_CAROUSEL_ID = "bogo_deals_carousel"
    }

}
