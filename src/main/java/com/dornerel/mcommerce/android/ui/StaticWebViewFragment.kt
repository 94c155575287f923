package com.dornerel.mcommerce.android.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import com.dornerel.core.component.configuration.ServerSetting
import com.dornerel.mcommerce.android.R

/**
 * A web page inside the app: the "URL" argument, loaded through the app.server.url setting, under
 * the "TITLE" argument in the action bar. Drawer pages (FAQ, terms, third party), Contact Us's
 * message form and the message-experience internal links open it.
 */
open class StaticWebViewFragment : BaseFragment() {
    protected var webView: WebView? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val root = inflater.inflate(R.layout.webview_frag_layout, container, false)
        webView = root.findViewById(R.id.webView)
        webView?.settings?.javaScriptEnabled = true
        webView?.webViewClient = WebViewClient()
        pageUrl()?.let { webView?.loadUrl(ServerSetting.resolve(it)) }
        initViews(root)
        return root
    }

    open fun pageUrl(): String? = arguments?.getString("URL")

    open fun pageTitle(): String = arguments?.getString("TITLE") ?: ""

    override fun onPrepareOptionsMenu(menu: Menu) = showTitleOnlyActionBar(menu, pageTitle())

    companion object {
        /** The page at [url] under [title]. */
        @JvmStatic
        fun newInstance(url: String, title: String) = StaticWebViewFragment().apply {
            arguments = Bundle().also { it.putString("URL", url); it.putString("TITLE", title) }
        }
    }
}
