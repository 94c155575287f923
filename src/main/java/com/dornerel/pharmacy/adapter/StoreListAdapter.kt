/*
 * A RecyclerView adapter for a store locator screen that mixes a map header row, store rows and
 * rows built from arbitrary layout resources, chosen by each Store's itemType. The data enters
 * through setData, which copies the list into stores. Each time the header is attached to the
 * window, a fresh EmbeddedMapOverlay is built in its map container from the MapComponents
 * callbacks and fed every other store of STORE type. Store rows and the header both bind to the
 * shared StoreLocatorViewModel, which may be null; the banner colour then falls back to 0.
 */
package com.dornerel.pharmacy.adapter

import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.appdynamics.eumagent.runtime.InstrumentationCallbacks
import com.dornerel.coreui.adapter.BindableAdapter
import com.dornerel.coreui.customviews.carousel.utils.autoNotify
import com.dornerel.pharmacy.R
import com.dornerel.pharmacy.databinding.StoreLocatorMapHeaderBinding
import com.dornerel.pharmacy.databinding.StoresListItemBinding
import com.dornerel.pharmacy.listener.MapComponents
import com.dornerel.pharmacy.pharmacylist.map.EmbeddedMapOverlay
import com.dornerel.pharmacy.pharmacylist.map.MapContainer
import com.dornerel.pharmacy.pharmacylist.map.Store
import com.dornerel.pharmacy.viewmodel.StoreLocatorViewModel
import kotlin.properties.Delegates

class StoreListAdapter(val storeLocatorViewModel: StoreLocatorViewModel?,
                       val mapComponents: MapComponents) : RecyclerView.Adapter<RecyclerView.ViewHolder>(),
    BindableAdapter<Any?> {

    /**
     * Assigning a new list hands old and new to autoNotify, which compares them with equals.
     */
    var stores: List<Store> by Delegates.observable(emptyList()) { _, old, new ->
        autoNotify(old, new) { o, n -> o == n }
    }

    /**
     * Unchecked cast: null or a non-list throws here, and the typed overload is what runs.
     */
    override fun setData(data: Any?) = setData(data as List<Store>)

    /**
     * The item's own type doubles as the view type, so values other than STORE or MAP_HEADER reach
     * the layout-id branch of onCreateViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        return stores[position].itemType
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            STORE -> {
                val binding = DataBindingUtil.inflate<StoresListItemBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.stores_list_item,
                    parent,
                    false
                )
                StoreViewHolder(binding)
            }
            MAP_HEADER -> {
                val binding = DataBindingUtil.inflate<StoreLocatorMapHeaderBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.store_locator_map_header,
                    parent,
                    false
                )
                MapHeaderViewHolder(binding)
            }
            else -> {
                // Any other view type is treated as a layout resource id
                val binding = DataBindingUtil.inflate<ViewDataBinding>(
                    LayoutInflater.from(parent.context),
                    viewType,
                    parent,
                    false
                )
                CustomViewHolder(binding)
            }
        }
    }

    /**
     * Runs on every attach, not once per bind, so the map container is emptied first and a new
     * overlay is built each time the header scrolls back into view.
     */
    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        if (holder is MapHeaderViewHolder) {
            val mapContainer = holder.itemView.findViewById<View>(R.id.mapContainer) as MapContainer
            mapContainer.removeAllViews()
            val rootScrollView = mapComponents.rootScrollView()
            val mapListener = mapComponents.mapListener()
            val fragmentManager = mapComponents.fragmentManager()
            val context = holder.itemView.context
            val refreshMapButton = holder.itemView.findViewById<View>(R.id.refresh_map_button) as ImageButton
            // With no view model the colour id is 0.
            val bannerColor = storeLocatorViewModel?.bannerColor ?: 0
            val overlay = EmbeddedMapOverlay(mapContainer, rootScrollView, mapListener, fragmentManager, context,
                refreshMapButton, bannerColor)
            // Only real store rows go to the map, and the row flagged as the current store is left
            // out; the header and custom rows are skipped.
            val stores = ArrayList<Store>()
            for (store in this@StoreListAdapter.stores) {
                if (store.itemType == STORE && !store.isCurrentStore) {
                    stores.add(store)
                }
            }
            overlay.setStoresToShow(stores)
        }
    }

    /**
     * Custom layout rows fall through with nothing to bind.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            STORE -> {
                (holder as StoreViewHolder).onBind(item = stores[position], position = position)
            }
            MAP_HEADER -> {
                (holder as MapHeaderViewHolder).onBind()
            }
        }
    }

    override fun getItemCount(): Int {
        return stores.size
    }

    fun setData(data: List<Store>) {
        // Wrapping in a new ArrayList keeps later changes to the caller's list from reaching the
        // adapter.
        this.stores = ArrayList(data)
        notifyDataSetChanged()
    }

    /**
     * Rows inflated from an arbitrary layout id are never recycled, so each is created fresh.
     */
    class CustomViewHolder(binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            setIsRecyclable(false)
        }
    }

    inner class MapHeaderViewHolder(private val binding: StoreLocatorMapHeaderBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            // The editor action listener is attached once per holder, when it is created, not on
            // each bind.
            binding.searchBar.searchStore.setOnEditorActionListener(MapHeaderEditorActionListener(this@MapHeaderViewHolder))
        }

        fun onBind() {
            binding.viewModel = storeLocatorViewModel
        }

    }

    inner class StoreViewHolder(val binding: StoresListItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun onBind(item: Store, position: Int) {
            // Stores are numbered one lower than their adapter position, except at 0: position 3
            // gives index 2, position 1 gives 0, and position 0 also gives 0.
            item.storeIndex = if (position > 0) position - 1 else position
            binding.store = item
            binding.viewModel = storeLocatorViewModel
            val storeName: TextView = binding.storeName
            // The blue pharmacy icon goes on the right of the name only for a row whose locationID
            // matches the view model's current store but which is not itself flagged
            // isCurrentStore; every other row gets no drawable.
            val resourceId: Int = if (storeLocatorViewModel?.currentStore?.locationID == item.locationID && !item.isCurrentStore) {
                R.drawable.ic_pharmacy_blue
            } else {
                0
            }
            storeName.setCompoundDrawablesWithIntrinsicBounds(0, 0, resourceId, 0)
            // Each drawable present is tinted with the banner colour; SRC_IN keeps the icon shape
            // and replaces its colours.
            for (drawable in binding.storeName.compoundDrawables) {
                if (drawable != null) {
                    drawable.colorFilter = PorterDuffColorFilter(
                        ContextCompat.getColor(binding.storeName.context, storeLocatorViewModel?.bannerColor ?: 0),
                        PorterDuff.Mode.SRC_IN
                    )
                }
            }
        }

        /**
         * Registers StoreItemClickListener on the storeLocatorItem view through the
         * InstrumentationCallbacks entry point, once per holder.
         */
        init {
            InstrumentationCallbacks.setOnClickListenerCalled(binding.storeLocatorItem,
                StoreItemClickListener(
                    this
                ))
        }
    }

    companion object {
        /**
         * Reserved type values; any other itemType is inflated as a layout resource id.
         */
        private const val STORE = 0
        private const val MAP_HEADER = 2
    }
}
