/*
 * Backs a vaccine appointment confirmation screen with bindable properties that are seeded from
 * the shared PharmacyDataHelper.customerData. It loads state-specific consent text and
 * confirmation content from the experience fragment repository, and it submits the appointment in
 * two chained steps: dataToPDX, then confirmAppointment. The continue button is gated by a
 * signature plus a consent checkbox. A progress event is shown at submission and hidden once
 * either step finishes. Errors go to separate LiveData holders per service, and navigation is
 * exposed as one-shot SingleLiveEvent streams that the hosting screen observes.
 */
package com.dornerel.pharmacy.viewmodel

import android.content.Context
import android.text.SpannableString
import android.view.View
import androidx.databinding.Bindable
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.dornerel.core.component.data.DataWrapper
import com.dornerel.coreui.util.Banners
import com.dornerel.pharmacy.BR
import com.dornerel.pharmacy.model.AppointmentPlusResponse
import com.dornerel.pharmacy.model.ConfirmationResponse
import com.dornerel.pharmacy.model.CreateAppointmentsResponseData
import com.dornerel.pharmacy.model.PdxResponse
import com.dornerel.pharmacy.repository.ExperienceFragmentRepository
import com.dornerel.pharmacy.repository.PdxRepository
import com.dornerel.pharmacy.repository.PharmacyAppointmentRepository
import com.dornerel.pharmacy.util.FeaturesPharmacy
import com.dornerel.pharmacy.util.PharmacyDataHelper
import com.dornerel.pharmacy.util.SingleLiveEvent
import com.dornerel.pharmacy.util.toBulletedList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

/**
 * Every property initialiser reads customerData once, at construction. Later changes to that
 * shared data reach the bound views only after upateProfileData runs. The covid flags and
 * addressContentDescription are never re-read.
 */
class ConfirmationViewModel(
    val context: Context,
    val banner: Banners?,
    internal val experienceFragmentRepository: ExperienceFragmentRepository,
    internal val appointmentRepository: PharmacyAppointmentRepository,
    internal val pdxRepository: PdxRepository
) : BaseObservableViewModel() {


    /**
     * Only validateForm assigns this, so any input that affects it must call validateForm
     * afterwards.
     */
    @get:Bindable
    var enableContinueButton = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.enableContinueButton)
        }

    /**
     * The setter also notifies showEmailConfirmation because that getter derives from this flag.
     * Without that notification the bound email view would keep its stale visibility.
     */
    @get:Bindable
    var showThankYouView = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.showThankYouView)
            notifyPropertyChanged(BR.showEmailConfirmation)
        }

    @get:Bindable
    var signatureConsentChecked: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.signatureConsentChecked)
        }

    /**
     * Lazy one-shot events, so a navigation fires once and is not replayed to a re-subscribing
     * observer.
     */
    val navigateToNextScreen: SingleLiveEvent<Any> by lazy {
        SingleLiveEvent()
    }

    val navigateToShopperInfoScreen: SingleLiveEvent<Any> by lazy {
        SingleLiveEvent()
    }

    val navigateToVaccineListScreen: SingleLiveEvent<Any> by lazy {
        SingleLiveEvent()
    }

    val navigateToVaccineSchedulerScreen: SingleLiveEvent<Any> by lazy {
        SingleLiveEvent()
    }

    /**
     * Posts the whole failed wrapper, so observers can read its status and any data it carries.
     */
    val serviceErrorLiveData = MutableLiveData<DataWrapper<AppointmentPlusResponse<CreateAppointmentsResponseData>>>()

    val pdxServiceErrorLiveData = MutableLiveData<DataWrapper<PdxResponse>>()

    /**
     * The out projection lets a wrapper of any ConfirmationResponse subtype be posted here.
     */
    val confirmationServiceErrorLiveData = MutableLiveData<DataWrapper<out ConfirmationResponse>>()

    val toggleProgress: SingleLiveEvent<Boolean> by lazy {
        SingleLiveEvent()
    }

    // True when the selected vaccine's drug name contains "covid"
    val covidVaccineSelected = PharmacyDataHelper.customerData?.selectedVaccine?.drugName?.let {
        // The match ignores case, so "COVID-19 Booster" gives true. Any null along the chain gives
        // false.
        it.contains("covid", true)
    } ?: false

    // Determines if we need to use the New confirmation API flow
    val confirmationApiEnabled = FeaturesPharmacy.CONFIRMATION_API_IMPL.enabled

    // New confirmation API is enabled && a covid vaccine is selected &&
    // no dosage info available in the customer data
    val isCovidOneSelected = confirmationApiEnabled && covidVaccineSelected &&
            (PharmacyDataHelper.customerData?.dosageInfo == null)

    @get:Bindable
    var secondDoseMsg: String? = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.secondDoseMsg)
        }


    @get:Bindable
    var descriptionList: SpannableString = SpannableString("")
        set(value) {
            field = value
            notifyPropertyChanged(BR.descriptionList)
        }

    @get:Bindable
    var displayDate = PharmacyDataHelper.customerData?.selectedDateTime?.let {
        // Two lines for the view, the formatted date and then the time beneath it.
        it.vaccineDisplayDate() + "\n" + it.vaccineTime
    } ?: ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.displayDate)
        }


    @get:Bindable
    var smsOptIn =
        PharmacyDataHelper.customerData?.customerProfile?.smsOptIn ?: false
        set(value) {
            field = value
            notifyPropertyChanged(BR.smsOptIn)
        }

    @get:Bindable
    var vaccinationLocation =
        PharmacyDataHelper.customerData?.selectedLocation?.let {
            // Store name on the first line, address on the second. Falls back to an empty string
            // when no location is selected.
            it.storeName + "\n" + it.address
        } ?: ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.vaccinationLocation)
        }

    @get:Bindable
    var addressContentDescription = PharmacyDataHelper.customerData?.selectedLocation?.addressContentDescription ?: ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.addressContentDescription)
        }

    @get:Bindable
    var fullName =
        PharmacyDataHelper.customerData?.customerProfile?.let {
            it.firstName + " " + it.lastName
        } ?: ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.fullName)
        }

    @get:Bindable
    var insuranceCompletedStatus = PharmacyDataHelper.customerData?.insuranceInfoFilled ?: false
        set(value) {
            field = value
            notifyPropertyChanged(BR.insuranceCompletedStatus)
        }

    @get:Bindable
    var medicalQuestionnaireCompletedStatus =
        PharmacyDataHelper.customerData?.medicalQuestionnaireFilled ?: false
        set(value) {
            field = value
            notifyPropertyChanged(BR.medicalQuestionnaireCompletedStatus)
        }

    @get:Bindable
    var emailId = PharmacyDataHelper.customerData?.customerProfile?.emailAddress ?: ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.emailId)
        }

    @get:Bindable
    var mobileNo = PharmacyDataHelper.customerData?.customerProfile?.phoneNumber ?: ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.mobileNo)
        }

    @get:Bindable
    var vaccineName = PharmacyDataHelper.customerData?.selectedVaccine?.drugName ?: ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.vaccineName)
        }

    @get:Bindable
    var signature = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.signature)
        }

    @get:Bindable
    var consentByState: String? = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.consentByState)
        }

    @get:Bindable
    val showEmailConfirmation: Boolean
        get() = if (FeaturesPharmacy.CONFIRMATION_API_IMPL.enabled) {
            showThankYouView && !covidVaccineSelected
        } else {
            showThankYouView
        }

    fun navigateToNextScreen() {
        // postValue is used because this is reached from an IO coroutine in confirmAppointment.
        navigateToNextScreen.postValue(null)
    }

    fun toggleProgress(show: Boolean) {
        toggleProgress.postValue(show)
    }

    fun navigateToVaccineSchedulerScreen() = navigateToVaccineSchedulerScreen.call()
    fun navigateToShopperInfoScreen() = navigateToShopperInfoScreen.call()
    fun navigateToVaccineListScreen() = navigateToVaccineListScreen.call()

    fun fetchImmunizationConsent(): Job? {
        // Returns null and launches nothing when no location state is known. The state is
        // lowercased before lookup, so "TX" becomes "tx".
        return PharmacyDataHelper.customerData?.selectedLocation?.state?.let { state ->
            viewModelScope.launch(Dispatchers.IO) {
                experienceFragmentRepository.fetchImmunizationConsentByState(state.lowercase())
                    .collect { immunizationConsentModelWrapper ->
                        if (immunizationConsentModelWrapper.data != null && immunizationConsentModelWrapper.status == DataWrapper.STATUS.SUCCESS) {
                            // Only a SUCCESS emission with non-null data updates the text. This
                            // can still assign null if the nested consent path is missing. Other
                            // emissions leave the previous value.
                            consentByState =
                                immunizationConsentModelWrapper.data?.root?.responsivegrid?.consent?.consentDescription
                        }
                    }
            }
        }
    }

    fun fetchConfirmation() {
        viewModelScope.launch(Dispatchers.IO) {
            experienceFragmentRepository.fetchConfirmation()
                .collect { confirmViewResponseWrapper ->
                    toggleProgress.postValue(false)
                    if (confirmViewResponseWrapper.status == DataWrapper.STATUS.SUCCESS) {
                        confirmViewResponseWrapper.data?.root?.responsiveGrid?.confirmation?.let {
                            if (it.thankyouMultiDescription != null) {
                                // The bulleted list is rebuilt only when thankyouMultiDescription
                                // is present. Otherwise descriptionList keeps its previous value.
                                descriptionList =
                                    it.descriptionList.toTypedArray().toList().toBulletedList(16)
                            }
                            // Assigned on every success, so a missing message clears any earlier
                            // one to null.
                            secondDoseMsg = it.covidAutoBookingMessage
                        }
                    } else {
                        // Any non-SUCCESS status forwards the wrapper unchanged for the screen to
                        // handle.
                        confirmationServiceErrorLiveData.postValue(confirmViewResponseWrapper)
                    }
                }
        }
    }

    /**
     * The View parameter is unused here; it exists so the method fits a checkbox change listener
     * binding.
     */
    fun onSignatureConsentCheckedChanged(v: View, checked: Boolean) {
        signatureConsentChecked = checked
        validateForm()
    }

    fun validateForm() {
        // True only when the signature is non-empty and the box is checked. For example, "J Smith"
        // with the box checked enables the button, but an empty signature disables it. The
        // signature setter does not call this, so callers must do so after editing it.
        enableContinueButton = !(signature.isNullOrEmpty() || !signatureConsentChecked)
    }

    fun confirm() {
        // Progress is shown before launching. It is hidden either by the PDX failure branch below
        // or by confirmAppointment once the appointment call emits.
        toggleProgress(true)
        viewModelScope.launch(Dispatchers.IO) {
            // The signature is written into the shared customer data before dataToPDX is
            // collected.
            PharmacyDataHelper.customerData?.signedBy = signature
            pdxRepository.dataToPDX().collect {
                if (it.status == DataWrapper.STATUS.SUCCESS) {
                    // Starts a separate coroutine in viewModelScope rather than suspending this
                    // collector, so the appointment call runs independently of the PDX flow.
                    confirmAppointment()
                } else {
                    toggleProgress(false)
                    pdxServiceErrorLiveData.postValue(it)
                }
            }
        }
    }

    fun confirmAppointment() {
        viewModelScope.launch(Dispatchers.IO) {
            // Values come straight from shared customer data. Missing ones are passed as null, and
            // customerId is converted to a String.
            appointmentRepository.confirmAppointment(
                PharmacyDataHelper.customerData?.appointmentId,
                PharmacyDataHelper.customerData?.customerId?.toString(),
                PharmacyDataHelper.customerData?.customerProfile?.smsOptIn
            ).collect {
                toggleProgress(false)
                // Success requires both a SUCCESS status and non-null data. A SUCCESS with null
                // data is treated as an error.
                if (it.data != null && it.status == DataWrapper.STATUS.SUCCESS) {
                    navigateToNextScreen()
                } else {
                    serviceErrorLiveData.postValue(it)
                }
            }
        }
    }

    /**
     * Re-notifies exactly the nine profile properties that upateProfileData assigns.
     */
    fun notifyObservers() {
        notifyPropertyChanged(BR.fullName)
        notifyPropertyChanged(BR.emailId)
        notifyPropertyChanged(BR.vaccineName)
        notifyPropertyChanged(BR.mobileNo)
        notifyPropertyChanged(BR.insuranceCompletedStatus)
        notifyPropertyChanged(BR.medicalQuestionnaireCompletedStatus)
        notifyPropertyChanged(BR.vaccinationLocation)
        notifyPropertyChanged(BR.smsOptIn)
        notifyPropertyChanged(BR.displayDate)
    }

    /**
     * Call this after another screen edits customerData, so the confirmation summary reflects the
     * edits. Each setter notifies, and notifyObservers then notifies the same set again.
     */
    fun upateProfileData() {
        fullName =
            PharmacyDataHelper.customerData?.customerProfile?.let {
                it.firstName + " " + it.lastName
            } ?: ""
        emailId = PharmacyDataHelper.customerData?.customerProfile?.emailAddress ?: ""
        mobileNo = PharmacyDataHelper.customerData?.customerProfile?.phoneNumber ?: ""
        vaccineName = PharmacyDataHelper.customerData?.selectedVaccine?.drugName ?: ""
        insuranceCompletedStatus = PharmacyDataHelper.customerData?.insuranceInfoFilled ?: false
        medicalQuestionnaireCompletedStatus =
            PharmacyDataHelper.customerData?.medicalQuestionnaireFilled ?: false
        vaccinationLocation =
            PharmacyDataHelper.customerData?.selectedLocation?.let {
                it.storeName + "\n" + it.address
            } ?: ""
        smsOptIn =
            PharmacyDataHelper.customerData?.customerProfile?.smsOptIn ?: false
        displayDate = PharmacyDataHelper.customerData?.selectedDateTime?.let {
            it.vaccineDisplayDate() + "\n" + it.vaccineTime
        } ?: ""
        notifyObservers()
    }

    /**
     * Ignores modelClass and always builds a ConfirmationViewModel. The unchecked cast therefore
     * only holds when this factory is asked for that class.
     */
    class Factory(
        var context: Context,
        private val banner: Banners?,
        private val experienceFragmentRepository: ExperienceFragmentRepository,
        private val appointmentRepository: PharmacyAppointmentRepository,
        private val pdxRepository: PdxRepository
    ) : ViewModelProvider.NewInstanceFactory() {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return ConfirmationViewModel(context, banner, experienceFragmentRepository, appointmentRepository, pdxRepository) as T
        }
    }
}
