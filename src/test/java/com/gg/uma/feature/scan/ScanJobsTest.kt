/*
 * Drives the dashboard's scanner end to end under Robolectric, with CameraSurface shadowed for
 * every test. Before each test the device gets the camera feature and one back camera, the launch
 * is marked as not the first, and the dashboard preferences are cleared. The scanner helper opens
 * GlobalScanFragment, grants the one permission it asks for and dismisses the tutorial. Each test
 * then feeds a barcode straight into processScannedBarcode, where the tracker would, and checks
 * the stub server's last /scan/upc2j4u or /clip/items request and the texts shown. One test
 * switches the Scan Settings option on first, and the last checks how the camera picture fits its
 * preview.
 */
package com.gg.uma.feature.scan

import android.content.pm.PackageManager
import android.hardware.Camera
import android.view.ViewGroup
import com.dornerel.mcommerce.android.R
import com.dornerel.mcommerce.android.preferences.OneTimePreferences
import com.dornerel.mcommerce.android.ui.ProductDetailsFragment
import com.gg.uma.common.UMASystemPreference
import com.gg.uma.feature.DashboardTabTest
import com.gg.uma.feature.scan.settings.ScanSettingFragment
import com.google.android.gms.vision.barcode.Barcode
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowCamera
import start.StartProgram
import stubserver.MainData

/**
 * Scanning from the dashboard (the home search bar's scan icon opens GlobalScanFragment over it) and
 * the scan setting that clips what a scan finds. The camera is a device: the customer allows it, closes
 * the scan tutorial, and its barcode tracker hands the fragment what it read (processScannedBarcode), as here.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [StartProgram.CameraSurface::class])
class ScanJobsTest : DashboardTabTest() {
    /**
     * first throws when the class is built if no product has this name.
     */
    private val apples = MainData.products.first { it.name == "Gala Apples" }
    /**
     * The barcode format is passed as the string form of the Barcode.UPC_A constant, as
     * processScannedBarcode takes it.
     */
    private val upcA = Barcode.UPC_A.toString()

    @Before
    fun aPhoneWithACamera() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_CAMERA, true)
        // One back-facing camera at index 0 gives the scanner a camera to open.
        ShadowCamera.addCameraInfo(0, Camera.CameraInfo().apply { facing = Camera.CameraInfo.CAMERA_FACING_BACK })
        OneTimePreferences(app).setIsFirstLaunch(false)
        // Cleared so that no setting from another run, such as the auto-add switch, applies.
        UMASystemPreference.getInstance(app).sharedPreferences.edit().clear().commit()
    }

    /** Opens the scanner, allows the camera it asks for and closes the tutorial it shows the first time. */
    private fun scanner(): GlobalScanFragment {
        clickId(R.id.iv_scan)
        // single fails unless exactly one permission was asked for, and that one must be CAMERA.
        assertEquals(android.Manifest.permission.CAMERA, grantAsked().single())
        clickDialog("Got it")
        assertShows("Point the camera at a barcode to find its deals")
        // The cast fails if anything other than the scanner fills the container.
        return main.supportFragmentManager.findFragmentById(R.id.fragment_container) as GlobalScanFragment
    }

    @Test
    fun aScannedProductShowsTheDealsOnIt() {
        start()
        scanner().processScannedBarcode(apples.upc, upcA)
        settle()
        assertEquals(apples.upc, server.lastRequest("/scan/upc2j4u")!!.query("upc"))
        assertShows("off Gala Apples")
        // With the setting still at its cleared state, a found deal is shown but no clip request
        // is sent.
        assertNull(server.lastRequest("/clip/items"))
    }

    @Test
    fun aBarcodeWithNoDealShowsNoDealFound() {
        start()
        scanner().processScannedBarcode("000000099999", upcA)
        // The message is a snack bar: it shows for a few seconds.
        until("the scan's message") { texts().contains("No deal found for this item") }
        assertEquals("000000099999", server.lastRequest("/scan/upc2j4u")!!.query("upc"))
    }

    @Test
    fun onTheProductsTabAScannedProductOpensItsDetails() {
        start()
        val scanner = scanner()
        click("Products")
        assertShows("Scan a product")
        // The same scanner instance is reused after the switch to the Products tab, so this result
        // lands in the product list.
        scanner.processScannedBarcode(apples.upc, upcA)
        settle()
        click("Gala Apples")
        assertTrue(shown() is ProductDetailsFragment)
        assertShows("Gala Apples")
    }

    @Test
    fun withAutoAddSwitchedOnInScanSettingsAScannedDealIsClipped() {
        start()
        drawer("Scan Settings")
        assertNotNull(shown<ScanSettingFragment>())
        // Switches the Scan Settings option on; back then returns before the scanner is opened.
        clickId(R.id.btnSettingSwitch)

        main.onBackPressedDispatcher.onBackPressed()
        settle()
        clickId(R.id.btn_close)
        scanner().processScannedBarcode(apples.upc, upcA)
        until("the clip's message") { texts().contains("Deal clipped") }
        // The clip request that the scan set off carries the deal's offer id 9001.
        assertTrue(server.lastRequest("/clip/items")!!.body.contains("9001"))
    }

    @Test
    fun theCameraPictureKeepsItsShapeInsideThePreview() {
        start()
        scanner()
        val preview = main.findViewById<ViewGroup>(R.id.scan_preview)
        val picture = preview.getChildAt(0)
        // Same height but narrower than the preview: the picture is scaled to the preview's height
        // and keeps its shape instead of being stretched to the full width.
        assertEquals(preview.height, picture.height)
        assertTrue(picture.width < preview.width)
    }
}
