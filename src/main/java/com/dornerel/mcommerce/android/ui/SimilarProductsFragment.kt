/*
 * Lists products similar to one given product by configuring the shared product-list base with its
 * view model, layouts, sort options and title. newInstance stores the product id under
 * "selectionarg" and an optional page title under "selectionarg1". postInit copies the id into the
 * view model and turns the header on. setTitle falls back to a string resource when no title was
 * passed.
 */
package com.dornerel.mcommerce.android.ui

import android.os.Bundle
import androidx.lifecycle.ViewModelProviders
import com.dornerel.mcommerce.android.R
import com.dornerel.mcommerce.android.viewmodel.SimilarProductsViewModel

/**
 * Instances should come from newInstance with the product id in arguments; the public
 * no-argument constructor is kept for the framework to re-create the fragment.
 */
class SimilarProductsFragment constructor() :
    BaseProductListFragment<SimilarProductsViewModel>() {
    companion object {
        @JvmStatic
        @JvmOverloads
        fun newInstance(productId: String, pageTitle: String? = null): SimilarProductsFragment {
            val fragment = SimilarProductsFragment()
            fragment.arguments = Bundle().apply {
                putString("selectionarg", productId)
                // The title key is only written when a title is given, so setTitle can fall back
                // to its default.
                pageTitle?.let { putString("selectionarg1", pageTitle) }
            }

            return fragment
        }
    }

    override fun setViewModel(): SimilarProductsViewModel =
        ViewModelProviders.of(this).get(SimilarProductsViewModel::class.java)

    override fun setItemLayout(): Int = R.layout.pl_aisles_item_layout_tom

    override fun setHeaderListLayout(): Int = R.layout.club_card_special_details_header

    override fun setInitSortOptionPosition(): Int = 1

    override fun setSortOptions(): Int = R.array.sort_values_for_productListByBloomReach

    override fun postInit() {
        mViewModel.hasHeader = true
        // A missing key yields "" from getString, and missing arguments yield "" through the
        // elvis.
        mViewModel.productId = arguments?.getString("selectionarg", "") ?: ""
    }

    override fun setTitle(): String = (arguments?.get("selectionarg1") as? String) ?: getString(R.string.related_products_title)

    /**
     * No tracking for this screen.
     */
    override fun trackState() {
    }
}
