/*
 * Shows a product list for one recommendations box by filling in the hooks of
 * BaseProductListFragment. newInstance stores the box id and title in the fragment arguments,
 * setViewModel builds an AdobeRecsViewModel over a new ProductListRepository, and postInit turns
 * off the header and copies the box id onto the view model. setTitle and postInit cast those
 * arguments straight to String, so the fragment must be created through newInstance.
 */
package com.dornerel.mcommerce.android.ui

import android.os.Bundle
import androidx.lifecycle.ViewModelProviders
import com.dornerel.mcommerce.android.R
import com.dornerel.mcommerce.android.repository.ProductListRepository
import com.dornerel.mcommerce.android.viewmodel.AdobeRecsViewModel

class AdobeRecsFragment : BaseProductListFragment<AdobeRecsViewModel>() {

    companion object {
        @JvmStatic
        fun newInstance(title: String, mBox: String, currentFragment: String): AdobeRecsFragment {
            val fragment = AdobeRecsFragment()
            val bundle = Bundle()
            bundle.putString("selectionarg", mBox) //For cath mBox id
            bundle.putString("selectionarg1", title) //For Title
            fragment.arguments = bundle
            // The tag is kept on the instance as a field, not in the arguments bundle.
            fragment.currentFragmentTAG = currentFragment
            return fragment
        }
    }

    override fun setViewModel(): AdobeRecsViewModel {
        return ViewModelProviders.of(this, AdobeRecsViewModel.Factory(
            ProductListRepository()
        )).get(AdobeRecsViewModel::class.java)
    }

    override fun setTitle(): String {
        return (arguments?.get("selectionarg1")) as String

    }

    override fun setItemLayout(): Int {
       return R.layout.pl_aisles_item_layout_tom
    }

    override fun setHeaderListLayout(): Int {
        return R.layout.club_card_special_details_header
    }

    override fun setSortOptions(): Int {
        return R.array.sort_values_for_deals
    }

    override fun setInitSortOptionPosition(): Int {
        return -1
    }

    override fun postInit() {
        mViewModel.hasHeader = false
        // The view model gets the box id here, so it is set only once postInit runs.
        mViewModel.mBox = (arguments?.get("selectionarg")) as String
    }

    override fun trackState() {

    }
}
