/*
 * Shared harness for the client's UI tests. One server serves each test class, and each test gets
 * a fresh activity. The companion starts the server once and sets ServerSetting.PROPERTY to its
 * root, so the program's requests reach it. startProgram resets the routes and recorded requests
 * before building the activity. endProgram stops the network thread and clears the static map and
 * settings singleton. Helpers tap views and then settle or waitUntil. Both keep idling the main
 * looper, because work posted by the program's background threads reaches it only over time.
 */
package com.dornerel.client.android

import android.os.Looper
import android.view.View
import android.widget.ListView
import androidx.fragment.app.Fragment
import org.robolectric.RuntimeEnvironment
import com.dornerel.core.component.configuration.ServerSetting
import com.dornerel.client.android.settings.GlobalSettings
import com.dornerel.client.android.tomthumb.SafewayAndroidApp
import com.dornerel.client.android.ui.TabsFragmentActivity
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.fail
import org.junit.Before
import org.junit.BeforeClass
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubserver.ClientRoutes
import stubserver.StubServer

/**
 * The tab program under its own Application, with the stand-in server beside it: each test starts
 * TabsFragmentActivity fresh and leaves no program state (singletons, network thread) behind.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = SafewayAndroidApp::class)
abstract class ClientTestBase {
    companion object {
        lateinit var server: StubServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = StubServer().start()
            // trimEnd drops the trailing slash, so the setting holds the server's root without
            // one.
            System.setProperty(ServerSetting.PROPERTY, server.url("/").trimEnd('/'))
        }

        @AfterClass
        @JvmStatic
        fun stopServer() = server.shutdown()
    }

    lateinit var controller: org.robolectric.android.controller.ActivityController<TabsFragmentActivity>
    lateinit var activity: TabsFragmentActivity

    @Before
    fun startProgram() {
        // Route state is global, so it is reset before each test to keep one test's changes out of
        // the next.
        ClientRoutes.reset()
        server.requests.clear()
        com.dornerel.authenticator.SoftwareAndroidKeyStore.install()  // the device's key store, which keeps the stored sign-in's keys
        // setup() takes the activity through create, start and resume, and makes it visible.
        controller = Robolectric.buildActivity(TabsFragmentActivity::class.java).setup()
        activity = controller.get()
        // Lets work the first screen posted while starting run before the test begins.
        settle()
    }

    @After
    fun endProgram() {
        (RuntimeEnvironment.getApplication() as SafewayAndroidApp).nwtaskthread?.stop_thread(true)
        GlobalSettings.storeMap = null
        // Reflection writes null into the static field singltone; setting it accessible allows the
        // write whatever the field's visibility.
        GlobalSettings::class.java.getDeclaredField("singltone").apply { isAccessible = true }.set(null, null)
    }

    /**
     * Always runs for the full ms, idling about every 10 ms, even when nothing is pending; the
     * default 200 ms gives about 20 rounds.
     */
    fun settle(ms: Long = 200) {
        val end = System.currentTimeMillis() + ms
        do {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        } while (System.currentTimeMillis() < end)
    }

    /**
     * Polls every 20 ms for up to 10 seconds, then fails the test naming what.
     */
    fun waitUntil(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            // the program's threads may be between two steps of what is read
            if (runCatching(condition).getOrDefault(false)) return
            Thread.sleep(20)
        }
        fail("timed out waiting for $what")
    }

    fun click(id: Int) {
        // The id is looked up from the activity's root, so it must be in the activity's own view
        // tree.
        activity.findViewById<View>(id).performClick()
        settle()
    }

    /** The fragment shown in the tab content. */
    fun shown(): Fragment? = activity.supportFragmentManager.fragments.lastOrNull { it.isVisible }

    /**
     * reified lets the is T check use the real type at run time. shown() returns the last visible
     * fragment, so a fragment added later wins.
     */
    inline fun <reified T : Fragment> waitFor(): T {
        waitUntil("${T::class.simpleName}") { shown() is T }
        return shown() as T
    }

    /**
     * Only rows that are themselves TextViews and currently laid out are searched.
     */
    fun clickRow(list: ListView, text: String) {
        settle()
        for (i in 0 until list.childCount) {
            val row = list.getChildAt(i)
            if ((row as? android.widget.TextView)?.text?.toString() == text) {
                // The child index plus firstVisiblePosition gives the adapter position: child 2
                // with the first visible row at 5 is position 7. The index is passed as the id.
                list.performItemClick(row, list.firstVisiblePosition + i, i.toLong())
                settle()
                return
            }
        }
        fail("no row $text")
    }

    fun type(root: View, id: Int, text: String) {
        root.findViewById<android.widget.TextView>(id).text = text
    }

    /** Signs in on the sign-in screen shown and waits for the answer. */
    fun signIn(email: String = "shopper@example.com", password: String = "secret123") {
        val view = waitFor<com.dornerel.client.android.ui.SignInFragment>().requireView()
        type(view, R.id.editTextEmail, email)
        type(view, R.id.editTextPassword, password)
        view.findViewById<View>(R.id.buttonLogin).performClick()
        // Returns on success or failure alike: the sign-in screen gone, a toast, or a showing
        // alert dialog. Callers must check which one happened.
        waitUntil("sign-in answer") {
            shown() !is com.dornerel.client.android.ui.SignInFragment || toast() != null ||
                org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true
        }
        settle(500)
    }

    fun signInFromMore() {
        click(R.id.more_button)
        clickRow(waitFor<com.dornerel.client.android.ui.TabMoreFragment>().listView, "Sign In")
        signIn()
        // Unlike signIn alone, this fails the test unless the settings report a signed-in user.
        waitUntil("signed in") { GlobalSettings.GetSingltone().isLoggedIn }
    }

    fun toast(): String? = org.robolectric.shadows.ShadowToast.getTextOfLatestToast()?.toString()
}
