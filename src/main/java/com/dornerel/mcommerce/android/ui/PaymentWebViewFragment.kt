/*
 * Loads the payment card page in a WebView and waits for a navigation that carries a uuid query
 * parameter, which marks the card as entered. PaymentWebViewModel exchanges the uuid for a payment
 * token and delivers it into pTokenLiveData. The observer then branches on the arguments. With no
 * sign-up data and not in the subscription launch mode, the token is stored as the checkout card
 * and the screen pops. On any other success, the subscription payment details are fetched and
 * stored, the opener is flagged through PAYMENT_UPDATED, and then the screen pops. A progress
 * dialog runs from the uuid until one of these outcomes.
 */
package com.dornerel.mcommerce.android.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.dornerel.authenticator.token.data.TokenRepository
import com.dornerel.core.component.configuration.ServerSetting
import com.dornerel.mcommerce.android.R
import com.dornerel.mcommerce.android.model.DelSignUpData
import com.dornerel.mcommerce.android.model.Payment
import com.dornerel.mcommerce.android.preferences.PaymentPreferences
import com.dornerel.mcommerce.android.repository.CheckoutRepository
import com.dornerel.mcommerce.android.repository.DataWrapper
import com.dornerel.mcommerce.android.repository.DeliverySubscriptionRepository
import com.dornerel.mcommerce.android.util.Settings
import com.dornerel.mcommerce.android.viewmodel.PaymentWebViewModel

/**
 * The payment service's card page, for the checkout's card or the delivery subscription's. When
 * the page is done it comes back with the card's uuid; the card's token (and, for the
 * subscription, its payment details) are then fetched and the screen that opened the page is
 * shown again with the new card.
 */
class PaymentWebViewFragment : BaseFragment() {
    private lateinit var viewModel: PaymentWebViewModel
    /**
     * Owned by the fragment and handed to the view model on each card entry, so every token result
     * reaches the one observer set up below.
     */
    private val pTokenLiveData = MutableLiveData<DataWrapper<Payment>>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        viewModel = ViewModelProvider(
            this,
            PaymentWebViewModel.Factory(CheckoutRepository(), DeliverySubscriptionRepository(), TokenRepository(Settings.GetSingltone().appContext))
        ).get(PaymentWebViewModel::class.java)
        val root = inflater.inflate(R.layout.webview_frag_layout, container, false)
        val webView = root.findViewById<WebView>(R.id.webView)
        webView.settings.javaScriptEnabled = true
        webView.webViewClient = object : WebViewClient() {
            // Navigations without a uuid load normally by returning false. One with a uuid is
            // intercepted and never loaded; for example, a URL ending in ?uuid=abc calls
            // onCardEntered("abc").
            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                val uuid = request?.url?.getQueryParameter(UUID) ?: return false
                onCardEntered(uuid)
                return true
            }
        }
        pTokenLiveData.observe(viewLifecycleOwner, Observer {
            // The checkout branch applies only when the token succeeded and there is neither
            // sign-up data nor the subscription launch mode. Any other success goes on to fetch
            // the subscription's payment details.
            if (it.status == DataWrapper.STATUS.SUCCESS && arguments?.getSerializable(SIGN_UP_DATA) == null &&
                arguments?.getInt(LAUNCH_MODE) != PaymentConfirmCVVFragment.LAUNCH_MODE_DELIVERY_SUBSCRIPTION) {
                // The checkout's card: kept for placing the order.
                endProgressDialog()
                PaymentPreferences.instance.checkoutPaymentDetails = it.data
                // A payment without a tenderId stores an empty tid.
                PaymentPreferences.instance.tid = it.data?.tenderId ?: ""
                parentFragmentManager.popBackStack()
            } else if (it.status == DataWrapper.STATUS.SUCCESS) fetchPaymentDetails() else {
                endProgressDialog()
                displayError(it.errorCode, it.message)
            }
        })
        // ServerSetting resolves the URL from the arguments before loading; without a URL nothing
        // loads.
        arguments?.getString(URL)?.let { webView.loadUrl(ServerSetting.resolve(it)) }
        initViews(root)
        return root
    }

    private fun onCardEntered(uuid: String) {
        startProgressDialog(getString(R.string.please_wait), activity)
        // The dialog started here stays up until the token observer, or the details fetch after
        // it, reaches a result.
        viewModel.fetchPToken(pTokenLiveData, uuid)
    }

    private fun fetchPaymentDetails() {
        viewModel.deliverySubscriptionPaymentDetails().observe(viewLifecycleOwner, Observer {
            // Ends the dialog on every emission from the details request.
            endProgressDialog()
            if (it.status == DataWrapper.STATUS.SUCCESS) {
                PaymentPreferences.instance.subscriptionPaymentDetails = it.data
                // The opener reads its arguments again when its view is rebuilt.
                targetFragment?.arguments?.putBoolean(PAYMENT_UPDATED, true)
                parentFragmentManager.popBackStack()
            } else {
                displayError(it.errorCode, it.message)
            }
        })
    }

    override fun onPrepareOptionsMenu(menu: Menu) = showTitleOnlyActionBar(menu, "Payment")

    companion object {
        const val URL = "url"
        const val LAUNCH_MODE = "launchMode"
        const val SIGN_UP_DATA = "delSignUpData"
        const val UUID = "uuid"
        // The same key that DeliverySubscriptionSubbedLandingFragment uses, so the flag set in
        // fetchPaymentDetails reaches it.
        const val PAYMENT_UPDATED = DeliverySubscriptionSubbedLandingFragment.PAYMENT_UPDATED_ID

        /** Without [delSignUpData], and in any launch mode but the delivery subscription's, the card is the checkout's. */
        @JvmStatic
        @JvmOverloads
        fun newInstance(url: String, launchMode: Int, delSignUpData: DelSignUpData? = null) = PaymentWebViewFragment().apply {
            arguments = Bundle().also {
                it.putString(URL, url)
                it.putInt(LAUNCH_MODE, launchMode)
                // Sign-up data is stored only when given, so its absence is one of the two
                // conditions for the checkout branch.
                delSignUpData?.let { data -> it.putSerializable(SIGN_UP_DATA, data) }
            }
        }
    }
}
