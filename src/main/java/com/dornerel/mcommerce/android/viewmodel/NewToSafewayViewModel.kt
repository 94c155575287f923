/*
 * Holds the zip code a user types on a data-bound screen, checks it locally and asks the store
 * repository to validate it. Setting zipCode clears any error shown. The repository's results
 * reach observers through liveData, each wrapped in an Event. A caller passes a result to
 * handleZipCodeDataWrapper, which forwards valid ones to postZipValidation. Store details and
 * next-slot calls go to the prebook repository.
 */
package com.dornerel.mcommerce.android.viewmodel

import androidx.databinding.Bindable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.liveData

import com.dornerel.core.component.data.Event
import com.dornerel.mcommerce.android.BR
import com.dornerel.mcommerce.android.model.erumsstore.ZipValidationResponse
import com.dornerel.mcommerce.android.preferences.UserPreferences
import com.dornerel.mcommerce.android.repository.DataWrapper
import com.dornerel.mcommerce.android.repository.PreBookRepository
import com.dornerel.mcommerce.android.repository.StoreRepository
import com.dornerel.mcommerce.android.util.Settings

class NewToSafewayViewModel(
    private val mRepository: StoreRepository,
    private val preBookRepository: PreBookRepository
    ) :
    BaseObservableViewModel(), ZipValidationViewModelMethods {

    /**
     * Each assignment notifies the bound view through BR.zipCodeError.
     */
    @get:Bindable
    var zipCodeError: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.zipCodeError)
        }

    /**
     * Every repository emission switches to a fresh LiveData that holds only that result wrapped
     * in an Event.
     */
    val liveData = Transformations.switchMap(mRepository.zipcodeValidationLiveData) { dataWrapper ->
        var liveData = MutableLiveData<Event<DataWrapper<ZipValidationResponse?>>>()
        liveData.postValue(Event(dataWrapper as DataWrapper<ZipValidationResponse?>))
        return@switchMap liveData
    }

    @get:Bindable
    var zipCode: String = ""
        set(value) {
            field = value
            // Editing the zip removes a stale error, and the check skips a needless notification
            // when no error is shown.
            if (zipCodeError) {
                zipCodeError = false
            }
            notifyPropertyChanged(BR.zipCode)
        }

    fun validateZipCode(){
        mRepository.validateZipCode(zipCode!!)
    }

    fun zipCodeValidatedLocally(): Boolean {
        // Both checks must pass, so "94588" is accepted while "9458" or "9458a" is rejected.
        return ((zipCode?.length == 5) && zipCode!!.matches(Regex("\\d{5}?")))
    }

    /**
     * A null wrapper, LOADING, ERROR, and a SUCCESS whose response is missing or not valid all do
     * nothing.
     */
    fun handleZipCodeDataWrapper(dataWrapper: DataWrapper<ZipValidationResponse?>?, validateOnly: Boolean) {
        if (dataWrapper != null) {
            when (dataWrapper.status) {
                DataWrapper.STATUS.LOADING -> {
                }
                DataWrapper.STATUS.SUCCESS -> {
                    val zipValidationResponse: ZipValidationResponse? = dataWrapper.data
                    if (zipValidationResponse?.isValid == true){
                        postZipValidation(mRepository, validateOnly, false, zipValidationResponse)
                    }
                }
                DataWrapper.STATUS.ERROR -> {
                }
                else -> {
                }
            }
        }
    }

    fun callErumsForNextAvailableSlots(): Boolean {
        return preBookRepository.callERumsNextAvailableSlots()
    }

    fun nextAvailableSlotsSync(): LiveData<DataWrapper<Boolean>>{
        return preBookRepository.getNextAvailableSlots()
    }

    companion object {
        const val MESSAGE_EXPERIENCE = "zipcode"
    }

    class Factory(private val repo: StoreRepository, private val preBookRepository: PreBookRepository) :
        ViewModelProvider.NewInstanceFactory() {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return NewToSafewayViewModel(repo, preBookRepository) as T
        }
    }

    /**
     * Runs once an observer is active, reading the store id from preferences at that moment.
     */
    val storeDetailsLiveData: LiveData<DataWrapper<String>> = liveData {
        emitSource(
            preBookRepository.fetchStoreDetails(UserPreferences(Settings.GetSingltone().getAppContext()).getStoreId())
        )
    }
}
