/*
 * Drives the arrival confirmation screen: it exposes bindable text and a progress model built from
 * the repository settings, reveals a button once a configured wait has passed since the
 * order-confirmed timestamp, and polls order details on a ticker to report when the arrival status
 * becomes COMPLETE. The first-seen timestamp is stored through the repository, so later countdown
 * calls resume the remaining wait instead of restarting it. job and tickerChannel are lateinit and
 * are set only once callApi's coroutine runs, so callApi must come before cancelJobAndChannel, and
 * init must come before dugArrivalResponse is read.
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
import com.dornerel.core.component.data.DataWrapper
import com.dornerel.fulfillment.R
import com.dornerel.fulfillment.base.FulfilmentBaseViewModel
import com.dornerel.fulfillment.dugarrival.config.DugArrivalSetting
import com.dornerel.fulfillment.dugarrival.model.ArrivalStatus
import com.dornerel.fulfillment.dugarrival.model.DugArrivalResponse
import com.dornerel.fulfillment.dugarrival.model.UMAProgressSectionModel
import com.dornerel.fulfillment.dugarrival.repository.DugArrivalRepository
import java.util.Date
import java.util.Timer
import java.util.TimerTask
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.ObsoleteCoroutinesApi
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.ticker
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class ArrivalConfirmationCodeViewModel(private var appContext: Application, val repository: DugArrivalRepository) : FulfilmentBaseViewModel(appContext) {

    lateinit var dugArrivalResponse: DugArrivalResponse
    /**
     * Set true when the remaining wait reaches zero or the timer fires, whatever the configured
     * wait is (5 minutes by default).
     */
    var isSevenMinutesOver = false
    lateinit var job: Job
    lateinit var tickerChannel: ReceiveChannel<Any>
    var completedStatusUpdated: MutableLiveData<Boolean> = MutableLiveData(false)
    private var buttonTimer: Timer? = null

    /**
     * Lazy, so settings are read on first access only and later settings changes do not rebuild
     * the model.
     */
    val progressModelData: ObservableField<UMAProgressSectionModel> by lazy {
        ObservableField(UMAProgressSectionModelData)
    }


    @Bindable
    var isButtonVisible: MutableLiveData<Boolean> = MutableLiveData(false)

    fun getWaitMinutes(): Int {
        val waitTime = repository.settings?.customerArrivedWaitTimeInMinutes
        return if (waitTime != null) waitTime
        else 5                      //Fallback to 5 mins
    }

    //Polling period in minutes, derived from the configured frequency in seconds (30 s by default)
    fun getCallingPeriod(): Double {

        // Example: 45 seconds gives 0.75 minutes, which the ticker turns back into 45000 ms; the
        // 30-second default gives 0.5 minutes and 30000 ms.
        val frequencyTimeInSeconds = repository.settings?.apiCallFrequencyInSeconds
        val frequencyTimeInSecondsValue: Double
        if (frequencyTimeInSeconds != null) {
            frequencyTimeInSecondsValue = frequencyTimeInSeconds.toDouble()
        } else {
            frequencyTimeInSecondsValue = 30.toDouble()
        }

        return frequencyTimeInSecondsValue / 60
    }

    /**
     * An orderId of "12345678" gives "5678"; a shorter id is returned whole, and missing settings
     * or id give "".
     */
    @get:Bindable
    val lastFourDigits: String
        get() = repository.settings?.orderId?.takeLast(4) ?: ""

    @get:Bindable
    val waitMinutesText: String
        get() = getWaitMinutes().toString()

    fun init(response: DugArrivalResponse?) {
        // A null response is replaced by a default instance so later reads of the lateinit field
        // cannot throw.
        dugArrivalResponse = response ?: DugArrivalResponse()
    }

    private val UMAProgressSectionModelData: UMAProgressSectionModel
        get() {
            val dugArrivalSetting: DugArrivalSetting? = repository.settings
            // The phase 2 flag selects the step-3 drawable and strings; otherwise a
            // default-constructed model is shown.
            return if (dugArrivalSetting != null && dugArrivalSetting.isUMAPhase2Enabled) {
                return UMAProgressSectionModel(
                    AppCompatResources.getDrawable(appContext, R.drawable.ic_progress_bar_step_3),
                    appContext.getString(R.string.dug_arrival_progress_description_step3),
                    appContext.getString(R.string.dug_arrival_associate_getting_your_order),
                    appContext.getString(R.string.dug_arrival_we_appreciate_your_patience)
                )
            } else UMAProgressSectionModel()

        }

    fun getMinuteInMiliSeconds(): Long {
        return 60000.toLong()
    }

    //Make the button visible after the customerArrivedWaitTimeInMinutes
    internal fun startCountDownToUpdateButtonStatus() {
        // Int times Long, so the wait is a Long in milliseconds.
        var waitTime = getWaitMinutes() * getMinuteInMiliSeconds()

        val timeInMilliSecondWhenOrderConfirmedWasEncountered = repository.getOrderConfirmedTimestamp()

        // Example: a 5-minute wait is 300000 ms; if the order was confirmed 120000 ms ago, 180000
        // ms remain.
        if (timeInMilliSecondWhenOrderConfirmedWasEncountered == null) {  //Mark the timeStamp
            repository.updateOrderTimestamp(Date().time)
        } else {                                                    //Subtract the time already elapsed
            val passedTime = Date().time - timeInMilliSecondWhenOrderConfirmedWasEncountered
            waitTime -= passedTime
            if (waitTime <= 0) {
                isSevenMinutesOver = true
            }
        }

        if (isSevenMinutesOver || waitTime <= 0) {             //Already over.
            isButtonVisible.postValue(true)
        } else {
            //Show the button once the remaining wait time has passed
            val timer = Timer("MakeButtonVisible", false)
            // Cancels any earlier timer so repeated calls do not stack several pending tasks.
            buttonTimer?.cancel()
            buttonTimer = timer
            val timerTask = object : TimerTask() {
                override fun run() {
                    isButtonVisible.postValue(true)
                    isSevenMinutesOver = true
                }
            }
            timer.schedule(timerTask, waitTime)
        }

    }

    @ObsoleteCoroutinesApi
    internal fun callApi() {
        job = viewModelScope.launch(Dispatchers.IO) {
            callApiPeriodically()
        }
    }

    //Periodic calling of API
    @ObsoleteCoroutinesApi
    internal suspend fun callApiPeriodically() {
        // An initial delay of 0 makes the first fetch happen at once, then one per period.
        tickerChannel = ticker(
            (getCallingPeriod() * getMinuteInMiliSeconds()).toLong(),
            0
        )


        // Each tick launches its own fetch coroutine; the loop ends only when the channel or job
        // is cancelled.
        for (event in tickerChannel) {
            invokeGetOrderDetailsForCompletedStatus()
        }
    }

    //Access the api periodically
    internal fun invokeGetOrderDetailsForCompletedStatus() {
        viewModelScope.launch(Dispatchers.IO) {
            //API CALL.
            val dugArrivalSetting: DugArrivalSetting? = repository.settings

            val orderDetails = repository.getOrderDetails()

            // Every emission posts a value: false for any non-success wrapper or any status other
            // than COMPLETE.
            orderDetails.collect {
                //Post true only when the order status is COMPLETE.
                completedStatusUpdated.postValue(if (it.status == DataWrapper.STATUS.SUCCESS) {
                    val response = it.data
                    response?.customerArrivalStatus == ArrivalStatus.COMPLETE
                } else false)
            }
        }
    }

    fun cancelJobAndChannel() {                //Stop the periodic API polling.
        // Throws if callApi has not run yet or its coroutine has not yet assigned tickerChannel,
        // because both fields are lateinit.
        job.cancel()
        tickerChannel.cancel()
    }

    override fun onCleared() {
        // The timer is not tied to viewModelScope, so it must be cancelled here to stop it posting
        // after the view model is cleared.
        buttonTimer?.cancel()
        buttonTimer = null
        super.onCleared()
    }

    class Factory(
        private val appContext: Application,
        private val repository: DugArrivalRepository,
    ) : ViewModelProvider.NewInstanceFactory() {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Always builds this view model with the given context and repository, whatever
            // modelClass is requested.
            return ArrivalConfirmationCodeViewModel(appContext, repository) as T
        }
    }
}
