/*
 * Makes the focusing processor follow the first detected barcode: selectFocus returns the id
 * stored at index 0 of the detections' id-keyed array, and that item gets tracked.
 */
package com.dornerel.mcommerce.android.scan

import com.google.android.gms.vision.Detector
import com.google.android.gms.vision.FocusingProcessor
import com.google.android.gms.vision.Tracker
import com.google.android.gms.vision.barcode.Barcode

class SafewayFocusingProcessor(detector: Detector<Barcode>, tracker: Tracker<Barcode>) :
    FocusingProcessor<Barcode>(detector, tracker) {

    override fun selectFocus(detections: Detector.Detections<Barcode>): Int {
        return detections.detectedItems.keyAt(0)
    }
}
