/*
 * Searches stores through StoreLocatorViewModel and LocationsRepository and lists them in
 * StoreListAdapter. As MapComponents, the fragment hands the list its child fragment manager, the
 * recycler view and mapListener. Every request goes through search, which hides the zip error,
 * starts the spinner and falls back to the module's saved search text. The view model answers
 * through updateUILiveData and storesErrorEvent. Panning only records the map center, and a later
 * refresh searches around that point instead of the zip. Choosing a store either returns to the
 * previous back stack entry or moves on.
 */
package com.dornerel.pharmacy.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.dornerel.coreui.util.Banners
import com.dornerel.pharmacy.R
import com.dornerel.pharmacy.adapter.StoreListAdapter
import com.dornerel.pharmacy.databinding.StoreLocatorFragmentBinding
import com.dornerel.pharmacy.listener.MapComponents
import com.dornerel.pharmacy.pharmacylist.map.CustomMapListener
import com.dornerel.pharmacy.pharmacylist.map.Store
import com.dornerel.pharmacy.pharmacylist.ui.attachToHome
import com.dornerel.pharmacy.pharmacylist.ui.home
import com.dornerel.pharmacy.pharmacylist.ui.next
import com.dornerel.pharmacy.listener.ScreenType
import com.dornerel.pharmacy.repository.LocationsRepository
import com.dornerel.pharmacy.repository.StoresRequestType
import com.dornerel.pharmacy.util.PharmacyDataHelper
import com.dornerel.pharmacy.viewmodel.StoreLocatorViewModel
import com.google.android.gms.maps.model.LatLng

/**
 * Find a pharmacy: the stores that offer the chosen vaccine around a zip code or address, or
 * around where the map was moved to. Choosing one returns to the step that opened this screen.
 */
class StoreLocatorFragment : PharmacyBaseFragment(), MapComponents, CloseableFragment {
    lateinit var binding: StoreLocatorFragmentBinding
    lateinit var viewModel: StoreLocatorViewModel

    private val mapListener = object : CustomMapListener {
        // Null until the first pan. refreshStores uses it to choose between a lat/long search and
        // a zip search.
        override var latLng: LatLng? = null
        override fun onMapInteraction() {}
        override fun onPanned(latitude: Double, longitude: Double) {
            latLng = LatLng(latitude, longitude)
        }
        override fun onStoreDetailsClick(store: Store?) {
            // A null store is ignored.
            store?.let { viewModel.storeSelected(it) }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        attachToHome()
        viewModel = ViewModelProvider(
            this, StoreLocatorViewModel.Factory(requireContext(), Banners.getCurrentBanner(), false, LocationsRepository())
        ).get(StoreLocatorViewModel::class.java)
        binding = StoreLocatorFragmentBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.storeRecyclerView.adapter = StoreListAdapter(viewModel, this)
        binding.viewModel = viewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The requested text may be null, in which case search falls back to the saved
        // locationSearchData.
        viewModel.requestStores.observe(viewLifecycleOwner) { search(StoresRequestType.STORES_FETCH_ZIP_OR_ADDRESS, zipOrAddress = it) }
        viewModel.refreshStores.observe(viewLifecycleOwner) {
            val center = mapListener.latLng
            // The center is sent as decimal strings, so 40.7 and -74.0 become "40.7" and "-74.0".
            // Without a pan, an empty zip becomes null so that the saved text is used.
            if (center != null) search(StoresRequestType.STORES_FETCH_LAT_LONG, center.latitude.toString(), center.longitude.toString())
            else search(StoresRequestType.STORES_FETCH_ZIP_OR_ADDRESS, zipOrAddress = viewModel.zipCode.ifEmpty { null })
        }
        viewModel.updateUILiveData.observe(viewLifecycleOwner) {
            when (it) {
                StoreLocatorViewModel.SHOW_PROGRESS_SPINNER -> startProgressDialog(getString(R.string.pharmacy_loading), context)
                StoreLocatorViewModel.HIDE_PROGRESS_SPINNER -> endProgressDialog()
                StoreLocatorViewModel.STORE_SELECTED -> storeSelected()
            }
        }
        viewModel.storesErrorEvent.observe(viewLifecycleOwner) { error ->
            val storesError = error ?: return@observe
            endProgressDialog()
            // An empty zip code is shown inline on the field. Every other error opens an alert,
            // using an empty title or message where those are null.
            if (storesError.errorCode != StoreLocatorViewModel.ERROR_EMPTY_ZIP_CODE) {
                showAlertDialog(requireContext(), storesError.title.orEmpty(), storesError.message.orEmpty())
            } else {
                viewModel.zipCodeError = storesError.message.orEmpty()
                viewModel.showZipCodeError = true
            }
        }
        // The first search runs only when no list item has itemType 0, so a view recreated with
        // stores already loaded does not search again.
        if (viewModel.storesList.none { it.itemType == 0 }) {
            search(StoresRequestType.STORES_FETCH_ZIP_OR_ADDRESS, zipOrAddress = viewModel.zipCode.ifEmpty { null })
        }
    }

    /** Back to the step that asked for a pharmacy; from the vaccine list, on to the next step. */
    private fun storeSelected() {
        val backStack = parentFragmentManager
        // This needs at least two back stack entries and reads the one below the top; for example,
        // [VACCINES_LIST, STORE_LOCATOR] gives VACCINES_LIST.
        val previous = backStack.getBackStackEntryAt(backStack.backStackEntryCount - 2).name
        if (previous == ScreenType.VACCINES_LIST.name) {
            // From the vaccine list, a COVID-19 vaccine goes through the eligibility check first,
            // and any other vaccine goes straight to the scheduler.
            next(if (viewModel.covidVaccineSelected) ScreenType.COVID_ELIGIBLE else ScreenType.VACCINE_SCHEDULER)
        } else {
            // Any other opener is returned to by going back.
            home.backPressed()
        }
    }

    private fun search(type: StoresRequestType, latitude: String? = null, longitude: String? = null, zipOrAddress: String? = null) {
        viewModel.showZipCodeError = false
        startProgressDialog(getString(R.string.pharmacy_loading), context)
        // The view model gets either the given text or the module's saved search text, which may
        // itself be null.
        viewModel.fetchLocations(type, latitude, longitude, zipOrAddress ?: PharmacyDataHelper.moduleData?.locationSearchData)
    }

    /**
     * The map's fragments live as children of this fragment.
     */
    override fun fragmentManager(): FragmentManager = childFragmentManager

    override fun rootScrollView(): RecyclerView = binding.storeRecyclerView

    override fun mapListener(): CustomMapListener = mapListener
}
