package com.dornerel.mcommerce.android.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dornerel.mcommerce.android.databinding.PaymentFragmentCvvInfoBinding

/** Where a card's security code (CVV) is printed; its close and done buttons go back. */
class CheckoutCVVInfoLandingPage : BaseFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = PaymentFragmentCvvInfoBinding.inflate(inflater, container, false)
        binding.fragment = this
        return binding.root
    }

    fun onClick() {
        parentFragmentManager.popBackStack()
    }
}
