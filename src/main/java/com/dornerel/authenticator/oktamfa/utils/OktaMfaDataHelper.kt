/*
 * Holds the multi-factor module's shared state in a singleton and sends its analytics. initConfig
 * must run first: it clears the earlier network settings, copies the module config into a fresh
 * OktaUserData, and picks up the client maps, network configs, listener and logging flag. The
 * track methods then turn an AnalyticsScreen into a page name prefixed with the banner. They build
 * context data from the stored user data and module config and pass it to the analytics library
 * or, for analyticTrackActionWithUser, return it to the caller.
 */
package com.dornerel.authenticator.oktamfa.utils

import android.os.Parcelable
import com.obdaria.core.analytics.analytics.model.PagePath
import com.obdaria.core.analytics.analytics.trackAction
import com.obdaria.core.analytics.analytics.trackState
import com.dornerel.authenticator.oktamfa.config.MfaModuleConfig
import com.dornerel.authenticator.oktamfa.model.OktaUserData
import com.dornerel.authenticator.sso.config.SSOAccountListSettings
import com.dornerel.authenticator.sso.config.SSOSettings
import com.dornerel.authenticator.token.model.ClientMap
import com.dornerel.core.component.configuration.ModuleConfig
import com.dornerel.core.component.configuration.NetworkConfig

object OktaMfaDataHelper {

    const val CREATE_SSO_ACCOUNT_ACTION = "sign-in-app-to-app"
    const val LINK_APP_TO_APP = "mfa|app-to-app"
    private const val PAGE_NAME_KEY = "sf.pageName"
    private const val PREVIOUS_PAGE_NAME_KEY = "sf.previouspage"
    private const val CHANNEL_KEY = "sf.channel"

    private const val ACTION_KEY = "sf.action"
    private const val USER_RETURNING_VALUE = "returning"
    private const val USER_FIRST_VALUE = "first"
    private const val USER_SCREEN_LOAD_VALUE = "screenLoad"
    private const val DELIVERY_PREFERENCE_KEY = "sf.deliverypreference"

    /**
     * Read by AnalyticsScreen.pagePath for the channel and by getCommonContextVariables for the
     * login state; null until initConfig receives an MfaModuleConfig.
     */
    internal var moduleData: MfaModuleConfig? = null

    internal var otpConfig : NetworkConfig<@JvmSuppressWildcards Parcelable>? = null
    internal var signupConfig : NetworkConfig<@JvmSuppressWildcards Parcelable>? = null

    internal var callbackListener: Any? = null
    internal var logging = false

    /**
     * Both are lateinit, so reading either before initConfig has found that map in the SSO account
     * settings throws UninitializedPropertyAccessException.
     */
    lateinit var clientMap: ClientMap
    lateinit var mfaClientMap: ClientMap

    lateinit var ssoAccountSettings: SSOAccountListSettings
    lateinit var ssoSettings: SSOSettings

   const val OTP = "otp"
   const val SIGN_UP = "sign_up"
   const val ACTION_CREATE_ACCOUNT_SUCCESS = "create-account-success"
   const val ACTION_MODEL_VIEW = "modalView"
   private const val MODEL_LINK_KEY = "sf.modallink"
   private const val LOGIN_STATE_KEY = "sf.loginstate"
   private const val CUSTOMER_STATUS_KEY = "sf.customerstatus"
   private const val CUSTOMER_INSTORE = "instore"
   private const val CUSTOMER_LOGIN = "logged in"
   private const val CUSTOMER_LOGOUT = "logged out"

    internal var oktaUserData: OktaUserData? = null


    internal fun initConfig(moduleConfig: ModuleConfig<Parcelable, Parcelable, Any>) {
        // Clearing first means a config that lacks a network entry or a listener leaves them null
        // rather than keeping values from an earlier call.
        clearAll()
        oktaUserData = OktaUserData()
        // If moduleData is not an MfaModuleConfig, the earlier moduleData and SSO settings are
        // kept, but oktaUserData is already a new empty object.
        if (moduleConfig.moduleData is MfaModuleConfig) {
            moduleData = moduleConfig.moduleData as MfaModuleConfig
            moduleData?.let {
                oktaUserData?.previousSfPageName = it.analyticsSettings.analyticsPreviousPage
                oktaUserData?.hostUrl = it.hostUrl
                oktaUserData?.buildType = it.buildType
                ssoAccountSettings = it.ssoAccountListSettings
                ssoSettings = it.ssoSettings

                oktaUserData?.previousSfPageName = it.analyticsSettings.analyticsPreviousPage
                oktaUserData?.analyticsSettings = it.analyticsSettings
                oktaUserData?.bannerName = it.bannerName
                oktaUserData?.channel = it.analyticsSettings.channel
            }

        }
        // ssoAccountSettings is lateinit. If it was never set, because moduleData was not an
        // MfaModuleConfig, the client maps are left as they are.
        if (::ssoAccountSettings.isInitialized) {
            ssoAccountSettings.clientMap?.let {
                clientMap = it
            }
            ssoAccountSettings.mfaClientMap?.let {
                mfaClientMap = it
            }
        }


        // Each pair is matched by its first value. A later pair with the same key overwrites an
        // earlier one, and pairs with other keys are ignored.
        moduleConfig.networkConfigs?.let { networkConfigs ->
            networkConfigs.forEach { customNetworkConfig ->
                when (customNetworkConfig?.first) {
                    SIGN_UP -> customNetworkConfig?.second?.let { signupConfig = it }
                    OTP -> customNetworkConfig?.second?.let { otpConfig = it }
                }
            }
        }
        moduleConfig.callbackListener?.let {
            callbackListener = it
        }
        logging = moduleConfig.logging

    }


    /**
     * Resets only the network configs, the listener and the logging flag; moduleData,
     * oktaUserData, the SSO settings and the client maps keep their values.
     */
    internal fun clearAll() {
        otpConfig = null;signupConfig = null
        logging = false;callbackListener = null
    }




    internal fun trackState(screen: AnalyticsScreen) {


        val pagePath = createFullPagePath(screen)
        // The page name joins appand, the banner name and the page path with colons. With no user
        // data, Kotlin's string template writes null for the banner.
        val pagePathString = "appand:${oktaUserData?.bannerName}:$pagePath"
        val contextVariables: MutableMap<String, Any?> = HashMap()
        val contextData = createContextData(pagePathString, true)
        contextVariables.putAll(contextData)
        // Updated only after createContextData has read the old value, so each screen load reports
        // the screen before it as its previous page.
        oktaUserData?.previousSfPageName = pagePathString

        trackState(
            pagePathString, pagePath,
            contextVariables
        )
    }


    internal fun trackAction(action: String, screen: AnalyticsScreen, modalLink: String? = null) {
        val pagePath = createFullPagePath(screen)
        val pagePathString = "appand:${oktaUserData?.bannerName}:$pagePath"

        val contextVariables: MutableMap<String, Any?> = HashMap()
        val contextData = createContextData(pagePathString, false)
        contextVariables.putAll(contextData)
        // Set after the app's default context data so that the passed action replaces any action
        // value those defaults carry.
        contextVariables[ACTION_KEY] = action
        modalLink?.let {
            contextVariables[MODEL_LINK_KEY] = it
        }
        trackAction(action, contextVariables)
    }

    /**
     * Builds the same context map as trackAction but returns it to the caller instead of sending
     * it.
     */
    internal fun analyticTrackActionWithUser(
        action: String,
        screen: AnalyticsScreen,
        modalLink: String? = null
    ): MutableMap<String, Any?> {
        val pagePath = createFullPagePath(screen = screen)
        val pagePathString = "appand:${oktaUserData?.bannerName}:$pagePath"
        val contextVariables: MutableMap<String, Any?> = HashMap()
        val contextData = createContextData(pagePathString, false)
        contextVariables.putAll(contextData)
        contextVariables[ACTION_KEY] = action
        modalLink?.let {
            contextVariables[MODEL_LINK_KEY] = it
        }
        return contextVariables
    }


    private fun createFullPagePath(screen: AnalyticsScreen): PagePath {
        return screen.pagePath

    }

    private fun getCommonContextVariables(state: String? = null): Map<String, String?> {
        // Only a loginState of true reports logged in; false, or no module data, reports logged
        // out.
        val custStatus = if (moduleData?.loginState == true) CUSTOMER_LOGIN else CUSTOMER_LOGOUT
        val variables = mapOf(
            LOGIN_STATE_KEY to custStatus,
            CHANNEL_KEY to oktaUserData?.channel,
            PAGE_NAME_KEY to state
        )

        return variables
    }

    private fun getTrackStateContextVariables(): Map<String, String?> {
        val trackStateVariables: MutableMap<String, String?> = HashMap()
        trackStateVariables[PREVIOUS_PAGE_NAME_KEY] = oktaUserData?.previousSfPageName
        trackStateVariables[ACTION_KEY] = USER_SCREEN_LOAD_VALUE
        return trackStateVariables
    }

    /**
     * The merge order decides which value wins for a shared key: common variables, then delivery
     * preference, then for screen loads the previous page and screenLoad action, and last the
     * app's defaults, which override all of them.
     */
    private fun createContextData(
        state: String,
        analyticsTrackState: Boolean
    ): MutableMap<String, Any?> {
        val variables: MutableMap<String, Any?> = HashMap()
        variables.putAll(getCommonContextVariables(state))
        variables[DELIVERY_PREFERENCE_KEY] =  CUSTOMER_INSTORE
        if (analyticsTrackState) {
            variables.putAll(getTrackStateContextVariables())
        }
        oktaUserData?.analyticsSettings?.defaultContextDataFromApp?.let {
            variables.putAll(it)
        }
        return variables
    }

}
