/*
 * Builds the state for the pickup arrival screen from repository settings and an order the caller
 * supplies. In init, the vertical buttons get "on my way" and "arrived" labels only when the UMA
 * phase 2 flag is true. The bindable pickupTime and pickupAddress getters read from
 * dugArrivalOrder, so that order must be assigned before data binding reads them. When the user
 * reports arrival, invokeUpdateStatusApiForIHaveArrived builds an ARRIVED request from the
 * settings and sends it through the repository flow. Each result is posted to arrivedStatusUpdated
 * as a boolean.
 */
package com.dornerel.fulfillment.dugarrival.viewmodel

import android.app.Application
import androidx.databinding.Bindable
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.dornerel.core.component.data.DataWrapper
import com.dornerel.fulfillment.R
import com.dornerel.fulfillment.base.FulfilmentBaseViewModel
import com.dornerel.fulfillment.dugarrival.config.DugArrivalPhase
import com.dornerel.fulfillment.dugarrival.model.DugArrivalResponse
import com.dornerel.fulfillment.dugarrival.model.DugArrivalStatusUpdateRequest
import com.dornerel.fulfillment.dugarrival.model.Event
import com.dornerel.fulfillment.dugarrival.model.UpdateStatusData
import com.dornerel.fulfillment.dugarrival.model.VerticalButtonsModel
import com.dornerel.fulfillment.dugarrival.repository.DugArrivalRepository
import com.dornerel.fulfillment.dugarrival.utils.convertToDate
import com.dornerel.fulfillment.dugarrival.utils.formatToString
import com.dornerel.fulfillment.dugarrival.utils.getUTCServerString
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class DugArrivalEntryPointViewModel constructor(
    appContext: Application,
    val dugArrivalRepository: DugArrivalRepository
) :
    FulfilmentBaseViewModel(appContext) {


    /**
     * Reading pickupTime or pickupAddress before this is assigned throws, because it is lateinit.
     */
    lateinit var dugArrivalOrder: DugArrivalResponse
    /**
     * Each emission from the status update flow posts a value here. It is true only for a SUCCESS
     * emission whose data says it has no errors, and false otherwise.
     */
    var arrivedStatusUpdated = MutableLiveData<Boolean>()


    /**
     * Holds null unless init sets it, so the buttons have no model when phase 2 is off.
     */
    var verticalButtonsModel = ObservableField<VerticalButtonsModel>()

    init {

        // Comparing with true treats a null settings object or a null flag as disabled.
        if (dugArrivalRepository.settings?.isUMAPhase2Enabled == true) {
            // Each button's description reuses its own text.
            verticalButtonsModel.set(
                VerticalButtonsModel(
                    isVisible = true,
                    buttonPrimaryText = appContext.getString(R.string.dug_arrival_i_am_on_my_way),
                    buttonPrimaryDescription = appContext.getString(R.string.dug_arrival_i_am_on_my_way),
                    buttonSecondaryText = appContext.getString(R.string.dug_arrival_ive_arrived_with_small_a),
                    buttonSecondaryDescription = appContext.getString(R.string.dug_arrival_ive_arrived_with_small_a)
                )
            )
        }
    }

    @get:Bindable
    val pickupTime: String
        get() {
            // Reads lastPickupHour as "HH:mm" and shows the minutes unless it is on the hour, so
            // "17:30" becomes "5:30 PM" and "17:00" "5 PM". A missing or unparseable hour gives "".
            return dugArrivalOrder.storeDetails?.store?.lastPickupHour?.run {
                convertToDate("HH:mm")?.run { formatToString(if (formatToString("mm") == "00") "h a" else "h:mm a") }
            } ?: ""
        }

    @get:Bindable
    val pickupAddress: String
        get() {

            // Joined as "addressLine1, city, state zip" from the store's fields. It is null when
            // the store details or the store are missing.
            val store =
                dugArrivalOrder.storeDetails?.store?.let {
                    "${it.addressLine1}, ${it.city}, ${it.state} ${it.zip}"
                }
            return store ?: ""
        }

    fun invokeUpdateStatusApiForIHaveArrived() {

        // Runs on the IO dispatcher, so results reach the LiveData through postValue rather than a
        // main-thread set.
        viewModelScope.launch(Dispatchers.IO) {
            // The request is built inside the coroutine, so its timestamp marks when the coroutine
            // starts rather than when the method was called.
            val updateEventRequest = getUpdateStatusRequest()

            dugArrivalRepository.updateDugArrivalEventStatus(
                updateEventRequest
            ).collect {

                // The check hasErrors == false also rejects null data or a null hasErrors, so
                // those cases post false.
                arrivedStatusUpdated.postValue(it.status == DataWrapper.STATUS.SUCCESS && it.data?.hasErrors == false)
            }
        }

    }

    /**
     * ARRIVED is sent both as the event and as the screen status. Each order and store id is null
     * when settings are null.
     */
    fun getUpdateStatusRequest(): DugArrivalStatusUpdateRequest {
        return DugArrivalStatusUpdateRequest(
            event = Event.ARRIVED,
            eventTimeStamp = getUTCServerString(),
            ffoOrderNumber = dugArrivalRepository.settings?.fulfillmentOrderId,
            orderNumber = dugArrivalRepository.settings?.orderId,
            storeNumber = dugArrivalRepository.settings?.storeId,
            data = UpdateStatusData(feScreenStatus = Event.ARRIVED)
        )
    }

    /**
     * Returns false when settings are null.
     */
    fun isPhaseTwoEnabled(): Boolean = dugArrivalRepository.settings?.phase == DugArrivalPhase.PHASE_2


    class Factory(
        private val appContext: Application,
        private val dugArrivalRepository: DugArrivalRepository

    ) : ViewModelProvider.NewInstanceFactory() {

        /**
         * Ignores modelClass and always builds this view model, cast unchecked to T.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return DugArrivalEntryPointViewModel(appContext, dugArrivalRepository) as T
        }
    }

}
