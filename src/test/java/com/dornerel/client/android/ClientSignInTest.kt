/*
 * Tests sign-in on the client: the account and card kept after a restart, the password stored in a
 * form that needs this device's key store, sign-out, a wrong password, and an account asked to add
 * a club card. The restart is simulated by clearing the GlobalSettings singleton through
 * reflection and calling CreateSettings again. Calling CreateSettings again makes it read the user
 * back from the preferences.
 */
package com.dornerel.client.android

import android.app.AlertDialog
import android.widget.EditText
import com.dornerel.client.android.db.ShoppingListDbManager
import com.dornerel.client.android.settings.GlobalSettings
import com.dornerel.client.android.ui.SignOutFragment
import com.dornerel.client.android.ui.TabMoreFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowAlertDialog
import stubserver.ClientRoutes

class ClientSignInTest : ClientTestBase() {
    @Test
    fun signInKeepsTheAccountAndSignOutForgetsIt() {
        signInFromMore()
        assertEquals("41234567890", GlobalSettings.GetSingltone().userProfile.safeWayCard)
        val stored = android.preference.PreferenceManager.getDefaultSharedPreferences(activity).getString(GlobalSettings.PASSWORD, "")
        // The stored preference value must not be the plain password.
        assertNotEquals("secret123", stored)
        // as after a restart of the program: the signed-in user is read back from the preferences
        GlobalSettings::class.java.getDeclaredField("singltone").apply { isAccessible = true }.set(null, null)
        GlobalSettings.CreateSettings(activity.applicationContext)
        val user = GlobalSettings.GetSingltone().user
        assertEquals("shopper@example.com", user.uid)
        assertEquals("secret123", user.password)
        assertTrue(user.tokenId.isNotEmpty())
        // the preferences without this device's key store (copied elsewhere) give no password
        java.security.KeyStore.getInstance("AndroidKeyStore").apply { load(null) }.deleteEntry(GlobalSettings.PASSWORD)
        GlobalSettings::class.java.getDeclaredField("singltone").apply { isAccessible = true }.set(null, null)
        GlobalSettings.CreateSettings(activity.applicationContext)
        assertNotEquals("secret123", GlobalSettings.GetSingltone().user.password)

        click(R.id.more_button)
        clickRow(waitFor<TabMoreFragment>().listView, "Sign Out")
        waitFor<SignOutFragment>().requireView().findViewById<android.view.View>(R.id.buttonSignout).performClick()
        settle()
        assertFalse(GlobalSettings.GetSingltone().isLoggedIn)
        // Signing out also empties the local shopping list.
        assertEquals(0, ShoppingListDbManager().getShoppingListItemFromDb(null)?.size ?: 0)
    }

    @Test
    fun aWrongPasswordIsRefused() {
        click(R.id.more_button)
        clickRow(waitFor<TabMoreFragment>().listView, "Sign In")
        signIn(password = "wrongpass1")
        // The trailing space is part of the expected message.
        assertEquals("Login failed, Try again ", toast())
        assertFalse(GlobalSettings.GetSingltone().isLoggedIn)
    }

    @Test
    fun anAccountWithoutCardIsAskedForOneAndABadNumberIsRefused() {
        click(R.id.more_button)
        clickRow(waitFor<TabMoreFragment>().listView, "Sign In")
        // This account has no card, so sign-in opens a dialog asking for one.
        signIn(email = "newcard@example.com")
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        // A two-digit number is refused, and the server account keeps an empty card.
        dialog.findViewById<EditText>(R.id.clubcardedit).setText("12")
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        waitUntil("card refused") { toast()?.contains("invalid") == true }
        assertEquals("", ClientRoutes.accounts[1].clubCard)

        ShadowAlertDialog.getLatestAlertDialog().apply {
            // An eleven-digit number is accepted and saved on the server account.
            findViewById<EditText>(R.id.clubcardedit).setText("49876543210")
            getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        }
        waitUntil("card taken") { toast()?.startsWith("Account update") == true }
        assertEquals("49876543210", ClientRoutes.accounts[1].clubCard)
    }
}
