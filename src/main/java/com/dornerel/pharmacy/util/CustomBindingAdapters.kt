/*
 * Data binding adapters that let layout XML tint a TextView's compound drawables, show or hide an
 * EditText error, build a spoken description for required fields and set up a WebView. The
 * webClient adapter routes WebView navigation, error, page-finished and download callbacks to a
 * WebClientWrapper. For the first three, the wrapper's boolean result decides whether the default
 * WebViewClient handling still runs.
 */
package com.dornerel.pharmacy.util

import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.webkit.DownloadListener
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.EditText
import android.widget.TextView

import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter

import com.dornerel.pharmacy.R
import com.dornerel.pharmacy.util.ui.WebClientWrapper

@BindingAdapter("drawableColorFilter")
fun TextView.setDrawableColorFilter(@ColorRes color: Int) {
    // The drawables array has empty slots as nulls, so those are skipped. The color argument is a
    // resource id and is resolved through the context. SRC_IN keeps each drawable's shape and
    // alpha but replaces its colour.
    this.compoundDrawables.filterNotNull().forEach { drawable ->
        drawable.colorFilter = PorterDuffColorFilter(
            ContextCompat.getColor(
                context,
                color
            ), PorterDuff.Mode.SRC_IN
        )
    }
}

@BindingAdapter("error", "enableError")
fun EditText.setError(error: String, enableError: Boolean) {
    // Both attributes are bound together. When enableError is false, null clears the error
    // indicator even though an error text was supplied.
    this.error = if (enableError) {
        error
    } else {
        null
    }
}

@BindingAdapter("fieldRequired")
fun TextView.setFieldRequired(fieldRequired: Boolean) {
    if (fieldRequired) {
        // Every "*" in the visible text is replaced with the field_required string for screen
        // readers. When fieldRequired is false, any existing contentDescription is left as it is.
        contentDescription = this.text.toString().replace("*", resources.getString(R.string.field_required), false)
    }
}

@BindingAdapter("loadUrl")
fun WebView.setLoadUrl(url: String?) {
    loadUrl(url)
}

@BindingAdapter("webClient")
fun WebView.createWebViewClient(clientWrapper: WebClientWrapper) {
    webViewClient = object : WebViewClient() {
        // If the wrapper returns true the URL counts as handled and the WebView does not load it.
        // A null request passes a null URL to the wrapper.
        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean =
            clientWrapper.shouldOverrideUrlLoading(request?.url?.toString()) || super.shouldOverrideUrlLoading(view, request)

        override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
            // A true result from the wrapper stops the default error handling.
            if (!clientWrapper.onReceivedError()) {
                super.onReceivedError(view, request, error)
            }
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            if (!clientWrapper.onPageFinished(url)) {
                super.onPageFinished(view, url)
            }
        }
    }
    // Each download the WebView starts is reported to the wrapper by URL only. The user agent,
    // MIME type and length are dropped.
    setDownloadListener(object : DownloadListener {
        override fun onDownloadStart(
            url: String?,
            userAgent: String?,
            contentDisposition: String?,
            mimetype: String?,
            contentLength: Long
        ) {
            clientWrapper.onDownloadStarted(url)
        }
    })
}

@BindingAdapter("enableJavaScript")
fun WebView.enableJavaScript(enabled: Boolean) {
    settings.javaScriptEnabled = enabled
}
