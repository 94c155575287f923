package com.dornerel.pharmacy.util.ui

/** The WebView events a screen's view model handles; true means handled. */
interface WebClientWrapper {
    fun shouldOverrideUrlLoading(newUrl: String?): Boolean = false
    fun onReceivedError(): Boolean = false
    fun onPageFinished(url: String?): Boolean = false
    fun onDownloadStarted(url: String?) {}
}
