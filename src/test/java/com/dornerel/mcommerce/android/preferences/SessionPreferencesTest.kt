package com.dornerel.mcommerce.android.preferences

import org.robolectric.RuntimeEnvironment
import com.dornerel.mcommerce.android.model.OrderObject
import com.dornerel.mcommerce.android.repository.OrderRepository
import com.dornerel.mcommerce.android.util.Settings
import com.dornerel.mcommerce.android.util.UserSession
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The session rules the start and the edit-order flow read from the preferences. */
@RunWith(RobolectricTestRunner::class)
class SessionPreferencesTest {

    private val context get() = Settings.GetSingltone().appContext

    @Before
    fun setUp() {
        Settings.CreateSettings(RuntimeEnvironment.getApplication())
        LoginPreferences.is_logged_in_once = false
    }

    /** A user who signed in once is a returning user after sign-out, also in the next process. */
    @Test
    fun aSignInIsRememberedPastSignOut() {
        LoginPreferences(context)
        assertFalse(LoginPreferences.is_logged_in_once)

        UserSession.getInstance().setLoginCredentials("shopper@example.com", "secret", true)
        UserSession.getInstance().signUserOut()
        LoginPreferences.is_logged_in_once = false // a new process

        assertFalse(LoginPreferences(context).getIsLoggedIn())
        assertTrue(LoginPreferences.is_logged_in_once)
    }

    /** The first start after an app upgrade is one until it is marked complete; a fresh install is none. */
    @Test
    fun upgradeScenarioLastsUntilMarkedComplete() {
        assertFalse(OktaPreferences.isUpgradeScenario())

        val packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
        packageInfo.versionCode += 1
        shadowOf(context.packageManager).installPackage(packageInfo)
        assertTrue(OktaPreferences.isUpgradeScenario())

        OktaPreferences.upgradeScenarioComplete()
        assertFalse(OktaPreferences.isUpgradeScenario())
    }

    /**
     * Entering edit mode (as the view models do it) keeps the next free slots; the reserved slot's
     * time, stored as modifyDisplayTime, is the time edit mode shows; leaving it forgets the order.
     */
    @Test
    fun editOrderModeHoldsTheOrderUntilCleared() {
        val repository = OrderRepository()
        repository.orderPreferences().setNextAvailableDugSlotStartTime("2026-12-16T10:00:00")
        repository.orderPreferences().clear(true)
        repository.orderPreferences().setModifyOrder(OrderObject().apply { orderNumber = 1234; storeId = "3132" }, true)

        assertTrue(repository.isInModifyOrderMode())
        assertEquals("1234", repository.getModifyOrderNumber())
        assertEquals("3132", repository.getModifyOrderStoreId())
        assertEquals("2026-12-16T10:00:00", repository.orderPreferences().nextAvailableDugSlotStartTime)

        repository.orderPreferences().modifyDisplayTime = "Thu 2pm"
        assertEquals("Thu 2pm", OrderPreferences(context).modifyDisplayDeliveryTime)

        OrderPreferences(context).clear()
        assertFalse(repository.isInModifyOrderMode())
        assertNull(OrderPreferences(context).modifyOrderNumber)
    }
}
