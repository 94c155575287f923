/*
 * Checks the screens a signed-in customer meets before the dashboard by building real activities
 * under Robolectric and reading what they show. Before each test the dashboard preferences are
 * cleared, so only the flags a test writes itself decide what appears. The upgrade test builds
 * SplashScreen, then builds MainActivity from the intent the splash started, and follows Get
 * started to NewToSafeway. The privacy test starts the dashboard, asks for the notice again and
 * collects the intents that Learn more starts. Results come from the fragment manager, the texts
 * shown, the latest dialog and the started intents.
 */
package com.gg.uma.feature.onboard

import android.content.Intent
import android.net.Uri
import com.dornerel.mcommerce.android.R
import com.dornerel.mcommerce.android.SplashScreen
import com.dornerel.mcommerce.android.preferences.OneTimePreferences
import com.dornerel.mcommerce.android.ui.MainActivity
import com.dornerel.mcommerce.android.ui.NewToSafeway
import com.gg.uma.common.UMASystemPreference
import com.gg.uma.feature.DashboardTabTest
import com.gg.uma.feature.onboard.unified.UnifiedOnboardingFragment
import android.app.AlertDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * What a signed-in customer meets before the dashboard: the onboarding carousel after an upgrade
 * (MainActivity sets SHOW_ONBOARDING_UI) and the privacy notice (first launch, or SHOW_CCPA_ALERT).
 */
@RunWith(RobolectricTestRunner::class)
class OnboardingJobsTest : DashboardTabTest() {
    /**
     * The application whose preferences the setup step and both tests read and write.
     */
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun freshDashboardPreferences() {
        // commit writes synchronously, so the cleared state is in place before the test body runs.
        UMASystemPreference.getInstance(app).sharedPreferences.edit().clear().commit()
    }

    @Test
    fun afterAnUpgradeTheCarouselShowsAndGetStartedLeadsToTheServiceTypeChoice() {
        // Installed over an older version (the version the app's preferences keep), the customer still signed in.
        app.getSharedPreferences("oktapreferences", android.content.Context.MODE_PRIVATE).edit().putInt("lastappversion", 0).commit()
        // Not a first launch, so the older stored version is the only thing that sets this run
        // apart.
        OneTimePreferences(app).setIsFirstLaunch(false)
        // Robolectric does not launch the next activity itself, so the splash is built here and
        // the intent it asked for is taken from its shadow.
        val splash = Robolectric.buildActivity(SplashScreen::class.java, Intent(app, SplashScreen::class.java)).setup().get()
        settle()
        // The splash's started intent is replayed as the intent of a new MainActivity, which
        // becomes the main activity the inherited helpers use.
        main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(splash).nextStartedActivity).setup().get()
        settle()
        // The carousel takes the place of the dashboard: the onboarding fragment fills the
        // container, no fragment is tagged home, and its pager has four pages.
        assertTrue(main.supportFragmentManager.findFragmentById(R.id.fragment_container) is UnifiedOnboardingFragment)
        assertNull(main.supportFragmentManager.findFragmentByTag("home"))
        assertEquals(4, root().findViewById<androidx.viewpager2.widget.ViewPager2>(R.id.onboardingViewPager).adapter?.itemCount)

        click(main.getString(R.string.binding_get_started))
        // Get started clears the flag, so the carousel is not shown again.
        assertFalse(UMASystemPreference.getInstance(app).getBoolean("SHOW_ONBOARDING_UI", false))
        assertTrue(main.supportFragmentManager.findFragmentById(R.id.fragment_container) is NewToSafeway)
    }

    @Test
    fun thePrivacyNoticeShowsWhenMainActivityAsksAgainAndLearnMoreOpensThePolicy() {
        start()
        // After an upgrade MainActivity asks for the notice again (the home shows it, as on a first launch).
        UMASystemPreference.getInstance(app).writeBoolean("SHOW_CCPA_ALERT", true)
        main.displayCCPACompliantAlert()
        settle()
        assertShows(main.getString(R.string.ccpa_compliant_message))
        // The last dialog shown is taken; the cast fails if it is not an android.app.AlertDialog.
        val notice = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals(main.getString(R.string.learn_more), notice.getButton(AlertDialog.BUTTON_NEGATIVE).text.toString())
        notice.getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
        settle()
        // generateSequence drains the activity's queue of started intents until
        // nextStartedActivity returns null, so the policy intent is found even when other intents
        // were started before it.
        val opened = generateSequence { shadowOf(main).nextStartedActivity }.toList()
        assertTrue("$opened", opened.any { it.action == Intent.ACTION_VIEW && it.data == Uri.parse(main.getString(R.string.privacy_policy_url)) })
    }
}
