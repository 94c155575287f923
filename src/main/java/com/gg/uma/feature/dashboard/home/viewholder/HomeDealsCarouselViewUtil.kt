/*
 * Extension helpers that reuse a CarouselView's carousel by id for deals or products. Each public
 * function looks the carousel up by id, builds and adds one with the matching adapter if none
 * exists, then pushes the current list into that adapter. The private builders give the Carousel a
 * listSetter that casts the adapter and data back to concrete types. Data routed through that
 * setter must therefore match the adapter chosen here.
 */
package com.gg.uma.feature.dashboard.home.viewholder

import com.gg.uma.base.BaseUiModel
import com.gg.uma.base.listener.OnClick
import com.gg.uma.feature.deals.adapter.DealsCarouselAdapter
import com.gg.uma.feature.deals.uimodel.DealUiModel
import com.dornerel.coreui.customviews.carousel.CarouselView
import com.dornerel.coreui.customviews.carousel.model.Carousel
import com.dornerel.mcommerce.android.R
import com.dornerel.mcommerce.android.adapters.ProductAdapter
import com.dornerel.mcommerce.android.adapters.ProductListener
import com.dornerel.mcommerce.android.model.ProductModel
import com.dornerel.mcommerce.android.viewmodel.MainActivityViewModel

/**
 * Builds or refreshes a home deals carousel bound to [DealsCarouselAdapter].
 */
fun CarouselView.createOrUpdateHomeDealsCarousel(
    id: String,
    dealUiModels: List<DealUiModel>,
    onClick: OnClick<BaseUiModel>,
) {
    // On the first call for an id, getCarouselById returns null, so a carousel seeded with
    // dealUiModels is built and added. Later calls with the same id reuse it.
    val carouselView = getCarouselById(id) ?: createCarousel(id, onClick, dealUiModels).also {
        addCarousel(it)
    }
    // The safe cast means that if this id holds a carousel with a different adapter, the refresh
    // is skipped without an exception. On a freshly built carousel the list is handed over twice:
    // once as Carousel data and once here.
    val adapter = carouselView.adapterSettings?.adapter as? DealsCarouselAdapter
    adapter?.refreshList(dealUiModels)
}

/**
 * Creates a [Carousel] with [DealsCarouselAdapter] and
 * [R.dimen.default_carousel_view_padding].
 */
private fun createCarousel(
    id: String,
    onClick: OnClick<BaseUiModel>,
    dealUiModels: List<DealUiModel>,
): Carousel =
    Carousel(
        carouselId = id,
        title = "",
        isPaddingNeeded = false,
        data = dealUiModels,
        itemPadding = R.dimen.default_carousel_view_padding,
        status = Carousel.Status.DONE,
        adapterSettings = Carousel.AdapterSettings(
            DealsCarouselAdapter(onClick),
            listSetter = { adapter, data ->
                (adapter as DealsCarouselAdapter).refreshList(data as List<DealUiModel>)
            },
        ),
    )


/**
 * Builds or refreshes a home product carousel bound to [ProductAdapter].
 */
fun CarouselView.createOrUpdateHomeProductsCarousel(
    id: String,
    viewmodel: MainActivityViewModel,
    productListener: ProductListener,
    productModels: List<ProductModel>,
) {
    // Uses the same lookup-or-create pattern as the deals carousel, but builds a ProductAdapter
    // and seeds it with productModels.
    val carouselView = getCarouselById(id) ?: createProductCarousel(id, viewmodel, productListener, productModels).also {
        addCarousel(it)
    }
    // If the carousel under this id does not hold a ProductAdapter, setData is skipped and the
    // shown products stay as they were.
    val adapter = carouselView.adapterSettings?.adapter as? ProductAdapter
    adapter?.setData(productModels)
}

/**
 * Creates a [Carousel] with [ProductAdapter] and
 * [R.dimen.space_between_products].
 */
private fun createProductCarousel(
    id: String,
    viewmodel: MainActivityViewModel,
    productListener: ProductListener,
    productModels: List<ProductModel>,
): Carousel =
    Carousel(
        carouselId = id,
        title = "",
        isPaddingNeeded = false,
        data = productModels,
        itemPadding = R.dimen.space_between_products,
        status = Carousel.Status.DONE,
        adapterSettings = Carousel.AdapterSettings(
            ProductAdapter(viewmodel, productListener, false),
            listSetter = { adapter, data ->
                (adapter as ProductAdapter).setData(data as List<ProductModel>)
                adapter.notifyDataSetChanged()
            },
        ),
    )
