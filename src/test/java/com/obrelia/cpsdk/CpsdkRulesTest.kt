/*
 * Checks the SDK's standalone helpers under Robolectric: field validators, masking and text
 * formatting, reading an activity result, and the permission helper's callbacks. Each case feeds
 * fixed input and asserts the exact output or callback order.
 */
package com.obrelia.cpsdk

import android.app.Activity
import android.content.Intent
import android.widget.EditText
import com.obrelia.cpsdk.external.parseOnActivityResult
import com.obrelia.cpsdk.utils.getValidPhoneNumber
import com.obrelia.cpsdk.utils.getValidPostalCode
import com.obrelia.sdk.Constant
import com.obrelia.util.utils.AndroidPermissionUtil
import com.obrelia.util.text.AmountTextWatcher
import com.obrelia.util.widget.doMasking
import com.obrelia.util.widget.validator.METEmailAddressValidator
import com.obrelia.util.widget.validator.METLengthValidator
import com.obrelia.util.widget.validator.METLuhnValidator
import com.obrelia.util.widget.validator.METPhoneNumberValidator
import com.obrelia.util.widget.validator.METRegexValidator
import com.obrelia.util.widget.validator.METRequiredValidator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CpsdkRulesTest {
    @Test
    fun validatorsAcceptOnlyWellFormedValues() {
        // A card number passes only when its Luhn checksum holds, so changing the last digit from
        // 1 to 2 fails it.
        assertTrue(METLuhnValidator("").isValid("4111 1111 1111 1111", false))
        assertFalse(METLuhnValidator("").isValid("4111 1111 1111 1112", false))
        assertTrue(METPhoneNumberValidator("").isValid("+1 (555) 123-4567", false))
        assertFalse(METPhoneNumberValidator("").isValid("555-1234", false))
        assertTrue(METEmailAddressValidator("").isValid("pat@example.com", false))
        assertFalse(METEmailAddressValidator("").isValid("pat@", false))
        // A value of only spaces counts as missing.
        assertFalse(METRequiredValidator("").isValid("  ", false))
        // The second argument marks the field as empty, and an empty field passes the regex check;
        // eight digits still fail \d{9}.
        assertTrue(METRegexValidator("\\d{9}", "").isValid("", true))
        assertFalse(METRegexValidator("\\d{9}", "").isValid("12345678", false))
        // Seven characters exceed the upper bound of 6.
        assertFalse(METLengthValidator(4, 6, "").isValid("1234567", false))
    }

    @Test
    fun formattersMaskAndTrimTheValues() {
        // Each dash-separated pattern group applies to the matching value group: S2M shows the
        // first two characters and masks the rest ("12**"), and L2 shows only the last two
        // ("**78").
        assertEquals("12**-**78", doMasking("S2M-L2", "1234-5678"))
        // The +1 country code and the punctuation are dropped, leaving ten digits; a ZIP+4 code
        // keeps its first five digits.
        assertEquals("5551234567", getValidPhoneNumber("+1 (555) 123-4567"))
        assertEquals("94000", getValidPostalCode("94000-1234"))
        val amount = EditText(RuntimeEnvironment.getApplication())
        amount.addTextChangedListener(AmountTextWatcher(amount))
        amount.setText("1234")
        // Typed digits are read as cents, so "1234" shows as "$12.34".
        assertEquals("$12.34", amount.text.toString())
    }

    @Test
    fun maskingKeepsEachGroupAndTheRevealedLetters() {
        assertEquals("1*-3*-*6", doMasking("S1M-S1M-L1", "12-34-56"))
        // A value group without a pattern group of its own is fully masked: "5678" becomes "****".
        assertEquals("12**-****", doMasking("S2M-", "1234-5678"))
        assertEquals("MIKE", doMasking("S4", "MIKE"))
    }

    @Test
    fun resultsAreReadFromTheActivityResult() {
        // A cancelled result with the SDK's request code yields USER_CANCELLED even without data,
        // while any other request code yields null.
        assertEquals(CPSDKErrorCode.USER_CANCELLED, parseOnActivityResult(Constant.SDK_REQUEST_CODE, Activity.RESULT_CANCELED, null)?.error?.code)
        assertNull(parseOnActivityResult(1, Activity.RESULT_OK, Intent()))
        // The ERROR extra carries the error JSON, which the parser turns into a result carrying
        // status code 991008.
        val declined = Intent().putExtra("ERROR", getErrorJson(CPSDKErrorCode.POST_URL_DOWN))
        val result = parseOnActivityResult(Constant.SDK_REQUEST_CODE, Activity.RESULT_OK, declined)!!.result!!
        assertEquals(991008, result.transactionStatusCode)
        assertFalse(isSuccess(result))
        // The same result counts as a success once its status code is 70.
        assertTrue(isSuccess(result.copy(transactionStatusCode = 70)))
    }

    @Test
    fun permissionsAreAllGrantedOnlyWhenNoneIsDenied() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val preferences = activity.getSharedPreferences("permissions", 0)
        val camera = android.Manifest.permission.CAMERA
        val calls = mutableListOf<String>()
        val listener = object : AndroidPermissionUtil.PermissionAskListener {
            override fun onPermissionAsk(permission: Array<String>) { calls += "ask ${permission.toList()}" }
            override fun onPermissionPreviouslyDenied(permission: String) { calls += "denied" }
            override fun onPermissionDisabled(permission: String) { calls += "disabled" }
            override fun onPermissionGranted(permission: String) { calls += "granted" }
            override fun onAllPermissionsGranted() { calls += "all granted" }
        }
        // Call order traced: the first call asks, the second call with the permission still denied
        // reports it disabled, and after the grant the third call reports it granted and then that
        // all are granted.
        AndroidPermissionUtil.verifyPermission(preferences, arrayOf(camera), activity, listener)
        AndroidPermissionUtil.verifyPermission(preferences, arrayOf(camera), activity, listener)
        shadowOf(activity.application).grantPermissions(camera)
        AndroidPermissionUtil.verifyPermission(preferences, arrayOf(camera), activity, listener)
        assertEquals(listOf("ask [$camera]", "disabled", "granted", "all granted"), calls)
    }
}
