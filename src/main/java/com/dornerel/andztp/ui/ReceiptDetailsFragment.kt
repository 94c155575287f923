/*
 * Shows the details of one receipt, chosen by a transactionId taken from the fragment arguments.
 * On creation it attaches three lists to adapters owned by the view model and then loads the
 * receipt. When offline it only shows a no-network message. When the access token has expired it
 * refreshes the token first and loads after a successful refresh. Otherwise it loads at once. A
 * scroll listener toggles the view model's down-arrow flag, and view model events drive scrolling,
 * dialing and the progress dialog. The scroll listener is removed again in onDestroyView.
 */
package com.dornerel.andztp.ui

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.dornerel.andztp.R
import com.dornerel.andztp.databinding.ZtpReceiptDetailsFragmentBinding
import com.dornerel.andztp.util.Utils
import com.dornerel.andztp.util.ZTPAnalyticsHelper
import com.dornerel.andztp.util.ZTPLogger
import com.dornerel.andztp.viewmodel.ReceiptDetailsViewModel
import com.dornerel.andztp.viewmodel.ReceiptDetailsViewModel.CALLBACK
import com.dornerel.authenticator.token.data.OktaPreferences
import com.dornerel.authenticator.token.data.TokenRepository
import com.dornerel.core.component.data.DataWrapper
import kotlin.math.roundToInt

class ReceiptDetailsFragment : BaseFragment() {
    lateinit var binding: ZtpReceiptDetailsFragmentBinding
    lateinit var viewModel: ReceiptDetailsViewModel
    /**
     * Stays empty when no argument is given, and fetchReceiptDetails is then called with the empty
     * string.
     */
    private var transactionId: String = ""
    /**
     * Kept so that onDestroyView can remove the same listener instance it added.
     */
    private var scrollChangedListener: ViewTreeObserver.OnScrollChangedListener? = null
    /**
     * Passed as the tag when a failed token refresh is logged to analytics.
     */
    val tagName ="AllReceiptsFragment"
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate<ZtpReceiptDetailsFragmentBinding>(
            inflater, R.layout.ztp_receipt_details_fragment, container, false
        )
        // bind the layout to this fragment's lifecycle
        binding.setLifecycleOwner(this)
        arguments?.let {
            transactionId = it.getString("transactionId", "")
        }

        initUI()

        return binding.root
    }

    override fun onDestroyView() {
        // The listener sits on the window's observer, which a detached view no longer returns.
        scrollChangedListener?.let {
            activity?.window?.decorView?.viewTreeObserver?.removeOnScrollChangedListener(it)
        }
        // Clearing the field stops a second onDestroyView from removing the listener again.
        scrollChangedListener = null
        super.onDestroyView()
    }

    @SuppressLint("NewApi")
    private fun initUI() {
        viewModel = ViewModelProvider(this, ReceiptDetailsViewModel.Factory(ztpActivity.settings, ztpActivity.application)).get(ReceiptDetailsViewModel::class.java)
        binding.viewModel = viewModel
        binding.rvReceiptDetails.adapter = viewModel.detailsAdapter
        binding.rvBasketDiscounts.adapter = viewModel.discountsAdapter
        binding.root.findViewById<RecyclerView>(R.id.rvTenders).adapter = viewModel.tenderAdapter
        activity?.let {
            if (Utils.isInternetActive(it)) {
                if (Utils.isTokenExpired(ztpActivity.settings.accessToken)) {
                    // refresh the expired access token before loading the receipt
                    var oktaPreferences = OktaPreferences(ztpActivity)
                    oktaPreferences.refreshToken = ztpActivity.settings.refreshToken
                    // Shown here and dismissed in this method only on failure.
                    Utils.showProgressDialog(ztpActivity)
                    var tokenRepository = TokenRepository(ztpActivity)
                    // The request starts before the observer below is attached, but LiveData
                    // delivers its latest value to a newly active observer, so the result is not
                    // lost.
                    tokenRepository.fetchAccessToken(true)
                    // The owner is this fragment, set by setLifecycleOwner above, so this observer
                    // follows the fragment's lifecycle rather than the view's.
                    binding.lifecycleOwner?.let { it1 ->
                        tokenRepository.liveData.observe(it1) {
                            if (it.status == DataWrapper.STATUS.SUCCESS) {
                                // Saves the new raw token, or an empty string when no data came
                                // back, before the receipt is loaded with it.
                                ztpActivity.settings.accessToken = it.data?.getRawValue() ?: ""
                                viewModel.fetchReceiptDetails(transactionId)
                            } else {
                                Utils.dismissProgressDialog()
                                ZTPAnalyticsHelper.appDynamicsLogVerbose(tagName,"Refresh Access Token Failed - ${it.message}",true)
                                ZTPLogger.debug("ReceiptDetailsFragment","Refresh Access Token Failed \n Response Message: ${it.message}")
                                Utils.showMessage(
                                    ztpActivity, "", getString(R.string.ztp_token_refresh_failed), true
                                )
                            }
                        }
                    }
                } else {
                    viewModel.fetchReceiptDetails(transactionId)
                }
            } else {
                Utils.showMessage(ztpActivity, getString(R.string.ztp_no_network_title), getString(R.string.ztp_no_network_description), true)
            }
        }

        // Listen to scrolling
        scrollChangedListener = object : ViewTreeObserver.OnScrollChangedListener {
            override fun onScrollChanged() {
                var view: View = binding.svDetails.getChildAt(0)
                // Hides the arrow once the child's bottom edge is within the visible area. For
                // example, a child bottom of 2000 with a height of 800 and a scrollY of 1200 gives
                // 2000 <= 2000, so the arrow hides. Otherwise the arrow shows only while the store
                // address is visible, and the flag is left unchanged in every other case.
                if (view.bottom <= (binding.svDetails.height + binding.svDetails.scrollY)) {
                    viewModel.showDownArrow = false
                } else if (Utils.isVisible(binding.txtStoreAddress)) {
                    viewModel.showDownArrow = true
                }
            }
        }
        binding.svDetails.getViewTreeObserver().addOnScrollChangedListener(scrollChangedListener)

        // Observed with the view lifecycle owner, so the observer is dropped when the view is
        // destroyed and a recreated view gets a fresh one.
        viewModel.event.observe(viewLifecycleOwner) {
            when (it) {
                CALLBACK.SCROLL_BOTTOM -> binding.svDetails.smoothScrollTo(0, binding.root.findViewById<TextView>(R.id.txtDivider5).bottom)
                // The view's y is a float, so it is rounded to whole pixels for smoothScrollTo.
                CALLBACK.SCROLL_TOP -> binding.svDetails.smoothScrollTo(0, binding.txtStoreAddress.y.roundToInt())
                // ACTION_DIAL opens the dialer with the number filled in and does not place the
                // call.
                CALLBACK.PHONE -> ztpActivity.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:${viewModel.generalSupportNumber}")))
                CALLBACK.PAYMENT_SUPPORT -> ztpActivity.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:${viewModel.paymentSupportNumber}")))
                CALLBACK.SHOW_PROGRESS -> Utils.showProgressDialog(ztpActivity)
                CALLBACK.HIDE_PROGRESS -> Utils.dismissProgressDialog()
                else -> null
            }
        }
    }
}
