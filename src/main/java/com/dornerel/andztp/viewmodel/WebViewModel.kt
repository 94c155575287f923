/*
 * Holds the URL a WebView shows and provides the loadUrl binding adapter, through which data
 * binding loads that URL into the view. The Factory creates the view model with the given settings
 * and application.
 */
package com.dornerel.andztp.viewmodel

import android.app.Application
import android.webkit.WebView

import androidx.databinding.Bindable
import androidx.databinding.BindingAdapter
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks
import com.dornerel.andztp.BR
import com.dornerel.andztp.util.ZTPSettings

class WebViewModel(
    val settings: ZTPSettings,
    application: Application
) :
    BaseObservableViewModel(application) {

    companion object {
        /**
         * Static so data binding can call it for the loadUrl attribute; it reports the call to the
         * AppDynamics instrumentation before loading.
         */
        @JvmStatic
        @BindingAdapter("loadUrl")
        fun loadUrl(view: WebView, url: String) {
            InstrumentationCallbacks.loadUrlCalled(view)
            view.loadUrl(url)
        }
    }

    class Factory(
        private val settings: ZTPSettings,
        private val application: Application
    ) : ViewModelProvider.NewInstanceFactory() {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return WebViewModel(settings, application) as T
        }
    }

    @get:Bindable
    var url: String = ""
        set(value) {
            // The notification below runs even when the URL is unchanged, so the binding adapter
            // runs again and the page reloads.
            if (field != value) {
                field = value
            }
            notifyPropertyChanged(BR.url)
        }
}
