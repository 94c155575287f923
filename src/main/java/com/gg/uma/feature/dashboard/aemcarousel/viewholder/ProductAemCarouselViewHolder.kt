package com.gg.uma.feature.dashboard.aemcarousel.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.gg.uma.base.BaseUiModel
import com.gg.uma.base.BaseViewHolder
import com.gg.uma.base.listener.OnClick
import com.gg.uma.feature.dashboard.aemcarousel.uimodel.ProductAemCarouselUiModel
import com.gg.uma.feature.dashboard.home.viewholder.createOrUpdateHomeProductsCarousel
import com.dornerel.mcommerce.android.adapters.ProductAdapter
import com.dornerel.mcommerce.android.databinding.ViewholderAemProductCarouselBinding
import com.dornerel.mcommerce.android.model.setCarouselSectionTitle
import com.dornerel.mcommerce.android.ui.MainActivity
import com.dornerel.mcommerce.android.util.refreshList
import com.dornerel.mcommerce.android.viewmodel.MainActivityViewModel

/**
 * View holder class for binding an AEM product carousel [ProductAemCarouselUiModel] within a [RecyclerView].
 * @property binding View data binding instance
 * @property viewmodel Common viewmodel instance
 * @property onClick On click listener to provide click callback to the listener
 */
class ProductAemCarouselViewHolder(
    private val binding: ViewholderAemProductCarouselBinding,
    private val onClick: OnClick<BaseUiModel>,
    private val viewmodel: MainActivityViewModel
) : BaseViewHolder<BaseUiModel>(binding.root) {

    companion object {
        /**
         * Identifier for the product carousel within the AEM content.
         * This ID is used to differentiate and manage this specific carousel
         * among other potential carousels or content elements on the page.
         */
        private const val PRODUCT_AEM_CAROUSEL = "product_aem_carousel"
    }
    override fun onBindData(data: BaseUiModel) {
        // The cast throws if any other model is bound to this holder.
        val model = (data as ProductAemCarouselUiModel)
        binding.model = model
        binding.itemClickListener = onClick
        // A null list skips building the carousel, but the model and click listener are still
        // bound.
        model.productList?.let {
            it.toMutableList().setCarouselSectionTitle(model.title)
            // The context must be a MainActivity or this cast throws. The same
            // PRODUCT_AEM_CAROUSEL id lets refreshCartCount find this carousel later.
            binding.cvProductAemCarousel.createOrUpdateHomeProductsCarousel(
                PRODUCT_AEM_CAROUSEL,
                viewmodel,
                (binding.cvProductAemCarousel.context as MainActivity).productListener,
                model.productList
            )
        }
        // Applies the bindings now rather than on the next frame, so recycled views don't briefly
        // show the previous model.
        binding.executePendingBindings()
    }

    /**
     * Does nothing until the carousel has been created or when its adapter is not a
     * ProductAdapter.
     */
    fun refreshCartCount() {
        (binding.cvProductAemCarousel.getCarouselById(PRODUCT_AEM_CAROUSEL)?.adapterSettings?.adapter as? ProductAdapter)?.refreshList()
    }
}
