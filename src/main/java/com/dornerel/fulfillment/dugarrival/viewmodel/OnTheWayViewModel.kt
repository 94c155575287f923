/*
 * The view model backs an on-the-way pickup screen: it formats pickup time, store address and
 * pickup end hour from dugArrivalOrder, and sends arrival status updates through
 * dugArrivalRepository. Update results are collected on the IO dispatcher and posted to
 * arrivedStatusUpdated. In phase two, the outcome of geofence-triggered sends is also written to
 * the geofence prefs. initGeoFence fills those prefs with store coordinates, the end hour and an
 * ON_THE_WAY request, then sets startLocationService to true for observers. Progress and button
 * models are built from settings once, on first access, through lazy fields.
 */
package com.dornerel.fulfillment.dugarrival.viewmodel

import android.app.Application

import androidx.appcompat.content.res.AppCompatResources
import androidx.databinding.Bindable
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope

import com.google.android.gms.maps.model.LatLng
import com.dornerel.core.component.data.DataWrapper
import com.dornerel.core.component.viewmodel.BaseObservableViewModel
import com.dornerel.fulfillment.R
import com.dornerel.fulfillment.dugarrival.config.DugArrivalPhase
import com.dornerel.fulfillment.dugarrival.model.DUG_ARRIVAL_UPDATE_STATUS_SOURCE
import com.dornerel.fulfillment.dugarrival.model.DugArrivalResponse
import com.dornerel.fulfillment.dugarrival.model.DugArrivalStatusUpdateRequest
import com.dornerel.fulfillment.dugarrival.model.Event
import com.dornerel.fulfillment.dugarrival.model.Store
import com.dornerel.fulfillment.dugarrival.model.UMAProgressSectionModel
import com.dornerel.fulfillment.dugarrival.model.UpdateStatusData
import com.dornerel.fulfillment.dugarrival.model.VerticalButtonsModel
import com.dornerel.fulfillment.dugarrival.repository.DugArrivalRepository
import com.dornerel.fulfillment.dugarrival.utils.convertToCalendar
import com.dornerel.fulfillment.dugarrival.utils.convertToDate
import com.dornerel.fulfillment.dugarrival.utils.formatToString
import com.dornerel.fulfillment.dugarrival.utils.getUTCServerString
import com.dornerel.fulfillment.dugarrival.utils.isNull
import com.dornerel.fulfillment.dugarrival.utils.PermissionUtils
import com.dornerel.fulfillment.geofence.repository.GeoFenceRepository

import java.util.Calendar
import java.util.Date

import kotlin.math.ceil
import kotlin.math.roundToInt

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class OnTheWayViewModel(
    private var appContext: Application,
    val dugArrivalRepository: DugArrivalRepository
) : BaseObservableViewModel() {
    /**
     * Must be assigned before pickupAddress, getPickUpEndHour or initGeoFence run, since the store
     * getter reads it and an unset lateinit throws.
     */
    lateinit var dugArrivalOrder: DugArrivalResponse
    /**
     * Copied into a local before the coroutine launches, so each send keeps the flag it was
     * started with even if another call changes it meanwhile.
     */
    private var isGeoEvent = false
    var arrivedStatusUpdated = MutableLiveData<Boolean>()
    var startLocationService: MutableLiveData<Boolean> = MutableLiveData(false)

    /**
     * Lazy, so settings are read only on first access and later settings changes are not
     * reflected.
     */
    val progressModelData: ObservableField<UMAProgressSectionModel> by lazy {
        ObservableField<UMAProgressSectionModel>(umaOnTheWayProgressSectionModelData)
    }

    val verticalButtonsModel: ObservableField<VerticalButtonsModel> by lazy {
        ObservableField(umaVerticalButtonModel)
    }

    /**
     * Evaluated once per view model; stays null if phase two was not active at first access, even
     * if settings change later.
     */
    val geoFenceRepository by lazy {
        if (isPhaseTwoEnabled) {
            GeoFenceRepository.init(appContext)
        } else null
    }

    /**
     * The stored value is the formatted time, not the assigned string; for example, a parsed time
     * of 14:05 is stored as "2:05 PM", and input that convertToDate cannot parse is stored as an
     * empty string.
     */
    @field:Bindable
    var pickupTime: String = ""
        set(orderTime) {
            val onTime: Date? = orderTime.convertToDate()
            val pickUpTime = if (onTime != null) {
                onTime.formatToString("h:mm a") ?: ""
            } else {
                ""
            }

            field = pickUpTime
        }

    @get:Bindable
    val pickupAddress: String
        get() {
            val store = store
            // Produces "addressLine1, city, state zip", or an empty string when the order has no
            // store.
            return if (store != null) {
                "${store.addressLine1}, " +
                        "${store.city}, " +
                        "${store.state} ${store.zip}"
            } else ""
        }

    private val store: Store?
        get() = dugArrivalOrder.storeDetails?.store

    /**
     * Falls back to 10 minutes when settings or the interval are absent.
     */
    private val timeInterval: Int
        get() = dugArrivalRepository.settings?.etaTimeIntervalInMinutes ?: 10

    // Current time with the minutes rounded up to the next ETA interval
    private val startTime: Calendar
        get() {
            val calendar = Calendar.getInstance()
            // Minute 23 with interval 10 gives ceil(2.3) = 3, so minute 30; minute 55 gives 60,
            // which the lenient Calendar rolls into minute 0 of the next hour. Seconds are left as
            // they are.
            calendar[Calendar.MINUTE] =
                timeInterval * ceil((calendar[Calendar.MINUTE].toFloat() / timeInterval)).roundToInt()
            return calendar
        }

    /**
     * Combines the receiver's date with the store's lastPickupHour, so "20:30" is parsed as that
     * day at 20:30; the result is null when the store or its hour is absent.
     */
    private fun Date.getEndTime(): Calendar? {
        return store?.lastPickupHour?.let {
            "${formatToString("yyyy-MM-dd")} $it".convertToCalendar(
                "yyyy-MM-dd HH:mm"
            )
        }
    }

    /**
     * Minutes are omitted when they are zero, so 20:00 gives "8 PM" and 20:30 gives "8:30 PM".
     */
    fun getPickUpEndHour(): String {
        val endTime = startTime.time.getEndTime() ?: return ""
        return endTime.time.formatToString(
            if (endTime[Calendar.MINUTE] == 0) "h a" else "h:mm a"
        ) ?: ""
    }

    fun getFragmentContainer(): Int? {
        return dugArrivalRepository.settings?.fragmentContainer
    }

    fun invokeGeoUpdateStatusApiForIHaveArrived() {
        isGeoEvent = true
        invokeUpdateStatusApiForIHaveArrived(getUpdateStatusRequest(isGeoEvent))
    }

    fun invokeUpdateStatusApiForIHaveArrived() {
        isGeoEvent = false
        invokeUpdateStatusApiForIHaveArrived(getUpdateStatusRequest(isGeoEvent))
    }

    private fun invokeUpdateStatusApiForIHaveArrived(request: DugArrivalStatusUpdateRequest) {
        val geoEvent = isGeoEvent
        viewModelScope.launch(Dispatchers.IO) {
            dugArrivalRepository.updateDugArrivalEventStatus(request).collect {
                // Null data counts as failure, as does any non-SUCCESS status; postValue is used
                // because this runs off the main thread.
                val statusUpdated = it.status == DataWrapper.STATUS.SUCCESS &&
                        it.data?.hasErrors == false
                arrivedStatusUpdated.postValue(statusUpdated)

                if (isPhaseTwoEnabled) {
                    // Set true only when a geofence-triggered send succeeded; a manual send always
                    // writes false.
                    geoFenceRepository?.geoPrefs?.let { geoPrefs ->
                        geoPrefs.geoArrivalStatusUpdated = geoEvent && statusUpdated
                    }
                }
            }
        }
    }

    /**
     * getEvent is evaluated twice, and both results agree, so event and feScreenStatus always
     * match.
     */
    private fun getUpdateStatusRequest(geoBroken: Boolean): DugArrivalStatusUpdateRequest {
        return DugArrivalStatusUpdateRequest(
            event = getEvent(geoBroken),
            eventTimeStamp = getUTCServerString(),
            ffoOrderNumber = dugArrivalRepository.settings?.fulfillmentOrderId,
            orderNumber = dugArrivalRepository.settings?.orderId,
            storeNumber = dugArrivalRepository.settings?.storeId,
            data = UpdateStatusData(
                feScreenStatus = getEvent(geoBroken)
            )
        )
    }

    fun getEvent(geoBroken: Boolean): Event {
        // The geofence flag only produces GEO_FENCE_BROKEN in phase two; otherwise every send
        // reports ARRIVED.
        return if (geoBroken && isPhaseTwoEnabled) {
            Event.GEO_FENCE_BROKEN
        } else {
            Event.ARRIVED
        }
    }

    val isPhaseTwoEnabled: Boolean
        get() = dugArrivalRepository.settings?.phase == DugArrivalPhase.PHASE_2

    fun initGeoFence() {
        // Returns early without phase two or location permission, and also below when prefs are
        // null or tracking is already on, so repeated calls do not overwrite active prefs.
        if (!isPhaseTwoEnabled || !PermissionUtils.hasLocationPermission(appContext)) {
            return
        }
        geoFenceRepository?.geoPrefs?.let {
            if (it.isTrackingLocation) {
                return
            }

            it.apply {
                // Only the hour is kept, so "20:30" stores 20 and the minutes are dropped.
                store?.lastPickupHour?.convertToCalendar("HH:mm")?.let { calendar ->
                    endTime = calendar.get(Calendar.HOUR_OF_DAY)
                }
            }

            // Plain let runs even when parsing yields null; the null check below then exits before
            // the service starts, though endTime may already have been written.
            store?.lat?.toDoubleOrNull().let { lat ->
                store?.lng?.toDoubleOrNull().let { lng ->
                    if (lat.isNull() || lng.isNull()) {
                        return
                    }

                    it.geoFence = listOf(LatLng(lat!!, lng!!))
                    // The request is built with the timestamp of this call and stored in prefs,
                    // with source and serviceType set, unlike the arrival request.
                    it.requestObject = DugArrivalStatusUpdateRequest(
                        event = Event.ON_THE_WAY,
                        eventTimeStamp = getUTCServerString(),
                        ffoOrderNumber = dugArrivalRepository.settings?.fulfillmentOrderId,
                        orderNumber = dugArrivalRepository.settings?.orderId,
                        source = DUG_ARRIVAL_UPDATE_STATUS_SOURCE,
                        storeNumber = dugArrivalRepository.settings?.storeId,
                        data = UpdateStatusData(
                            feScreenStatus = Event.ON_THE_WAY,
                            serviceType = "DUG"
                        )
                    )
                    // setValue must be called on the main thread, unlike the postValue used for
                    // arrival results.
                    startLocationService.value = true
                }
            }
        }
    }

    /**
     * modelClass is ignored and the cast is unchecked, so every request yields an
     * OnTheWayViewModel.
     */
    class Factory(val appContext: Application, private val dugArrivalRepository: DugArrivalRepository) :
        ViewModelProvider.NewInstanceFactory() {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T = OnTheWayViewModel(appContext, dugArrivalRepository) as T
    }

    /**
     * Builds a new model on each read; without UMA phase two the default-constructed model is
     * returned.
     */
    private val umaOnTheWayProgressSectionModelData: UMAProgressSectionModel
        get() = if (dugArrivalRepository.settings?.isUMAPhase2Enabled == true) {
            UMAProgressSectionModel(
                progressBar = AppCompatResources.getDrawable(appContext, R.drawable.ic_progress_bar_1),
                progressDescription = appContext.getString(R.string.dug_arrival_progress_description_step1),
                progressTitle = appContext.getString(R.string.dug_arrival_we_know_you_re_on_the_way),
                progressSubTitle = appContext.getString(R.string.dug_arrival_we_look_forward_to_serving_you)
            )
        } else
            UMAProgressSectionModel()

    private val umaVerticalButtonModel: VerticalButtonsModel
        get() = if (dugArrivalRepository.settings?.isUMAPhase2Enabled == true) {
            // Both button texts use the same string, and the secondary button is hidden.
            VerticalButtonsModel(
                buttonPrimaryText = appContext.getString(R.string.dug_arrival_ive_arrived_with_small_a),
                buttonSecondaryText = appContext.getString(R.string.dug_arrival_ive_arrived_with_small_a),
                buttonSecondaryVisibility = false,
            )
        } else VerticalButtonsModel()

}
