/*
 * Displays a web page whose URL arrives in the "URL" argument, in a WebView with JavaScript, DOM
 * storage, zoom and a wide viewport turned on. A WebViewClient shows a progress dialog when a page
 * starts loading and dismisses it when the page first becomes visible. The URL is handed to the
 * WebViewModel last, once the WebView and its client are set up; the fragment itself never calls
 * loadUrl.
 */
package com.dornerel.andztp.ui

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.dornerel.andztp.R
import com.dornerel.andztp.databinding.ZtpWebviewFragmentBinding
import com.dornerel.andztp.util.Utils
import com.dornerel.andztp.viewmodel.WebViewModel

class ZtpWebviewFragment : BaseFragment() {
    lateinit var viewModel: WebViewModel
    lateinit var webUrl: String

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        arguments?.apply {
            // A missing key yields an empty string.
            webUrl = getString("URL","")
        }
        val binding: ZtpWebviewFragmentBinding =
            DataBindingUtil.inflate(inflater, R.layout.ztp_webview_fragment, container, false)
        binding.lifecycleOwner = this

        initUI(binding)

        return binding.root
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun initUI(binding: ZtpWebviewFragmentBinding) {

        val webViewViewModelFactory = WebViewModel.Factory(
            ztpActivity.settings,
            ztpActivity.application
        )
        viewModel = ViewModelProvider(this, webViewViewModelFactory).get(
            WebViewModel::class.java
        )
        binding.vm = viewModel

        // Clears any remembered choice to proceed past SSL errors for this WebView.
        binding.webview.clearSslPreferences()
        // A value of 0 leaves the initial scale to the WebView; with overview mode and a wide
        // viewport, the page is fitted to the screen width.
        binding.webview.setInitialScale(0)
        binding.webview.scrollBarStyle = View.SCROLLBARS_OUTSIDE_OVERLAY
        binding.webview.settings.javaScriptEnabled = true
        binding.webview.settings.loadWithOverviewMode = true
        binding.webview.settings.useWideViewPort = true
        binding.webview.isHorizontalScrollBarEnabled = false
        binding.webview.settings.domStorageEnabled = true
        binding.webview.settings.loadsImagesAutomatically = true
        // Blocks HTTP resources on HTTPS pages.
        binding.webview.settings.mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
        binding.webview.isFocusable = true
        binding.webview.isFocusableInTouchMode = true
        binding.webview.requestFocus(View.FOCUS_DOWN)
        binding.webview.requestFocus(View.FOCUS_DOWN)

        // Show a progress dialog while a page is loading
        binding.webview.webViewClient = object : WebViewClient() {
            // Called for each main-frame navigation, so the dialog also shows when a link is
            // followed.
            override fun onPageStarted(view: WebView?, url: String?, facIcon: Bitmap?) {
                Utils.showProgressDialog(ztpActivity)
            }

            // This fires when the new page's content is about to be drawn, before onPageFinished,
            // so the dialog can close while resources are still loading.
            override fun onPageCommitVisible(view: WebView?, url: String?) {
                Utils.dismissProgressDialog()
            }
        }

        binding.webview.settings.setSupportZoom(true)
        binding.webview.settings.setBuiltInZoomControls(true)
        // Shows on-screen zoom buttons in addition to pinch zoom.
        binding.webview.settings.setDisplayZoomControls(true)
        viewModel.url = webUrl

    }

}
