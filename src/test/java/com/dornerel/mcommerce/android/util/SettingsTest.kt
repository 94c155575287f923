package com.dornerel.mcommerce.android.util

import android.content.ContentValues
import org.robolectric.RuntimeEnvironment
import com.dornerel.mcommerce.android.db.BaseDBManager
import com.dornerel.mcommerce.android.db.EcommDBConstants
import com.dornerel.mcommerce.android.preferences.LoginPreferences
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The shop's session state that Settings and UserSession hold: the cart quantities, the sign-out. */
@RunWith(RobolectricTestRunner::class)
class SettingsTest {

    @Before
    fun setUp() {
        Settings.CreateSettings(RuntimeEnvironment.getApplication())
    }

    @After
    fun tearDown() {
        Settings.clearCartArray()
    }

    /** The cart response's quantities ("2.5" counts as 2) and limits; a product not in the cart has none. */
    @Test
    fun cartQuantitiesComeFromTheLastCartResponse() {
        Settings.setCartProducts(hashMapOf("p1" to "2.5"), hashMapOf("0001" to "2.5"), hashMapOf("p1" to 4))

        assertTrue(Settings.isProductInCart("p1"))
        assertEquals(2, Settings.getCartQtyByProductId("p1"))
        assertEquals(4, Settings.getMaxQtyByProductId("p1"))
        assertEquals(0, Settings.getCartQtyByProductId("p2"))
        assertEquals(listOf("p1"), Settings.getBpnsIds())

        Settings.clearCartArray()
        assertFalse(Settings.isProductInCart("p1"))
    }

    /**
     * Signing out leaves no signed-in user, empties the shop tables the session filled (in the
     * database the DB managers share through Settings) and drops the cart held for that user.
     */
    @Test
    fun signOutEndsTheShopSession() {
        val context = Settings.GetSingltone().appContext
        UserSession.getInstance().setLoginCredentials("shopper@example.com", "secret", true)
        Settings.setCartProducts(hashMapOf("p1" to "1.0"), hashMapOf(), hashMapOf("p1" to 4))
        BaseDBManager().insertData(EcommDBConstants.TABLE_NAME_BRANDS, ContentValues().apply {
            put(EcommDBConstants.COLUMN_NAME_BRAND_NAME, "Orchard")
        })
        assertTrue(LoginPreferences(context).isLoggedIn)
        assertEquals(listOf("Orchard"), BaseDBManager().getBrands())

        UserSession.getInstance().signUserOut()

        assertFalse(LoginPreferences(context).isLoggedIn)
        assertNull(LoginPreferences(context).userId)
        assertEquals(emptyList<String>(), BaseDBManager().getBrands())
        assertEquals(0, Settings.getCartQtyByProductId("p1"))
    }
}
