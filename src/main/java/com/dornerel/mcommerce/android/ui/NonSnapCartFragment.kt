/*
 * Shows the non-SNAP cart items in a ProductAdapter that shares the activity's view model and
 * product listener. Every fetch or delete opens a progress dialog, and whichever of the two
 * live-data sources emits next closes it and calls notifyCart. deleteItem is the entry point used
 * from outside.
 */
package com.dornerel.mcommerce.android.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.dornerel.mcommerce.android.R
import com.dornerel.mcommerce.android.adapters.ProductAdapter
import com.dornerel.mcommerce.android.databinding.NonSnapCartFragmentBinding
import com.dornerel.mcommerce.android.preferences.CartPreferences
import com.dornerel.mcommerce.android.repository.CartRepository
import com.dornerel.mcommerce.android.util.Settings
import com.dornerel.mcommerce.android.viewmodel.NonSnapCartViewModel

/**
 * The cart items that can't be paid with SNAP/EBT. MainActivity's product listener hands a removed
 * item to deleteItem; the list refreshes from the view model's live data.
 */
class NonSnapCartFragment : BaseFragment() {

    /**
     * Not private, so code outside this class can reach it.
     */
    lateinit var viewModel: NonSnapCartViewModel
    private lateinit var binding: NonSnapCartFragmentBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.non_snap_cart_fragment, container, false)
        viewModel = ViewModelProvider(this, NonSnapCartViewModel.Factory(CartRepository(),
            CartPreferences(Settings.GetSingltone().appContext))).get(NonSnapCartViewModel::class.java)
        binding.viewModel = viewModel
        binding.fragment = this
        // Taps on a row go to the activity's product listener, not to this fragment.
        binding.rvNonSnapCart.adapter = ProductAdapter(activity.viewModel, activity.productListener)
        initViews(binding.root)
        // Needed for onPrepareOptionsMenu below to be called.
        setHasOptionsMenu(true)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // One observer serves both sources, so a result from either one closes the dialog and
        // refreshes the cart.
        val refresh = Observer<Any?> {
            endProgressDialog()
            viewModel.notifyCart()
        }
        viewModel.nonSnapCartLiveData.observe(viewLifecycleOwner, refresh)
        viewModel.nonSnapCartLiveDataLegacy.observe(viewLifecycleOwner, refresh)
        // The dialog stays open until one of the observers above fires.
        startProgressDialog(getString(R.string.please_wait), context)
        viewModel.fetchCart()
    }

    fun deleteItem(productId: String?) {
        // A null id returns before the dialog opens, so no dialog is left waiting for a result.
        productId ?: return
        startProgressDialog(getString(R.string.please_wait), context)
        viewModel.deleteCartItem(productId)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        // Hides only the cart and search items; the scan item is left as it is.
        menu.findItem(R.id.menu_cart)?.isVisible = false
        menu.findItem(R.id.menu_search)?.isVisible = false
        showCustomActionBar(true, this, null,
            ActionBarProperties(View.VISIBLE, View.GONE, View.GONE, getString(R.string.non_snap_cart_title)))
    }
}
