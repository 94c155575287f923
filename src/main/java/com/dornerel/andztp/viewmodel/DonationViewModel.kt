/*
 * Backs a donation screen. It turns a data string into a CODE_128 barcode bitmap and exposes the
 * bitmap, the data and a text as bindable properties. Button presses go out as LiveData events.
 * The loadImage adapter shows the bitmap in an ImageView, and Factory supplies the settings and
 * application.
 */
package com.dornerel.andztp.viewmodel

import android.app.Application
import android.graphics.Bitmap
import android.widget.ImageView

import androidx.databinding.Bindable
import androidx.databinding.BindingAdapter
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.MultiFormatWriter
import com.google.zxing.WriterException
import com.google.zxing.common.BitMatrix
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel
import com.journeyapps.barcodescanner.BarcodeEncoder
import com.dornerel.andztp.BR
import com.dornerel.andztp.util.Utils
import com.dornerel.andztp.util.ZTPAnalyticsHelper
import com.dornerel.andztp.util.ZTPSettings

class DonationViewModel(val settings: ZTPSettings, application: Application) : BaseObservableViewModel(application) {
    enum class CallBack { NONE, NEXT, BACK }

    @get:Bindable
    var donationCode: Bitmap? = null
        set(value) {
            if (field != value) {
                field = value
            }
            // Notifies on every set, even when the value is unchanged, so bound views refresh each
            // time.
            notifyPropertyChanged(BR.donationCode)
        }

    /**
     * Observers react to NEXT or BACK; the value starts as NONE.
     */
    val event = MutableLiveData(CallBack.NONE)

    @get:Bindable
    var donationText: String = ""
        set(value) {
            if (field != value) {
                field = value
            }
            notifyPropertyChanged(BR.donationText)
        }

    @get:Bindable
    var donationBarCodeData: String = ""
        set(value) {
            if (field != value) {
                field = value
            }
            notifyPropertyChanged(BR.donationBarCodeData)
        }

    fun generateDonationBarCode(data: String) {
        donationBarCodeData = data

        val multiFormatWriter = MultiFormatWriter()
        val hints = HashMap<EncodeHintType, Any>()
        hints[EncodeHintType.ERROR_CORRECTION] = ErrorCorrectionLevel.Q
        hints[EncodeHintType.MARGIN] = 0
        hints[EncodeHintType.GS1_FORMAT] = true

        var bitMatrix: BitMatrix? = null
        try {
            // Size is converted from dp to pixels, so the 330 by 120 dp barcode keeps its physical
            // size across screen densities.
            val height = Utils.convertDpToPx(getApplication(), 120f)
            val width = Utils.convertDpToPx(getApplication(), 330f)
            bitMatrix = multiFormatWriter.encode(data, BarcodeFormat.CODE_128, width, height, hints)
        } catch (e: WriterException) {
            ZTPAnalyticsHelper.appReportError(e)
        }

        bitMatrix?.let {
            val barcodeEncoder = BarcodeEncoder()
            donationCode = barcodeEncoder.createBitmap(it)
        }
    }

    fun nextClicked() {
        // LiveData setValue must run on the main thread.
        event.value = CallBack.NEXT
    }

    fun backClicked() {
        event.value = CallBack.BACK
    }

    companion object {
        @JvmStatic
        @BindingAdapter("app:loadImage")
        fun loadImage(view: ImageView?, image: Bitmap?) {
            view?.setImageBitmap(image)
        }

    }

    class Factory(private val settings: ZTPSettings, private val application: Application) : ViewModelProvider.NewInstanceFactory() {
        /**
         * Returns a DonationViewModel whatever modelClass is, cast to T.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T = DonationViewModel(settings, application) as T
    }
}
