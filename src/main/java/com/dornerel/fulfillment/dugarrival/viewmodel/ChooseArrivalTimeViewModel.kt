/*
 * Drives a screen where the user picks an arrival time for today, between now rounded up to the
 * ETA interval and the store's last pickup hour, then shares it. setupEtaHourPicker fills an
 * hour-to-minutes map and publishes hour and minute lists plus an enabled flag through LiveData.
 * Picking an hour resets selectedEta, and each write to selectedEta rebuilds the button model.
 * invokeUpdateStatusApiForEtaShare sends an ETA_SHARED event with selectedEta and posts whether it
 * succeeded. dugArrivalOrder is lateinit and must be assigned before setupEtaHourPicker or
 * getPickUpEndHour, because getEndTime reads it.
 */
package com.dornerel.fulfillment.dugarrival.viewmodel

import android.app.Application
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.dornerel.core.component.data.DataWrapper
import com.dornerel.core.component.viewmodel.BaseObservableViewModel
import com.dornerel.fulfillment.R
import com.dornerel.fulfillment.dugarrival.model.DugArrivalResponse
import com.dornerel.fulfillment.dugarrival.model.DugArrivalStatusUpdateRequest
import com.dornerel.fulfillment.dugarrival.model.ETADataObject
import com.dornerel.fulfillment.dugarrival.model.Event
import com.dornerel.fulfillment.dugarrival.model.RectangleButtonsModel
import com.dornerel.fulfillment.dugarrival.model.UpdateStatusData
import com.dornerel.fulfillment.dugarrival.repository.DugArrivalRepository
import com.dornerel.fulfillment.dugarrival.utils.convertToCalendar
import com.dornerel.fulfillment.dugarrival.utils.convertToDate
import com.dornerel.fulfillment.dugarrival.utils.fillHourMin
import com.dornerel.fulfillment.dugarrival.utils.formatToString
import com.dornerel.fulfillment.dugarrival.utils.getUTCServerString
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlin.math.roundToInt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class ChooseArrivalTimeViewModel(private val appContext: Application,
                                 val repository : DugArrivalRepository) : BaseObservableViewModel() {
    lateinit var dugArrivalOrder: DugArrivalResponse
    /**
     * Lazy, so the first read or the first write to selectedEta builds the model from the current
     * selectedEta.
     */
    val rectangleButtonsModel by lazy { ObservableField(getUMARectangleButtonsModelData()) }
    fun isUMAPhase2Enabled() = repository.settings?.isUMAPhase2Enabled ?: false

    /**
     * With phase 2 on, the enabled flag follows whether selectedEta holds a parsed time, and both
     * texts use the same string. Otherwise the model's defaults are used.
     */
    private fun getUMARectangleButtonsModelData(): RectangleButtonsModel {
        return if (isUMAPhase2Enabled()) {
            val enabled = selectedEta.isNotEmpty()
            val defaultButtonText = appContext.getString(R.string.share_arrival_time)
            val enabledButtonText = appContext.getString(R.string.share_arrival_time)
            RectangleButtonsModel(true, enabled, defaultButtonText, enabledButtonText)
        } else {
            RectangleButtonsModel()
        }
    }


    private val _minuteList = MutableLiveData<List<String>>(emptyList())
    val minuteList: LiveData<List<String>> get() = _minuteList

    private val _hourList = MutableLiveData<List<String>>()
    val hourList: LiveData<List<String>> get() = _hourList

    private val _isViewEnabled = MutableLiveData<Boolean>(false)
    val isViewEnabled: LiveData<Boolean> get() = _isViewEnabled

    // Stores the picked time of today in the server format, or "" when it can't be parsed
    var selectedEta = ""
        set(value) {
            // The picked "h:mm a" text is joined to endDate's day and reformatted. Writing ""
            // leaves "$endDate " behind, which cannot parse, so the stored value becomes "" and
            // the button disables.
            field = "$endDate $value".convertToDate("yyyy-MM-dd h:mm a")?.formatToString() ?: ""
            rectangleButtonsModel.set(getUMARectangleButtonsModelData())
        }

    /**
     * Falls back to 10 minutes when settings or the setting is null.
     */
    private val timeInterval get() = repository.settings?.etaTimeIntervalInMinutes ?: 10

    val hourListData = arrayListOf<ETADataObject>()
    val minuteListData = arrayListOf<ETADataObject>()

    /**
     * Insertion-ordered, so hour keys reach the picker in the order fillHourMin adds them.
     */
    private val etaMap = linkedMapOf<String, MutableList<String>>()
    /**
     * Computed once from the rounded start time, so later calls keep the same day. For example,
     * 23:55 with a 10-minute interval rounds to the next day's 00:00.
     */
    private val endDate by lazy {
        SimpleDateFormat("yyyy-MM-dd", Locale.US).format(getStartTime().time)
    }
    private var firstLoad = true

    /**
     * Returns null without touching the LiveData when the store has no last pickup hour. An empty
     * map leaves the view disabled and the lists unchanged.
     */
    fun setupEtaHourPicker(): Map<String, List<String>>? {
        val startTime = getStartTime()
        val endTime = getEndTime(startTime.time)
        return endTime?.let {
            etaMap.fillHourMin(startTime, endTime, timeInterval).apply {
                _isViewEnabled.value = isNotEmpty()
                if (isNotEmpty()) {
                    _hourList.value = keys.toList()
                    _minuteList.value = this[keys.toList().getOrNull(0)]
                }
            }
        }
    }

    // Current time with the minutes rounded up to the next multiple of the ETA interval
    private fun getStartTime(): Calendar {
        val calendar = Calendar.getInstance()
        val minute = calendar.get(Calendar.MINUTE).toFloat()
        // Example: minute 23 with interval 10 gives ceil(2.3) = 3, so the minute is set to 30.
        // Minute 55 gives 60, and the lenient Calendar rolls into the next hour.
        val ceil = Math.ceil((minute / timeInterval).toDouble()).toFloat().roundToInt()
        calendar.set(Calendar.MINUTE, ceil * timeInterval)
        return calendar
    }

    /**
     * Combines the start day with lastPickupHour read as "HH:mm". The result is null when
     * lastPickupHour is null.
     */
    private fun getEndTime(startTime: Date): Calendar? {
        val endHour = dugArrivalOrder.storeDetails?.store?.lastPickupHour
        val endTimeDate = startTime.formatToString("yyyy-MM-dd") + " $endHour"
        return endHour?.let { endTimeDate.convertToCalendar("yyyy-MM-dd HH:mm") }
    }

    fun getPickUpEndHour(): String {
        val startTime = getStartTime()
        val endTime = getEndTime(startTime.time)
        // A 21:00 end shows as "9 PM" and a 21:30 end as "9:30 PM". The result is "" when there is
        // no end time.
        return endTime?.time?.formatToString(
            if (endTime.get(Calendar.MINUTE) == 0) {
                "h a"
            } else {
                "h:mm a"
            }
        ) ?: ""
    }

    /**
     * A new hour clears the choice, so the button stays disabled until a minute is picked.
     */
    fun hourSelected(selectedHour: String) {
        _minuteList.value = etaMap[selectedHour]
        selectedEta = ""
    }

    fun getFragmentContainer() = repository.settings?.fragmentContainer

    var isEtaSharedLiveData = MutableLiveData<Boolean>()

    fun invokeUpdateStatusApiForEtaShare() {
        // The code runs on IO, hence postValue. The result is true only for SUCCESS with hasErrors
        // exactly false, so a null data counts as failure.
        viewModelScope.launch(Dispatchers.IO) {
            repository.updateDugArrivalEventStatus(getUpdateStatusRequest()).collect {
                isEtaSharedLiveData.postValue(it.status == DataWrapper.STATUS.SUCCESS && it.data?.hasErrors == false)
            }
        }
    }

    private fun getUpdateStatusRequest() = DugArrivalStatusUpdateRequest (
        event = Event.ETA_SHARED,
        eventTimeStamp = getUTCServerString(),
        ffoOrderNumber = repository.settings?.fulfillmentOrderId,
        orderNumber = repository.settings?.orderId,
        storeNumber = repository.settings?.storeId,
        data = UpdateStatusData(eta = selectedEta, feScreenStatus = Event.ETA_SHARED)
    )


    /**
     * Ignores modelClass and builds this view model for any request.
     */
    class Factory(private val appContext: Application,
                  private val dugArrivalRepository: DugArrivalRepository) : ViewModelProvider.NewInstanceFactory() {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return ChooseArrivalTimeViewModel(appContext, dugArrivalRepository) as T
        }
    }
}
