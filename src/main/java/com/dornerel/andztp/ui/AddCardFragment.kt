/*
 * Collects card number, expiry, CVV and ZIP, checks them locally with readCard, and only then
 * posts the card as a payment-profile update. The server's answer decides the next step: success
 * leaves the screen through onBackPressed, and any failure shows a service error under the form.
 */
package com.dornerel.andztp.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.dornerel.andztp.R
import com.dornerel.andztp.databinding.ZtpAddCardFragmentBinding
import com.dornerel.andztp.model.CardDetails
import com.dornerel.andztp.model.UpdatePaymentProfileRequest
import com.dornerel.andztp.model.Updates
import com.dornerel.andztp.repository.UpdatePaymentProfileRepository
import com.dornerel.andztp.util.Utils
import com.dornerel.core.component.data.DataWrapper

/**
 * Adds a credit or debit card to the payment profile, then returns to the payment methods.
 */
class AddCardFragment : BaseFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DataBindingUtil.inflate<ZtpAddCardFragmentBinding>(inflater, R.layout.ztp_add_card_fragment, container, false)
        binding.btnSaveCard.setOnClickListener {
            val card = readCard(
                binding.edtCardNumber.text.toString(), binding.edtExpiry.text.toString(),
                binding.edtCvv.text.toString(), binding.edtZip.text.toString()
            )
            // Invalid input stops here, before any request is made or progress dialog shown.
            if (card == null) {
                binding.txtCardError.setText(R.string.ztp_card_invalid)
                return@setOnClickListener
            }
            binding.txtCardError.text = ""
            Utils.hideKeyboard(ztpActivity)
            Utils.showProgressDialog(ztpActivity)
            UpdatePaymentProfileRepository(ztpActivity.settings)
                .fetchUpdatePaymentProfile(UpdatePaymentProfileRequest(ztpActivity.settings.guid, Updates(card = card)))
                .observe(viewLifecycleOwner) {
                    // Dismissed for both outcomes, so the dialog does not stay up after an answer.
                    Utils.dismissProgressDialog()
                    if (it.status == DataWrapper.STATUS.SUCCESS) {
                        ztpActivity.onBackPressed()
                    } else {
                        binding.txtCardError.setText(R.string.ztp_service_problem_text)
                    }
                }
        }
        return binding.root
    }

    companion object {
        /** A card of 13 to 19 digits, expiry MM/YY, a 3 or 4 digit CVV and a 5 digit ZIP; null otherwise. */
        fun readCard(number: String, expiry: String, cvv: String, zip: String): CardDetails? {
            // Drops every non-digit first, so spaces or dashes are accepted: 1234 5678 9012 3456
            // becomes 16 digits and passes the length check.
            val digits = number.filter { it.isDigit() }
            // The month must be 01 to 12 and the year two digits: 07/27 matches as 07 and 27,
            // while 7/27 or 13/27 give null. Only expiry is trimmed; cvv and zip must match
            // exactly.
            val match = Regex("(0[1-9]|1[0-2])/(\\d{2})").matchEntire(expiry.trim())
            if (digits.length !in 13..19 || match == null || !cvv.matches(Regex("\\d{3,4}")) || !zip.matches(Regex("\\d{5}"))) {
                return null
            }
            // The cleaned digits become the number, and the two captured groups become month and
            // year as strings.
            return CardDetails(digits, match.groupValues[1], match.groupValues[2], cvv, zip)
        }
    }
}
