/*
 * Shows gas stations on a map and in a bottom-sheet list, found either from a typed zip code or
 * city or from the device's location, and can open an external map app for directions to a
 * station. A typed query goes to the view model's geocoder, and the geocoderAddress result's
 * StoreAction decides what happens next: fetch stations, fill the search box, or move the camera.
 * Fetched stations come back through stationListLiveData and are drawn as markers. The location
 * path runs from a permission check through a location-settings check to fused location updates,
 * and ends in locationCallback, which either launches directions or fetches nearby stations
 * depending on waitingToLaunchGMap. The map arrives asynchronously after onActivityCreated, and
 * the station observer and first search are only started once it is ready.
 */
package com.gg.uma.feature.reward.gasstation.ui

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.IntentSender
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText

import androidx.appcompat.widget.SearchView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager

import com.gg.uma.base.BaseFragment
import com.gg.uma.common.UMASystemPreference
import com.gg.uma.common.model.ErrorDialogInfo
import com.gg.uma.feature.onboard.selectstore.uimodel.StoreAction
import com.gg.uma.feature.reward.gasstation.uimodel.GasStationUiModel
import com.gg.uma.feature.reward.gasstation.viewmodel.SelectGasStationViewModel
import com.gg.uma.feature.reward.gasstation.viewmodel.SelectGasStationViewModelFactory
import com.gg.uma.feature.reward.ui.StoreRefineDialogFragment
import com.gg.uma.util.DirectionCoordinates
import com.gg.uma.util.LocationUtils
import com.gg.uma.util.LogUtil
import com.gg.uma.util.Util
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsResponse
import com.google.android.gms.location.SettingsClient
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.tasks.Task
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.dornerel.mcommerce.android.R
import com.dornerel.mcommerce.android.databinding.FragmentSelectGasStationBinding

/**
 * Serves as both the search view's query listener and the map-ready callback, so typed searches
 * and the asynchronous map handoff both land in this class.
 */
class SelectGasStationFragment : BaseFragment(R.layout.fragment_select_gas_station),
    SearchView.OnQueryTextListener,
    OnMapReadyCallback {

    companion object {
        private const val TAG = "SelectGasStationFragment"
        /**
         * Default zoom for moveMapCamera, used when centering on the user or on a geocoded
         * address.
         */
        private const val CURRENT_LOCATION_ZOOM = 16.0f
        private const val MAP_ANCHOR_VALUE = 0.5f
        private const val DEFAULT_INDEX = 0
        /**
         * Passed as the padding argument of newLatLngBounds, so it is an edge margin in pixels
         * around the fitted stations rather than a zoom level.
         */
        private const val INITIAL_MAP_ZOOM = 100
        /**
         * Wide zoom used together with USA_LAT and USA_LONG for the first camera position before
         * any search has finished.
         */
        private const val MIN_MAP_ZOOM = 4.0f
        private const val USA_LAT = 36.3411666
        private const val USA_LONG = -112.3374289
        /**
         * ID of the text field inside the SearchView; initializeSearchStationView looks it up to
         * restyle it and prefill the saved zip code.
         */
        private const val SEARCH_ET_ID = com.appsflyer.R.id.search_src_text
    }

    /**
     * Set in onViewCreated and cleared in onDestroyView; every use goes through a safe call, so
     * callbacks arriving after the view is gone change nothing.
     */
    private var binding: FragmentSelectGasStationBinding? = null
    /**
     * Set while directions wait for the device location
     * before launching the external map app
     */
    private var waitingToLaunchGMap = false

    private lateinit var manager: FragmentManager
    /**
     * Null until onMapReady and again after onDestroyView; marker drawing and camera moves are
     * skipped while it is null.
     */
    private var map: GoogleMap? = null
    /**
     * Kept hidden from onActivityCreated until onMapReady has a usable map.
     */
    private lateinit var mapView: View
    /**
     * Created in onActivityCreated and replaced in fetchLocation; while it is null,
     * requestLocationUpdate subscribes nothing.
     */
    private var fusedLocationClient: FusedLocationProviderClient? = null
    /**
     * Set when the user asks for their own location, so the next fix recenters the map;
     * moveMapCamera clears it, so later fixes leave the camera where the user put it.
     */
    private var isCameraMovePending = false
    /**
     * Once true, requestLocationUpdate subscribes nothing more; fetchLocation subscribes
     * regardless of this flag.
     */
    private var requestedLocation = false
    /**
     * Latest fix from locationCallback; the location button reuses it instead of looking up a
     * last-known location.
     */
    private var currentLocation: LatLng? = null
    private lateinit var viewModel: SelectGasStationViewModel

    /**
     * Observers here use the fragment itself as the owner, so they outlive view recreation; each
     * one checks view or isAdded before it touches the UI.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initViewModel()
        // Hides the keyboard first, and pops back only while a view exists, so a late emission
        // does not navigate away from a detached fragment.
        viewModel.searchBackBtnLiveData.observe(this, Observer { searchBackBtnClicked ->
            if (searchBackBtnClicked as Boolean) {
                showSoftwareKeyboard(false)
                if (view != null) {
                    activity?.onBackPressed()
                }
            }
        })
        // Progress is hidden for every emission, but the dialog appears only for a non-empty
        // message while the fragment is attached.
        viewModel.errorMessageLiveDataObserver.observe(this, Observer { msg ->
            hideProgress()
            msg?.let {
                if (msg.isNotEmpty() && isAdded) {
                    showErrorAlertDialog(msg)
                }
            }
        })
        // Sends the user through the same permission and settings flow as the location button, but
        // with waitingToLaunchGMap set, so the next fix opens directions instead of fetching
        // stations.
        viewModel.locationRequestLiveData.observe(this, Observer {
            if(it){
                askForUserLocationPermission()
            }
        })
        // The coordinates are stored before the null check so locationCallback can still use the
        // store end later; directions launch immediately only when all four values are present,
        // otherwise nothing launches here.
        viewModel.mapLaunchLiveData.observe(this, Observer {
            coordinatesForDirections = it as DirectionCoordinates
            if (coordinatesForDirections?.userLat != null && coordinatesForDirections?.userLon != null &&
                coordinatesForDirections?.storeLat != null && coordinatesForDirections?.storeLon != null){
                launchExternalMapForDirections(coordinatesForDirections?.userLat,
                    coordinatesForDirections?.userLon,
                    coordinatesForDirections?.storeLat,
                    coordinatesForDirections?.storeLon
                )
            }
        })
        // Every emission, whatever its value, restarts location updates through fetchLocation.
        viewModel.fetchLocationLiveData.observe(this, Observer {
            val fetchLocation = it as Boolean
            fetchLocation()
        })
    }

    /**
     * Assigned in onViewCreated before setBottomSheetHeight, which adds its callback and click
     * toggle to it.
     */
    private lateinit var bottomSheetBehavior: BottomSheetBehavior<CardView>

    /**
     * The binding and bottomSheetBehavior must be set before the helpers below run, because
     * setBottomSheetHeight and initializeSearchStationView read them.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        manager = childFragmentManager

        binding = FragmentSelectGasStationBinding.bind(view)
        binding?.let {
            it.viewmodel = viewModel
            it.lifecycleOwner = viewLifecycleOwner
            it.rootBottomSheetGasStation.setBackgroundResource(android.R.color.transparent)
            bottomSheetBehavior = BottomSheetBehavior.from(it.rootBottomSheetGasStation)
            it.searchGasStationView.setOnQueryTextListener(this)

            it.btnCurrentLocation.setOnClickListener {
                onMyLocationButtonClicked()
            }
        }

        handleGeocoderLiveData()
        initializeSearchStationView()
        setBottomSheetHeight()
        observeScreenNavigation()
    }

    /**
     * Only the storeRefine action is handled; it opens the refine dialog, which shares this
     * fragment's view model.
     */
    private fun observeScreenNavigation() {
        viewModel.screenNavigationLiveDataObserver.observe(viewLifecycleOwner) {
            when (it.screenNavigationAction) {
                R.id.storeRefine -> {
                    StoreRefineDialogFragment.getInstance(viewModel).show(childFragmentManager, StoreRefineDialogFragment::class.java.simpleName)
                }
            }
        }
    }

    /**
     * Scopes the view model to this fragment's own store, so it survives configuration changes but
     * is not shared with the activity; it is only created while a context is attached.
     */
    private fun initViewModel() {
        context?.let {
            val factory =
                SelectGasStationViewModelFactory(requireActivity().application)
            viewModel = ViewModelProvider(this.viewModelStore, factory).get(
                SelectGasStationViewModel::class.java
            )
        }
    }

    /**
     * A null result, or a null address with any action other than HIDE_PROGRESS, shows the
     * invalid-address error. With an address, the action picks the follow-up: a typed search uses
     * FETCH_STORES, and a location lookup uses UPDATE_SEARCHVIEW_QUERY.
     */
    private fun handleGeocoderLiveData() {
        viewModel.geocoderAddress.observe(viewLifecycleOwner, Observer {
            hideProgress()
            if (it == null) {
                showError(requireContext().getString(R.string.invalid_address))
            } else if (it.address == null) {
                when (it.action) {
                    StoreAction.HIDE_PROGRESS -> {
                        hideProgress()
                    }
                    else -> {
                        showError(requireContext().getString(R.string.invalid_address))
                    }
                }
            } else {
                when (it.action) {
                    StoreAction.UPDATE_SEARCHVIEW_QUERY -> {
                        // Puts the reverse-geocoded postal code in the search box after a
                        // location-based fetch; updateSearchQuery does not submit, so no second
                        // fetch starts.
                        updateSearchQuery(it.address.postalCode)
                    }
                    StoreAction.FETCH_STORES -> {
                        val selectedAddress = it.address
                        showProgress()
                        viewModel.fetchGasStationData(selectedAddress)
                    }
                    StoreAction.MOVE_CAMERA -> {
                        // Recenters at CURRENT_LOCATION_ZOOM on the geocoded point without
                        // fetching stations.
                        moveMapCamera(LatLng(it.address.latitude, it.address.longitude))
                    }
                    else -> {
                        showError(requireContext().getString(R.string.invalid_address))
                    }
                }
            }
        })
    }

    /**
     * Applies the app font and text color to the inner text field and prefills the last selected
     * store's zip code; clearFocus keeps the keyboard closed when the screen opens.
     */
    private fun initializeSearchStationView() {
        binding?.searchGasStationView?.apply {
            val searchEditText = findViewById<EditText>(SEARCH_ET_ID)
            val tf = ResourcesCompat.getFont(requireContext(), com.dornerel.andztp.R.font.nunito_sans_regular)
            val searchTxtColor = ContextCompat.getColor(requireContext(), R.color.text_color)
            searchEditText.apply {
                typeface = tf
                setTextColor(searchTxtColor)
                setHintTextColor(searchTxtColor)
                setText(viewModel.getLastSelectedStoreZipCode())
            }
            clearFocus()
        }
    }

    /**
     * The sheet is shrunk to the peek height whenever it collapses and stretched to full height
     * once a drag starts, so expansion can fill the screen while the collapsed sheet does not
     * cover the map.
     */
    private fun setBottomSheetHeight() {
        bottomSheetBehavior.addBottomSheetCallback(object :
            BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                    binding?.rootBottomSheetGasStation?.layoutParams?.height = resources.getDimension(R.dimen.store_list_bottom_sheet_peek_height).toInt()
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                if (bottomSheetBehavior.state == BottomSheetBehavior.STATE_DRAGGING) {
                    binding?.rootBottomSheetGasStation?.layoutParams?.height = ViewGroup.LayoutParams.MATCH_PARENT

                    bottomSheet.requestLayout()
                }
            }
        })

        binding?.rootBottomSheetGasStation?.setOnClickListener {
            // Tapping the sheet toggles it. When expanding, the height is set to MATCH_PARENT
            // before the state change so the expanded sheet fills the screen.
            bottomSheetBehavior.state = if (bottomSheetBehavior.state != BottomSheetBehavior.STATE_EXPANDED) {
                it?.layoutParams?.height = ViewGroup.LayoutParams.MATCH_PARENT
                it.requestLayout()
                BottomSheetBehavior.STATE_EXPANDED
            } else {
                BottomSheetBehavior.STATE_COLLAPSED
            }
        }
    }

    private fun updateSearchQuery(query: String?) {
        // Passing false sets the text without calling onQueryTextSubmit; a null query clears the
        // box.
        binding?.searchGasStationView?.setQuery(query ?: "", false)
    }

    private fun clearSearchViewFocus() {
        binding?.searchGasStationView?.clearFocus()
    }

    /**
     * Skips the dialog when errorDialog is already the current destination, so repeated errors do
     * not stack dialogs. The message is matched against string resources to pick the title and
     * description; any other text, such as a server message, shows the empty-list header and
     * message.
     */
    private fun showErrorAlertDialog(msg: String) {
        var errorDialogInfo: ErrorDialogInfo? = null
        if (findNavController().currentDestination == null || findNavController().currentDestination?.id != R.id.errorDialog) {
            showSoftwareKeyboard(false)
            hideProgress()
            val title: String
            val desc: String
            // Example: a msg equal to network_problem_title yields that title with the
            // no_internet_connection description.
            when (msg) {
                getString(R.string.map_not_installed_desc) -> {
                    title = getString(R.string.map_not_installed_title)
                    desc = getString(R.string.map_not_installed_desc)
                }
                getString(R.string.network_problem_title) -> {
                    title = getString(R.string.network_problem_title)
                    desc = getString(R.string.no_internet_connection)
                }
                else -> {
                    title = getString(R.string.store_list_empty_list_header)
                    desc = getString(R.string.store_list_empty_list_message)
                }
            }
            val okText: String = getString(R.string.okay)
            val cancelText: String = getString(R.string.cancel)
            errorDialogInfo = ErrorDialogInfo(title, desc, okText, cancelText, false, true)
            findNavController().navigate(R.id.errorDialog, bundleOf("ErrorDialogInfo" to errorDialogInfo))
        }
    }

    @SuppressLint("MissingPermission")
    override fun onMapReady(googleMap: GoogleMap?) {
        hideProgress()
        if(googleMap!= null && view != null){
            map = googleMap
            LogUtil.d(TAG,"moving camera to the default location - USA")
            moveMapCamera(LatLng(USA_LAT, USA_LONG), MIN_MAP_ZOOM)
            mapView.isVisible = true
            // With stations, markers are drawn and the location button is raised above the sheet's
            // peek. With an empty list, markers are cleared and the button drops to the bottom.
            viewModel.stationListLiveData.observe(viewLifecycleOwner, Observer {
                val stations = (it as List<GasStationUiModel>)
                if (stations.isNotEmpty()) {
                    drawStoresOnMap(stations)
                    moveMyLocationButton(false)
                } else {
                    moveMyLocationButton()
                    clearMapMarkers()
                }
                hideProgress()
            })
            showProgress()
            // A null or invalid saved value makes onQueryTextSubmit show the invalid-address error
            // instead of searching.
            onQueryTextSubmit(viewModel.getLastSelectedStoreZipCode())
        }
    }

    /**
     * gone=true sets the bottom margin to 0; gone=false sets it to the sheet's peek height, so the
     * button sits just above the collapsed sheet.
     */
    private fun moveMyLocationButton(gone : Boolean = true) {
        (binding?.btnCurrentLocation?.layoutParams as ViewGroup.MarginLayoutParams).apply {
            bottomMargin = if(gone) 0 else resources.getDimension(R.dimen.store_list_bottom_sheet_peek_height).toInt()
        }
    }

    private fun onMyLocationButtonClicked(){
        // Clears the directions flag so the next fix fetches nearby stations. With permission,
        // updates are started, or the settings dialog requested, while a cached or last-known
        // location is used right away so results do not wait for a fresh fix.
        waitingToLaunchGMap = false
        if(LocationUtils.hasLocationPermission(requireContext())){
            isCameraMovePending = true
            if(LocationUtils.isDeviceLocationEnabled(requireActivity())){
                requestLocationUpdate()
            }else{
                createLocationTurnOnRequest(requireActivity())
            }
            //Check if we already have user location
            if(currentLocation != null){
                currentLocation?.let { updateCurrentLocationAndFetchGasStations(it) }
            }else{
                //check if last location is available
                val locationList = LocationUtils.getLastKnownLocation(requireContext())
                // A null list does nothing here and leaves the result to the location updates
                // started above.
                if(locationList != null && locationList.isEmpty()){
                    //An empty list is treated as missing location permission
                    showError(requireContext().getString(R.string.no_permission))
                }else if(locationList != null){
                    //Use the most recent known location
                    locationList[locationList.lastIndex]?.let { loc ->
                        updateCurrentLocationAndFetchGasStations(
                            LatLng(
                                loc.latitude,
                                loc.longitude
                            )
                        )
                    }
                }
            }
        }else{
            // If permission was asked before and the system no longer offers a rationale, the user
            // has declined in a way that another request cannot reverse, so only an error is
            // shown; otherwise permission is requested.
            val mSystemPreferenceManager = UMASystemPreference.getInstance(requireContext())
            val isLocationPermissionRequested = mSystemPreferenceManager.getBoolean("LOCATION_PERMISSION_REQUESTED_KEY", false)
            if(isLocationPermissionRequested){
                if (requireActivity().shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_COARSE_LOCATION)) {
                    requestForPermission()
                }else{
                    showError(requireContext().getString(R.string.no_permission))
                }
            }else{
                requestForPermission()
            }
        }

    }

    /**
     * The flag must be written before requesting, because the rationale checks in both permission
     * flows read it to tell a first request from a refused one.
     */
    private fun requestForPermission() {
        val mSystemPreferenceManager = UMASystemPreference.getInstance(requireContext())
        mSystemPreferenceManager.writeBoolean("LOCATION_PERMISSION_REQUESTED_KEY", true)
        LocationUtils.requestLocationAccess(requireActivity())
    }

    /**
     * Follows the same permission logic as the location button, but sets waitingToLaunchGMap, and
     * neither reuses a cached location nor marks a camera move, since the fix is wanted only as
     * the starting point for directions.
     */
    private fun askForUserLocationPermission() {
        waitingToLaunchGMap = true
        if(LocationUtils.hasLocationPermission(requireContext())){
            if(LocationUtils.isDeviceLocationEnabled(requireActivity())){
                requestLocationUpdate()
            }else{
                createLocationTurnOnRequest(requireActivity())
            }
        }else{
            val mSystemPreferenceManager = UMASystemPreference.getInstance(requireContext())
            val isLocationPermissionRequested = mSystemPreferenceManager.getBoolean("LOCATION_PERMISSION_REQUESTED_KEY", false)
            if(isLocationPermissionRequested){
                if (requireActivity().shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_COARSE_LOCATION)) {
                    requestForPermission()
                }else{
                    showError(requireContext().getString(R.string.no_permission))
                }
            }else{
                requestForPermission()
            }
        }
    }

    @SuppressLint("MissingPermission")
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        hideProgress()
        if (requestCode == 4) {
            // Continue only when the permission was granted
            if (LocationUtils.hasLocationPermission(requireContext())) {
               activity?.let { createLocationTurnOnRequest(it) }
               requestLocationUpdate()
            }
        }
    }

    @SuppressLint("MissingPermission")
    private fun requestLocationUpdate(){
        if(!requestedLocation){
            isCameraMovePending = true
            locationRequest = LocationRequest()
                .setPriority(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY)
                .setFastestInterval(5000)
                .setSmallestDisplacement(200F)
                .setInterval(10000)
            fusedLocationClient?.requestLocationUpdates(locationRequest, locationCallback, Looper.myLooper())
            requestedLocation = true
        }
    }

    /**
     * Clears the old markers and adds one per station whose latitude and longitude are both
     * non-null; the others get no marker and do not widen the bounds. Each marker's tag is the
     * station's index in the list, so a click maps back to the view model's list. Example: of
     * three stations where the second lacks a longitude, markers are tagged 0 and 2.
     */
    private fun drawStoresOnMap(resultAddresses: List<GasStationUiModel>) {
        val lboundsBuilder = LatLngBounds.Builder()
        map?.let { map ->
            clearMapMarkers()
            resultAddresses.forEachIndexed { index, mapAddress ->
                mapAddress.latitude?.toDouble()?.let { lat ->
                    mapAddress.longitude?.toDouble()?.let { lng ->
                        val latLng = LatLng(lat, lng)
                        lboundsBuilder.include(latLng)
                        val markerOptions = MarkerOptions().position(latLng).title(mapAddress.name)
                        // A pin resource of -1 leaves the map's default marker icon.
                        val isMyLocationPinTobeKept = mapAddress.getPinResource() == -1
                        if(!isMyLocationPinTobeKept) {
                            markerOptions.icon(
                                BitmapDescriptorFactory.fromResource(mapAddress.getPinResource())
                            )
                        }
                        val marker = map.addMarker(markerOptions)
                        // Centers the icon on the coordinate instead of anchoring it at its bottom
                        // edge.
                        marker.setAnchor(MAP_ANCHOR_VALUE, MAP_ANCHOR_VALUE)
                        marker.tag = index
                        // Returning true consumes the click, so the map neither shows the title
                        // window nor recenters on its own; only the view model hears the index.
                        map.setOnMarkerClickListener {
                            viewModel.setSelectStationIndexFromMap(
                                (it.tag as Int)
                            )
                            return@setOnMarkerClickListener true
                        }
                    }
                }
            }
            // With selectionSource 1 the camera centers on the selected station, with -1 it fits
            // every drawn station plus padding, and with any other value the camera stays put
            // while the list scrolls to the selected row.
            when (viewModel.selectionSource) {
                1 -> {
                    viewModel.selectedStation?.let {
                        val latlang = it.latitude?.toDouble()?.let { lat -> it.longitude?.toDouble()
                            ?.let { it1 ->
                                LatLng(
                                    lat,
                                    it1
                                )
                            }
                        }
                        map.moveCamera(CameraUpdateFactory.newLatLng(latlang))
                    }
                }
                -1 -> {
                    // Calculate places bounds to locate it into the map
                    val bounds = lboundsBuilder.build()
                    // Fit the camera to the bounds of all stations
                    map.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, INITIAL_MAP_ZOOM))
                }
                else -> {
                    binding?.rvStationListBottomSheet?.let {
                        // An index of -1 means no station is selected, so the list is left where
                        // it is.
                        if (viewModel.getIndexForSelectedStation() != -1) {
                            (it.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(
                                viewModel.getIndexForSelectedStation(),
                                0
                            )
                        }
                    }
                }
            }
        }
        hideProgress()
    }

    /**
     * Takes the newest fix in each batch and stores it in currentLocation. If directions are
     * waiting, it opens them; otherwise it refreshes the nearby stations.
     */
    var locationCallback: LocationCallback = object : LocationCallback() {
        override fun onLocationResult(locationResult: LocationResult) {
            hideProgress()
            LogUtil.d(TAG, "Inside location callback " + locationResult.lastLocation + " , " + locationResult.locations)

            // The last entry of the batch is the most recent location.
            val loc = locationResult.locations.let { it[it.lastIndex] }

            currentLocation = LatLng(
                loc.latitude,
                loc.longitude
            )

            // The flag is cleared before launching, so later fixes fetch stations instead of
            // reopening the map app; the fresh fix replaces the stored user coordinates as the
            // starting point.
            currentLocation?.let { curloc ->
                if(waitingToLaunchGMap) {
                    // Directions were requested before the current location was known
                    waitingToLaunchGMap = false
                    LogUtil.d(TAG, "Inside location callback launch map " + coordinatesForDirections?.userLat + " , " + coordinatesForDirections?.storeLat)
                    if(coordinatesForDirections?.storeLat != null && coordinatesForDirections?.storeLon!= null){
                        launchExternalMapForDirections(
                            curloc.latitude,
                            curloc.longitude,
                            coordinatesForDirections?.storeLat,
                            coordinatesForDirections?.storeLon)
                    }
                }else{
                    //We need to fetch all the gas stations which are nearby.
                    updateCurrentLocationAndFetchGasStations(curloc)
                }
            }
            loc ?:run {
                //Unable to get current location
                showError(requireContext().getString(R.string.invalid_address))
            }
        }
    }

    @SuppressLint("MissingPermission")
    private fun updateCurrentLocationAndFetchGasStations(loc: LatLng) {
        hideProgress()
        map?.let { map ->
            map.isMyLocationEnabled = true
            map.uiSettings.isMyLocationButtonEnabled = false
            if(isCameraMovePending) {
                val currentLatLng = LatLng(loc.latitude, loc.longitude)
                moveMapCamera(currentLatLng)
            }
            showProgress()

            //We need to update map pins with gas station fetched around current location
            viewModel.getAddressFromGeocoder(null, loc , StoreAction.UPDATE_SEARCHVIEW_QUERY)
            viewModel.fetchGasStationData(null,loc.latitude.toString(), loc.longitude.toString())
        }
    }

    /**
     * High-accuracy default used by the settings check and fetchLocation until
     * requestLocationUpdate swaps in a balanced-power request.
     */
    private var locationRequest : LocationRequest = LocationRequest()
        .setInterval(10000).setFastestInterval(5000).setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY).setSmallestDisplacement(200f)


    /**
     * Accepts either a zip code or a city name and geocodes it with FETCH_STORES, so the geocoder
     * observer starts the station fetch. Returning true tells the SearchView the submit has been
     * handled.
     */
    override fun onQueryTextSubmit(query: String?): Boolean {
        clearSearchViewFocus()
        if (query != null && (Util.isZipCodeValid(query) || Util.isCityValid(query))) {
            showProgress()
            viewModel.getAddressFromGeocoder(query, null, StoreAction.FETCH_STORES)
        } else {
            showError(requireContext().getString(R.string.invalid_address))
        }
        return true
    }

    /**
     * Typing alone does nothing; stations are only searched on submit.
     */
    override fun onQueryTextChange(newText: String?): Boolean {
        return true
    }

    /**
     * Clears isCameraMovePending even when there is no map, so a pending move is dropped rather
     * than replayed later.
     */
    private fun moveMapCamera(destination: LatLng, z : Float = CURRENT_LOCATION_ZOOM){
        map?.let { it.moveCamera(CameraUpdateFactory.newLatLngZoom(destination, z)) }
        isCameraMovePending = false
    }

    private fun clearMapMarkers() {
        map?.clear()
    }
    /**
     * Checks the device settings against the current locationRequest. On success, location updates
     * start. A resolvable failure shows the system dialog, with request code 5, whose result goes
     * back through the activity. Any other failure only hides progress.
     */
    private fun createLocationTurnOnRequest(activity: FragmentActivity) {
        val builder = LocationSettingsRequest.Builder().addLocationRequest(locationRequest)
        val client: SettingsClient = LocationServices.getSettingsClient(activity as Activity)
        val task: Task<LocationSettingsResponse> = client.checkLocationSettings(builder.build())
        task.addOnSuccessListener {
            fetchLocation()
        }
        task.addOnFailureListener {
            hideProgress()
            if (it is ResolvableApiException) {
                try {
                    it.startResolutionForResult(activity, 5)
                } catch (e: IntentSender.SendIntentException) {
                    showError(resources.getString(R.string.failed_to_enable_location))
                }
            }
        }
    }

    @SuppressLint("MissingPermission")
    private fun fetchLocation() {
        // Removes the callback first so it is never registered twice. A new client is then built
        // from the activity and updates are delivered on the calling thread's looper. If the
        // activity is gone, updates simply stay stopped.
        fusedLocationClient?.removeLocationUpdates(locationCallback)
        showProgress()
        activity?.let {
            fusedLocationClient = LocationServices.getFusedLocationProviderClient(it)
            fusedLocationClient?.requestLocationUpdates(locationRequest, locationCallback, Looper.myLooper())
        }
    }

    /**
     * Set by the directions observer and read by locationCallback when the user's position arrives
     * after the request.
     */
    private var coordinatesForDirections : DirectionCoordinates?= null

    /**
     * First checks that some app can show the directions URI, then restricts the intent to the
     * Google Maps package and checks again. Failing either check shows the map-not-installed
     * dialog. FLAG_ACTIVITY_NEW_TASK lets it start from the plain context.
     */
    fun launchExternalMapForDirections(srcLat: Double?, srcLon: Double?, destLat: Double?, destLon: Double?){
        val mapIntent = Intent(
            Intent.ACTION_VIEW,
            LocationUtils.getURIForDirections(srcLat, srcLon, destLat, destLon)
        )
        mapIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

        if (mapIntent.resolveActivity(requireContext().packageManager) != null) {
            mapIntent.setPackage(requireContext().getString(R.string.google_maps_package))
            if (mapIntent.resolveActivity(requireContext().packageManager) != null) {
                ContextCompat.startActivity(requireContext(), mapIntent, null)
            } else {
                showErrorAlertDialog(requireContext().getString(R.string.map_not_installed_desc))
            }
        } else {
            showErrorAlertDialog(requireContext().getString(R.string.map_not_installed_desc))
        }
    }
    override fun shouldShowBottomNavigation() = false

    /**
     * Creates the location client and finds the map fragment in the child manager. Its view stays
     * hidden until onMapReady, and getMapAsync delivers the map to this fragment.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        fusedLocationClient = FusedLocationProviderClient(requireActivity() as Activity)
        val mapFragment = childFragmentManager.findFragmentById(R.id.gas_station_map_view) as SupportMapFragment
        mapView = mapFragment.requireView()
        mapView.isGone = true
        mapFragment.getMapAsync(this)
    }

    /**
     * Stops location updates and drops the map along with the binding, so a fix or map callback
     * arriving after the view is gone finds nothing to update.
     */
    override fun onDestroyView() {
        binding = null
        fusedLocationClient?.removeLocationUpdates(locationCallback)
        map = null
        super.onDestroyView()
    }
}
