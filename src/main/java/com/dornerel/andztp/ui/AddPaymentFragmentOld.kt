package com.dornerel.andztp.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.dornerel.andztp.R
import com.dornerel.andztp.databinding.ZtpAddPaymentFragmentOldBinding

/**
 * The payment screen without separate tenders (FEATURE_FLAG_TENDER_CARDS off): the linked
 * accounts and adding a bank account.
 */
class AddPaymentFragmentOld : BaseFragment() {

    private val adapter = AddPaymentsFragment.PaymentRowAdapter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DataBindingUtil.inflate<ZtpAddPaymentFragmentOldBinding>(inflater, R.layout.ztp_add_payment_fragment_old, container, false)
        binding.rvPayments.adapter = adapter
        binding.btnAddBankAccount.setOnClickListener { ztpActivity.enrollBankAccount() }
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        adapter.load(this)
    }
}
