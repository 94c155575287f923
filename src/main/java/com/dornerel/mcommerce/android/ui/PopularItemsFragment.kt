/*
 * Sets up the shared product-list fragment for popular items by overriding BaseProductListFragment
 * hooks for the view model, title, sort options, and item and header layouts. It also refreshes
 * the list whenever the fragment is shown again.
 */
package com.dornerel.mcommerce.android.ui

import androidx.lifecycle.ViewModelProviders
import com.dornerel.mcommerce.android.R
import com.dornerel.mcommerce.android.viewmodel.PopularItemsViewModel

class PopularItemsFragment : BaseProductListFragment<PopularItemsViewModel>() {

    override fun setViewModel(): PopularItemsViewModel {
        // Gets the view model through its Factory with this fragment as owner, so the instance
        // lives with the fragment and survives configuration changes.
        return ViewModelProviders.of(this,
                PopularItemsViewModel.Factory()).get(PopularItemsViewModel::class.java)
    }


    override fun setTitle(): String {
        return resources.getString(R.string.must_have_grabs)
    }

    override fun refreshAdapter() {
        super.refreshAdapter()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Runs only when the fragment moves from hidden to shown, as in a show/hide transaction,
        // so returning to it reloads the adapter.
        if (!hidden) {
            refreshAdapter()
        }
    }

    override fun trackState() {
    }

    override fun setInitSortOptionPosition(): Int {
        // Starting position in the sort_values_for_aisle array returned by setSortOptions.
        return 3
    }

    override fun setSortOptions(): Int {
        return R.array.sort_values_for_aisle
    }

    override fun setItemLayout(): Int {
        return R.layout.pl_aisles_item_layout_tom
    }

    override fun setHeaderListLayout(): Int {
        return R.layout.club_card_special_details_header
    }

    override fun postInit() {

    }


}
