/*
 * Shows a web page passed in the fragment arguments inside an embedded WebView with a titled
 * toolbar, and reports weekly-ad visits to analytics. onCreate reads the url, title and toolbar
 * color, and onViewCreated styles the toolbar, then configures the WebView, writes user-info and
 * session cookies and loads the page, in that order. The inner client intercepts navigation:
 * http(s) links load in place, sign-in and list add/remove links produce logs or toasts, and other
 * schemes go to handleExternalLinks. Main-frame load failures show one retry/cancel dialog at a
 * time, held in alertDialog, and back presses walk the WebView history first.
 */
package com.gg.uma.common

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.CookieManager
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.obdaria.core.analytics.analytics.model.PagePath
import com.auth0.android.jwt.JWT
import com.gg.uma.base.BaseFragment
import com.gg.uma.common.model.WebviewData
import com.gg.uma.extension.showToast
import com.gg.uma.util.LogUtil
import com.dornerel.authenticator.token.data.TokenRepository
import com.dornerel.authenticator.util.UserSession
import com.dornerel.mcommerce.android.R
import com.dornerel.mcommerce.android.databinding.FragmentWebviewBinding
import com.dornerel.mcommerce.android.preferences.UserPreferences
import com.dornerel.mcommerce.android.ui.MainActivity
import com.dornerel.mcommerce.android.util.AnalyticsAction
import com.dornerel.mcommerce.android.util.AnalyticsReporter
import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import java.util.Locale
import org.json.JSONObject

class UMAWebviewFragment : BaseFragment(R.layout.fragment_webview) {
    private var binding: FragmentWebviewBinding? = null
    /**
     * Mutable because initWebview may prefix a missing protocol, and the retry button in
     * showErrorAlert reloads this same value.
     */
    private var url: String = ""
    private var title : String = ""
    /**
     * Kept so onReceivedError does not open a second dialog while one is showing, and so onDestroy
     * can dismiss it.
     */
    private var alertDialog : AlertDialog? = null
    /**
     * -1 means no toolbar color was passed; any other value is used as a background resource id in
     * onViewCreated.
     */
    private var toolbarColor: Int = -1
    /**
     * Empty by default, set only when the title matches the weekly-ad string, and returned by
     * getAnalyticsScreenName.
     */
    private var pagePath: PagePath = PagePath()

    companion object {

        // Length of "://", skipped to reach the part of a link after the scheme.
        private val PROTOCOL_DELIMITER_LENGTH = 3
        private val PROTOCOL_HTTP = "http"
        private val PROTOCOL_HTTPS = "https"
        private val SIGN_IN_URI = "signin"
        private val SHOPPING_LIST_ADD_URI = "itemadded"
        private val SHOPPING_LIST_REMOVE_URI = "itemremoved"
        private val EMAIL_LINK = "mailto:"
        private val TELEPHONE_LINK = "tel:"

        private val STR_PERCENT_AT = "%@"
        // The %@ placeholder is replaced with COOKIE_DOMAIN_NAME in setCookies, giving
        // ".shopbrand.example".
        private val WEEKLY_AD_COOKIE_DOMAIN = ".%@.example"
        private val COOKIE_DOMAIN_NAME = "shopbrand"
        private val FIRST_NAME = "firstName"
        private val HHID = "hhid"
        private val STORE_ID = "storeId"
        private val STORE_ZIP = "storeZip"
        private val STORE_ADDRESS = "storeAddress"
        // Cookie name prefixes; each ends in = so the encoded value can be appended directly.
        private val swyUserInfoKey = "SWY_SYND_USER_INFO="
        private val swySharedSession = "SWY_SHARED_SESSION="

        private val TAG = UMAWebviewFragment::class.java.simpleName
        private val ENCODING_UTF_8 = "UTF-8"
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Arguments carry a WebviewData under the key "url"; if it is absent, url stays empty and
        // onViewCreated skips loading.
        arguments?.getParcelable<WebviewData>("url")?.let {
            url = it.url
            title = it.title
            toolbarColor = it.toolbarColor
        }
        LogUtil.d(TAG, "webview URL:$url")
        LogUtil.d(TAG, "webview Title:$title")

        // Weekly-ad detection compares the display title with a localized string, so it depends on
        // the title matching that resource exactly.
        if(title == context?.getString(R.string.title_weekly_ad)){
            pagePath = PagePath("shop", "weekly-ad")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding = DataBindingUtil.bind(view)
        binding?.apply {
            lifecycleOwner = viewLifecycleOwner
            if (toolbarColor != -1) {
                toolbarWebview.setBackgroundResource(toolbarColor)
                val color = ContextCompat.getColor(requireContext(), com.dornerel.andztp.R.color.uma_primary_2)
                webviewTvTitle.setTextColor(color)
                toolbarWebview.navigationIcon?.setTint(color)
            }
            toolbarWebview.setNavigationOnClickListener {
                requireActivity().onBackPressed()
            }
        }

        binding?.webviewTvTitle?.apply {
            text = title
            contentDescription = String.format(
                getString(R.string.uma_web_view_title),
                title)
        }
        // Order matters: initWebview may rewrite url and installs the client before loadUrl, and
        // the cookies must be set before the request so the page receives them.
        if(url.isNotEmpty()){
            (requireActivity() as MainActivity).stopProgressDialog()
            showProgress()
            initWebview()
            setCookies()
            binding?.umaWebview?.loadUrl(url)
        }

        if(title == context?.getString(R.string.title_weekly_ad)){
            AnalyticsReporter.reportAction(AnalyticsAction.UMA_WEEKLY_AD_VISIT)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
       // Resize mode shrinks the page above the keyboard so focused form fields stay visible;
       // onDestroy switches back to pan mode with the keyboard hidden.
       requireActivity().window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroy() {
        alertDialog?.dismiss()
        alertDialog = null
        requireActivity().window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN or WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        super.onDestroy()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Show and hide do not recreate the view, so a visit is reported again each time the
        // weekly-ad page becomes visible.
        if(!hidden && title == context?.getString(R.string.title_weekly_ad)){
            AnalyticsReporter.reportAction(AnalyticsAction.UMA_WEEKLY_AD_VISIT)
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun initWebview(){

        if (!url.startsWith(PROTOCOL_HTTP) && !url.startsWith(PROTOCOL_HTTPS)) {
            url = "http://$url"
            LogUtil.d(TAG, "webview URL after adding missing protocols:$url")
        }
        binding?.umaWebview?.apply {
            settings.apply {
                javaScriptEnabled = true
                loadWithOverviewMode = true
                domStorageEnabled = true
                loadsImagesAutomatically = true
                // Mixed content is blocked, so http subresources on an https page are not loaded.
                mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
            }
            webViewClient = UMAWebclient()
            settings.builtInZoomControls = true

        } ?: LogUtil.d(TAG, "error initializing uma webview")
    }


    /*
    * Handle tel, mail to and other links outside the web view
    *
    **/
    private fun handleExternalLinks(link: String){

        // ACTION_DIAL opens the dialer with the number filled in; no call is placed.
        if (link.startsWith(TELEPHONE_LINK)) {
            context?.apply {
                startActivity(Intent(Intent.ACTION_DIAL, Uri.parse(link)))
            }
        } else if (link.startsWith(EMAIL_LINK)) {
            val emailIntent = Intent(Intent.ACTION_SENDTO)
            emailIntent.data = Uri.parse(link)
            emailIntent.putExtra(Intent.EXTRA_SUBJECT, " ")
            // resolveActivity returns null when no app handles mailto, and in that case nothing is
            // started.
            val emailApp = context?.packageManager?.let { emailIntent.resolveActivity(it) }
            if(emailApp != null)
            context?.apply {
                startActivity(emailIntent)
            }
        }else{
            context?.apply {
                // An unknown scheme may have no handling app, so the exception is logged.
                try {
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
                } catch (e: ActivityNotFoundException) {
                    LogUtil.e(TAG, "no app to open link :" + e.message)
                }
            }
        }
    }
    /*
    *
    * override webview client to handle custom url
    **/
    inner class UMAWebclient : WebViewClient() {
        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            LogUtil.d(TAG, "URI Override: $url")
            if (url != null && url.isNotEmpty()) {
                try {
                    val rawUri = url.substring(url.indexOf("://") + PROTOCOL_DELIMITER_LENGTH)
                    when(rawUri.lowercase(Locale.getDefault())){
                        SIGN_IN_URI -> LogUtil.d(TAG, "signin  needed")
                        SHOPPING_LIST_ADD_URI -> {
                            LogUtil.d(TAG, "item added")
                            requireContext().showToast(
                                context?.getString(R.string.title_item_added)?:"Item added to list"
                            )
                        }
                        SHOPPING_LIST_REMOVE_URI ->{
                            LogUtil.d(TAG, "item removed")
                            requireContext().showToast(
                                context?.getString(R.string.title_item_removed)?:"Item removed from list"
                            )
                        }
                    }
                    // Custom links such as itemadded fall through this check, so only real web
                    // addresses are loaded into the view.
                    if (url.lowercase(Locale.US).startsWith(PROTOCOL_HTTP) || url.lowercase(
                            Locale.US).startsWith(PROTOCOL_HTTPS)) {
                        view?.loadUrl(url)
                    }
                } catch (pex: Exception) {
                    LogUtil.e(TAG, "shouldOverrideUrlLoading failure :" + pex.message)
                }
            }
            return true

        }

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            LogUtil.d(TAG, "finished loading web view")
            // Hides the spinner started by showProgress in onViewCreated or by the retry button.
            hideProgress()
        }

        override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
            super.onReceivedError(view, request, error)
            // Failures of images, scripts and other subresources are ignored; only the main
            // document triggers hiding and the dialog.
            if (request?.isForMainFrame != true) return
            hideProgress()
            LogUtil.d(TAG, "web view error $error")
            // A dialog that is already visible is reused, so repeated errors do not stack dialogs.
            if(alertDialog == null || alertDialog?.isShowing == false) {
                showErrorAlert()
            }
        }

        override fun shouldOverrideUrlLoading(
            view: WebView?,
            request: WebResourceRequest?
        ): Boolean {
           // Returning false lets the WebView follow redirects itself instead of routing them
           // through the custom handling.
           if(request?.isRedirect == true){
               return false
           }else{
               // A request without a url is consumed and ignored.
               val link = request?.url?.toString() ?: return true
               val lowerLink = link.lowercase(Locale.US)
               // substringAfter returns the whole string when "://" is absent, so a bare
               // "itemadded" also matches.
               val rawUri = lowerLink.substringAfter("://")
               // http(s) links and the three custom links go to the string overload; everything
               // else, such as tel: or mailto:, is handed out of the WebView.
               if (lowerLink.startsWith(PROTOCOL_HTTP) ||
                   rawUri in listOf(SIGN_IN_URI, SHOPPING_LIST_ADD_URI, SHOPPING_LIST_REMOVE_URI)) {
                   return shouldOverrideUrlLoading(view, link)
               }
               handleExternalLinks(link)
           }
            return true
        }
    }

    /*
    * goes back in the web view history when possible
    * */
    override fun onBackPressed() :Boolean{
        // True tells the caller the back press was consumed by WebView history; false lets normal
        // back handling run.
        var hidden = false
        binding?.umaWebview?.let {
            if(it.canGoBack()){
                it.goBack()
                hidden = true
            }
        }
        return hidden
    }

    override fun getAnalyticsScreenName(): PagePath {
        return pagePath
    }


    /*
    * This method sets the user info and shared session cookies
    * */
    private fun setCookies(){
        // Builds the cookie domain from the template; the cookies below are scoped to that domain,
        // not to the loaded url.
        val domain = WEEKLY_AD_COOKIE_DOMAIN.replaceFirst(STR_PERCENT_AT.toRegex(), COOKIE_DOMAIN_NAME)
        val cookieManager = CookieManager.getInstance()
        val userPreferences = UserPreferences(requireContext())
        val userData = JSONObject()
        userData.put(FIRST_NAME, userPreferences.firstName)
        userData.put(HHID, userPreferences.hhid)
        userData.put(STORE_ID, userPreferences.storeId)
        userData.put(STORE_ZIP, userPreferences.postalCode)
        userData.put(STORE_ADDRESS, userPreferences.address1)

        // Issue and expiry times stay 0 and accessToken stays empty when there is no session
        // token.
        var time = 0
        var exp = 0
        val mToken = UserSession.token
        val accessToken = mToken?.getRawValue()?.apply {
            // The iat and exp claims are read as strings and converted with toInt, so they are
            // expected to be whole numeric seconds.
            time = JWT(this).getClaim("iat").asString().orEmpty().toInt()
            exp = JWT(this).getClaim("exp").asString().orEmpty().toInt()

        }?:""
        val refreshToken = TokenRepository(requireContext()).refreshToken?:""

        val tokenData = JSONObject()
        tokenData.put("accessToken", accessToken)
        tokenData.put("refreshToken", refreshToken)
        tokenData.put("issueTime", time)
        tokenData.put("expireTime", exp)

        var sharedSessionStringEncoded : String?  = null
        var userInfoStringEncoded : String? = null
        try {
            // Both JSON payloads are URL-encoded so characters such as ; and , do not break the
            // cookie string.
            userInfoStringEncoded = URLEncoder.encode(userData.toString(), ENCODING_UTF_8)

            // SharedSession will be only available when user is logged in
           if(UserSession.getInstance().isLoggedIn(requireContext())){
               sharedSessionStringEncoded = URLEncoder.encode(tokenData.toString(), ENCODING_UTF_8)
           }
        } catch (pEx: UnsupportedEncodingException) {
            LogUtil.e(TAG, "issue in setting cookies due to encoding :" + pEx.message)
        }
        // The user-info cookie is written on every load; the session cookie is written only when
        // encoding succeeded for a logged-in user.
        cookieManager.setCookie(domain, "$swyUserInfoKey$userInfoStringEncoded; Secure")
        if (sharedSessionStringEncoded != null) {
            cookieManager.setCookie(domain, "$swySharedSession$sharedSessionStringEncoded; Secure")
        }
    }

    private fun showErrorAlert(){
        // The error callback may arrive after the fragment is detached, when requireContext would
        // throw.
        if(!isAdded){
            return
        }
        val alertDialogBuilder = AlertDialog.Builder(requireContext())
        alertDialogBuilder.setTitle(String.format(getString(R.string.uma_web_page_error_title),title))
        alertDialogBuilder.setMessage(String.format(getString(R.string.uma_web_page_error_msg),title,getString(com.dornerel.andztp.R.string.app_name)))
        // Retry reloads the current url, which by then includes any protocol added by initWebview.
        alertDialogBuilder.setPositiveButton(getString(R.string.uma_web_page_positive_button)) { dialog, _ ->
            showProgress()
            binding?.umaWebview?.loadUrl(url)
            dialog.dismiss()
        }
        alertDialogBuilder.setNegativeButton(getString(R.string.cancel)) { dialog, _ ->
            dialog.dismiss()
            // Cancel leaves the page through the activity's back handling, which also runs this
            // fragment's onBackPressed.
            if(isAdded)
            requireActivity().onBackPressed()
        }

        alertDialog = alertDialogBuilder.create()
        alertDialog?.show()
    }
}
