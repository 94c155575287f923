/*
 * Fetches the app's feature configuration and stores its sign-in settings. The request is built
 * from the query parameters and headers below. When the result arrives, returnResult moves it onto
 * the main thread. There, returnSuspendedResult copies the token endpoint client entry and the
 * feature flags into two preference stores, tells the delegate, and then installs the HTTP
 * response cache. The delegate is held weakly, so a released caller is not notified, but the
 * preferences are still written.
 */
package com.dornerel.mcommerce.android.nwhandler

import android.net.http.HttpResponseCache
import android.os.Build
import android.util.Log
import com.dornerel.android.network.model.BaseNetworkError
import com.dornerel.android.network.model.BaseNetworkResult
import com.dornerel.mcommerce.android.model.nimbus.NimbusConfiguration
import com.dornerel.mcommerce.android.preferences.LoginPreferences
import com.dornerel.mcommerce.android.preferences.OktaPreferences
import com.dornerel.mcommerce.android.preferences.UserPreferences
import com.dornerel.mcommerce.android.util.LogAdapter
import com.dornerel.mcommerce.android.util.Settings
import java.io.File
import java.io.IOException
import java.lang.ref.WeakReference
import java.util.Date
import kotlinx.coroutines.launch

class HandleConfigurationService(inDel: ConfigurationServiceNWDelegate) :
    NimbusAPIHandlerBase<NimbusConfiguration?>(
        inDel
    ) {
    /**
     * Held weakly so the handler does not keep its caller alive; get() returns null once the
     * caller is collected, and then onConfigReceived is skipped.
     */
    private val cfgDel: WeakReference<ConfigurationServiceNWDelegate?>
    override fun getResponseType(): Class<NimbusConfiguration> = NimbusConfiguration::class.java
    override fun getUrl(): String? = Settings.getJ4UApiURL() + "/misc/features"

    override fun getQueryParameters(): List<Pair<String, String>> {
        val temporaryZip: String?
        val storeId: String
        val context = Settings.GetSingltone().appContext
        val loginPrefs = LoginPreferences(context)
        val userPref = UserPreferences(Settings.GetSingltone().appContext)
        // A signed-in user sends the saved store id and postal code; a guest sends an empty store
        // id and the temporary zip.
        if (loginPrefs.isLoggedIn) {
            storeId = userPref.storeId
            temporaryZip = userPref.postalCode
        } else {
            storeId = ""
            temporaryZip = userPref.temporaryZip
        }

        // Example: a guest with no temporary zip sends storeId and zipCode as empty strings and
        // appName as tomthumb.ecom.android, added after whatever parameters the base class
        // supplies.
        return super.getQueryParameters() + Pair(
            "appName",
            "tomthumb".lowercase() + ".ecom.android"
        ) + Pair("storeId", storeId) + Pair("appVersion", "20.2.0") + Pair(
            "osVersion",
            Build.VERSION.RELEASE
        ) + Pair(
            "zipCode", temporaryZip ?: ""
        )
    }

    override fun getHeaders(): List<Pair<String, String>> {
        val baseHeaders = super.getHeaders()

        val env = Settings.getServerEnv()
        val nimbusENV = env.getNimbusServerEnv()
        // The extra headers depend on the server environment and on the request URL, and are
        // appended after the base headers.
        val nimbusHeaders = nimbusENV.getNimbusHeaders(url)

        return baseHeaders + nimbusHeaders
    }

    override suspend fun returnSuspendedResult(res: BaseNetworkResult<NimbusConfiguration?>) {
        var oaIndex: Int = -1
        LogAdapter.verbose("HandleConfigurationService", "Config received")
        // With no parsed body nothing is stored, the delegate is not called and the cache is not
        // installed.
        if (res.outputContent == null) {
            return
        }
        val clientMapCount = res.outputContent?.clientMap?.size ?: 0
        // Only the first entry whose service name matches token_endpoint, ignoring case, is used;
        // oaIndex stays -1 when none matches.
        for (clientMapIdx in 0 until clientMapCount) {
            val svcName = res.outputContent?.clientMap?.get(clientMapIdx)?.svcName
            if (svcName != null && svcName.equals("token_endpoint", ignoreCase = true)) {
                oaIndex = clientMapIdx
                break
            }
        }

        val pref = OktaPreferences(Settings.GetSingltone().appContext)
        val authenticatorOktaPrefs =
            com.dornerel.authenticator.token.data.OktaPreferences(Settings.GetSingltone().appContext)
        // Without a match the stored client fields keep their earlier values, while the feature
        // flags below are still overwritten.
        if (oaIndex != -1) {
            pref.clientId =
                res.outputContent?.clientMap?.get(oaIndex)?.clientId
            pref.clientSecret =
                res.outputContent?.clientMap?.get(oaIndex)?.clientSecret
            pref.oktaHostName =
                res.outputContent?.clientMap?.get(oaIndex)?.hostName
            pref.oktaUri =
                res.outputContent?.clientMap?.get(oaIndex)?.uri
            pref.oktaSvcName =
                res.outputContent?.clientMap?.get(oaIndex)?.svcName
            pref.oktaAuthnUrl =
                res.outputContent?.clientMap?.get(oaIndex)?.authnUrl

            authenticatorOktaPrefs.clientId = pref.clientId
            authenticatorOktaPrefs.clientSecret = pref.clientSecret
            authenticatorOktaPrefs.oktaHostName = pref.oktaHostName
            authenticatorOktaPrefs.oktaUri = pref.oktaUri
            authenticatorOktaPrefs.oktaAuthnUrl = pref.oktaAuthnUrl
        }
        // A missing features block or a missing flag becomes false for every one of the four
        // flags.
        pref.isOktaEnabled =
            (res.outputContent?.features?.oa ?: false)
        pref.isOktaJitEnabled =
            (res.outputContent?.features?.oaje == true)
        pref.isOktaSsoEnabled =
            (res.outputContent?.features?.oasso == true)
        pref.isOktaKeepPasswordEnabled =
            (res.outputContent?.features?.oakp == true)
        pref.retrievedForVersion = 6800
        pref.retrievalTS = Date()

        // The authenticator's preference store gets the same values, read back from pref.
        authenticatorOktaPrefs.isOktaEnabled = pref.isOktaEnabled
        authenticatorOktaPrefs.isOktaJitEnabled = pref.isOktaJitEnabled
        authenticatorOktaPrefs.isOktaSsoEnabled = pref.isOktaSsoEnabled
        authenticatorOktaPrefs.isOktaKeepPasswordEnabled =
            pref.isOktaKeepPasswordEnabled
        authenticatorOktaPrefs.retrievedForVersion = pref.retrievedForVersion
        authenticatorOktaPrefs.retrievalTS = pref.retrievalTS
        // Runs after both stores are written, so the delegate sees the new values.
        cfgDel.get()?.onConfigReceived(pref)

        LogAdapter.verbose("TAG", "The cache dir ==>" + Settings.GetSingltone().appContext.cacheDir)

        try {
            val httpCacheDir =
                File(Settings.GetSingltone().appContext.cacheDir, "http")
            // The product widens to Long: 10 * 1024 times 1048576 gives 10485760 bytes.
            val httpCacheSize = 10 * 1024 * 1024.toLong() // 10 MiB
            // Installed on each response that has a body, after the delegate call; an IOException
            // is only logged and the result still counts as handled.
            HttpResponseCache.install(httpCacheDir, httpCacheSize)
        } catch (e: IOException) {
            Log.e("TAG", "HTTP response cache installation failed:$e")
        }
    }

    /**
     * Results arrive through returnSuspendedResult: the callers' startNwConnection lands here and is
     * handed on to it.
     */
    override fun returnResult(res: BaseNetworkResult<NimbusConfiguration?>) {
        // Each result gets a new scope on the Main dispatcher, so the preference writes and the
        // delegate callback run on the main thread.
        kotlinx.coroutines.CoroutineScope(kotlinx.coroutines.Dispatchers.Main).launch { returnSuspendedResult(res) }
    }
    override fun getAPIErrorMessage(error: BaseNetworkError?): String {
        // Errors from this request always produce an empty message.
        return ""
    }

    interface ConfigurationServiceNWDelegate : ExternalNWDelegate {
        /**
         * Called on the main dispatcher with the app's Okta preferences after they have been
         * updated.
         */
        suspend fun onConfigReceived(op: OktaPreferences)
    }


    init {
        cfgDel = WeakReference(inDel)
        // Set at construction so it is in effect before any request is built.
        setAuthenticationEnabled(false)
    }
}
