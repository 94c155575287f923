package com.dornerel.mcommerce.android.scan

import android.app.Activity
import android.content.Context
import android.util.Log
import com.google.android.gms.vision.Detector
import com.google.android.gms.vision.Tracker
import com.google.android.gms.vision.barcode.Barcode
import com.dornerel.mcommerce.android.ui.BaseScanFragment

/**
 * Tracker which receives newly detected barcodes, logs them and hands their raw value and
 * format to the scan fragment on the UI thread.
 */
class BarcodeTracker<T>(private val context: Context, private val fragment: BaseScanFragment) : Tracker<T>() {
    private var barcode: Barcode? = null
    /**
     * Runs on a detector thread, so the fragment is called via runOnUiThread and context must be
     * an Activity. A null item passes a null value and format "null".
     */
    override fun onUpdate(detectionResults: Detector.Detections<T>?, item: T?) {
        val scanned = item as Barcode?
        barcode = scanned
        Log.i(TAG, "New barcode detected: " + scanned?.rawValue + " - " + scanned?.format)
        (context as Activity).runOnUiThread { fragment.processScannedBarcode(scanned?.rawValue, scanned?.format.toString() + "") }
    }

    companion object {
        private val TAG = BarcodeTracker::class.java.simpleName
    }

}
