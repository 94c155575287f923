/*
 * Builds two lists for the store passed to the constructor. The first RecyclerView is one
 * ConcatAdapter. The store's own hours section always comes first, followed by at most one
 * associated section, either fuel station or pharmacy. The second RecyclerView lists the store's
 * amenities. Each hours section pairs Constants.DAYS_OF_WEEK with that section's timings. When
 * storeUiModel is null, neither list gets an adapter.
 */
package com.gg.uma.feature.storedetails.view

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import com.gg.uma.base.BaseFragment
import com.gg.uma.constants.Constants
import com.gg.uma.feature.onboard.selectstore.uimodel.StoreUiModel
import com.gg.uma.feature.storedetails.StoreDetailsHoursUiModel
import com.gg.uma.feature.storedetails.StoreServicesUiModel
import com.gg.uma.feature.storedetails.adapter.StoreDetailsExpandableListAdapter
import com.gg.uma.feature.storedetails.adapter.StoreServicesAdapter
import com.dornerel.mcommerce.android.R
import com.dornerel.mcommerce.android.databinding.FragmentStoreHoursDetailBinding

class StoreHoursFragment(private val storeUiModel: StoreUiModel?) :
    BaseFragment(R.layout.fragment_store_hours_detail) {
    private var binder: FragmentStoreHoursDetailBinding? = null
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binder = DataBindingUtil.bind(view)
        binder?.setLifecycleOwner(viewLifecycleOwner)

        if (storeUiModel != null) {
            // With isolation off, the child adapters share one view-type pool, so ViewHolders can
            // be reused across sections. Each view type must therefore mean the same layout in
            // every child adapter.
            val concatAdapterConfig = ConcatAdapter.Config.Builder().setIsolateViewTypes(false).build()
            val adapters = mutableListOf<RecyclerView.Adapter<*>>()
            // Despite its name, this adapter holds the store's own name and weekly timings. Only
            // this section is given true as the second argument.
            val storeFuelAdapter =
                StoreDetailsExpandableListAdapter(
                    getStoreDetailsUiModel(
                        storeUiModel.name ?: "",
                        storeUiModel.storeWeeklyTimings
                    ), true
                )
            // Both associated adapters are built every time, even though at most one gets added. A
            // null name becomes an empty title.
            val fuelStationAdapter =
                StoreDetailsExpandableListAdapter(
                    getStoreDetailsUiModel(
                        storeUiModel.storeAssociatedFuelStation ?: "",
                        storeUiModel.storeAssociatedFuelStationTimings
                    )
                )
            val pharmacyAdapter =
                StoreDetailsExpandableListAdapter(
                    getStoreDetailsUiModel(
                        storeUiModel.storeAssociatedPharmacy ?: "",
                        storeUiModel.storeAssociatedPharmacyStationTimings
                    )
                )

            // The store section is always added first, so it always appears at the top of the
            // list.
            adapters.add(storeFuelAdapter)
            // Only one associated section is shown; the fuel station takes precedence over the pharmacy
            if (!storeUiModel.storeAssociatedFuelStation.isNullOrEmpty()) {
                adapters.add(fuelStationAdapter)
            } else if (!storeUiModel.storeAssociatedPharmacy.isNullOrEmpty()) {
                adapters.add(pharmacyAdapter)
            }

            val concatAdapter = ConcatAdapter(concatAdapterConfig, adapters)

            binder?.rvStoreDetailsList?.adapter = concatAdapter


            val servicesAdapter =
                StoreServicesAdapter(getServicesUiModel())
            binder?.rvServicesAmnetiesList?.adapter = servicesAdapter
        }
    }

    /**
     * Makes one item per amenity, in the same order, all using the amenities layout. A null store
     * or null amenities gives an empty list.
     */
    private fun getServicesUiModel(): List<StoreServicesUiModel> {
        val services = mutableListOf<StoreServicesUiModel>()
        storeUiModel?.let { store ->
            store.amenities?.forEach {
                services.add(StoreServicesUiModel(it, R.layout.viewholder_services_amneties))
            }
        }
        return services
    }

    /**
     * Null timings become an empty list, so the section still has its title and day names but no
     * times.
     */
    private fun getStoreDetailsUiModel(
        storeTitle: String,
        storeWeeklyTimings: List<String>?
    ): StoreDetailsHoursUiModel =
        StoreDetailsHoursUiModel(
            storeTitle,
            Constants.DAYS_OF_WEEK,
            storeWeeklyTimings ?: emptyList(),
            R.layout.item_store_details_header_section
        )


    override fun onDestroyView() {
        // The binding is released before super so no views are kept after the view is destroyed.
        binder = null
        super.onDestroyView()
    }

}
