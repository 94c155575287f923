/*
 * Shows the club card number as a QR code inside a data-bound layout and closes by handing control
 * back to the host activity. onCreateView builds a WalletViewModel from the host's settings and
 * binds it. It then renders the bitmap through getImageBitmap and registers both close controls.
 * All of this reads ztpActivity, so BaseFragment.onAttach must already have set it.
 */
package com.dornerel.andztp.ui

import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.MultiFormatWriter
import com.google.zxing.WriterException
import com.google.zxing.common.BitMatrix
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel
import com.journeyapps.barcodescanner.BarcodeEncoder
import com.dornerel.andztp.R
import com.dornerel.andztp.databinding.ZtpDiscountCodeFragmentBinding
import com.dornerel.andztp.util.Utils
import com.dornerel.andztp.util.ZTPAnalyticsHelper
import com.dornerel.andztp.viewmodel.WalletViewModel

class DiscountCodeFragment : BaseFragment(){

    lateinit var viewModel : WalletViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding = DataBindingUtil.inflate<ZtpDiscountCodeFragmentBinding>(inflater,R.layout.ztp_discount_code_fragment,container,false)
        binding.lifecycleOwner = this
        val factory = WalletViewModel.Factory( ztpActivity.settings , ztpActivity.application )
        // The provider is scoped to this fragment, so each DiscountCodeFragment instance gets its
        // own WalletViewModel rather than one shared with the activity.
        viewModel = ViewModelProvider( this, factory).get( WalletViewModel::class.java )

        binding.viewModel =  viewModel
        binding.ivQrCodeDiscountCode.setImageBitmap(getImageBitmap(BarcodeFormat.QR_CODE,ztpActivity.settings.clubCardNumber))
        // Both close controls do the same thing: they delegate to the activity's onBackPressed,
        // registered through the instrumentation callback wrapper.
        InstrumentationCallbacks.setOnClickListenerCalled(binding.btnCloseSafewayLoyaltyCard, object : View.OnClickListener {
            override fun onClick(v: View?) {
                ztpActivity.onBackPressed()
            }
        })
        InstrumentationCallbacks.setOnClickListenerCalled(binding.ivCloseDiscountCode, object : View.OnClickListener {
            override fun onClick(v: View?) {
                ztpActivity.onBackPressed()
            }
        })

        ZTPAnalyticsHelper.track( pageName = "discount-code" )

        return binding.root
    }

    private fun getImageBitmap( barcodeFormat: BarcodeFormat , value: String? ): Bitmap? {
        var bitMatrix: BitMatrix? = null

        // A missing card number yields no bitmap, and setImageBitmap(null) leaves the image view
        // empty.
        if( value == null ) return null

        val multiFormatWriter =  MultiFormatWriter()
        val hintMap = HashMap<EncodeHintType, Any>()
        // Error correction level Q tolerates roughly a quarter of damaged codewords, and a zero
        // margin lets the code fill the image edge to edge.
        hintMap[EncodeHintType.ERROR_CORRECTION] = ErrorCorrectionLevel.Q;
        hintMap[EncodeHintType.MARGIN] = 0;

        try {
            if( barcodeFormat == BarcodeFormat.QR_CODE ) {
                // QR codes are square, so the pixel width is reused as the height; other formats
                // use a 650 by 270 dp box.
                val w = Utils.convertDpToPx(ztpActivity, 175f)
                val h = w
                bitMatrix = multiFormatWriter.encode(value, barcodeFormat, w, h , hintMap )
            }else{
                val w = Utils.convertDpToPx(ztpActivity, 650f)
                val h = Utils.convertDpToPx(ztpActivity, 270f)
                bitMatrix = multiFormatWriter.encode(value, barcodeFormat, w, h , hintMap )
            }

        } catch (e: WriterException) {
            // An encoding failure is reported to analytics instead of being thrown to the caller.
            ZTPAnalyticsHelper.appReportError(e)
        }

        // finally, create the bitmap
        val barcodeEncoder =  BarcodeEncoder()
        return  barcodeEncoder.createBitmap(bitMatrix)

    }

}
