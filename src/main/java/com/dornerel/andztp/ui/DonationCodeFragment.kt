package com.dornerel.andztp.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.dornerel.andztp.R
import com.dornerel.andztp.databinding.ZtpDonationFragmentBinding
import com.dornerel.andztp.viewmodel.DonationViewModel

/**
 * [DonationCodeFragment] is a [Fragment] sub-class to
 * Show the Donation Barcode
 */
class DonationCodeFragment : BaseFragment() {
    private lateinit var binding: ZtpDonationFragmentBinding
    lateinit var viewModel: DonationViewModel
    // data of selected donation
    private var donationName: String = ""
    private var donationAmount: String = ""
    private var donationPLU: String = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Missing arguments keep every field empty, so an empty amount is later padded to "00000".
        arguments?.apply {
            // get the selected donation data
            donationName = getString("donationName", "")
            donationAmount = getString("donationAmount", "")
            donationPLU = getString("donationPLU", "")
        }
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(
            inflater, R.layout.ztp_donation_fragment, container, false
        )
        binding.lifecycleOwner = this
        // get view model
        viewModel = ViewModelProvider(
            this,
            DonationViewModel.Factory(
                ztpActivity.settings,
                ztpActivity.application
            )
        )[DonationViewModel::class.java]
        binding.viewModel = viewModel
        initUI()

        return binding.root
    }

    /**
     * Called only after viewModel is assigned in onCreateView; the view model calls below need it.
     */
    private fun initUI() {
        // display formatted selected donation text
        viewModel.donationText = ("<b>Donate $ $donationAmount</b> to $donationName")
        // generate barcode with required barcode data
        viewModel.generateDonationBarCode(formattedBarcodeData())
        // Only BACK is acted on; any other callback is ignored.
        viewModel.event.observe(viewLifecycleOwner,object : Observer<DonationViewModel.CallBack>{
            override fun onChanged(callback: DonationViewModel.CallBack) {
                callback.let {
                    when(it){
                        DonationViewModel.CallBack.BACK -> {
                            ztpActivity.onBackPressed()
                        }
                        else-> {}
                    }
                }
            }

        })
    }

    /**
     *  return required barcode data string
     * */
    private fun formattedBarcodeData(): String {
        // Left-pads the amount with zeros to at least five characters, e.g. "5" becomes "00005".
        // Longer amounts are kept unchanged.
        var selectedPrice = donationAmount
        // adding zero prefix until the donation price has a length of five
        while (selectedPrice.length < 5) {
            selectedPrice = "0$selectedPrice"
        }
        // With donationPLU "1234" and amount "5" this gives "01123439220000500".
        return "01" + donationPLU + "3922" + selectedPrice + "00"
    }
}
