/*
 * Hosts a remote appointment-scheduling page and turns some of its navigations and downloads into
 * app events. The url LiveData is resolved once, through ServerSetting, when the view model is
 * built. The two web client callbacks report back through two channels: exitEvent for a one-shot
 * close signal, and startIntent for dial and view requests that the observing screen carries out.
 */
package com.dornerel.pharmacy.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.dornerel.core.component.configuration.ServerSetting
import com.dornerel.pharmacy.util.IntentPayload
import com.dornerel.pharmacy.util.IntentType
import com.dornerel.pharmacy.util.SingleLiveEvent
import com.dornerel.pharmacy.util.ui.WebClientWrapper

class CovidWebSchedulerViewModel : BaseObservableViewModel(), WebClientWrapper {
    val exitEvent = SingleLiveEvent<Unit>()
    val startIntent = MutableLiveData<IntentPayload>()
    val url: LiveData<String> =
        MutableLiveData(ServerSetting.resolve(SCHEDULER_URL))

    /**
     * Returning true claims the URL so the page does not load it, and a null URL yields false. The
     * thank-you check runs first, and both checks ignore case, so "TEL:5551234" is passed
     * unchanged as a dial payload.
     */
    override fun shouldOverrideUrlLoading(newUrl: String?): Boolean =
        when {
            newUrl?.contains(THANK_YOU_URL, true) == true -> {
                exitEvent.call()
                true
            }
            newUrl?.startsWith(TEL, true) == true -> {
                // postValue hands the value to the main thread, so this callback may run off it.
                startIntent.postValue(IntentPayload(IntentType.DIAL, newUrl))
                true
            }
            else -> false
        }

    // PDFs are opened through the Google Docs viewer
    override fun onDownloadStarted(url: String?) {
        // This check is case-sensitive, unlike the ones above, so "FILE.PDF" is ignored, as is any
        // other download.
        if (url?.endsWith(PDF_TYPE) == true) {
            startIntent.postValue(IntentPayload(IntentType.VIEW, GOOGLE_DOC + url))
        }
    }

    @Suppress("UNCHECKED_CAST")
    class Factory : ViewModelProvider.NewInstanceFactory() {

        /**
         * modelClass is ignored, and this type is returned for any request.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T = CovidWebSchedulerViewModel() as T
    }

    companion object {
        private const val SCHEDULER_URL = "https://www.mhealthappointments.com/covidappt"
        private const val THANK_YOU_URL = "http://kordinatorhome.com/thank-you/"
        private const val TEL = "tel:"
        private const val PDF_TYPE = ".pdf"
        private const val GOOGLE_DOC = "http://docs.google.com/gview?embedded=true&url="

    }
}
