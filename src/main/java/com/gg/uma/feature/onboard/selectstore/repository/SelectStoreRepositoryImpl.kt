/*
 * Fetches stores through a store-locator handler and turns each response into a short,
 * brand-filtered list of StoreUiModel items. It also saves a chosen store to preferences.
 * fetchStores returns a cold flow, so each collection builds a new handler and starts a new
 * request. The handler's callbacks emit one DataWrapper into that flow. On success,
 * parseSLocResponseToStoreUiModel maps each Content using the address, hours and amenity helpers,
 * then drops stores whose brand is unsupported. updateStoreSelection is separate from fetching: it
 * writes the store as JSON under a fixed key and updates the session's store.
 */
package com.gg.uma.feature.onboard.selectstore.repository

import android.content.Context
import com.gg.uma.api.handler.store.HandleStoreLocator
import com.gg.uma.api.model.sloc.Content
import com.gg.uma.api.model.sloc.Day
import com.gg.uma.api.model.sloc.Hours
import com.gg.uma.base.BaseUserSessionRepository
import com.gg.uma.cache.SelectedStoreInfo
import com.gg.uma.common.UMASystemPreference
import com.gg.uma.feature.onboard.selectstore.uimodel.StoreUiModel
import com.gg.uma.util.LogUtil
import com.google.gson.Gson
import com.dornerel.client.android.model.sloc.SLocAddress
import com.dornerel.client.android.model.sloc.SLocRequest
import com.dornerel.client.android.model.sloc.SLocResponse
import com.dornerel.core.component.data.DataWrapper
import com.dornerel.core.component.featureFlags.utils.NetworkErrorWrapper
import com.dornerel.core.component.featureFlags.utils.SuspendedDelegate
import java.util.Locale
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class SelectStoreRepositoryImpl(
    val context: Context,
    umaSystemPreference: UMASystemPreference
) : BaseUserSessionRepository(context, umaSystemPreference), SelectStoreRepository {

    companion object {
        const val TAG = "SelectStoreRepositoryImpl"
        private const val STORE_LIST_LIMIT = 10
        private const val MILES = "mi"
        private const val CURBSIDE = "Curbside"
        private const val PHARMACY = "Pharmacy"
        private const val FUEL = "Fuel"
    }

    // Brands whose stores are left out of the store list
    private val notSupportedBrandList = listOf(
        "united supermarkets",
        "market street",
        "amigos",
        "united express",
        "obdaria market",
        "haggen"
    )

    /**
     * Nothing runs until the returned flow is collected, and every collection sends its own
     * request.
     */
    override suspend fun fetchStores(
        slocRequest: SLocRequest,
        isStore: Boolean
    ): Flow<DataWrapper<List<StoreUiModel>>> = flow {
        // The emit calls inside both callbacks belong to this flow builder, so their results go to
        // whoever collects the flow.
        val handleStoreLocator =
            HandleStoreLocator(object : SuspendedDelegate<SLocResponse> {
                override suspend fun onSuccess(value: SLocResponse?) {
                    // A null response emits nothing, and so does a response with null stores or
                    // content, so the collector can finish without receiving any wrapper.
                    value?.let {
                        LogUtil.d(TAG, it.toString())
                        val storeUiModelList = value.stores?.content?.let { parseSLocResponseToStoreUiModel(it) }

                        // emit success
                        storeUiModelList?.let { list ->
                            emit(
                                DataWrapper(
                                    list,
                                    DataWrapper.STATUS.SUCCESS
                                )
                            )
                        }
                    }
                }

                // Missing error fields become empty strings, so a FAILED wrapper always carries a
                // non-null message and code.
                override suspend fun onError(error: NetworkErrorWrapper?) {
                    // emit failure
                    emit(
                        DataWrapper(
                            null,
                            DataWrapper.STATUS.FAILED,
                            error?.errorString ?: "",
                            error?.errorCode ?: ""
                        )
                    )

                }

            }, slocRequest, isStore)
        handleStoreLocator.startSuspendedNwConnection(false)
    }

    private fun parseSLocResponseToStoreUiModel(contentList: List<Content>): List<StoreUiModel> {
        // Only the first STORE_LIST_LIMIT stores are shown
        val storeUiModelList = contentList.take(STORE_LIST_LIMIT).map {
            // isCurrentlyOpen is true only when isClosed is exactly false, so a null flag counts
            // as closed. addressFirstLine always contains the joining space: "12 Main St" with a
            // null line2 gives "12 Main St ". formattedDistance shows a distance of 1.5 as "1.5
            // mi" and a null distance as "null mi".
            StoreUiModel(
                it.locationId,
                zipCode = it.address?.zipcode,
                distance = it.distance,
                name = it.storeName,
                latitude = it.latitude,
                longitude = it.longitude,
                isSelected = false,
                address = getStoreAddress(it.address),
                isCurrentlyOpen = it.isClosed == false,
                amenities = getAmenities(it),
                url = it.storelogoURL,
                brand = it.brand?.name,
                storeWeeklyTimings = getWeeklyHours(it.hours),
                storeAssociatedFuelStation = it.storeAssociatedFuelStation?.domainName,
                storeAssociatedFuelStationTimings = getWeeklyHours(it.storeAssociatedFuelStation?.hours),
                fuelContactNumber = it.storeAssociatedFuelStation?.phone,
                storeAssociatedPharmacy = it.storeAssociatedPharmacy?.domainName,
                storeAssociatedPharmacyStationTimings = getWeeklyHours(it.storeAssociatedPharmacy?.hours),
                pharmacyContactNumber = it.storeAssociatedPharmacy?.phone,
                contactNumber = it.phone,
                addressFirstLine = (it.address?.line1 ?: "") + " " + (it.address?.line2 ?: ""),
                addressSecondLine = getSecondLineAddress(it.address),
                formattedDistance = "${it.distance} ${MILES}"
            )
        }
        // This count is taken before brand filtering, so it can be larger than the size of the
        // list that is returned.
        LogUtil.d(TAG, "storeUiModelList : ${storeUiModelList.size}")

        // Filtering runs after the cap of ten, so the result can be shorter than ten even when
        // more stores exist. For example, if 2 of the first 10 stores are unsupported, 8 are
        // returned. Matching ignores case through Locale.US lowercasing. A null brand is kept,
        // because the list holds no null.
        return storeUiModelList.filter {
            return@filter !notSupportedBrandList.contains(it.brand?.lowercase(Locale.US))
        }
    }

    /**
     * For city "Boise", state "ID" and zip "83702", this gives "Boise, ID 83702". Null parts
     * become empty but the separators stay. A null address gives "".
     */
    private fun getSecondLineAddress(sLocAddress: SLocAddress?): String {
        return if (sLocAddress != null) {
            val stringBuilder = StringBuilder()
            with(stringBuilder) {
                append(sLocAddress.city ?: "")
                append(", ")
                append(sLocAddress.state ?: "")
                append(" ")
                append(sLocAddress.zipcode ?: "")
            }
            return stringBuilder.toString()
        } else {
            ""
        }
    }

    /**
     * Always returns seven entries in Monday-to-Sunday order, so index 0 is Monday. Null hours
     * give seven "null - null" entries.
     */
    private fun getWeeklyHours(hours: Hours?): List<String> {
        return listOf(
            getTimeIntervalString(hours?.monday),
            getTimeIntervalString(hours?.tuesday),
            getTimeIntervalString(hours?.wednesday),
            getTimeIntervalString(hours?.thursday),
            getTimeIntervalString(hours?.friday),
            getTimeIntervalString(hours?.saturday),
            getTimeIntervalString(hours?.sunday)
        )
    }

    /**
     * Only the first open interval is used. A null day or bound, or an empty interval list, yields
     * "null - null".
     */
    private fun getTimeIntervalString(dayOfWeek: Day?): String {
        // getOrNull returns null for an empty interval list instead of throwing.
        val start = dayOfWeek?.openIntervals?.getOrNull(0)?.start
        val end = dayOfWeek?.openIntervals?.getOrNull(0)?.end
        return "$start - $end"
    }

    /**
     * Builds two lines joined by a newline: the street lines, then city, state and zip in the same
     * format as getSecondLineAddress. Null parts become empty strings, and a null address gives
     * "".
     */
    private fun getStoreAddress(sLocAddress: SLocAddress?): String {

        return if (sLocAddress != null) {
            val storeAddressStringBuffer = StringBuffer()
            with(storeAddressStringBuffer) {
                append(sLocAddress.line1 ?: "")
                append(" ")
                append(sLocAddress.line2 ?: "")
                append("\n")
                append(sLocAddress.city ?: "")
                append(", ")
                append(sLocAddress.state ?: "")
                append(" ")
                append(sLocAddress.zipcode ?: "")
            }

            return storeAddressStringBuffer.toString()

        } else {
            ""
        }
    }

    /**
     * Entries always come in the order Curbside, Pharmacy, Fuel. An empty station or pharmacy id
     * counts as absent, just like null.
     */
    private fun getAmenities(content: Content): List<String> {
        val amenitiesList = mutableListOf<String>()

        if (content.ecomStore?.isDUGStore == true) {
            amenitiesList.add(CURBSIDE)
        }
        if (content.associatedPharmacyStoreId.isNullOrEmpty().not()) {
            amenitiesList.add(PHARMACY)
        }
        if (content.associatedFuelStationId.isNullOrEmpty().not()) {
            amenitiesList.add(FUEL)
        }
        return amenitiesList
    }

    /**
     * The shopping mode is read by fetchSelectedStoreInfo before writeString replaces the stored
     * value. Reversing these steps would copy the new selection's own empty mode.
     */
    override fun updateStoreSelection(storeInfo: SelectedStoreInfo) {
        // Overwrites any earlier selection under "SelectedStore", keeping its shopping mode. Readers must use that
        // key and parse the JSON back as SelectedStoreInfo; the store becomes the session's store too.
        val storeUiModelString = Gson().toJson(storeInfo.copy(shoppingMode = fetchSelectedStoreInfo()?.shoppingMode))
        umaSystemPreference.writeString("SelectedStore", storeUiModelString)
        // A null zipcode or address is saved as an empty string. A null brand falls back to the
        // account brand from user preferences.
        updateSelectedStoreInPrefs(storeInfo.locactionId, storeInfo.zipcode.orEmpty(),
            storeInfo.brandName ?: userPreferences.accountBrand, storeInfo.address.orEmpty())
    }
}
