/*
 * Backs the form where a customer tells the store where they parked and what they drive, then
 * sends that as an arrival status update. The two spot text fields and the radio group feed
 * selectedSpot and the spot strings. Each change, and any change to the vehicle choices, must then
 * go through updateButtonState, which recomputes notifyEnabled. On submit, getUpdateStatusRequest
 * turns the current form state plus repository settings into a request. Its outcome is posted to
 * isStoreNotifiedLiveData from a background coroutine.
 */
package com.dornerel.fulfillment.dugarrival.viewmodel

import android.app.Application
import android.widget.RadioGroup

import androidx.appcompat.content.res.AppCompatResources
import androidx.databinding.Bindable
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope

import com.dornerel.core.component.data.DataWrapper
import com.dornerel.fulfillment.BR
import com.dornerel.fulfillment.R
import com.dornerel.fulfillment.base.FulfilmentBaseViewModel
import com.dornerel.fulfillment.dugarrival.config.DugArrivalPhase
import com.dornerel.fulfillment.dugarrival.model.DugArrivalResponse
import com.dornerel.fulfillment.dugarrival.model.DugArrivalStatusUpdateRequest
import com.dornerel.fulfillment.dugarrival.model.Event
import com.dornerel.fulfillment.dugarrival.model.UMAProgressSectionModel
import com.dornerel.fulfillment.dugarrival.model.UpdateStatusData
import com.dornerel.fulfillment.dugarrival.repository.DugArrivalRepository
import com.dornerel.fulfillment.dugarrival.utils.getUTCServerString

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class NotifyStoreViewModel(
    private var appContext: Application,
    private val dugArrivalRepository: DugArrivalRepository
) : FulfilmentBaseViewModel(appContext) {

    /**
     * Not set here; it must be assigned before it is read, or access throws.
     */
    lateinit var dugArrivalOrder: DugArrivalResponse

    @get:Bindable
    var dugSpotSelected = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.dugSpotSelected)
        }

    @get:Bindable
    var otherSpotSelected = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.otherSpotSelected)
        }

    @get:Bindable
    var dugSpot: String = ""
        set(value) {
            // The equality guard stops the loop between the two spot setters. Clearing otherSpot
            // sets it to blank, which does not clear dugSpot in return.
            if (field != value) {
                field = value
                notifyPropertyChanged(BR.dugSpot)
                // Only non-blank text switches selection, so erasing this field leaves otherSpot
                // untouched.
                if (value.isNotBlank()) {
                    otherSpot = ""  // Clear Other Spot
                    dugSpotSelected = true
                }
            }
            // Runs even when the value is unchanged, so the button state is refreshed on every
            // assignment.
            updateButtonState()
        }

    @get:Bindable
    var otherSpot: String = ""
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(BR.otherSpot)
                if (value.isNotBlank()) {
                    // Mirrors dugSpot: typing "A4" here blanks dugSpot, and dugSpot's setter then
                    // refreshes the button state too.
                    dugSpot = ""  // Clear Dug Spot
                    otherSpotSelected = true
                }
            }
            updateButtonState()
        }

    @get:Bindable
    var notifyEnabled = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.notifyEnabled)
        }

    /**
     * Changing these two does not refresh notifyEnabled; callers must call updateButtonState
     * afterwards.
     */
    var vehicleTypeSelected: String? = null
    var vehicleColorSelected: String? = null
    var selectedSpot: SelectedSpot = SelectedSpot.DUG
    /**
     * Posted from a background thread, so observers receive it on the main thread some time later.
     */
    var isStoreNotifiedLiveData: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * Built on first access from the settings present at that moment; later settings changes are
     * not reflected.
     */
    val progressModelData: ObservableField<UMAProgressSectionModel> by lazy { ObservableField(getUMAProgressSectionModelData()) }

    val isUMAPhase2Enabled: Boolean
        get() = dugArrivalRepository.settings?.isUMAPhase2Enabled ?: false

    /**
     * Progress section content for UMA phase 2; an empty model otherwise.
     */
    private fun getUMAProgressSectionModelData(): UMAProgressSectionModel {
        val dugArrivalSetting = dugArrivalRepository.settings
        // A null settings object counts as disabled and yields the empty model.
        return if (dugArrivalSetting?.isUMAPhase2Enabled == true)
            UMAProgressSectionModel(
                AppCompatResources.getDrawable(
                    appContext,
                    com.dornerel.fulfillment.R.drawable.ic_progress_bar_2
                ),
                appContext.getString(R.string.dug_arrival_progress_description_step2),
                appContext.getString(R.string.uma_dug_arrival_arrived_header_title),
                appContext.getString(
                    R.string.dug_arrival_arrived_header_subtitle
                )
            )
        else
            UMAProgressSectionModel()
    }



    /**
     * Switching to one radio blanks the other spot's text. Any other checkedId leaves selectedSpot
     * as it was.
     */
    fun onSpotChanged(radioGroup: RadioGroup?, checkedId: Int) {
        when (checkedId) {
            R.id.dugSpotRadio -> {
                selectedSpot = SelectedSpot.DUG
                otherSpot = ""
            }

            R.id.otherSpotRadio -> {
                selectedSpot = SelectedSpot.OTHER
                dugSpot = ""
            }
        }
        updateButtonState()
    }

    fun updateButtonState() {
        // Only the spot matching the current radio selection counts. Text left in the other field
        // is ignored.
        val isSpotSelected = when (selectedSpot) {
            SelectedSpot.DUG -> dugSpot.isNotBlank()
            SelectedSpot.OTHER -> otherSpot.isNotBlank()
        }

        // Example: DUG with dugSpot "12", type "SUV" and colour "Red" gives true. With colour null
        // or "", it gives false.
        notifyEnabled = isSpotSelected && !vehicleTypeSelected.isNullOrEmpty() && !vehicleColorSelected.isNullOrEmpty()
    }

    fun invokeUpdateStatusApiForNotifyStore() {
        // Runs the network call off the main thread. That is why the result is delivered with
        // postValue rather than setValue.
        viewModelScope.launch(Dispatchers.IO) {
            val storeNotifyResponse =
                dugArrivalRepository.updateDugArrivalEventStatus(getUpdateStatusRequest())
            // Every emission of the flow posts a value. It is true only for SUCCESS with non-null
            // data whose hasErrors is false, so null data gives false.
            storeNotifyResponse.collect { response ->
                isStoreNotifiedLiveData.postValue(
                    response.status == DataWrapper.STATUS.SUCCESS && response.data?.hasErrors == false
                )
            }
        }
    }

    internal fun getUpdateStatusRequest(): DugArrivalStatusUpdateRequest {
        // The event is always ARRIVED, while the screen status sent inside the data is
        // STORE_NOTIFIED.
        val currentStatus = Event.ARRIVED
        // parkedSpot follows selectedSpot, and vehicleDet joins type and colour with a hyphen, for
        // example "SUV-Red".
        val updateData = UpdateStatusData(
            feScreenStatus = Event.STORE_NOTIFIED,
            parkedSpot = when (selectedSpot) {
                SelectedSpot.DUG -> dugSpot
                SelectedSpot.OTHER -> otherSpot
            },
            vehicleDet = "$vehicleTypeSelected-$vehicleColorSelected"
        )
        // Order, fulfillment order and store ids come from settings and are null when settings are
        // absent.
        return DugArrivalStatusUpdateRequest(
            event = currentStatus,
            eventTimeStamp = getUTCServerString(),
            ffoOrderNumber = dugArrivalRepository.settings?.fulfillmentOrderId,
            orderNumber = dugArrivalRepository.settings?.orderId,
            storeNumber = dugArrivalRepository.settings?.storeId,
            data = updateData
        )
    }


    /**
     * Compares the phase in settings, unlike isUMAPhase2Enabled, which reads a separate flag.
     * Missing settings give false.
     */
    fun isPhaseTwoEnabled(): Boolean {
        return dugArrivalRepository.settings?.phase == DugArrivalPhase.PHASE_2
    }

    class Factory(
        private val appContext: Application,
        private val dugArrivalRepository: DugArrivalRepository
    ) : ViewModelProvider.NewInstanceFactory() {

        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Returns this view model whatever class is requested, so the cast is unchecked.
            return NotifyStoreViewModel(
                appContext,
                dugArrivalRepository
            ) as T
        }
    }
}
