/*
 * Keeps the related-products carousel on the product details screen in line with each DataWrapper
 * result it observes. On SUCCESS it replaces the carousel entry with id CAROUSEL_PRODUCTS, built
 * by the view model from the data, and attaches a view-all handler. Any other status removes that
 * entry and shows an error dialog whose positive action fetches related products again.
 */
package com.dornerel.mcommerce.android.ui

import android.content.DialogInterface
import android.view.Gravity
import androidx.lifecycle.Observer
import com.dornerel.mcommerce.android.R
import com.dornerel.mcommerce.android.model.ProductModel
import com.dornerel.mcommerce.android.repository.DataWrapper

class ProductsRelatedObserver<T>( private val fragment:ProductDetailsFragment): Observer<DataWrapper<List<ProductModel>>> {
    override fun onChanged(result: DataWrapper<List<ProductModel>>) {
        result?.let {
            when (it.status) {
                DataWrapper.STATUS.SUCCESS -> {
                    // A null or empty list first removes the entry, and replaceCarousel below
                    // still runs with the list from orEmpty().
                    if(it.data.isNullOrEmpty()) {
                        fragment.requireView().findViewById<com.dornerel.coreui.customviews.carousel.CarouselView>(R.id.carouselView)?.removeCarouselById("CAROUSEL_PRODUCTS")
                    }
                    // The lowercased related-products label is passed to the adapter settings, and
                    // the final lambda is the view-all handler.
                    fragment.requireView().findViewById<com.dornerel.coreui.customviews.carousel.CarouselView>(R.id.carouselView)?.replaceCarousel(fragment.viewModel.getCarousel("CAROUSEL_PRODUCTS",
                        fragment.getString(R.string.label_related_products),it.data.orEmpty(),true,fragment.getRelatedProductsAdapterSettings(fragment.getString(R.string.label_related_products).lowercase()),{
                            // View all opens the similar products of the product shown.
                            fragment.activity.viewModel.openSimilarItems(ProductModel.parse(fragment.viewModel.product))
                            // After opening similar items, logs an impression for the product view
                            // of the holder at adapter position 0, and only when data is
                            // non-empty.
                            if(!it.data.isNullOrEmpty())
                                fragment.requireView().findViewById<com.dornerel.coreui.customviews.carousel.CarouselView>(R.id.carouselView)?.findViewHolderForAdapterPosition(0)?.apply {
                                    (itemView.findViewById<android.view.View>(R.id.product))?.let { productSubView->
                                        fragment.logAnalyticCustomComponentImpression(productSubView)
                                    }
                                }
                        }))
                }
                else -> {
                    fragment.requireView().findViewById<com.dornerel.coreui.customviews.carousel.CarouselView>(R.id.carouselView)?.removeCarouselById("CAROUSEL_PRODUCTS")
                    // The first listener calls fetchRelatedProducts again. The second has an empty
                    // body.
                    fragment.displayError(it.errorCode, it.message, DialogInterface.OnClickListener { _, _ -> fragment.viewModel.fetchRelatedProducts() }, DialogInterface.OnClickListener { _, _ -> }, Gravity.START)
                }
            }
        }
    }
}
