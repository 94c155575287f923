package com.dornerel.mcommerce.android.ui

import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.startup.InitializationProvider
import com.dornerel.core.component.configuration.ServerSetting
import com.dornerel.mcommerce.android.R
import com.dornerel.mcommerce.android.SplashScreen
import com.dornerel.mcommerce.android.util.Features
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer

/**
 * The main program's start as Android runs it (DeliveryAndroidApp from the manifest, SplashScreen,
 * then MainActivity) against the stand-in server: the first screen, and what the launch carries
 * on from a push message or a deep link. (For src/test/java/com/dornerel/mcommerce/android/ui/ once
 * MainActivity compiles.)
 */
@RunWith(RobolectricTestRunner::class)
class MainStartTest {
    private lateinit var server: StubServer
    private val okta = Features.OKTA_MFA

    @Before
    fun setUp() {
        server = StubServer().start()
        System.setProperty(ServerSetting.PROPERTY, server.url("/").trimEnd('/'))
        val app = RuntimeEnvironment.getApplication()
        Robolectric.setupContentProvider(InitializationProvider::class.java, "${app.packageName}.androidx-startup")
    }

    @After
    fun tearDown() {
        Features.OKTA_MFA = okta
        System.clearProperty(ServerSetting.PROPERTY)
        server.shutdown()
    }

    private fun settle(millis: Long = 2000) {
        val end = System.currentTimeMillis() + millis
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50))
            Thread.sleep(20)
        }
    }

    /** Starts the launcher with [intent]'s data and extras and follows it to MainActivity. */
    private fun start(intent: Intent = Intent()): MainActivity {
        val app = RuntimeEnvironment.getApplication()
        val splash = Robolectric.buildActivity(SplashScreen::class.java, intent.setClass(app, SplashScreen::class.java)).setup().get()
        settle()
        assertTrue(splash.isFinishing)
        val next = shadowOf(splash).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component?.className)
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        settle()
        return main
    }

    private fun MainActivity.shown() = supportFragmentManager.findFragmentById(R.id.fragment_container)

    @Test
    fun aNewUserIsAskedForAZipCodeWithoutMfa() {
        Features.OKTA_MFA = false
        val main = start()
        assertTrue(main.shown() is NewToSafeway)
    }

    @Test
    fun aNewUserSignsUpWithMfaWhenItIsOn() {
        Features.OKTA_MFA = true
        val main = start()
        assertEquals("OktaMfaSignUpFragment", main.shown()?.javaClass?.simpleName)
    }

    @Test
    fun aServedZipCodeLeadsToTheServiceTypeAndAnUnservedOneShowsTheError() {
        Features.OKTA_MFA = false
        val main = start()
        val zip = main.shown() as NewToSafeway
        zip.viewModel.zipCode = "0000"
        zip.validateZipCode()
        assertTrue(zip.viewModel.zipCodeError)
        zip.viewModel.zipCode = stubserver.MainData.stores.first().zip
        zip.validateZipCode()
        settle()
        assertTrue(main.shown() is SelectServiceTypeFragment)
    }

    @Test
    fun aPushMessageAndADeepLinkReachMainActivityAsExtras() {
        val main = start(Intent().putExtra("pushSection", "orders").putExtra("pushID", "p1")
            .setData(Uri.parse("grocery://open?campaign=spring")))
        assertEquals("orders", main.intent.getStringExtra("pushSection"))
        assertEquals("p1", main.intent.getStringExtra("pushID"))
        assertEquals("spring", main.intent.getStringExtra("campaign"))
    }
}
