/*
 * Shows a privacy policy in the layout's WebView. It first sets up the view and action bar title.
 * If the first localized resource set has a non-empty "PrivacyPolicy" string, that string is
 * rendered as HTML; otherwise the page at the "privacyPolicyLink" entry of the widget's extra
 * config is loaded. The WebView settings are applied after the load call.
 */
package com.obrelia.cpsdk.widget

import android.annotation.SuppressLint
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import com.obrelia.cpsdk.R
import com.obrelia.sdk.model.WidgetConfiguration
import com.obrelia.sdk.ui.BaseWidgetView
import com.obrelia.sdk.ui.SDKActivity

@SuppressLint("ViewConstructor")
class CPPrivacyPolicyWidgetView(val activity: SDKActivity) : BaseWidgetView(activity) {

    override val resourceId: Int
        get() = R.layout.widget_cp_privacy_policy

    override fun initializeFromConfiguration(widgetConfiguration: WidgetConfiguration) {
        setupView()
        setActionBarTitle(widgetConfiguration)
        // The `!!` throws a NullPointerException when the manager, its main screen configuration
        // or its localized resources are null, and elementAt(0) throws when the resource
        // collection is empty.
        val privacyPolicy = configurationManager?.mainScreenConfiguration?.localizedResources!!.elementAt(0).strings["PrivacyPolicy"] as String?
        if(privacyPolicy.isNullOrEmpty()) {
            val privacyPolicyLink = widgetConfiguration.extraConfig?.get("privacyPolicyLink") as? String
            findViewById<WebView>(R.id.browserWebView).loadUrl(privacyPolicyLink)
        } else {
            // A null base URL and null history URL make the WebView treat the string as standalone
            // UTF-8 HTML.
            findViewById<WebView>(R.id.browserWebView).loadDataWithBaseURL(null, privacyPolicy, "text/html", "UTF-8", null)
        }
        updateSettings(findViewById(R.id.browserWebView))
    }

    private fun updateSettings(webView: WebView) {
        WebView.setWebContentsDebuggingEnabled(false)
        webView.settings.javaScriptEnabled = true
        webView.settings.blockNetworkImage = false
        webView.settings.loadsImagesAutomatically = true
        webView.settings.javaScriptCanOpenWindowsAutomatically = true
        webView.settings.cacheMode = WebSettings.LOAD_NO_CACHE

        // Returning false from shouldOverrideUrlLoading lets the WebView itself load every
        // followed link instead of passing it to another app.
        webView.webViewClient = object: WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                return false
            }
        }
    }
}
