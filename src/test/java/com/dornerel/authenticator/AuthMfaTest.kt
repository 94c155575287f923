/*
 * Drives the MFA sign-up flow under Robolectric against a local StubServer. An email typed on the
 * sign-up screen makes the server mail a code, a wrong code is refused, and a resent code is
 * accepted and signs the user in through the host's MFA token callback. Each test installs the
 * software key store, starts a fresh server and host activity, and tearDown clears the shared
 * session token so it cannot carry into the next test. A second test writes the sign-up screen's
 * arguments through a Parcel and reads them back to check that the service list survives.
 */
package com.dornerel.authenticator

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.dornerel.authenticator.databinding.AndAuthMfaSignupFragmentBinding
import com.dornerel.authenticator.databinding.AndAuthOktaMfaOtpValidationFragmentBinding
import com.dornerel.authenticator.oktamfa.viewmodel.OktaMfaOTPValidationViewModel
import com.dornerel.authenticator.oktamfa.config.MfaModuleConfig
import com.dornerel.authenticator.oktamfa.data.OktaMfaPreferences
import com.dornerel.authenticator.oktamfa.model.OktaMfaAnalyticsData
import com.dornerel.authenticator.oktamfa.ui.OktaMfaOTPValidationFragment
import com.dornerel.authenticator.oktamfa.ui.OktaMfaSignUpFragment
import com.dornerel.authenticator.sso.config.SSOAccountListSettings
import com.dornerel.authenticator.sso.config.SSOSettings
import com.dornerel.authenticator.token.data.OktaPreferences
import com.dornerel.authenticator.util.UserSession
import com.dornerel.core.component.configuration.ModuleConfig
import com.dornerel.core.component.configuration.NetworkConfig
import com.dornerel.coreui.util.Banners
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.AuthRoutes
import stubserver.StubServer

@RunWith(RobolectricTestRunner::class)
class AuthMfaTest {
    private lateinit var server: StubServer
    private lateinit var host: AuthHostActivity

    @Before
    fun setUp() {
        SoftwareAndroidKeyStore.install()
        // Started before any config is built, because moduleConfig and clientMap read their URLs
        // from the running server.
        server = StubServer().start()
        host = AuthHostActivity.start()
    }

    @After
    fun tearDown() {
        UserSession.clearToken()
        server.shutdown()
    }

    /** The module config the host hands the sign-up screen: its services, settings and itself as callback. */
    private fun moduleConfig(): ModuleConfig<Parcelable, Parcelable, Any> {
        val base = server.url("/").trimEnd('/')
        // Differs from the plain client map only in authnUrl and clientId; the test later checks
        // that "mfa-client" is the client id the MFA preferences kept.
        val mfaClient = clientMap(server, isMfaUser = true).copy(authnUrl = "oauth2/default", clientId = "mfa-client")
        // Both services, "sign_up" and "otp", share one base URL. The host, passed last, is the
        // listener that receives the MFA token callback.
        return ModuleConfig(
            listOf("sign_up" to NetworkConfig<Parcelable>(base), "otp" to NetworkConfig<Parcelable>(base)),
            MfaModuleConfig("tomthumb", "tomthumb", base, 1, false, OktaMfaAnalyticsData(channel = "shop"),
                SSOSettings(60_000, base), SSOAccountListSettings(Banners.ACME, false, clientMap(server), mfaClient)),
            host
        )
    }

    /**
     * Null until a fragment tagged with the code screen's simple class name is attached, so the
     * tests poll it inside waitFor rather than reading it once.
     */
    private fun otpScreen() = host.supportFragmentManager
        .findFragmentByTag(OktaMfaOTPValidationFragment::class.java.simpleName) as OktaMfaOTPValidationFragment?

    private fun otpBinding() = DataBindingUtil.findBinding<AndAuthOktaMfaOtpValidationFragmentBinding>(otpScreen()!!.requireView())!!

    /**
     * Scoped to the code screen itself, so it returns the same view model the screen uses, and its
     * error and progress flags reflect what the screen shows.
     */
    private fun otpViewModel() = ViewModelProvider(otpScreen()!!).get(OktaMfaOTPValidationViewModel::class.java)

    /**
     * Types a code into the OTP field and presses the next button found inside that field's own
     * view tree.
     */
    private fun submit(code: String) {
        val otp = otpBinding().editTextOtp
        otp.setText(code)
        otp.findViewById<View>(com.dornerel.coreui.R.id.btn_next).performClick()
    }

    @Test
    fun signUpByEmailThenVerifyTheResentCode() {
        val signUp = OktaMfaSignUpFragment.newInstance(moduleConfig())
        host.show(signUp)
        val form = DataBindingUtil.findBinding<AndAuthMfaSignupFragmentBinding>(signUp.requireView())!!
        form.editTextEmail.editTextView.setText("new@example.com")
        form.editTextEmail.findViewById<View>(com.dornerel.coreui.R.id.uma_btn_next).performClick()
        // The sign-up request runs off the main thread; waitFor keeps running the main looper
        // until the code screen has replaced the form.
        waitFor("the code screen") { otpScreen() != null }
        // outbox maps an email to the last code the server sent it; getValue throws if none was
        // sent.
        val firstCode = AuthRoutes.outbox.getValue("new@example.com")
        assertEquals("new@example.com", server.lastRequest("/api/csms/signup")!!.json().asJsonObject["emailAddress"].asString)

        // Chooses a code that cannot match the one sent: if the sent code is "111111" it submits
        // "222222", otherwise "111111".
        submit(if (firstCode == "111111") "222222" else "111111")
        waitFor("the refused code") { otpViewModel().isEmailErrorShown }
        assertEquals(host.getString(R.string.auth_error_invalid_code), otpViewModel().otpErrorMessage)

        otpBinding().textResend.performClick()
        // Resending replaces the outbox entry. The second wait lets the resend's answer finish,
        // shown by the progress bar going away, before the new code is typed.
        waitFor("the new code") { AuthRoutes.outbox.getValue("new@example.com") != firstCode }
        waitFor("the resend answer") { !otpViewModel().isProgressBarShown }
        submit(AuthRoutes.outbox.getValue("new@example.com"))
        waitFor("the MFA sign-in") { host.calls.isNotEmpty() }

        // "new=true" records isUserNotExisted from the callback, which holds here because this
        // email was only just signed up.
        assertEquals(listOf("mfaToken:new=true"), host.calls)
        assertFalse(host.token!!.isExpired())
        // The MFA sign-in ends with a token request whose grant type is session_token.
        assertEquals("session_token", server.lastRequest("/v1/token")!!.form()["grant_type"])
        assertNotEquals(null, OktaPreferences(host).refreshToken)
        assertEquals("mfa-client", OktaMfaPreferences(host).mfaClientMap!!.clientId)
    }

    /** The system parcels the sign-up screen's arguments when it keeps the app's state; its services come back from them. */
    @Test
    fun theSignUpArgumentsKeepTheirServicesThroughAParcel() {
        // The callback is dropped so that only the config's parcelable parts are written.
        val config = moduleConfig().copy(callbackListener = null)
        val parcel = Parcel.obtain()
        OktaMfaSignUpFragment.newInstance(config).requireArguments().writeToParcel(parcel, 0)
        // Writing leaves the position at the end, so it is rewound before reading the Bundle back.
        parcel.setDataPosition(0)
        // Sets the class loader so that getParcelable can resolve ModuleConfig's class when it
        // unparcels.
        val restored = Bundle.CREATOR.createFromParcel(parcel).apply { classLoader = ModuleConfig::class.java.classLoader }
        val services = restored.getParcelable<ModuleConfig<Parcelable, Parcelable, Any>>("module_config")!!.networkConfigs
        // Compares the services as (name, base URL) pairs, for example ("sign_up", base), before
        // and after the round trip.
        assertEquals(config.networkConfigs!!.map { it!!.first to it.second.baseUrl }, services!!.map { it!!.first to it.second.baseUrl })
    }
}
