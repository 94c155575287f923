/*
 * Backs an insurance-information form through data binding. Each bindable text field is seeded
 * once at construction from PharmacyDataHelper's customer data, or an empty string if that data is
 * missing. Each setter notifies its BR id so that two-way bound views refresh. Picker state names
 * come from a bundled JSON asset, but only after notifyMappedStateList is called. The screen
 * observes navigateToNextScreen as a one-shot event, and the body text switches on whether the
 * selected vaccine's drug name mentions covid.
 */
package com.dornerel.pharmacy.viewmodel

import android.content.Context

import androidx.databinding.Bindable
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.dornerel.coreui.util.Banners
import com.dornerel.pharmacy.BR
import com.dornerel.pharmacy.R
import com.dornerel.pharmacy.model.State
import com.dornerel.pharmacy.util.FeaturesPharmacy
import com.dornerel.pharmacy.util.PharmacyDataHelper
import com.dornerel.pharmacy.util.SingleLiveEvent

class InsuranceInformationViewModel(val context: Context, val banner: Banners?) :
    BaseObservableViewModel() {

    @get:Bindable
    var planName = PharmacyDataHelper.getCustomerData()?.insuranceData?.insurancePlanNumber ?: ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.planName)
        }

    @get:Bindable
    var idNumber = PharmacyDataHelper.getCustomerData()?.insuranceData?.insuranceId ?: ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.idNumber)
        }

    @get:Bindable
    var groupNumber =
        PharmacyDataHelper.getCustomerData()?.insuranceData?.insuranceGroup ?: ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.groupNumber)
        }

    @get:Bindable
    var payerId =
        PharmacyDataHelper.getCustomerData()?.insuranceData?.insurancePayer ?: ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.payerId)
        }

    /**
     * Read once at construction and not bindable, so later flag changes are not seen here.
     */
    var insuranceInfoSsnAndDlEnabled = FeaturesPharmacy.INSURANCE_INFO_SSN_AND_DL.enabled

    @get:Bindable
    var ssn = PharmacyDataHelper.getCustomerData()?.customerProfile?.governmentId ?: ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.ssn)
        }

    @get:Bindable
    var driverLicenseNumber =
        PharmacyDataHelper.getCustomerData()?.customerProfile?.driverLicenseNumber ?: ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.driverLicenseNumber)
        }

    @get:Bindable
    var driverLicenseState =
        PharmacyDataHelper.getCustomerData()?.customerProfile?.driverLicenseState ?: ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.driverLicenseState)
        }

    /**
     * Stays empty until notifyMappedStateList replaces it, so the picker shows no entries before
     * that.
     */
    var stateList = emptyList<State>()

    // Always derived from stateList; the stored value is never read
    @get:Bindable
    var mappedStateList: Array<String> =
        arrayOf()
        get() = stateList.map { it.name }.toTypedArray()
        set(value) {
            field = value
        }

    /**
     * stateList must be assigned before the notification, because binding re-reads the names
     * through the mappedStateList getter.
     */
    fun notifyMappedStateList() {
        stateList = loadStates()
        notifyPropertyChanged(BR.mappedStateList)
    }

    /**
     * Reads and parses the whole asset on every call, and any failure from assets.open or Gson
     * reaches the caller. The placeholder goes in at index 0 so it is the picker's first entry, so
     * a file with 50 states yields 51 items.
     */
    fun loadStates(): List<State> {
        val jsonString =
            context.assets.open("states_list.json").bufferedReader().use { it.readText() }
        val gson = Gson()
        val listType = object : TypeToken<ArrayList<State>>() {}.type
        // The copy is mutable so the placeholder can be inserted.
        val list = gson.fromJson<List<State>>(jsonString, listType).toMutableList()
        list.add(0, State("Select State", "Select State"))
        return list
    }

    /**
     * True once any single field has text. driverLicenseState is not checked, so a chosen state
     * alone does not count.
     */
    fun isInsuranceInfoFilled(): Boolean {
        return planName.isNotEmpty() || idNumber.isNotEmpty() || groupNumber.isNotEmpty() || payerId.isNotEmpty()
                || ssn.isNotEmpty() || driverLicenseNumber.isNotEmpty()
    }

    /**
     * Created on first access, whether from the screen observing it or from the method below.
     */
    val navigateToNextScreen: SingleLiveEvent<Any> by lazy {
        SingleLiveEvent()
    }

    fun navigateToNextScreen() {
        navigateToNextScreen.call()
    }

    /**
     * Re-reads customer data on every call. A null anywhere in the chain gives false, and the
     * match ignores case, so "COVID-19 Vaccine" counts.
     */
    @Bindable
    fun getCovidVaccineSelected(): Boolean =
        PharmacyDataHelper.getCustomerData()
            ?.selectedVaccine
            ?.drugName
            ?.contains("covid", true) == true

    /**
     * Depends on the covid check above, so the text follows whatever vaccine is selected when
     * binding asks.
     */
    @Bindable
    fun getInsuranceInfoBodyText(): String =
        if (getCovidVaccineSelected())
            context.getString(R.string.insurance_information_body_covid_text)
        else context.getString(R.string.insurance_information_body_text)


    @Suppress("UNCHECKED_CAST")
    class Factory(var context: Context, private val banner: Banners?) :
        ViewModelProvider.NewInstanceFactory() {

        // modelClass is ignored, and the context and banner given to the factory are passed
        // straight through.
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return InsuranceInformationViewModel(context, banner) as T
        }
    }
}
