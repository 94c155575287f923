/*
 * Shows a discount QR code built from the club card number, then either a donation barcode step or
 * goes straight to a payment QR code step, switching visible sections on each btnNext tap.
 * ZTPAuthPreferences supplies the donation name, amount and PLU, and records whether the user is
 * on the payment code screen. The view model feeds the payment code, countdown values, donation
 * barcode bitmap and action callbacks through LiveData observed in initUI. initUI runs only after
 * the view model and donation fields are set in onCreateView, because it builds the donation
 * barcode text from those fields. The fragment sets viewModel.cancelPoll to true when a payment
 * response arrives and again in onDestroy.
 */
package com.dornerel.andztp.ui

import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.MultiFormatWriter
import com.google.zxing.WriterException
import com.google.zxing.common.BitMatrix
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel
import com.journeyapps.barcodescanner.BarcodeEncoder
import com.dornerel.andztp.R
import com.dornerel.andztp.databinding.ZtpQrCodePayFragmentBinding
import com.dornerel.andztp.preference.ZTPAuthPreferences
import com.dornerel.andztp.util.Constants
import com.dornerel.andztp.util.Utils
import com.dornerel.andztp.util.ZTPAnalyticsHelper
import com.dornerel.andztp.viewmodel.QRCodePayViewModel

class QRCodePayFragment : BaseFragment() {
    lateinit var viewModel: QRCodePayViewModel
    lateinit var pref: ZTPAuthPreferences

    /**
     * The donation fields start empty and are filled from preferences in onCreateView, where a
     * null preference value becomes an empty string.
     */
    private var donationName = ""
    private var donationAmount = ""
    private var donationPLU = ""

    /**
     * Assigned in initUI; calling expandOrCollapseSheet before that throws, because the property
     * is lateinit.
     */
    private lateinit var bottomSheetBehaviour: BottomSheetBehavior<CoordinatorLayout>
    /**
     * Mirrored into pref.isUserInQRCodeScreen on every change: set to true when the payment step
     * opens, and to false on btnBack or handleBackPress.
     */
    var isUserInPaymentQRCode: Boolean = false
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding: ZtpQrCodePayFragmentBinding =
            DataBindingUtil.inflate(inflater, R.layout.ztp_qr_code_pay_fragment, container, false)
        binding.lifecycleOwner = this
        // The view model is scoped to this fragment and built by its Factory from the activity's
        // settings and application.
        viewModel = ViewModelProvider(
            this, QRCodePayViewModel.Factory(
                ztpActivity.settings,
                ztpActivity.application
            )
        ).get(QRCodePayViewModel::class.java)
        binding.viewModel = viewModel


        // pref must be assigned here, since handleBackPress writes through it and the property is
        // lateinit.
        pref = ZTPAuthPreferences(ztpActivity.application)
        donationName = pref.donationName ?: ""
        donationAmount = pref.donationAmount ?: ""
        donationPLU = pref.donationPLU ?: ""

        // The discount QR code is encoded once at creation; a null club card number leaves the
        // image empty, because getImageBitmap returns null for null data.
        binding.ivDiscountQrCode.setImageBitmap(
            getImageBitmap(
                BarcodeFormat.QR_CODE,
                ztpActivity.settings.clubCardNumber
            )
        )

        binding.ivCloseDiscountCode.setOnClickListener {
            ztpActivity.onBackPressed()
        }
        initUI(binding)
        return binding.root
    }

    private fun initUI(binding: ZtpQrCodePayFragmentBinding) {
        bottomSheetBehaviour =
            BottomSheetBehavior.from(binding.root.findViewById<CoordinatorLayout>(R.id.bottomSheetQRCode_payment))
        uiFlow(binding)
        // Only ITEM_CLICKED redraws the payment QR code from viewModel.paymentQRcode; all other
        // event types are ignored.
        viewModel.event.observe(viewLifecycleOwner) {
            when (it) {
                // expiryTime is read before paymentQRcode is read for the payment image.
                Constants.TYPE.ITEM_CLICKED -> {
                    viewModel.expiryTime
                    binding.ivPayQrCode.setImageBitmap(
                        getImageBitmap(
                            BarcodeFormat.QR_CODE,
                            viewModel.paymentQRcode
                        )
                    )
                }
                else -> {}
            }
        }

        viewModel.bitMapDonationBarcode.observe(viewLifecycleOwner, Observer {
            binding.imgDonationCode.setImageBitmap(it)
        })

        // Once the minutes value drops below 1, an observer on expSecs is added; the same callback
        // then still writes the minutes text. For example, minutes 0 shows "0 MIN" until expSecs
        // emits 45, which shows "45 SEC".
        viewModel.expMins.observe(viewLifecycleOwner, Observer {
            if (it.toInt() < 1) {
                viewModel.expSecs.observe(viewLifecycleOwner, Observer { sec ->
                    binding.bottomSheetQRCodePayment.tvTimeMin.text = "$sec SEC"
                })
            }
            binding.bottomSheetQRCodePayment.tvTimeMin.text = "$it MIN"
        })

        // Holds HTML bold tags around the amount; amount "5" and name "Shelter" give "<b>Donate $
        // 5</b> to Shelter".
        viewModel.donationTexts = ("<b>Donate $ $donationAmount</b> to $donationName")
        viewModel.generateDonationBarCode(formattedBarcodeData())

        // PAYMENT_RESPONSE sets cancelPoll before dismissing the progress dialog and opening the
        // thanks screen; callbacks not matched here are ignored.
        viewModel.action.observe(viewLifecycleOwner, Observer { callback ->
            callback?.let {
                when (it) {
                    QRCodePayViewModel.CALLBACK.SHOW_PROGRESS -> {
                        Utils.showProgressDialog(ztpActivity)
                    }
                    QRCodePayViewModel.CALLBACK.HIDE_PROGRESS -> {
                        Utils.dismissProgressDialog()
                    }
                    QRCodePayViewModel.CALLBACK.PAYMENT_RESPONSE -> {
                        viewModel.cancelPoll = true
                        Utils.dismissProgressDialog()
                        loadThanksFragment()
                    }
                    else -> {
                    }
                }
            }
        })
    }

    /**
     * The donation flow has three steps (donation code, discount code, payment code); the other
     * flow has two (discount code, payment code). Each step is shown by toggling visibility on
     * header and content containers.
     */
    private fun uiFlow(binding: ZtpQrCodePayFragmentBinding) {
        val pref = ZTPAuthPreferences(ztpActivity.application)
        binding.btnBack.setOnClickListener {
            isUserInPaymentQRCode = false
            pref.isUserInQRCodeScreen = isUserInPaymentQRCode
            binding.btnBack.visibility = View.GONE
            ztpActivity.onBackPressed()
        }

        if (pref.isDonationFlow) {
            binding.rlQrCodeHeaderRedeem.visibility = View.VISIBLE
            binding.ivDonateHeaderDonate.visibility = View.VISIBLE

            binding.clDonationCodeQrCode.visibility = View.VISIBLE
            binding.ivPayHeaderRedeem.visibility = View.GONE
            binding.rlQrCodeHeaderPayDonate.visibility = View.GONE
            binding.rlQrCodeHeaderDonePay.visibility = View.GONE
            binding.clPaymentQrCode.visibility = View.GONE

            // The first tap shows the discount code and replaces this listener, so the second tap
            // opens the payment step.
            binding.btnNext.setOnClickListener {
                binding.rlQrCodeHeaderPayDonate.visibility = View.VISIBLE
                binding.ivDonateHeaderRedeem.visibility = View.VISIBLE
                binding.clDiscountCodeQrCode.visibility = View.VISIBLE

                binding.rlQrCodeHeaderRedeem.visibility = View.GONE
                binding.ivDonateHeaderDonate.visibility = View.GONE
                binding.rlQrCodeHeaderDonePay.visibility = View.GONE
                binding.clPaymentQrCode.visibility = View.GONE

                binding.clDonationCodeQrCode.visibility = View.GONE
                binding.btnNext.visibility = View.VISIBLE

                ZTPAnalyticsHelper.track(zone = "discount-code")

                binding.btnNext.setOnClickListener {
                    isUserInPaymentQRCode = true
                    pref.isUserInQRCodeScreen = isUserInPaymentQRCode
                    binding.rlQrCodeHeaderDonePay.visibility = View.VISIBLE
                    binding.ivDonateHeaderPay.visibility = View.VISIBLE
                    binding.clPaymentQrCode.visibility = View.VISIBLE
                    ZTPAnalyticsHelper.track(zone = "payment-code")

                    binding.rlQrCodeHeaderPayDonate.visibility = View.GONE
                    binding.ivDonateHeaderDonate.visibility = View.GONE
                    binding.clDiscountCodeQrCode.visibility = View.GONE
                    binding.clDonationCodeQrCode.visibility = View.GONE
                    // The sheet is toggled before fetchQRCodePayment is called; btnNext is then
                    // hidden, so the payment step cannot be reopened from this button.
                    expandOrCollapseSheet()
                    viewModel.fetchQRCodePayment()
                    binding.btnNext.visibility = View.GONE
                }
            }
        } else {
            binding.rlQrCodeHeaderRedeem.visibility = View.VISIBLE
            binding.ivPayHeaderRedeem.visibility = View.VISIBLE
            binding.clDiscountCodeQrCode.visibility = View.VISIBLE

            binding.ivDonateHeaderRedeem.visibility = View.GONE
            binding.rlQrCodeHeaderPayDonate.visibility = View.GONE
            binding.rlQrCodeHeaderDonePay.visibility = View.GONE
            binding.clPaymentQrCode.visibility = View.GONE

            binding.btnNext.visibility = View.VISIBLE
            ZTPAnalyticsHelper.track(zone = "discount-code")

            // A single tap moves straight from the discount code to the payment code, with the
            // same sheet toggle and fetch as the donation flow's last step.
            binding.btnNext.setOnClickListener {
                isUserInPaymentQRCode = true
                pref.isUserInQRCodeScreen = isUserInPaymentQRCode
                binding.rlQrCodeHeaderPayDonate.visibility = View.VISIBLE
                binding.ivPayHeaderPay.visibility = View.VISIBLE
                binding.clPaymentQrCode.visibility = View.VISIBLE
                ZTPAnalyticsHelper.track(zone = "payment-code")

                binding.rlQrCodeHeaderRedeem.visibility = View.GONE
                binding.ivDonateHeaderDonate.visibility = View.GONE
                binding.clDiscountCodeQrCode.visibility = View.GONE
                binding.rlQrCodeHeaderDonePay.visibility = View.GONE
                expandOrCollapseSheet()
                viewModel.fetchQRCodePayment()
                binding.btnNext.visibility = View.GONE
            }
        }


    }

    /**
     * Returns null when data is null, or when encoding throws WriterException, which is reported
     * through appReportError. Uses error correction level Q with no margin; a QR code is 175dp
     * square, and any other format is 650dp by 270dp.
     */
    private fun getImageBitmap(format: BarcodeFormat, data: String?): Bitmap? {
        if (data == null) {
            return null
        }
        val multiFormatWriter = MultiFormatWriter()
        val hints = HashMap<EncodeHintType, Any>()
        hints[EncodeHintType.ERROR_CORRECTION] = ErrorCorrectionLevel.Q
        hints[EncodeHintType.MARGIN] = 0
        var bitMatrix: BitMatrix? = null

        try {

            bitMatrix = if (format == BarcodeFormat.QR_CODE) {
                val dim = Utils.convertDpToPx(ztpActivity, 175f)
                multiFormatWriter.encode(
                    data,
                    format, dim, dim, hints
                )
            } else {
                multiFormatWriter.encode(
                    data,
                    format, Utils.convertDpToPx(ztpActivity, 650f), Utils.convertDpToPx(
                        ztpActivity,
                        270f
                    ), hints
                )
            }

        } catch (e: WriterException) {
            ZTPAnalyticsHelper.appReportError(e)
        }

        return if (bitMatrix == null) {
            null
        } else BarcodeEncoder().createBitmap(bitMatrix)
    }

    /**
     * Builds "01" + PLU + "3922" + the amount left-padded with zeros to five characters + "00".
     * For example, PLU "1234" and amount "250" give "01123439220025000". Amounts of five or more
     * characters are appended unchanged.
     */
    private fun formattedBarcodeData(): String {
        val paddedAmount = StringBuilder()
        var bCode = "01"
        bCode += this.donationPLU
        bCode += "3922"
        var diff = 0
        while (donationAmount.length + diff < 5) {
            paddedAmount.append("0")
            diff++
        }
        paddedAmount.append(donationAmount)
        bCode += paddedAmount
        bCode += "00"
        return bCode
    }


    /**
     * Sets cancelPoll before the base teardown so the view model stops polling once the fragment
     * is gone.
     */
    override fun onDestroy() {
        viewModel.cancelPoll = true
        super.onDestroy()
    }

    /**
     * Any state other than expanded, including collapsed or hidden, becomes expanded; only an
     * expanded sheet collapses.
     */
    internal fun expandOrCollapseSheet() {
        if (bottomSheetBehaviour.state != BottomSheetBehavior.STATE_EXPANDED) {
            bottomSheetBehaviour.state = BottomSheetBehavior.STATE_EXPANDED
        } else bottomSheetBehaviour.state = BottomSheetBehavior.STATE_COLLAPSED
    }

    /**
     * Runs the base back handling first, then clears the payment-screen flag in both the field and
     * preferences.
     */
    override fun handleBackPress() {
        super.handleBackPress()
        isUserInPaymentQRCode = false
        pref.isUserInQRCodeScreen = isUserInPaymentQRCode
    }

}
