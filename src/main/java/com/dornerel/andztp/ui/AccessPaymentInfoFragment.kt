/*
 * Shows a message built from the account number and source app passed in through getInstance, with
 * a button that goes back. The argument keys that getInstance writes are the ones onCreateView
 * reads.
 */
package com.dornerel.andztp.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.dornerel.andztp.R
import com.dornerel.andztp.databinding.ZtpMsgAccessPamentsFragmentBinding

/**
 * Tells which bank account the wallet pays from and in which app it was added.
 */
class AccessPaymentInfoFragment : BaseFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DataBindingUtil.inflate<ZtpMsgAccessPamentsFragmentBinding>(inflater, R.layout.ztp_msg_access_paments_fragment, container, false)
        // Throws if the fragment was created without arguments, so create it through getInstance.
        // A missing key passes null to the format.
        val args = requireArguments()
        // The account number fills the first format argument and the source app the second.
        binding.txtMessage.text = getString(R.string.ztp_access_payment_info, args.getString("accountNumber"), args.getString("sourceApp"))
        binding.btnContinue.setOnClickListener { ztpActivity.onBackPressed() }
        return binding.root
    }

    companion object {
        @JvmStatic
        fun getInstance(accountNumber: String, sourceApp: String) = AccessPaymentInfoFragment().apply {
            arguments = Bundle().apply {
                putString("accountNumber", accountNumber)
                putString("sourceApp", sourceApp)
            }
        }
    }
}
