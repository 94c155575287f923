/*
 * Holds the pharmacy module's configuration and per-session customer state in one process-wide
 * singleton, and turns screen and action events into analytics calls. initConfig must run first:
 * it wipes earlier state through clearAll, creates a fresh CustomerData, stores the PharmacyConfig
 * and picks each known network config out of the supplied pairs by key. The tracking methods read
 * moduleData and customerData to build a page identifier of the form "appand:<banner>:<pagePath>"
 * plus context variables. trackState also stores that identifier as the previous page for the next
 * call. sessionExpiredClearData wipes the booking fields but keeps the CustomerData object.
 */
package com.dornerel.pharmacy.util

import android.os.Parcelable
import com.obdaria.core.analytics.analytics.model.PagePath
import com.dornerel.core.component.configuration.ModuleConfig
import com.dornerel.core.component.configuration.NetworkConfig
import com.dornerel.coreui.util.Banners
import com.dornerel.pharmacy.config.PharmacyConfig
import com.dornerel.pharmacy.model.CustomerData
import java.util.Locale

object PharmacyDataHelper {
     /**
      * Null until initConfig receives a PharmacyConfig; the getters below fall back to defaults
      * while it is null.
      */
     var moduleData: PharmacyConfig? = null
     internal var vaccineContentNWConfig: NetworkConfig<Parcelable>? = null
     internal var pdxNWConfig: NetworkConfig<Parcelable>? = null
     internal var xApiNWConfig: NetworkConfig<Parcelable>? = null
     internal var geoCodingNWConfig: NetworkConfig<Parcelable>? = null
     internal var appointmentNWConfig: NetworkConfig<Parcelable>? = null
     /**
      * Typed as Any, so callers must cast it to the interface they expect.
      */
     internal var callbackListener: Any? = null
     internal var customerData: CustomerData? = null
     internal var logging: Boolean = false
     /**
      * Set to true by SessionWorker once its delay passes; in this object only
      * sessionExpiredClearData resets it.
      */
     internal var sessionExpired = false
    /**
     * Keys matched against the first element of each network config pair in initConfig; pairs with
     * any other key are ignored.
     */
    const val PHARMACY_VACCINE_CONTENT = "vaccine_content"
    const val PHARMACY_PDX_CONFIG = "pdx_config"
    const val PHARMACY_X_API = "x_api"
    const val PHARMACY_GEO_CODING = "geo_locator"
    const val PHARMACY_APPOINTMENT_PLUS = "appointment_plus"

    internal fun initConfig(moduleConfig: ModuleConfig<Parcelable, Parcelable, Any>) {
        // Clearing first means a config missing from this call does not survive from an earlier
        // one.
        clearAll()
        customerData = CustomerData()
        // If moduleData is not a PharmacyConfig, moduleData stays null and previousSfPageName
        // keeps CustomerData's default.
        if (moduleConfig.moduleData is PharmacyConfig) {
            this.moduleData = moduleConfig.moduleData as PharmacyConfig
            customerData?.previousSfPageName = moduleData?.analyticsPreviousPage
        }
        // Null pairs are dropped by filterNotNull, and a pair with a null second value leaves its
        // slot null as clearAll set it; for a repeated key the last non-null value wins.
        moduleConfig.networkConfigs?.let { it ->
            for (networkConfig in it.filterNotNull()) {
                when (networkConfig.first) {
                    PHARMACY_VACCINE_CONTENT -> {
                        networkConfig.second?.let {
                            vaccineContentNWConfig = networkConfig.second
                        }
                    }
                    PHARMACY_PDX_CONFIG -> {
                        networkConfig.second?.let {
                            pdxNWConfig = networkConfig.second
                        }
                    }

                    PHARMACY_X_API -> {
                        networkConfig.second?.let {
                            xApiNWConfig = networkConfig.second
                        }
                    }
                    PHARMACY_GEO_CODING -> {
                        networkConfig.second?.let {
                            geoCodingNWConfig = networkConfig.second
                        }
                    }
                    PHARMACY_APPOINTMENT_PLUS -> {
                        networkConfig.second?.let {
                            appointmentNWConfig = networkConfig.second
                        }
                    }
                }
            }
        }
        // A null listener leaves callbackListener null from clearAll.
        moduleConfig.callbackListener?.let {
            callbackListener = it
        }
        logging = moduleConfig.logging


    }

    /**
     * The configured text color, or the current banner's primary color when no PharmacyConfig was
     * loaded.
     */
    val primaryTextColor: Int get() {
        return moduleData?.primaryTextColor ?: Banners.getCurrentBanner().primaryColor
    }

    val isUMA: Boolean get() {
        return moduleData?.isUMA ?: false
    }

    fun getCustomerData(): CustomerData? = customerData

    internal fun clearAll() {
        moduleData = null
        vaccineContentNWConfig = null
        appointmentNWConfig = null
        pdxNWConfig = null
        xApiNWConfig = null
        geoCodingNWConfig = null
        callbackListener = null
        customerData = null
        logging = false
    }


    /**
     * Clears booking, profile, insurance and questionnaire data but keeps bannerName and
     * previousSfPageName, then lowers the expiry flag.
     */
    fun sessionExpiredClearData() {
        customerData?.apply {
            appointmentId = null
            selectedVaccine = null
            selectedDateTime = null
            inventoryAvailable = false
            dosageInfo = null
            signedBy = null
            customerId = null
            customerProfile = null
            providerProfile = null
            primaryProvideProfile = null
            insuranceData = null
            medicalQuestionnaireData = null
            medicalQuestionnaireAnswers = null
            insuranceInfoFilled = false
            medicalQuestionnaireFilled = false
        }
        sessionExpired = false
    }

    internal fun trackState(screen: AnalyticsScreen) {
        val pagePath  = createFullPagePath(screen)

        // Example: with bannerName "abc" and a path printing as P, this gives "appand:abc:P"; a
        // null customerData makes the middle part "null".
        val trackIdent = "appand:${customerData?.bannerName}:${pagePath}"
        val allMap = hashMapOf<String, String?>().apply {
            putAll(getCommonContextVariables(trackIdent))
            putAll(getTrackStateContextVariables())
        }
        // Updated after the map is built, so this event reports the prior page and the next
        // trackState reports this one.
        customerData?.previousSfPageName = trackIdent
        com.obdaria.core.analytics.analytics.trackState(trackIdent, pagePath, allMap)
    }

    /**
     * Unlike trackState, this leaves previousSfPageName unchanged, and sf.modallink is added only
     * when modalLink is non-null.
     */
    internal fun trackAction(action: String, screen: AnalyticsScreen, modalLink : String? = null) {
        val pagePath = createFullPagePath(screen)

        val trackIdent = "appand:${customerData?.bannerName}:${pagePath}"
        val allMap = hashMapOf<String, String?>().apply {
            putAll(getCommonContextVariables(trackIdent))
            put("sf.action", action)
            modalLink?.let {
                put("sf.modallink", it)
            }
        }
        com.obdaria.core.analytics.analytics.trackAction(action, allMap)
    }

    /**
     * For the listed booking screens, subsection2 of the PagePath from getPagePath is set to the
     * selected vaccine's drug name lower-cased in the default locale, or "" when none is selected;
     * other screens return the path as given.
     */
    private fun createFullPagePath(screen: AnalyticsScreen) : PagePath {
        val pagePath = screen.getPagePath()

        when (screen) {
            AnalyticsScreen.COVID19_ELIGIBLE,
            AnalyticsScreen.COVID19_INFO, AnalyticsScreen.VACCINE_SCHEDULER,
            AnalyticsScreen.SHOPPER_INFO, AnalyticsScreen.INSURANCE_INFO,
            AnalyticsScreen.MEDICAL_QUESTIONNAIRE, AnalyticsScreen.CONFIRMATION,
            AnalyticsScreen.THANK_YOU -> {
                pagePath.subsection2  = customerData?.selectedVaccine?.drugName?.lowercase(Locale.getDefault()) ?: ""
            }

            else -> {
            }
        }
        return pagePath
    }

    /**
     * sf.loginstate is "logged in" only when loginState is true; false or no config gives "logged
     * out".
     */
    private fun getCommonContextVariables(state : String? = null): Map<String, String?> {
        return mapOf(
                "sf.loginstate" to if (moduleData?.loginState == true) "logged in" else "logged out",
                "sf.channel" to moduleData?.channel,
                "sf.pageName" to state
        )
    }

    /**
     * Every state event reports sf.action as "screenLoad".
     */
    private fun getTrackStateContextVariables(): Map<String, String?> {
        return mapOf(
                "sf.previouspage" to customerData?.previousSfPageName,
                "sf.action" to "screenLoad",
        )
    }
}
