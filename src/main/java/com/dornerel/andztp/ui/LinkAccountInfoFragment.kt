package com.dornerel.andztp.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.dornerel.andztp.R
import com.dornerel.andztp.databinding.ZtpLinkInfoFragmentBinding
import com.dornerel.andztp.preference.ZTPAuthPreferences
import com.dornerel.andztp.util.Constants

/**
 * After a new phone is verified: the device counts as verified, and the user goes on to add a card
 * or bank account over the wallet.
 */
class LinkAccountInfoFragment : BaseFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DataBindingUtil.inflate<ZtpLinkInfoFragmentBinding>(inflater, R.layout.ztp_link_info_fragment, container, false)
        binding.txtLinkInfo.text = getString(R.string.ztp_link_info, ztpActivity.settings.connectPayNumber ?: "")
        binding.btnLinkAccount.setOnClickListener {
            ZTPAuthPreferences(ztpActivity).isAuthenticated = true
            ztpActivity.setDeepLinkType(Constants.DEEPLINKTYPE.ADD_PAYMENT)
            ztpActivity.loadWalletFragment()
        }
        return binding.root
    }
}
