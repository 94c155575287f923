package com.dornerel.mcommerce.android.util

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.dornerel.mcommerce.android.nwhandler.BloomReachNetworkFactory
import com.dornerel.mcommerce.android.nwhandler.HandlePixel
import com.dornerel.mcommerce.android.util.analytics.DataKeys
import com.obdaria.core.analytics.audit.logInfo
import com.obdaria.core.analytics.review.fireTag

/**
 * The one entry for the app's screen and action events: each goes to every channel its
 * AnalyticsScreen or AnalyticsAction names (Adobe through AdobeAnalytics, the review prompt tag,
 * the search pixel, AppsFlyer), and a channel left null or empty gets nothing.
 */
object AnalyticsReporter {
    private const val TAG = "AnalyticsReporter"

    @JvmStatic
    fun mapWith(key: DataKeys, value: Any?): HashMap<DataKeys, Any?> = hashMapOf(key to value)

    /** The sub-pages given fill SUB_PAGE1 to SUB_PAGE4 in order, over any in the map. */
    @JvmStatic
    @JvmOverloads
    fun trackState(screen: AnalyticsScreen, map: Map<DataKeys, Any?>? = null, vararg subsections: String?) {
        val attribs = HashMap<DataKeys, Any?>()
        map?.let { attribs.putAll(it) }
        val subPages = arrayOf(DataKeys.SUB_PAGE1, DataKeys.SUB_PAGE2, DataKeys.SUB_PAGE3, DataKeys.SUB_PAGE4)
        subsections.take(subPages.size).forEachIndexed { index, sub -> if (sub != null) attribs[subPages[index]] = sub }
        AdobeAnalytics.trackState(screen, attribs)
        tag(screen.apptName)
        pixel(screen.pixelName, attribs)
    }

    /** The screen is left: its AppDynamics time-spent timer stops. */
    @JvmStatic
    fun trackEndState(screen: AnalyticsScreen) {
        if (!screen.adName.isNullOrEmpty()) AnalyticsModuleHelper.stopScreenTimer(screen.adName)
    }

    @JvmStatic
    @JvmOverloads
    fun reportAction(action: AnalyticsAction, map: HashMap<DataKeys, Any?>? = null, appsFlyerValues: Map<String, String>? = null) {
        val attribs = map ?: HashMap()
        if (!action.adobeAction.isNullOrEmpty()) {
            AdobeAnalytics.trackAction(action.adobeAction, attribs)
        }
        if (!action.adName.isNullOrEmpty()) logInfo(TAG, action.adName, true)
        tag(action.apptName)
        pixel(action.pixelName, attribs)
        if (!action.appsFlyerEvent.isNullOrEmpty()) {
            AppsFlyerEvent.trackEvent(action, appsFlyerValues)
        }
    }

    /**
     * Every fragment the manager resumes whose class an AnalyticsScreen names is tracked as that
     * screen.
     */
    @JvmStatic
    fun startListening(fm: FragmentManager) {
        fm.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentResumed(manager: FragmentManager, fragment: Fragment) {
                AnalyticsScreen.values().firstOrNull { it.fragClassName == fragment.javaClass.name }
                    ?.let { trackState(it) }
            }
        }, true)
    }

    private fun tag(name: String?) {
        if (!name.isNullOrEmpty()) fireTag(name, emptyMap())
    }

    private fun pixel(action: HandlePixel.ACTIONS?, attribs: HashMap<DataKeys, Any?>) {
        action ?: return
        BloomReachNetworkFactory().handlePixel(action, attribs).startNwConnection()
    }
}
