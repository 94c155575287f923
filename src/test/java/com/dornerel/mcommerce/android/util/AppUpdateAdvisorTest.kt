/*
 * Checks how AppUpdateAdvisor turns flagged versions into an update level. One test runs the whole
 * fetch against a local StubServer and waits for the delegate's callback. The other calls
 * settingFor directly on a list it builds. setUp points ServerSetting.PROPERTY at the server
 * before Settings is created, and tearDown clears it and resets MainRoutes.
 */
package com.dornerel.mcommerce.android.util

import android.os.Looper
import org.robolectric.RuntimeEnvironment
import com.dornerel.core.component.configuration.ServerSetting
import com.dornerel.mcommerce.android.model.AppUpdateSetting
import com.dornerel.mcommerce.android.model.AppUpdateSetting.AppUpdateLevel
import com.dornerel.mcommerce.android.model.AppUpdateVersion
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubserver.MainRoutes
import stubserver.StubServer

/**
 * The app-update check MainActivity runs on resume: the app configuration's flagged versions give
 * this build's update level, the strictest one for this version, Android and banner.
 */
@RunWith(RobolectricTestRunner::class)
class AppUpdateAdvisorTest {
    private lateinit var server: StubServer

    @Before
    fun setUp() {
        server = StubServer().start()
        System.setProperty(ServerSetting.PROPERTY, server.url("/"))
        Settings.CreateSettings(RuntimeEnvironment.getApplication())
        AppUpdateAdvisor.invalidate()
    }

    @After
    fun tearDown() {
        MainRoutes.reset()
        System.clearProperty(ServerSetting.PROPERTY)
        server.shutdown()
    }

    @Test
    fun aMandatoryUpdateFlaggedForThisBuildIsAdvised() {
        val banner = Settings.GetSingltone().appBanner.hostName
        // Only the 1.0 entry applies here: the expected result carries its texts, and its level 1
        // comes out as MANDATORY_UPDATE, while the 0.9 entry belongs to another build.
        MainRoutes.flaggedVersions += MainRoutes.FlaggedVersion("1.0", "1", 1, "Update now", "This version stopped working", banners = listOf(banner))
        MainRoutes.flaggedVersions += MainRoutes.FlaggedVersion("0.9", "1", 2, "Old", "Not this build", banners = listOf(banner))
        val advised = java.util.concurrent.atomic.AtomicReference<AppUpdateSetting?>()
        AppUpdateAdvisor.getInstance().getAppUpdateSetting(object : AppUpdateAdvisor.AppUpdateDelegate {
            override fun settingCallback(setting: AppUpdateSetting?) = advised.set(setting)
        })
        // The loop idles the main looper and sleeps 20 ms until a setting arrives or 10 s pass; on
        // timeout advised stays null and the assertion fails.
        val end = System.currentTimeMillis() + 10_000
        while (advised.get() == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertEquals(AppUpdateSetting(AppUpdateLevel.MANDATORY_UPDATE, "Update now", "This version stopped working"), advised.get())
    }

    @Test
    fun theStrictestMatchingLevelWinsAndOtherBuildsAreIgnored() {
        fun v(version: String, level: Int, os: String = "android", banner: String = "tomthumb") =
            AppUpdateVersion(version, "1", arrayListOf(os), arrayListOf(banner), level, "t$level", "m$level")
        // For 2.0 and this banner only v("2.0", 2) matches, since the others name ios, another
        // banner or 1.9, so the result is OPTIONAL_UPDATE with t2 and m2.
        val versions = listOf(v("2.0", 2), v("2.0", 1, os = "ios"), v("2.0", 1, banner = "other"), v("1.9", 1))
        assertEquals(AppUpdateSetting(AppUpdateLevel.OPTIONAL_UPDATE, "t2", "m2"), AppUpdateAdvisor.settingFor(versions, "2.0", "tomthumb"))
        // A matching level-1 entry wins as the stricter level, and with no match, as for 3.0, the
        // level is NO_UPDATE.
        assertEquals(AppUpdateLevel.MANDATORY_UPDATE, AppUpdateAdvisor.settingFor(versions + v("2.0", 1), "2.0", "tomthumb").level)
        assertEquals(AppUpdateLevel.NO_UPDATE, AppUpdateAdvisor.settingFor(versions, "3.0", "tomthumb").level)
    }
}
