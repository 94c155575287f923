package com.dornerel.mcommerce.android.ui

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.dornerel.mcommerce.android.R
import com.dornerel.mcommerce.android.model.catalog.CatalogProduct
import com.dornerel.mcommerce.android.repository.ProductListRepository
import kotlinx.coroutines.launch

/**
 * A scan screen: the camera's barcode detector (BarcodeTracker) hands each barcode it reads to
 * processScannedBarcode. One barcode is handled at a time: the scanner pauses on a read and takes
 * the next one once reactivateScanner is called. On the deals tab the barcode goes to the deal
 * lookup; otherwise the product with that UPC is fetched from the catalog for the store and shown
 * (null when none has it).
 */
abstract class BaseScanFragment : BaseFragment() {

    private var scannerActive = true
    private var torchOn = false

    abstract fun requestCameraPermission()

    abstract fun createCameraSource()

    abstract fun toggleTorch(isFlashEnabled: Boolean)

    abstract fun isDealsScanTab(): Boolean

    abstract fun processBarcodeForADeal(barcode: String, barcodeType: String)

    abstract fun showScannedProduct(productObject: CatalogProduct?)

    /** Builds the screen's camera source (its barcode detector) and lets the light button switch the torch. */
    override fun initViews(view: View) {
        super.initViews(view)
        createCameraSource()
        view.findViewById<View>(R.id.btnLight)?.setOnClickListener {
            torchOn = !torchOn
            toggleTorch(torchOn)
        }
    }

    fun processScannedBarcode(barcode: String?, barcodeType: String) {
        if (barcode.isNullOrEmpty() || !scannerActive || !isAdded) return
        scannerActive = false
        if (isDealsScanTab()) {
            processBarcodeForADeal(barcode, barcodeType)
        } else {
            lifecycleScope.launch {
                ProductListRepository().fetchProductsByUPCs(listOf(barcode)).collect {
                    showScannedProduct(it.data?.products?.firstOrNull())
                }
            }
        }
    }

    /** The scanner takes the next barcode after [delayMillis]. */
    @JvmOverloads
    fun reactivateScanner(delayMillis: Int = 0) {
        val view = view
        if (view == null) scannerActive = true else view.postDelayed({ scannerActive = true }, delayMillis.toLong())
    }
}
