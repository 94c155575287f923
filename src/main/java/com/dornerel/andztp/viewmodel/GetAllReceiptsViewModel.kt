/*
 * Loads the user's receipts through GetAllReceiptsRepository and exposes list, progress and error
 * state to data-bound views. fetchAllReceipts first signals progress, then observes the
 * repository's LiveData; each emission hides progress and either fills the adapter or sets
 * showError and errorString. Progress travels on one of two channels: the bindable showProgress
 * flag for a refresh, or the event LiveData for a normal load. A row click stores the row's tag in
 * transactionId before posting ITEM_CLICKED, so observers should read transactionId when that
 * event arrives.
 */
package com.dornerel.andztp.viewmodel

import android.app.Application
import android.view.View

import androidx.databinding.Bindable
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.dornerel.andztp.BR
import com.dornerel.andztp.R
import com.dornerel.andztp.adapter.ReceiptsAdapter
import com.dornerel.andztp.model.GetAllReceiptsResponse
import com.dornerel.andztp.model.Receipt
import com.dornerel.andztp.repository.GetAllReceiptsRepository
import com.dornerel.andztp.util.ZTPAnalyticsHelper
import com.dornerel.andztp.util.ZTPSettings
import com.dornerel.core.component.data.DataWrapper

class GetAllReceiptsViewModel(val settings: ZTPSettings, application: Application) :
    BaseObservableViewModel(application) {

    // region Constants
    private val tag = GetAllReceiptsViewModel::class.simpleName.toString()

    /**
     * Values posted to event. NONE is only the initial value, and SHOW_PROGRESS and HIDE_PROGRESS
     * are posted only for non-refresh loads.
     */
    enum class CALLBACK {
        NONE,
        ITEM_CLICKED,
        SHOW_PROGRESS,
        HIDE_PROGRESS
    }
    // endregion

    // region Variables
    private val getAllReceiptsRepository = GetAllReceiptsRepository(settings)

    val event = MutableLiveData(CALLBACK.NONE)

    /**
     * Empty until the first row click, then holds the tag of the last clicked row.
     */
    var transactionId = ""

    @get:Bindable
    var showProgress: Boolean = false
        set(value) {
            // notifyPropertyChanged runs on every assignment, even when the value is unchanged, so
            // bound views re-read the flag each time. The showError and errorString setters behave
            // the same way.
            if (field != value) {
                field = value
            }
            notifyPropertyChanged(BR.showProgress)
        }

    @get:Bindable
    var showError: Boolean = false
        set(value) {
            if (field != value) {
                field = value
            }
            notifyPropertyChanged(BR.showError)
        }

    /**
     * Starts as the no-receipts text, so that message shows if showError turns true before any
     * fetch sets errorString.
     */
    @get:Bindable
    var errorString: String = getApplication<Application>().getString(R.string.ztp_no_receipts)
        set(value) {
            if (field != value) {
                field = value
            }
            notifyPropertyChanged(BR.errorString)
        }

    /**
     * The adapter is built with this view model. Unlike the other setters, this one notifies only
     * when the reference actually changes.
     */
    @get:Bindable
    var adapter: ReceiptsAdapter? =
        ReceiptsAdapter(R.layout.ztp_receipts_list_item, this)
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(BR.adapter)
            }
        }
    // endregion

    // region Adapter
    private fun setReceiptsAdapter(receipts: List<Receipt>) {
        // notifyDataSetChanged redraws the whole list after the receipts are handed over. Both
        // calls are skipped while adapter is null.
        adapter?.setReceipts(receipts)
        adapter?.notifyDataSetChanged()
    }

    fun onReceiptClicked(view: View) {
        // Uses Kotlin's toString on the tag, so a row with no tag yields the string "null".
        transactionId = view.tag.toString()
        event.value = CALLBACK.ITEM_CLICKED
    }
    // endregion

    // region Fetch Service
    fun fetchAllReceipts(isRefresh: Boolean = false) {
        // The isRefresh flag picks the progress channel, and the observer below must hide it on
        // the same channel.
        if (isRefresh) {
            showProgress = true
        } else {
            event.value = CALLBACK.SHOW_PROGRESS
        }
        // observeForever needs no lifecycle owner, so the callback runs whatever state the screen
        // is in.
        getAllReceiptsRepository.fetchAllReceipts()
            .observeForever(object : androidx.lifecycle.Observer<DataWrapper<GetAllReceiptsResponse>> {
                override fun onChanged(response: DataWrapper<GetAllReceiptsResponse>) {
                    if (isRefresh) {
                        showProgress = false
                    } else {
                        event.value = CALLBACK.HIDE_PROGRESS
                    }
                    // Outcomes: success with a non-empty list clears the error and fills the
                    // adapter. Success with an empty list shows the no-receipts text. Success with
                    // null receipts shows the service-problem text. Success with null data changes
                    // nothing beyond hiding progress.
                    if (response.status == DataWrapper.STATUS.SUCCESS) {
                        response.data?.let { data ->
                            if (data.receipts != null) {
                                if (data.receipts.isNotEmpty()) {
                                    showError = false
                                    setReceiptsAdapter(data.receipts)
                                } else {
                                    showError = true
                                    errorString =
                                        getApplication<Application>().getString(R.string.ztp_no_receipts)
                                }
                            } else {
                                showError = true
                                errorString =
                                    getApplication<Application>().getString(R.string.ztp_service_problem_text)
                            }
                        }
                    } else {
                        showError = true
                        // On failure the error is always shown. A message containing
                        // NO_DATA_FOR_CLUBCARD is treated like an empty list. Any other message
                        // shows the service-problem text and logs the error code. A null message
                        // leaves errorString at its previous value.
                        response.message?.let {
                            if (it.contains("NO_DATA_FOR_CLUBCARD")) {
                                errorString =
                                    getApplication<Application>().getString(R.string.ztp_no_receipts)
                            } else {
                                errorString =
                                    getApplication<Application>().getString(R.string.ztp_service_problem_text)
                                ZTPAnalyticsHelper.appDynamicsLogVerbose(
                                    tag,
                                    "Response code : " + response.errorCode, true
                                )
                            }
                        }
                    }
                }
            })
    }

    /**
     * Takes the refresh path, so progress appears through showProgress rather than through event.
     */
    fun onRefresh() {
        fetchAllReceipts(true)
    }
    // endregion

    class Factory(
        private val settings: ZTPSettings,
        private val application: Application
    ) : ViewModelProvider.NewInstanceFactory() {

        /**
         * Ignores modelClass and always builds a GetAllReceiptsViewModel from the stored settings
         * and application.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return GetAllReceiptsViewModel(settings, application) as T
        }
    }
}
