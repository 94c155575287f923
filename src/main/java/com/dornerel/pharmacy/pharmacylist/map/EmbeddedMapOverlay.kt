/*
 * Reuses the map fragment already in the container, or adds a new one, then wires the map once it
 * is ready. The stores set through setStoresToShow are kept in stores and drawn by showStores.
 * showStores does nothing until the map has arrived, and the ready callback draws them again, so
 * stores set before or after readiness both appear.
 */
package com.dornerel.pharmacy.pharmacylist.map

import android.content.Context
import android.widget.ImageButton
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MarkerOptions

/**
 * The map in the store list's header: a marker per pharmacy found. Tapping a marker opens that
 * store's details, moving the map reports where it was moved to, and touching it keeps the list
 * from scrolling meanwhile.
 */
class EmbeddedMapOverlay(
    private val mapContainer: MapContainer,
    private val rootScrollView: RecyclerView,
    private val mapListener: CustomMapListener,
    private val fragmentManager: FragmentManager,
    private val context: Context,
    private val refreshMapButton: ImageButton,
    private val bannerColor: Int
) {
    private var stores: List<Store> = emptyList()
    private var map: GoogleMap? = null

    init {
        val fragment = fragmentManager.findFragmentById(mapContainer.id) as? SupportMapFragment
            ?: SupportMapFragment.newInstance().also {
                // The container is searched first, so a recreated fragment is reused rather than
                // replaced; commitAllowingStateLoss lets the add go through even after state is
                // saved.
                fragmentManager.beginTransaction().replace(mapContainer.id, it).commitAllowingStateLoss()
            }
        fragment.getMapAsync { googleMap ->
            map = googleMap
            googleMap.setOnMarkerClickListener { marker ->
                mapListener.onStoreDetailsClick(marker.tag as? Store)
                // Returning true consumes the tap, so the map's default marker behavior does not
                // run.
                true
            }
            googleMap.setOnCameraMoveStartedListener {
                rootScrollView.requestDisallowInterceptTouchEvent(true)
                mapListener.onMapInteraction()
            }
            googleMap.setOnCameraIdleListener {
                val target = googleMap.cameraPosition.target
                mapListener.onPanned(target.latitude, target.longitude)
            }
            showStores()
        }
        refreshMapButton.setOnClickListener {
            // Uses the map's current center, or the listener's latLng before the map is ready;
            // with neither, the tap does nothing.
            val center = map?.cameraPosition?.target ?: mapListener.latLng ?: return@setOnClickListener
            mapListener.onPanned(center.latitude, center.longitude)
        }
    }

    fun setStoresToShow(stores: List<Store>) {
        this.stores = stores
        showStores()
    }

    private fun showStores() {
        val googleMap = map ?: return
        // Clearing first removes earlier markers, so repeated calls don't stack duplicates.
        googleMap.clear()
        val bounds = LatLngBounds.Builder()
        // Stores lacking a latitude or longitude get no marker and don't widen the bounds.
        stores.filter { it.latitude != null && it.longitude != null }.forEach { store ->
            val position = LatLng(store.latitude!!, store.longitude!!)
            // The tag carries the store back to the marker click listener above.
            googleMap.addMarker(MarkerOptions().position(position).title(store.storeName))?.tag = store
            bounds.include(position)
        }
        // The camera moves only when some store has coordinates, because building empty bounds
        // throws; 48 is the padding in pixels around the fitted markers.
        if (stores.any { it.latitude != null && it.longitude != null }) googleMap.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds.build(), 48))
    }
}
