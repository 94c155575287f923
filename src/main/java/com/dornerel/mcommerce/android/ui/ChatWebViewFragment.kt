/*
 * Hosts a WebView that loads the configured chat URL. When a page on that URL's origin finishes
 * loading, it refreshes the access token and loads a script built by the view model to pass the
 * token into the page. The origin check compares scheme, host and port, so pages from other
 * origins the WebView reaches never get the token. The view model holds the token refresh and
 * builds both the details and the script.
 */
package com.dornerel.mcommerce.android.ui

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.dornerel.authenticator.token.data.TokenRepository
import com.dornerel.core.component.configuration.ServerSetting
import com.dornerel.core.component.data.DataWrapper
import com.dornerel.mcommerce.android.R
import com.dornerel.mcommerce.android.preferences.AEMSupportPreferences
import com.dornerel.mcommerce.android.preferences.LoginPreferences
import com.dornerel.mcommerce.android.preferences.UserPreferences
import com.dornerel.mcommerce.android.util.Settings
import com.dornerel.mcommerce.android.viewmodel.ChatWebViewViewModel

/**
 * The chat page named by the app configuration (AEMSupportPreferences' chat URL), loaded through
 * the app.server.url setting. Once the page has loaded, a fresh access token and the customer's
 * ids are handed to the page's script.
 */
class ChatWebViewFragment : BaseFragment() {
    private lateinit var viewModel: ChatWebViewViewModel
    /**
     * Nullable and set in onCreateView. Every use goes through a safe call.
     */
    private var webView: WebView? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val context = Settings.GetSingltone().appContext
        viewModel = ViewModelProvider(
            this,
            ChatWebViewViewModel.Factory(TokenRepository(context), LoginPreferences(context), UserPreferences(context))
        ).get(ChatWebViewViewModel::class.java)
        val root = inflater.inflate(R.layout.webview_frag_layout, container, false)
        webView = root.findViewById(R.id.webView)
        webView?.settings?.javaScriptEnabled = true
        // Null when no chat URL is configured. Then nothing is loaded and isSameOrigin always
        // returns false.
        val chatUrl = AEMSupportPreferences(context).getChatUrl()?.let { ServerSetting.resolve(it) }
        webView?.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                // onPageFinished runs for each page that finishes, so every reload or same-origin
                // navigation sends a fresh token again.
                if (isSameOrigin(url, chatUrl)) sendAuthToken()
            }
        }
        chatUrl?.let { webView?.loadUrl(it) }
        initViews(root)
        return root
    }

    private fun isSameOrigin(url: String?, expected: String?): Boolean {
        if (url == null || expected == null) return false
        val actual = Uri.parse(url)
        val target = Uri.parse(expected)
        // An expected value without a host, such as a relative path, never matches, even when the
        // URL has no host either.
        return target.host != null && actual.scheme == target.scheme &&
            actual.host == target.host && actual.port == target.port
    }

    private fun sendAuthToken() {
        viewModel.refreshAndGetNewToken().observe(viewLifecycleOwner, Observer {
            // When the refresh does not succeed, details are built from null instead of being
            // skipped.
            val details = viewModel.getUserAuthTokenDetails(if (it.status == DataWrapper.STATUS.SUCCESS) it.data else null)
            // A null script leaves the page as it is; otherwise the string is loaded into the same
            // WebView.
            viewModel.setUpJavaScriptCall(AUTH_METHOD, AUTH_TYPE, details)?.let { script -> webView?.loadUrl(script) }
        })
    }

    override fun onPrepareOptionsMenu(menu: Menu) = showTitleOnlyActionBar(menu, "Chat")

    companion object {
        const val AUTH_METHOD = "onAuthToken"
        const val AUTH_TYPE = "token"

        @JvmStatic
        fun newInstance() = ChatWebViewFragment()
    }
}
