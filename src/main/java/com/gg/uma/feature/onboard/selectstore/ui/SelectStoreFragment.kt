/*
 * The view model is made in onCreate on the fragment's own store, so it outlives view recreation.
 * Typed or passed searches go through the geocoder with FETCH_STORES. Each geocoder event then
 * shows an error, fills the search box or fetches the stores near the address. Any store result
 * hides the progress, and a selected store either goes back or opens the aisles.
 */
package com.gg.uma.feature.onboard.selectstore.ui

import android.location.Address
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.SearchView
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.gg.uma.base.BaseFragment
import com.gg.uma.feature.onboard.selectstore.uimodel.StoreAction
import com.gg.uma.feature.onboard.selectstore.viewmodel.SelectStoreViewModel
import com.gg.uma.feature.onboard.selectstore.viewmodel.SelectStoreViewModelFactory
import com.dornerel.mcommerce.android.R
import com.dornerel.mcommerce.android.databinding.FragmentSelectStoreBinding

/**
 * Store selection: the stores near the address or query it is opened with ("address", "query"),
 * or near what is searched here. Confirming saves the selected store; from the dashboard
 * ("FROM_DASHBOARD") it then goes back, during onboarding it goes on to the aisles.
 */
class SelectStoreFragment : BaseFragment(R.layout.fragment_select_store) {

    companion object {
        private const val ARG_QUERY = "query"
        private const val ARG_ADDRESS = "address"
        private const val ARG_FROM_DASHBOARD = "FROM_DASHBOARD"
    }

    private var binding: FragmentSelectStoreBinding? = null
    private lateinit var viewModel: SelectStoreViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(
            viewModelStore,
            SelectStoreViewModelFactory(requireActivity().application)
        )[SelectStoreViewModel::class.java]
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentSelectStoreBinding.bind(view).apply {
            viewmodel = viewModel
            lifecycleOwner = viewLifecycleOwner
            searchStoreView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                override fun onQueryTextSubmit(query: String?): Boolean {
                    // A null or blank query starts no search; returning false leaves the submit to
                    // SearchView's default handling.
                    if (query.isNullOrBlank()) return false
                    searchStores(query)
                    return true
                }

                // Typing alone never searches; only a submit does.
                override fun onQueryTextChange(newText: String?) = false
            })
        }
        observeViewModel()
        // The arguments are acted on only at first creation, so a recreated view does not fetch
        // again.
        if (savedInstanceState == null) {
            val address = arguments?.getParcelable<Address>(ARG_ADDRESS)
            val query = arguments?.getString(ARG_QUERY)
            // A passed address wins over a query; with neither, nothing loads until the user
            // searches.
            when {
                address != null -> {
                    showProgress()
                    viewModel.fetchStoresData(userAddress = address)
                }
                !query.isNullOrBlank() -> {
                    // setQuery does not submit here, so the search runs once, by the direct call
                    // below.
                    binding?.searchStoreView?.setQuery(query, false)
                    searchStores(query)
                }
            }
        }
    }

    private fun searchStores(query: String) {
        // Both the keyboard hiding and the progress come before geocoding. The progress ends when
        // stores arrive or when the geocoder finds no address.
        showSoftwareKeyboard(false)
        showProgress()
        viewModel.getAddressFromGeocoder(query = query, action = StoreAction.FETCH_STORES)
    }

    private fun observeViewModel() {
        viewModel.geocoderAddress.observe(viewLifecycleOwner) { state ->
            val address = state?.address
            when {
                // A null state also lands here, and because its action is null it shows the
                // invalid-address error. Only HIDE_PROGRESS hides the progress without any
                // message.
                address == null -> {
                    hideProgress()
                    if (state?.action != StoreAction.HIDE_PROGRESS) showError(getString(R.string.invalid_address))
                }
                // The box gets the address's first line, and no stores are fetched.
                state.action == StoreAction.UPDATE_SEARCHVIEW_QUERY ->
                    binding?.searchStoreView?.setQuery(address.getAddressLine(0), false)
                else -> viewModel.fetchStoresData(userAddress = address)
            }
        }
        // Any emission hides the progress, whatever stores it holds.
        viewModel.storeLiveData.observe(viewLifecycleOwner) { hideProgress() }
        viewModel.errorMessageLiveDataObserver.observe(viewLifecycleOwner) { showError(it) }
        viewModel.screenNavigationLiveDataObserver.observe(viewLifecycleOwner) {
            findNavController().navigate(it.screenNavigationAction, it.extraData)
        }
        viewModel.storeSelectedLiveData.observe(viewLifecycleOwner) { selected ->
            if (selected != true) return@observe
            // getBoolean gives false when the key is absent, and null arguments compare unequal to
            // true, so both take the onboarding path.
            if (arguments?.getBoolean(ARG_FROM_DASHBOARD) == true) {
                findNavController().popBackStack()
            } else {
                findNavController().navigate(R.id.aisleDataSelectionFragment)
            }
        }
        // Any back event pops the screen, whatever its value.
        viewModel.searchBackBtnLiveData.observe(viewLifecycleOwner) {
            findNavController().popBackStack()
        }
    }

    override fun onDestroyView() {
        // Clearing the binding keeps the fragment from holding the destroyed views until the next
        // onViewCreated.
        binding = null
        super.onDestroyView()
    }
}
