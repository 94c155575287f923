/*
 * Shows the confirmation screen after a payment. When it is built, it clears the QR-code-screen
 * flag in ZTPAuthPreferences and sends two "payment-success" analytics calls tagged with the
 * default payment. Its OK button returns to the wallet and resets the deep link type to NONE.
 */
package com.dornerel.andztp.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.dornerel.andztp.R
import com.dornerel.andztp.databinding.ZtpThankYouBinding
import com.dornerel.andztp.preference.ZTPAuthPreferences
import com.dornerel.andztp.util.Constants
import com.dornerel.andztp.util.ZTPAnalyticsHelper

class ThankYouFragment : BaseFragment() {

    lateinit var binding: ZtpThankYouBinding
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.ztp_thank_you, container, false)
        binding.lifecycleOwner = this

        initUI()

        return binding.root

    }

    private fun initUI() {
        binding.btnOk.setOnClickListener {
            // The wallet is loaded before the deep link type is reset.
            ztpActivity.loadWalletFragment()
            ztpActivity.setDeepLinkType(Constants.DEEPLINKTYPE.NONE)
        }

        val prefs = ZTPAuthPreferences(ztpActivity)
        // This is done each time the view is created, so returning to this screen clears it again.
        prefs.isUserInQRCodeScreen = false

        // The two calls differ in their first argument, and only this one also carries an event
        // name; a null default payment is sent as an empty string.
        ZTPAnalyticsHelper.track(
            true,
            "ZTP Success",
            null,
            "payment-success",
            null,
            prefs.defaultPayment ?: ""
        )
        ZTPAnalyticsHelper.track(
            false,
            null,
            null,
            "payment-success",
            null,
            prefs.defaultPayment ?: ""
        )
    }
}
