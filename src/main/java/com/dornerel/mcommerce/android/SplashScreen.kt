/*
 * Shows a full-screen splash layout for about one second, then opens MainActivity, forwarding
 * push-notification extras and deep-link query parameters. During creation it copies AppsFlyer
 * conversion keys from the launch URI when the SDK flag is off and starts a background
 * feature-flag fetch. If stored config needs retrieval, it also starts a config network call whose
 * delegate logs the elapsed time. The delayed navigation is scheduled the same way whether or not
 * a config request was started. onDestroy cancels the pending navigation, and onNewIntent replaces
 * the intent that navigation reads.
 */
package com.dornerel.mcommerce.android

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.ViewTreeObserver
import android.view.Window
import android.view.WindowManager
import android.widget.RelativeLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.NotificationManagerCompat
import com.localytics.android.Localytics
import com.dornerel.core.component.featureFlags.config.FeaturesFlagSettings
import com.dornerel.core.component.featureFlags.repository.FeaturesFlagRepository
import com.dornerel.core.component.measurement.MeasurementConstants
import com.dornerel.mcommerce.android.nwhandler.AEMNetworkFactory
import com.dornerel.mcommerce.android.nwhandler.BloomReachNetworkFactory
import com.dornerel.mcommerce.android.nwhandler.CatalogNetworkFactory
import com.dornerel.mcommerce.android.nwhandler.ErumsNetworkFactory
import com.dornerel.mcommerce.android.nwhandler.GeneralNetworkFactory
import com.dornerel.mcommerce.android.nwhandler.HandleConfigurationService
import com.dornerel.mcommerce.android.nwhandler.NWHandlerBaseNetworkModule
import com.dornerel.mcommerce.android.nwhandler.NetworkError
import com.dornerel.mcommerce.android.nwhandler.NimbusNetworkFactory
import com.dornerel.mcommerce.android.nwhandler.OSSNetworkFactory
import com.dornerel.mcommerce.android.nwhandler.SLOCNetworkFactory
import com.dornerel.mcommerce.android.nwhandler.SVSSNetworkFactory
import com.dornerel.mcommerce.android.nwhandler.UcaNetworkFactory
import com.dornerel.mcommerce.android.preferences.OktaPreferences
import com.dornerel.mcommerce.android.preferences.OneTimePreferences
import com.dornerel.mcommerce.android.preferences.UserPreferences
import com.dornerel.mcommerce.android.ui.MainActivity
import com.dornerel.mcommerce.android.util.AnalyticsAction
import com.dornerel.mcommerce.android.util.AnalyticsModuleHelper
import com.dornerel.mcommerce.android.util.AnalyticsReporter
import com.dornerel.mcommerce.android.util.AppsFlyerWrapper
import com.dornerel.mcommerce.android.util.Features
import com.dornerel.mcommerce.android.util.LogAdapter
import com.dornerel.mcommerce.android.util.Settings
import java.util.Calendar
import java.util.HashMap
import kotlin.reflect.KClass
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SplashScreen : AppCompatActivity() {

    /**
     * Delay in milliseconds before navigateToNextScreen runs; it is converted to Long when posted.
     */
    private val splashDisplayTime = 1000
    /**
     * Handler and runnable are kept as fields so onDestroy can remove the exact callback that was
     * posted.
     */
    private var handler: Handler? = null
    private var runnable: Runnable? = null

    /**
     * Set just before the config request starts; the delegate subtracts it from the arrival time.
     */
    private var startMillis = 0L
    /**
     * onConfigReceived only logs the fetch duration, for example a start of 1000 ms and an end of
     * 3456 ms gives 2.456 seconds, formatted to three decimals.
     */
    private  val figgy: HandleConfigurationService.ConfigurationServiceNWDelegate = object : HandleConfigurationService.ConfigurationServiceNWDelegate {
        override suspend fun onConfigReceived(op: OktaPreferences) {
            val endMillis = System.currentTimeMillis()
            val deltaSecs = (endMillis - startMillis) / 1000.0
            val formatSecs = String.format("%.3f", deltaSecs)
            LogAdapter.verbose("ConfigLoad", "Config received ${formatSecs} seconds")
        }

        // Config errors are only logged; the splash still navigates on its timer.
        override fun onError(error: NetworkError) {
            Log.v(TAG, error.toString())
        }
    }

    companion object {
        private var TAG = "SplashScreen"
    }

    /**
     * Assigned in fetchFeatures, which onCreate calls before anything reads this field.
     */
    private lateinit var featureFlagRepository: FeaturesFlagRepository

    override fun onCreate(savedInstanceState: Bundle?) {
        // Window features must be requested before setContentView, so this runs first.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        super.onCreate(savedInstanceState)
        // Registers this activity as the UI context in the Settings singleton before the layout is
        // inflated.
        Settings.GetSingltone().setUiContext(this);
        setContentView(R.layout.splash_screen)


        // Appsflyer deep linking integration - Start
        if(!Features.IS_AFSDK_ENABLED) {
            // This runs only when the AppsFlyer SDK flag is off. Each query name maps to its first
            // value, and a missing value becomes an empty string, so ?pid=x&c=y gives {pid=x,
            // c=y}.
            val appData = intent
            if (appData != null) {
                val dataURI = appData.data
                if (dataURI != null) {
                    Log.v(TAG,"initializing appsflyer data in case of adobe extension")
                    val map = HashMap<String, String>()
                    for (key in dataURI.queryParameterNames) map[key] =
                        dataURI.getQueryParameter(key).orEmpty()
                    // A URI without query parameters yields an empty map, and nothing is captured.
                    if (!map.isEmpty()) {
                        AppsFlyerWrapper.getInstance().captureConversionKeys(map)
                    }
                }
            }
        }
        //Appsflyer deep linking integration - End

        fetchFeatures()

        // The config request is made only when OktaPreferences reports that config needs
        // retrieval.
        if (mustWaitForConfig()) {
            Log.v(TAG,"Waiting for config to load before loading next activity")
            LogAdapter.verbose("ConfigLoad", "Waiting for config to load -- start")
            startMillis = System.currentTimeMillis()
            // Picks the factory implementation matching the requested class
            val factoryClass: KClass<*> = NimbusNetworkFactory::class
            // Because factoryClass is fixed, this when builds a NimbusNetworkFactory. If
            // factoryClass is changed, the chosen branch must still produce a
            // NimbusNetworkFactory, or the cast throws ClassCastException.
            val factory = when (factoryClass) {
                ErumsNetworkFactory::class -> ErumsNetworkFactory()
                SLOCNetworkFactory::class -> SLOCNetworkFactory()
                BloomReachNetworkFactory::class -> BloomReachNetworkFactory()
                CatalogNetworkFactory::class -> CatalogNetworkFactory()
                UcaNetworkFactory::class -> UcaNetworkFactory()
                AEMNetworkFactory::class -> AEMNetworkFactory()
                OSSNetworkFactory::class -> OSSNetworkFactory()
                NimbusNetworkFactory::class -> NimbusNetworkFactory()
                SVSSNetworkFactory::class -> SVSSNetworkFactory()
                else -> GeneralNetworkFactory()
            } as NimbusNetworkFactory
            // The delegate is attached before the connection starts, so the result reaches figgy.
            factory.setCallBack(figgy)
                .handleConfigurationService()
                .startNwConnection()
        }

        // Navigation is scheduled regardless of whether a config request was started above.
        navigateAfterDelay()

        val appTimer = MeasurementConstants.appLaunchTimer
        // A zero launch timer means no start time is available, so no launch metric is recorded.
        if (appTimer != 0L) {
            val rootView = findViewById<RelativeLayout>(R.id.contentView)
            rootView.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    val rootView = findViewById<RelativeLayout>(R.id.contentView)
                    // The listener removes itself so the metric is reported at most once, on the
                    // first layout pass.
                    rootView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    val timeElapsed = System.currentTimeMillis() - MeasurementConstants.appLaunchTimer

                    // For example, a launch timer of 10000 ms and a layout at 12500 ms report
                    // 2500; values above 5000 ms are dropped.
                    if (timeElapsed<=5000)
                        AnalyticsModuleHelper.reportMetricValue("AppLaunchTime", timeElapsed)
                }
            })
        }
    }


    override fun onResume() {
        super.onResume()

        // This runs on every resume, so the notification state is reported again each time the
        // splash returns to the foreground.
        if (NotificationManagerCompat.from(this).areNotificationsEnabled()) {
            AnalyticsReporter.reportAction(AnalyticsAction.APPSFLYER_NOTIFICATION_ENABLED, null, null)

        } else {
            AnalyticsReporter.reportAction(AnalyticsAction.APPSFLYER_NOTIFICATION_DISABLED, null, null)

        }
    }

    private fun mustWaitForConfig(): Boolean {
        // A new OktaPreferences is built from this activity for each check.
        return OktaPreferences(this).configNeedsRetrieval()
    }

    /**
     * Method to navigate to the next screen after a delay
     */
    private fun navigateAfterDelay() {
        // A Handler built without a Looper uses the current thread's looper, here the main thread,
        // so navigation runs on the UI thread.
        handler = Handler()
        runnable = Runnable {
            navigateToNextScreen()
        }
        handler!!.postDelayed(runnable!!, splashDisplayTime.toLong())
    }

    private fun fetchFeatures() {
        // The arguments are fixed literals plus the current server environment's feature-flag env
        // and the shared network logger.
        val settings = FeaturesFlagSettings(
            "tomthumb",
            "uma",
            "20.2.0",
            false,
            Settings.getServerEnv().featureFlagEnv,
            NWHandlerBaseNetworkModule.LOGGER
        )
        featureFlagRepository = FeaturesFlagRepository(
            settings,
            Settings.GetSingltone().appContext
        )
        val userPreference = UserPreferences(Settings.GetSingltone().appContext)
        // The fetch runs in a standalone IO scope, so it outlives this activity and nothing here
        // cancels it.
        CoroutineScope(Dispatchers.IO).launch {
            featureFlagRepository
                .fetchFeaturesFlag(
                    userPreference.storeId,
                    userPreference.postalCode
                )
        }
        // The fetched flag is written right after the launch, before the coroutine has finished.
        OneTimePreferences(Settings.GetSingltone().appContext).setIsFeaturesFetched(true)
    }

    /**
     * Method to navigate to the next screen
     */
    private fun navigateToNextScreen() {
        // Full-screen mode is cleared before the handoff to MainActivity.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN
        )
        val mainIntent = Intent(this@SplashScreen, MainActivity::class.java)
        // Each push key is copied as a string only when the launching intent carries it.
        if (intent.extras != null) {
            if (intent.hasExtra("pushID")) {
                mainIntent.putExtra("pushID", intent.getStringExtra("pushID"))
            }
            if (intent.hasExtra("pushTimeReceived")) {
                mainIntent.putExtra("pushTimeReceived", intent.getStringExtra("pushTimeReceived"))
            }
            if (intent.hasExtra("pushOfferType")) {
                mainIntent.putExtra("pushOfferType", intent.getStringExtra("pushOfferType"))
            }
            if (intent.hasExtra("pushCampaignID")) {
                mainIntent.putExtra("pushCampaignID", intent.getStringExtra("pushCampaignID"))
            }
            if (intent.hasExtra("pushOfferID")) {
                mainIntent.putExtra("pushOfferID", intent.getStringExtra("pushOfferID"))
            }
            if (intent.hasExtra("pushProductID")) {
                mainIntent.putExtra("pushProductID", intent.getStringExtra("pushProductID"))
            }
            if (intent.hasExtra("pushOfferType")) {
                mainIntent.putExtra("pushOfferType", intent.getStringExtra("pushOfferType"))
            }
            if (intent.hasExtra("pushSection")) {
                mainIntent.putExtra("pushSection", intent.getStringExtra("pushSection"))
            }
            if (intent.hasExtra("pushCampaign")) {
                mainIntent.putExtra("pushCampaign", intent.getStringExtra("pushCampaign"))
            }
        }
        val appLinkData = intent
        val dataURI = appLinkData.data
        val queryParams = dataURI?.queryParameterNames
        // When the deep link has query parameters, pushTimeReceived is overwritten with the
        // current time as a Long, replacing any string copied above. Every query parameter then
        // becomes a string extra, which overwrites any push extra with the same name.
        if (queryParams != null && queryParams.isNotEmpty()) {
            val calendar = Calendar.getInstance()
            val timeReceived = calendar.timeInMillis
            mainIntent.putExtra("pushTimeReceived", timeReceived)
            val linkUri: Uri? = intent.data
            if (linkUri != null) {
                for (key in linkUri.queryParameterNames) {
                    mainIntent.putExtra(key, intent.data?.getQueryParameter(key))
                }
            }
        }
        // Finishing removes the splash from the back stack, so Back does not return to it.
        startActivity(mainIntent)
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removing the pending runnable stops a destroyed splash from launching MainActivity after
        // the delay.
        if (handler != null && runnable != null) {
            handler!!.removeCallbacks(runnable!!)
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent makes navigateToNextScreen read the newest intent's extras and URI rather than
        // the launch intent.
        setIntent(intent)
        Localytics.onNewIntent(this, intent)
    }
}
