package com.gg.uma.feature.scan

import android.content.pm.PackageManager
import com.dornerel.mcommerce.android.R
import com.dornerel.mcommerce.android.preferences.OneTimePreferences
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
import stubserver.MainData

/**
 * Scanning from the dashboard (the home search bar's scan icon opens GlobalScanFragment over it) and
 * the scan setting that clips what a scan finds. The camera is a device: its barcode tracker hands
 * the fragment what it read (processScannedBarcode), as here.
 */
@RunWith(RobolectricTestRunner::class)
class ScanJobsTest : DashboardTabTest() {
    private val apples = MainData.products.first { it.name == "Gala Apples" }
    private val upcA = Barcode.UPC_A.toString()

    @Before
    fun aPhoneWhoseCustomerSawTheTutorial() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_CAMERA, true)
        OneTimePreferences(app).setIsFirstLaunch(false)
        UMASystemPreference.getInstance(app).sharedPreferences.edit().clear().commit()
        UMASystemPreference.getInstance(app).writeBoolean("IsGlobalScanTutorialShown", true)
        // Robolectric's surface views have no surface for a camera preview: the camera stays off (as
        // for a customer who did not allow it) and the test hands the scanner what it would read.
        UMASystemPreference.getInstance(app).writeBoolean("isCameraAccessPermissionShown", true)
    }

    private fun scanner(): GlobalScanFragment {
        clickId(R.id.iv_scan)
        return main.supportFragmentManager.findFragmentById(R.id.fragment_container) as GlobalScanFragment
    }

    @Test
    fun aScannedProductShowsTheDealsOnIt() {
        start()
        scanner().processScannedBarcode(apples.upc, upcA)
        settle()
        assertEquals(apples.upc, server.lastRequest("/scan/upc2j4u")!!.query("upc"))
        assertShows("off Gala Apples")
        assertNull(server.lastRequest("/clip/items"))
    }

    @Test
    fun withAutoAddSwitchedOnInScanSettingsAScannedDealIsClipped() {
        start()
        main.displayView(5)
        settle()
        assertNotNull(shown<ScanSettingFragment>())
        clickId(R.id.btnSettingSwitch)
        assertTrue(UMASystemPreference.getInstance(main).getBoolean("IsAddOfferSetting"))

        main.onBackPressedDispatcher.onBackPressed()
        settle()
        scanner().processScannedBarcode(apples.upc, upcA)
        settle()
        assertTrue(server.lastRequest("/clip/items")!!.body.contains("9001"))
    }
}
