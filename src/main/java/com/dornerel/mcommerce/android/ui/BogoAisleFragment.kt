/*
 * Aisle list for the BOGO specials: the title comes from a string resource, and the view model is
 * built through a factory with a new AisleRepository. A click opens BogoProductListFragment,
 * passing the aisle's catalog URL name and display name as arguments.
 */
package com.dornerel.mcommerce.android.ui

import android.os.Bundle
import android.view.View

import androidx.lifecycle.ViewModelProviders

import com.dornerel.mcommerce.android.R
import com.dornerel.mcommerce.android.adapters.DataViewHolder
import com.dornerel.mcommerce.android.model.AisleObject
import com.dornerel.mcommerce.android.repository.AisleRepository
import com.dornerel.mcommerce.android.viewmodel.BogoAisleViewModel

class BogoAisleFragment : BaseCatalogAislesFragment<BogoAisleViewModel>() {

    override fun setTitle(): String {
        // Needs the fragment attached; with no context the cast of null to String throws.
        return context?.getString(R.string.specials_bogo) as String
    }

    override fun onAisleItemClickListener(view: View, aisleObject: AisleObject, dataHolder: DataViewHolder) {
        // Set arguemnts to fragment
        val bundleVar = Bundle()
        // These keys must match the ones BogoProductListFragment reads in setTitle and postInit.
        bundleVar.putString("selectionarg", aisleObject.catalogUrlName)
        bundleVar.putString("selectionarg1", aisleObject.name)

        val bogoProductListFragment = BogoProductListFragment()
        bogoProductListFragment.arguments = bundleVar
        bogoProductListFragment.setCurrentFragmentTAG("bogodetails")
        // The same "bogodetails" tag is both stored on the new fragment and passed to addFragment.
        addFragment(bogoProductListFragment, "bogodetails", "savings")
    }

    override fun setViewModel(): BogoAisleViewModel {
        return ViewModelProviders.of(this, BogoAisleViewModel.Factory(AisleRepository())).get(BogoAisleViewModel::class.java)
    }
}
