/*
 * Turns a string into a square QR code bitmap sized from a fixed 175 dp. It returns null when the
 * context or data is missing or encoding fails, and a private helper converts that size to pixels
 * from the screen's horizontal density.
 */
package com.gg.uma.feature.wallet.util

import android.content.Context
import android.graphics.Bitmap
import android.util.DisplayMetrics
import android.util.Log
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.MultiFormatWriter
import com.google.zxing.WriterException
import com.google.zxing.common.BitMatrix
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel
import com.journeyapps.barcodescanner.BarcodeEncoder
import kotlin.math.roundToInt

object BarcodeUtil {
    private val TAG = BarcodeUtil::class.java.simpleName

    /**
     * Creates a QR code bitmap for the given data.
     */
    fun getQRCodeImageBitmap(context: Context?, data: String?): Bitmap? {
        if (context == null) {
            return null
        }
        if (data.isNullOrEmpty()) {
            return null
        }
        var bitMatrix: BitMatrix? = null
        val writer = MultiFormatWriter()
        val hintMap = HashMap<EncodeHintType, Any>()
        hintMap[EncodeHintType.ERROR_CORRECTION] = ErrorCorrectionLevel.Q
        // A margin of 0 asks the writer for no quiet-zone border, so the bitmap holds only the
        // code itself.
        hintMap[EncodeHintType.MARGIN] = 0
        try {
            // The same pixel count is passed for width and height, giving a square matrix.
            val qrCodeSize = convertDpToPixel(context, 175.0f)
            bitMatrix = writer.encode(data, BarcodeFormat.QR_CODE, qrCodeSize, qrCodeSize, hintMap)
        } catch (exception: WriterException) {
            Log.e(TAG, " WriterException : " + exception.message)
        }
        // bitMatrix stays null when encode throws a WriterException, which the catch only logs, so
        // that path falls through to the null return.
        if (bitMatrix != null) {
            val encoder = BarcodeEncoder()
            return encoder.createBitmap(bitMatrix)
        }
        return null
    }

    private fun convertDpToPixel(mContext: Context, dpValue: Float): Int {
        // Scales by xdpi over the 160 default density, then rounds. For example, xdpi 320 gives
        // 175 × 2 = 350 pixels, and xdpi 240 gives 262.5, rounded to 263.
        return (dpValue * (mContext.resources.displayMetrics.xdpi / DisplayMetrics.DENSITY_DEFAULT)).roundToInt()
    }
}
