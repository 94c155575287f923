/*
 * Drives the vaccination scheduling screen: it builds a local calendar of dates, marks which dates
 * the server reports as open, and loads time slots for the chosen date before reserving one. Dates
 * are added ten at a time by retrieveOpenDates and kept in calendarMap. On the first page, the
 * first open date is picked and passed to updateOnDateChange, which fetches its slots through
 * fetchVaccinationTimeSlotsData. reserveAppointmentOrContinue then reserves the selected slot,
 * stores the appointment id in the shared PharmacyDataHelper.customerData and signals navigation.
 * Results reach the UI through bindable properties, LiveData and SingleLiveEvent, and most of them
 * are set from Dispatchers.IO coroutines.
 */
package com.dornerel.pharmacy.viewmodel

import android.content.Context
import androidx.annotation.VisibleForTesting
import androidx.databinding.Bindable
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.dornerel.core.component.data.DataWrapper
import com.dornerel.coreui.util.Banners
import com.dornerel.pharmacy.BR
import com.dornerel.pharmacy.model.AppointmentPlusResponse
import com.dornerel.pharmacy.model.CreateAppointmentsResponseData
import com.dornerel.pharmacy.model.CustomerData
import com.dornerel.pharmacy.model.VaccinationDateModel
import com.dornerel.pharmacy.model.VaccinationTimeModel
import com.dornerel.pharmacy.model.XApiResponse
import com.dornerel.pharmacy.repository.PharmacyAppointmentRepository
import com.dornerel.pharmacy.repository.VaccinesRepository
import com.dornerel.pharmacy.util.PharmacyDataHelper
import com.dornerel.pharmacy.util.SingleLiveEvent
import com.dornerel.pharmacy.util.getMonthName
import com.dornerel.pharmacy.util.getStringDate
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import java.util.LinkedHashMap
import java.util.Locale

@Suppress("unchecked_cast")
class VaccineSchedulerViewModel(
    val context: Context,
    val banner: Banners?,
    private val appointmentRepository: PharmacyAppointmentRepository
) : BaseObservableViewModel() {
    /**
     * Carries LAUNCH_SHOPPER_INFO or LAUNCH_STORE_LOCATOR. launchStoreLocator assigns value
     * directly, so it must be called on the main thread, while navigateToNextScreen posts and can
     * run from the IO coroutine.
     */
    val navigateToNextScreen = MutableLiveData<Int>()

    /**
     * Read once when the view model is built from the shared customer data; it is empty if any
     * link in the chain is null.
     */
    var vaccinationLocation  = PharmacyDataHelper.customerData?.selectedLocation?.fullAddress?:""
        @Bindable
        get() {
            return field

        }
        set(value) {
            field = value
            notifyPropertyChanged(BR.vaccinationLocation)
        }

    var vaccinationLocationId  = ""
        @Bindable
        get() {
            return field
        }
        set(value) {
            field = value
            notifyPropertyChanged(BR.vaccinationLocationId)
        }

    /**
     * Each update replaces this with a fresh ArrayList copied from calendarMap, so the setter
     * notifies binding. The clear on page one runs on the old instance before it is replaced.
     */
    var vaccineDatesList: ArrayList<VaccinationDateModel> = arrayListOf()
        @Bindable
        get() {
            return field
        }
        set(value) {
            field = value
            notifyPropertyChanged(BR.vaccineDatesList)
        }

    /**
     * Receives the current vaccineDatesList only when updateDates is called after a successful
     * open-dates response.
     */
    val vaccineListLiveData = MutableLiveData<ArrayList<VaccinationDateModel>>()

    var displayMonth = ""
        @Bindable
        get() {
            return field
        }
        set(value) {
            field = value
            notifyPropertyChanged(BR.displayMonth)
        }

    /**
     * Supplies the date for formattedDateRequest; while it is null, the slot request is sent with
     * a null date.
     */
    var selectedVaccinationDateModel: VaccinationDateModel? = null
        get() {
            return field
        }
        set(value) {
            field = value
        }

    /**
     * Compared with customerData.selectedDateTime so that an already reserved slot is not reserved
     * twice.
     */
    var selectedTimeSlot: VaccinationTimeModel? = null
        get() {
            return field
        }
        set(value) {
            field = value
        }

    @get:Bindable
    var timeSlotsList: ArrayList<VaccinationTimeModel> = arrayListOf()
        get() {
            return field
        }
        set(value) {
            field = value
            notifyPropertyChanged(BR.timeSlotsList)
        }

    /**
     * Lazily created and posted with postValue, so it can be fired from the IO coroutine that
     * preselects a date.
     */
    val selectedPosition: SingleLiveEvent<Int> by lazy { SingleLiveEvent<Int>() }

    fun selectedPosition(position: Int) {
        selectedPosition.postValue(position)
    }

    val toggleProgress: SingleLiveEvent<Boolean> by lazy { SingleLiveEvent<Boolean>() }

    fun toggleProgress(show: Boolean) {
        toggleProgress.postValue(show)
    }

    /**
     * Keyed by getStringDate of each day. Insertion order keeps the dates chronological across
     * pages, and a repeated day overwrites its earlier model, which drops that model's
     * availability flag.
     */
    private val calendarMap = LinkedHashMap<String, VaccinationDateModel>()
    /**
     * Set from the last response's hasNext, and treated as true when that is null. It is reset on
     * page one and blocks further server requests once false.
     */
    var hasNextOpenDates = true
    val datesServicesErrorList = MutableLiveData<DataWrapper<XApiResponse>>()
    val timeSlotsErrorLiveData = MutableLiveData<DataWrapper<AppointmentPlusResponse<List<VaccinationTimeModel>>>>()
    val reverseAppointmentServiceErrorLiveData =
        MutableLiveData<DataWrapper<AppointmentPlusResponse<CreateAppointmentsResponseData>>>()

    val focusOnTimeList: SingleLiveEvent<Any> by lazy { SingleLiveEvent<Any>() }

    fun focusOnTimeList() {
        // Posts null because observers only need the signal, not a value.
        focusOnTimeList.postValue(null)
    }

    @get:Bindable
    var firstVisibleAdapterPositionDate: Date? = null
        get() {
            return field
        }
        set(value) {
            field = value
            notifyPropertyChanged(BR.firstVisibleAdapterPositionDate)
        }

    /**
     * FETCHING while a slot request is in flight; it is set to FETCHED on any response and when a
     * closed date needs no request.
     */
    @get:Bindable
    var fetchSlotUIState = FetchUIState.FETCHING
        get() {
            return field
        }
        set(value) {
            field = value
            notifyPropertyChanged(BR.fetchSlotUIState)
        }

    fun updateDates() {
        vaccineListLiveData.postValue(vaccineDatesList)
    }

    @get:Bindable
    var enableContinueButton = false
        get() {
            return field
        }
        set(value) {
            field = value
            notifyPropertyChanged(BR.enableContinueButton)
        }

    fun navigateToNextScreen() {
        navigateToNextScreen.postValue(LAUNCH_SHOPPER_INFO)
    }

    fun launchStoreLocator() {
        navigateToNextScreen.value = LAUNCH_STORE_LOCATOR
    }

    /**
     * Page one resets all state and starts today. A later page passes the last date shown, so with
     * lastOpenDate on day N it adds days N+1 to N+10. The map is extended under the lock before
     * any network call, so the new days appear even if the request is skipped.
     */
    fun retrieveOpenDates(pageNumber: Int, lastOpenDate: Date?) {
        synchronized(calendarMap) {
            if (pageNumber == 1) {
                hasNextOpenDates = true
                calendarMap.clear()
                vaccineDatesList.clear()
            }

            generateVaccinationDateListMap(lastOpenDate)

            vaccineDatesList = ArrayList(calendarMap.values)
        }

        // The request is made only if more pages exist and the location id, vaccine and store id
        // are all non-empty.
        if (hasNextOpenDates && PharmacyDataHelper.customerData?.selectedLocation?.locationID.isNullOrEmpty().not()
            && PharmacyDataHelper.customerData?.selectedVaccine?.vaccineRequested.isNullOrEmpty().not() && PharmacyDataHelper.customerData?.selectedLocation?.storeId.isNullOrEmpty().not()) {

            viewModelScope.launch(Dispatchers.IO) {
                appointmentRepository.xApiOpenDates(
                    PharmacyDataHelper.customerData?.selectedLocation?.locationID,
                    PharmacyDataHelper.customerData?.selectedVaccine?.vaccineRequested,
                    PharmacyDataHelper.customerData?.selectedLocation?.storeId,
                    pageNumber.toString(), PharmacyDataHelper.customerData?.dosageInfo?.firstDoseVaccineName).collect{
                    // Marks only dates whose string matches a key made by getStringDate; other
                    // returned dates are ignored by the safe call.
                    if (it.data != null && it.status == DataWrapper.STATUS.SUCCESS) synchronized(calendarMap) {
                        it.data?.datesAvailableList?.forEach { item->
                            (calendarMap[item.date])?.isSlotAvailable = true
                        }

                        vaccineDatesList = ArrayList(calendarMap.values)

                        // Scans at most the first ten dates, stopping at index 9. If open dates
                        // sit at indexes 3 and 5, index 3 is selected. If none is open, index 0
                        // stays selected with position 0. An empty list posts position 0 and
                        // selects nothing.
                        if (pageNumber == 1) {
                            // Preselect the first date with open slots, otherwise the first date
                            var selectedElement: VaccinationDateModel? =
                                vaccineDatesList.getOrNull(0)
                            var location = 0
                            if (vaccineDatesList.size > 0) {
                                for (index in 0 until vaccineDatesList.size) {
                                    if (vaccineDatesList[index].isSlotAvailable) {
                                        selectedElement = vaccineDatesList[index]
                                        location = index
                                        break
                                    }

                                    if (index == 9) {
                                        break
                                    }
                                }
                            }
                            selectedPosition(location)

                            selectedElement?.vaccineDate?.apply {
                                // The displayMonth setter already notifies, so the following call
                                // sends a second notification.
                                displayMonth = getMonthName(this)
                                notifyPropertyChanged(BR.displayMonth)
                            }

                            selectedElement?.let {
                                // Either starts the slot fetch for this date or clears the slot
                                // list if it has no open slots.
                                updateOnDateChange(it)
                            }


                        }

                        hasNextOpenDates = it.data?.hasNext ?: true

                        updateDates()
                    }else {
                        // Also reached on a SUCCESS status with null data, so observers get the
                        // whole wrapper whatever the status.
                        datesServicesErrorList.postValue(it)
                    }
                }
            }

        }
    }

    /**
     * Adds CALENDAR_NUMBER_OF_DAYS_INCREMENT consecutive days, keeping the time of day from the
     * start value, whether that is now or lastOpenDate.
     */
    private fun generateVaccinationDateListMap(lastOpenDate: Date?) {
        val calendar = GregorianCalendar()

        if (lastOpenDate != null) {
            calendar.time = lastOpenDate
            calendar.add(Calendar.DATE, 1)
        } else {
            calendar.time = Date()
        }

        for (day in 0 until CALENDAR_NUMBER_OF_DAYS_INCREMENT) {
            val dateString = getStringDate(calendar.time)
            calendarMap[dateString] = VaccinationDateModel(calendar.time)
            calendar.add(Calendar.DATE, 1)
        }
    }

    /**
     * Each collected emission hides progress and sets FETCHED whatever its status. On success, the
     * first slot is preselected and marked isSelected, and the continue button is enabled. An
     * empty result leaves the button as updateOnDateChange set it, which is disabled.
     */
    fun fetchVaccinationTimeSlotsData() {
        this.toggleProgress(true)
        fetchSlotUIState  = FetchUIState.FETCHING


        viewModelScope.launch(Dispatchers.IO) {
            appointmentRepository.fetchAvailableSlotsByDate(
                formattedDateRequest,
                PharmacyDataHelper.customerData?.selectedLocation?.locationID,
                PharmacyDataHelper.customerData?.selectedVaccine?.vaccineRequested
            ).collect {
                toggleProgress(false)
                fetchSlotUIState  = FetchUIState.FETCHED
                if (it.status == DataWrapper.STATUS.SUCCESS) {
                    timeSlotsList = ArrayList(it.data?.data ?: emptyList())
                    if (timeSlotsList.size > 0) {
                        focusOnTimeList()
                        enableContinueButton = true
                        timeSlotsList.firstOrNull()?.let {
                            selectedTimeSlot = it
                            it.isSelected = true
                        }
                    }
                } else {
                    timeSlotsErrorLiveData.postValue(it)
                }
            }


        }
    }

    /**
     * Formats the selected date as eight digits (year, month, day) in Locale.US, building a new
     * formatter on each read. It is null when no date is selected.
     */
    val formattedDateRequest: String?
        @VisibleForTesting
        get() {
            return selectedVaccinationDateModel?.vaccineDate?.run {
                val sdf = SimpleDateFormat("yyyyMMdd", Locale.US)
                sdf.format(this)
            }
        }


    /**
     * Disables continue first so it stays off until a slot list for the new date arrives.
     */
    fun updateOnDateChange(vaccinationDateModel:VaccinationDateModel) {
        selectedVaccinationDateModel = vaccinationDateModel
        enableContinueButton = false
        if (vaccinationDateModel.isSlotAvailable) {
            fetchVaccinationTimeSlotsData()
        } else {
            timeSlotsList = arrayListOf()
            enableContinueButton = false
            fetchSlotUIState  = FetchUIState.FETCHED
        }
    }

    fun reserveAppointmentOrContinue() {
        // The already reserved slot is still selected, so no new reservation is needed
        if (PharmacyDataHelper.customerData?.selectedDateTime?.startTime == selectedTimeSlot?.startTime &&
            PharmacyDataHelper.customerData?.selectedDateTime?.date == selectedTimeSlot?.date) {
            navigateToNextScreen()
            return
        }
        // Location and vaccine ids are read before the launch, so the request uses their values at
        // the time of the tap.
        toggleProgress(true)
        val locationId: String? =
            PharmacyDataHelper.customerData?.selectedLocation?.locationID
        val vaccineId: String? =
            PharmacyDataHelper.customerData?.selectedVaccine?.vaccineRequested

        viewModelScope.launch(Dispatchers.IO) {
            appointmentRepository.reserveAppointment(
                locationId,
                vaccineId,
                selectedTimeSlot?.employeeId,
                selectedTimeSlot?.date,
                selectedTimeSlot?.startTime
            ).collect {
                toggleProgress(false)
                // Success needs non-null data, but a null apptId inside it is still stored before
                // navigating.
                if (it.data != null && it.status == DataWrapper.STATUS.SUCCESS) {
                    updateSharedObject(it.data?.data?.apptId)
                    navigateToNextScreen()
                } else {
                    reverseAppointmentServiceErrorLiveData.postValue(it)
                }
            }
        }
    }

    /**
     * Creates CustomerData if none exists and writes it back, so the id persists in the shared
     * holder for later screens.
     */
    fun updateSharedObject(apptId: String?) {
        val customerData: CustomerData =
            PharmacyDataHelper.customerData ?: CustomerData()
        customerData.appointmentId = apptId

        PharmacyDataHelper.customerData = customerData
    }

    /**
     * Re-notifies binding for timeSlotsList without replacing it, for changes made inside the
     * list's items that the setter cannot see.
     */
    fun notifyObservers() {
        notifyPropertyChanged(BR.timeSlotsList)
    }

    /**
     * Factory
     */
    class Factory(
        var context: Context, private val banner: Banners?,
        private val vaccinesRepository: VaccinesRepository,
        private val appointmentRepository: PharmacyAppointmentRepository
    ) : ViewModelProvider.NewInstanceFactory() {
        /**
         * Returns a VaccineSchedulerViewModel for any requested class through an unchecked cast,
         * covered by the class-level suppression.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return VaccineSchedulerViewModel(context, banner, appointmentRepository) as T
        }
    }

    companion object {
        /**
         * Ten days are generated per page, and the preselection scan in retrieveOpenDates also
         * stops after ten entries.
         */
        const val CALENDAR_NUMBER_OF_DAYS_INCREMENT = 10
        const val LAUNCH_SHOPPER_INFO = 1
        const val LAUNCH_STORE_LOCATOR = 0
    }
}
