/*
 * Backs a data-bound form for vaccine dosage details: date, manufacturer, pharmacy name and phone
 * number. Each bindable setter stores its value, runs the matching validator and notifies the
 * binding, so error flags and messages refresh together. Only the manufacturer check decides
 * whether Continue is enabled. fetchManufacturerList fills the manufacturer choices from the
 * repository on the IO dispatcher and reports progress and failures through LiveData.
 * navigateToNextScreen copies the entered values into PharmacyDataHelper and fires a one-shot
 * event.
 */
package com.dornerel.pharmacy.viewmodel

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import androidx.annotation.VisibleForTesting
import androidx.databinding.Bindable
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.dornerel.core.component.data.DataWrapper
import com.dornerel.core.component.utils.isValidNumber
import com.dornerel.core.component.utils.isValidNumberArea
import com.dornerel.core.component.utils.isValidNumberDay
import com.dornerel.coreui.model.FormEditTextModel
import com.dornerel.coreui.util.Banners
import com.dornerel.pharmacy.BR
import com.dornerel.pharmacy.R
import com.dornerel.pharmacy.model.Dosage
import com.dornerel.pharmacy.model.VaccineDataResponse
import com.dornerel.pharmacy.repository.ExperienceFragmentRepository
import com.dornerel.pharmacy.util.PharmacyDataHelper
import com.dornerel.pharmacy.util.SingleLiveEvent
import com.dornerel.pharmacy.util.validateDate
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

/**
 * The context is used only to look up error strings.
 */
class Covid19InfoViewModel(@SuppressLint("StaticFieldLeak") val context: Context, val banner:Banners?, private val experienceFragmentRepository: ExperienceFragmentRepository) : BaseObservableViewModel() {

    @get:Bindable
    var error: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.error)
        }

    @get:Bindable
    var manufacturerNameError: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.manufacturerNameError)
        }

    @get:Bindable
    var pharmacyError: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.pharmacyError)
        }

    @get:Bindable
    var phoneNumberError: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.phoneNumberError)
        }

    @get:Bindable
    var show2ndDoseForm: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.show2ndDoseForm)
        }

    val navigateToNextScreen by lazy { SingleLiveEvent<Any>() }
    val serviceErrorLiveData = MutableLiveData<DataWrapper<VaccineDataResponse>>()

    @get:Bindable
    var errorMessage = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.errorMessage)
        }

    /**
     * Assigned in the init block below, because it needs a reference to this instance's methods.
     */
    var vaccineDate: FormEditTextModel
    @get:Bindable
    var manufacturerName = ""
        set(value) {
            field = value
            // Validation runs before the notification, so the error flag and button state are
            // current when the view reads them.
            checkValidManufacturerName()
            notifyPropertyChanged(BR.manufacturerName)
        }
    @get:Bindable
    var listOfManufacturers = arrayOf("Select One")
        set(value) {
            field = value
            checkValidManufacturerName()
            notifyPropertyChanged(BR.listOfManufacturers)
        }

    @get:Bindable
    var pharmacyName = ""
        set(value) {
            field = value
            checkValidPharmacyName()
            notifyPropertyChanged(BR.pharmacyName)
        }

    @get:Bindable
    var pharmacyErrorMessage = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.pharmacyErrorMessage)
            // Also notifies pharmacyError, so views bound to the flag refresh when only the
            // message changes.
            notifyPropertyChanged(BR.pharmacyError)
        }

    @get:Bindable
    var phoneNumberErrorMessage = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.phoneNumberErrorMessage)
            notifyPropertyChanged(BR.phoneNumberError)
        }

    @get:Bindable
    var phoneNumber = ""
        set(value) {
            field = value
            checkForError()
            notifyPropertyChanged(BR.phoneNumber)
            notifyPropertyChanged(BR.phoneNumberError)
        }

    @get:Bindable
    var enableContinueButton = isValidForm()
        set(value) {
            field = value
            notifyPropertyChanged(BR.enableContinueButton)
        }


    // Returns (hasError, errorMessage) for the entered vaccine date.
    private fun checkValidDate(date: String): Pair<Boolean, String> {
        // Empty input is not an error. Only 10-character input reaches validateDate, and any other
        // length is flagged; for example, 9 characters gives (true, date error text).
        return if (date.isNotEmpty() && date.length == 10) {
            val isValid = validateDate(date, 2000, 100)
            Pair(!isValid, if (!isValid) context.getString(R.string.pharmacy_date_error_text) else "")
        } else if (date.isEmpty()) {
            Pair(false, "")
        } else {
            Pair(true, context.getString(R.string.pharmacy_date_error_text))
        }
    }

    init {
        // Date errors come from labelValidator, which routes the label text through
        // checkValidDate.
        vaccineDate = FormEditTextModel(this::checkValidVaccineDate, labelValidator = { s -> checkValidDate(s) })
    }

    @VisibleForTesting
    fun checkValidVaccineDate() { }

    @VisibleForTesting
    fun checkForError() {
        // Three checks run in order, and the first failure decides the message. The area check has
        // its own message, while the other two share one. An empty number never counts as an
        // error.
        var hasError = !phoneNumber.isValidNumber(phoneNumber) && !TextUtils.isEmpty(phoneNumber)
        var message: String? = context.resources.getString(R.string.pharmacy_phone_number_error_text)
        if (!hasError) {
            hasError = !phoneNumber.isValidNumberArea(phoneNumber) && !TextUtils.isEmpty(phoneNumber)
            if (hasError) {
                message = context.getString(R.string.phone_number_error_pharmacy)
            }
        }
        if (!hasError) {
            hasError = !phoneNumber.isValidNumberDay(phoneNumber) && !TextUtils.isEmpty(phoneNumber)
            if (hasError) {
                message = context.getString(R.string.pharmacy_phone_number_error_text)
            }
        }
        // The message is cleared whenever no error was found.
        phoneNumberErrorMessage = if (hasError && message != null) message else ""
        phoneNumberError = hasError
    }

    @VisibleForTesting
    fun checkValidPharmacyName() {
        // An empty name is an error. Names of 3 to 24 characters pass; for example, "Abc" passes,
        // while "Ab" and a 25-character name fail.
        when {
            pharmacyName.isEmpty() -> {
                pharmacyError = true
                pharmacyErrorMessage = context.getString(R.string.pharmacy_name_error_text)
            }

            pharmacyName.length > 2 && pharmacyName.length < 25 -> {
                pharmacyError = false
                pharmacyErrorMessage = ""
            }
            else -> {
                pharmacyError = true
                pharmacyErrorMessage = context.getString(R.string.pharmacy_name_error_text)
            }
        }
    }


    @VisibleForTesting
    fun checkValidManufacturerName() {
        // An empty value or the placeholder sets the error, and the Continue state is recomputed
        // right after.
        manufacturerNameError = !(manufacturerName.isNotEmpty() && manufacturerName != "Select One")
        enableContinueButton = isValidForm()
    }

    fun isValidForm(): Boolean {
        // Pharmacy, phone and date errors do not affect this result.
        return !manufacturerNameError
    }

    fun navigateToNextScreen() {
        // When customerData is null, nothing is stored, but the navigation event still fires.
        PharmacyDataHelper.customerData?.dosageInfo =Dosage(null, vaccineDate.label,
            pharmacyName, phoneNumber, manufacturerName)
        navigateToNextScreen.call()
    }
    fun resetData() {
        // Each assignment runs its setter's validator.
        vaccineDate.label = ""
        pharmacyName = ""
        phoneNumber = ""
        // Setting the placeholder flags a manufacturer error, which disables Continue.
        manufacturerName = "Select One"
        // Clearing this must come after pharmacyName is set to "", because that setter raises the
        // empty-name error.
        pharmacyErrorMessage=""
        pharmacyError=false
    }

    val toggleProgress by lazy { SingleLiveEvent<Boolean>() }

    fun fetchManufacturerList() {
        // postValue is used because updates also arrive from the IO coroutine.
        toggleProgress.postValue(true)
        viewModelScope.launch (Dispatchers.IO) {
            experienceFragmentRepository.fetchVaccineData().collect { dataWrapper ->
                if(dataWrapper.status == DataWrapper.STATUS.SUCCESS) {
                    // Any null along this chain leaves the current list in place.
                    dataWrapper.data?.root?.responsiveGrid?.vaccineSelection?.let { vaccineSelection ->
                        vaccineSelection.vaccineManufacturers?.let {_ ->
                            val list = vaccineSelection.manufacturersList.toTypedArray()
                            // The setter revalidates the current manufacturer against the new list
                            // and recomputes the button.
                            listOfManufacturers = list
                        }
                    }
                } else {
                    // A non-success wrapper is forwarded unchanged so observers can show the
                    // failure.
                    serviceErrorLiveData.postValue(dataWrapper)
                }
                // Progress is hidden after every emission, whether or not it succeeded.
                toggleProgress.postValue(false)
            }
        }
    }


    class Factory(var context: Context, private val banner: Banners?, private val experienceFragmentRepository: ExperienceFragmentRepository) : ViewModelProvider.NewInstanceFactory() {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Returns a Covid19InfoViewModel built from the factory's arguments, whatever class is
            // requested.
            return Covid19InfoViewModel(context,  banner, experienceFragmentRepository) as T
        }
    }

}
