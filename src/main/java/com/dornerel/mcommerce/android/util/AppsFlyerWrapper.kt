package com.dornerel.mcommerce.android.util

import com.dornerel.mcommerce.android.ui.MainActivity
import com.obdaria.core.analytics.analytics.registerAppsFlyerCallbacks

/**
 * The deep link AppsFlyer hands the app (through the analytics module's AppsFlyer callbacks, or
 * the query of the link that opened SplashScreen), kept until a screen has acted on it: its
 * "pushsection" names where it leads.
 */
class AppsFlyerWrapper private constructor() {

    /** The deep link's parameters; null when there is none to act on. */
    var deepLinkDataMap: MutableMap<String, Any>? = null
        private set

    init {
        registerAppsFlyerCallbacks { captureConversionKeys(it) }
    }

    /** Keeps the link's parameters; an error report from the callbacks is not a link. */
    fun captureConversionKeys(data: Map<String, String>) {
        if (data[CALLBACK_TYPE] == ERROR) {
            LogAdapter.warning(TAG, "AppsFlyer callback error: ${data[ERROR_MESSAGE]}")
            return
        }
        deepLinkDataMap = HashMap<String, Any>(data)
    }

    fun getPushSection(): String? = deepLinkDataMap?.get(PUSH_SECTION) as? String

    /**
     * Acts on the kept link in MainActivity (the screen on show): a password reset link validates its
     * token, an edit-order or reschedule link loads that order, an offer or product link opens it, and
     * any other section goes to MainActivity's deep-link handling (sign-in first when signed out; a
     * signed-in user's is then done with, so that the home it opens does not open it again).
     */
    fun handleDelayedDeepLinkWithParams() {
        val data = deepLinkDataMap?.mapValues { it.value.toString() } ?: return
        val activity = Settings.GetSingltone().uiContext as? MainActivity ?: return
        when (getPushSection()?.lowercase()) {
            "resetpwd" -> activity.handleResetPasswordFlow(data["token"])
            "editordercart", "editorderreservetime" ->
                activity.openEditOrderSection(data["banner"], data["storeid"], data["orderid"])
            "rescheduleorder" -> activity.handleRescheduleOrderAPI(data["orderid"], data["banner"])
            else -> if (data.containsKey("pushofferid") || data.containsKey("pushproductid")) {
                activity.handlePromoProductAPIs(data["pushofferid"], data["pushoffertype"], data["pushproductid"])
            } else {
                activity.umaDeepLink(data)
                if (com.dornerel.mcommerce.android.preferences.LoginPreferences(activity).isLoggedIn) resetDeepLinkMap()
            }
        }
    }

    fun resetDeepLinkMap() {
        deepLinkDataMap = null
    }

    companion object {
        private const val TAG = "AppsFlyerWrapper"
        private const val PUSH_SECTION = "pushsection"
        private const val CALLBACK_TYPE = "callback_type"
        private const val ERROR = "error"
        private const val ERROR_MESSAGE = "error_message"

        /** The extra that marks an intent opened by an AppsFlyer deep link. */
        val afdp = "af_dp"

        private val wrapper: AppsFlyerWrapper by lazy { AppsFlyerWrapper() }

        @JvmStatic
        fun getInstance(): AppsFlyerWrapper = wrapper
    }
}
