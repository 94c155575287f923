/*
 * Shared test helpers for the authenticator tests. AuthHostActivity implements every callback
 * interface the screens call, and it records each call as a string and keeps the last token
 * received. waitFor runs the main looper until a condition holds. clientMap, signInConfiguration
 * and register point settings and requests at a StubServer. SoftwareAndroidKeyStore registers a
 * Java security provider named "AndroidKeyStore" that keeps its RSA key pairs and AES keys in
 * memory, so that app code asking for that key store works on the JVM; install must run before any
 * screen or repository uses keys.
 */
package com.dornerel.authenticator

import android.os.Bundle
import android.os.Looper
import android.security.keystore.KeyGenParameterSpec
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.dornerel.authenticator.registration.ui.RegistrationActions
import com.dornerel.authenticator.signin.ui.MfaAuthCallbacks
import com.dornerel.authenticator.signin.ui.SignInActions
import com.dornerel.authenticator.signin.ui.SignInConfiguration
import com.dornerel.authenticator.sso.model.AppsAccount
import com.dornerel.authenticator.sso.ui.SSOActions
import com.dornerel.authenticator.token.model.ClientMap
import com.dornerel.authenticator.token.model.OktaAccessToken
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import org.junit.Assert.fail
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer
import java.security.Key
import java.security.KeyPair
import java.security.KeyPairGenerator
import java.security.KeyPairGeneratorSpi
import java.security.KeyStoreSpi
import java.security.Provider
import java.security.PublicKey
import java.security.SecureRandom
import java.security.Security
import java.security.cert.Certificate
import java.security.spec.AlgorithmParameterSpec
import java.util.Collections
import java.util.Date
import java.util.Enumeration
import javax.crypto.KeyGenerator
import javax.crypto.KeyGeneratorSpi
import javax.crypto.SecretKey

/**
 * The host the authenticator's screens are joined to (MainActivity implements these callbacks):
 * hosts a fragment and records each callback it receives.
 */
class AuthHostActivity : AppCompatActivity(), SignInActions, RegistrationActions, MfaAuthCallbacks, SSOActions {
    /**
     * Each callback appends a label, most with the email or username, so tests compare exact
     * sequences.
     */
    val calls = mutableListOf<String>()
    /**
     * Set by both the password sign-in and the MFA callbacks; it is null until one of them runs.
     */
    var token: OktaAccessToken? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The root container takes the CONTAINER id, so show can replace fragments into it.
        setContentView(FrameLayout(this).apply { id = CONTAINER })
    }

    fun show(fragment: Fragment) {
        // commitNow applies the transaction at once, and idling the main looper runs the work it
        // posts, so the fragment's view and binding exist when show returns.
        supportFragmentManager.beginTransaction().replace(CONTAINER, fragment).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
    }

    override fun onLoginSuccess(tokenData: OktaAccessToken, email: String, password: String) {
        token = tokenData
        calls += "loginSuccess:$email"
    }

    override fun onPasswordExpired(email: String, password: String) { calls += "passwordExpired:$email" }
    override fun onRegistrationClick() { calls += "registration" }
    override fun onForgetPasswordClick(postfixedEmail: String) { calls += "forgotPassword:$postfixedEmail" }
    /**
     * Records nothing, so sign-in tests see only the login entries in calls.
     */
    override fun onLoginFragmentPrepareOptions() {}
    override fun onLoginFailed(error: String) { calls += "loginFailed:$error" }
    override fun onRegistrationSuccess(email: String, password: String) { calls += "registered:$email" }
    override fun onRegistrationErrorSignInClicked() { calls += "registrationErrorSignIn" }
    override fun onPostRegistrationSignInSuccess(token: OktaAccessToken, email: String, password: String) { calls += "registeredSignedIn:$email" }
    override fun onPostRegistrationSignInFail(email: String, message: String) { calls += "registeredSignInFailed:$email" }

    override fun onOktaMfaTokenSuccess(tokenData: OktaAccessToken?, analyticsMfaContextData: MutableMap<String, Any?>, mfaSsoFlow: Boolean, isUserNotExisted: Boolean) {
        token = tokenData
        calls += "mfaToken:new=$isUserNotExisted"
    }

    override fun onAccountSelected(app: AppsAccount) { calls += "accountSelected:${app.email}" }
    override fun onAccountSelectedAndLoggedIn(token: OktaAccessToken, username: String) { calls += "accountSignedIn:$username" }
    /**
     * The no-argument onLoginFailed reports a failed account pick, separate from
     * onLoginFailed(error) on the password path.
     */
    override fun onLoginFailed() { calls += "accountSignInFailed" }
    override fun onContinueAsGuestSelected() { calls += "guest" }

    companion object {
        const val CONTAINER = 0x7f0a0fff

        /**
         * setup takes the activity through create, start and resume, so it can host fragments
         * right away.
         */
        fun start(): AuthHostActivity = Robolectric.buildActivity(AuthHostActivity::class.java).setup().get()
    }
}

/** Runs the main looper until [done] holds; the app's requests run on their own threads. */
fun waitFor(what: String, timeoutMillis: Long = 10_000, done: () -> Boolean) {
    // The deadline is wall-clock time; by default the loop gives up after 10 000 ms, which is at
    // most about 500 passes of 20 ms sleep plus work.
    val end = System.currentTimeMillis() + timeoutMillis
    while (true) {
        // Idles first so that callbacks the worker threads posted to the main thread run before
        // the condition is checked.
        shadowOf(Looper.getMainLooper()).idle()
        if (done()) return
        // Checked after done, so a condition that becomes true in the last pass still passes.
        if (System.currentTimeMillis() > end) fail("timed out waiting for $what")
        // The pause gives the worker threads time to make progress between looper runs.
        Thread.sleep(20)
    }
}

/** The client settings the host hands the module, pointing at the stand-in server. */
fun clientMap(server: StubServer, isMfaUser: Boolean = false) =
    ClientMap(server.url("/"), "/oauth2/default/v1/token", "/api/v1/authn", "client", "secret", isMfaUser)

/** The sign-in screen's settings as the host gives them (its client map, colours and logo). */
fun signInConfiguration(server: StubServer) = SignInConfiguration().apply {
    // The same client settings as clientMap with no MFA flag, so the sign-in goes through the
    // plain path.
    clientMap = clientMap(server)
    bannerName = "tomthumb"
    displayName = "Grocery"
    logo = R.drawable.ic_img_sign_up_carousel_1
    primaryColor = R.color.colorPrimaryVariant
    primaryBtnColor = R.color.colorPrimaryVariant
}

/** Registers an account at the stand-in, as the registration form would. */
fun register(server: StubServer, email: String, password: String) {
    val body = RequestBody.create(MediaType.parse("application/json"), """{"email":"$email","password":"$password"}""")
    // Runs synchronously on the test thread, and close releases the response; the account exists
    // on the server once this returns.
    OkHttpClient().newCall(Request.Builder().url(server.url("/customers/register")).post(body).build()).execute().close()
}

/**
 * A software stand-in for the device key store, which the host (Robolectric) lacks: the module
 * keeps refresh tokens encrypted with an RSA key made there under an alias, the tab program its
 * stored sign-in with AES keys.
 */
object SoftwareAndroidKeyStore {
    /**
     * Shared by every generator and store instance. Both maps are synchronized because keys can be
     * made and read from the app's threads as well as the test thread.
     */
    private val keys = Collections.synchronizedMap(mutableMapOf<String, KeyPair>())
    private val secrets = Collections.synchronizedMap(mutableMapOf<String, SecretKey>())

    fun install() {
        // Returns early when a provider with that name already exists, so calls after the first in
        // a run add nothing.
        if (Security.getProvider("AndroidKeyStore") != null) return
        // Offers a "KeyStore" of type AndroidKeyStore, an RSA key-pair generator and an AES key
        // generator. Each newInstance is overridden to build its class directly.
        Security.addProvider(object : Provider("AndroidKeyStore", 1.0, "software key store for tests") {
            init {
                putService(object : Service(this, "KeyStore", "AndroidKeyStore", Store::class.java.name, null, null) {
                    override fun newInstance(constructorParameter: Any?): Any = Store()
                })
                putService(object : Service(this, "KeyPairGenerator", "RSA", Generator::class.java.name, null, null) {
                    override fun newInstance(constructorParameter: Any?): Any = Generator()
                })
                putService(object : Service(this, "KeyGenerator", "AES", SecretGenerator::class.java.name, null, null) {
                    override fun newInstance(constructorParameter: Any?): Any = SecretGenerator()
                })
            }
        })
    }

    class Generator : KeyPairGeneratorSpi() {
        private var alias = ""
        override fun initialize(keysize: Int, random: SecureRandom?) {}
        override fun initialize(params: AlgorithmParameterSpec?, random: SecureRandom?) {
            // The alias comes only from a KeyGenParameterSpec; any other spec type makes this cast
            // throw ClassCastException.
            alias = (params as KeyGenParameterSpec).keystoreAlias
        }

        /**
         * Makes a real 2048-bit RSA pair with the JDK's SunRsaSign provider and stores it under
         * the alias, so the store later returns its private key and a certificate holding its
         * public key.
         */
        override fun generateKeyPair(): KeyPair =
            KeyPairGenerator.getInstance("RSA", "SunRsaSign").apply { initialize(2048) }.generateKeyPair()
                .also { keys[alias] = it }
    }

    class SecretGenerator : KeyGeneratorSpi() {
        private var alias = ""
        override fun engineInit(random: SecureRandom?) {}
        override fun engineInit(keysize: Int, random: SecureRandom?) {}
        override fun engineInit(params: AlgorithmParameterSpec?, random: SecureRandom?) {
            alias = (params as KeyGenParameterSpec).keystoreAlias
        }

        /**
         * Makes a 128-bit AES key with the JDK's default provider and stores it under the alias.
         */
        override fun engineGenerateKey(): SecretKey =
            KeyGenerator.getInstance("AES").apply { init(128) }.generateKey().also { secrets[alias] = it }
    }

    class Store : KeyStoreSpi() {
        /**
         * A minimal certificate that carries only a public key and its encoding, so callers can
         * read the generated public key through getCertificate.
         */
        private fun certificate(key: PublicKey) = object : Certificate("X.509") {
            override fun getEncoded() = key.encoded
            override fun verify(key: PublicKey?) {}
            override fun verify(key: PublicKey?, sigProvider: String?) {}
            override fun toString() = "certificate of $key"
            override fun getPublicKey() = key
        }

        /**
         * Looks for the private key of an RSA pair first and then for an AES key; returns null if
         * neither exists under the alias.
         */
        override fun engineGetKey(alias: String, password: CharArray?): Key? = keys[alias]?.private ?: secrets[alias]
        override fun engineGetCertificateChain(alias: String): Array<Certificate>? = null
        override fun engineGetCertificate(alias: String): Certificate? = keys[alias]?.let { certificate(it.public) }
        override fun engineGetCreationDate(alias: String) = Date()
        /**
         * The set-entry methods do nothing, so keys enter the store only through the two
         * generators.
         */
        override fun engineSetKeyEntry(alias: String, key: Key?, password: CharArray?, chain: Array<out Certificate>?) {}
        override fun engineSetKeyEntry(alias: String, key: ByteArray?, chain: Array<out Certificate>?) {}
        override fun engineSetCertificateEntry(alias: String, cert: Certificate?) {}
        /**
         * Deleting removes the alias from both maps, so a later generation under the same alias
         * starts fresh.
         */
        override fun engineDeleteEntry(alias: String) { keys.remove(alias); secrets.remove(alias) }
        override fun engineAliases(): Enumeration<String> = Collections.enumeration(keys.keys.toList())
        override fun engineContainsAlias(alias: String) = keys.containsKey(alias) || secrets.containsKey(alias)
        override fun engineSize() = keys.size
        override fun engineIsKeyEntry(alias: String) = keys.containsKey(alias)
        override fun engineIsCertificateEntry(alias: String) = false
        override fun engineGetCertificateAlias(cert: Certificate?): String? = null
        override fun engineStore(stream: java.io.OutputStream?, password: CharArray?) {}
        /**
         * Load does nothing, which lets the usual KeyStore.load(null) call succeed before the
         * store is used.
         */
        override fun engineLoad(stream: java.io.InputStream?, password: CharArray?) {}
        override fun engineLoad(param: java.security.KeyStore.LoadStoreParameter?) {}
    }
}
