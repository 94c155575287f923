/*
 * Parses JSON strings with the supplied Gson into constants and main-screen configurations, then
 * fills their localized strings for localeString. The constructor parses the constants first and
 * then applies the constant resources to them. loadConfiguration must run before loadResources,
 * because loadResources does nothing while mainScreenConfiguration is null.
 */
package com.obrelia.sdk.singleton

import com.obrelia.sdk.model.ApiMetadata
import com.obrelia.sdk.model.ConstantsConfiguration
import com.obrelia.sdk.model.LocalizedResources
import com.obrelia.sdk.model.MainScreenConfiguration
import com.obrelia.util.utils.FDLogger
import com.github.salomonbrys.kotson.fromJson
import com.google.gson.Gson

class ConfigurationManager(private val localeString: String,
                           private val gson: Gson,
                           constantConfigurationString: String? = null,
                           constantResourcesString: String? = null) {

    var mainScreenConfiguration: MainScreenConfiguration? = null
    var constantsConfiguration: ConstantsConfiguration?  = null
    var apiMetadataMap: Map<String, ApiMetadata> = mutableMapOf()
    companion object {
        const val TAG = "CONFIGURATION"
    }

    /**
     * Order matters here: if constantConfigurationString is null, constantsConfiguration stays
     * null, so the parsed constant resources are discarded unused.
     */
    init {
        constantConfigurationString?.let {
            FDLogger.d(TAG,constantConfigurationString)
            constantsConfiguration = gson.fromJson<ConstantsConfiguration>(constantConfigurationString)
        }

        constantResourcesString?.let {
            val tempLocalizedResource: LocalizedResources = gson.fromJson<LocalizedResources>(constantResourcesString)
            constantsConfiguration?.let { constants ->
                constants.populateStringValues(localeString, tempLocalizedResource.localizedResources)
            }
        }
    }
    /**
     * Each call replaces apiMetadataMap and mainScreenConfiguration with the newly parsed result.
     * Strings are localized only when the payload's own localizedResources is non-null and
     * non-empty.
     */
    fun loadConfiguration(configuration: String): MainScreenConfiguration {
        FDLogger.d(TAG,"\n ******* ~~~~~~~~ Configuration  ~~~~~~~~  ******* \n $configuration")
        val tempMainScreenConfig: MainScreenConfiguration = gson.fromJson<MainScreenConfiguration>(configuration)
        apiMetadataMap = tempMainScreenConfig.extractApiMetaDataList()
        // Overwrites any client background color from the JSON, but only when branding and
        // clientBranding are both present.
        tempMainScreenConfig.branding?.clientBranding?.backgroundColor = "F5F5F5"
        val localizedResource = tempMainScreenConfig.localizedResources?.takeIf { it.isNotEmpty() }
        localizedResource?.let {
            tempMainScreenConfig.populateStringValues(localeString, localizedResource)
        }
        mainScreenConfiguration = tempMainScreenConfig
        return tempMainScreenConfig
    }

    fun loadResources(json: String){
        val tempLocalizedResource: LocalizedResources = gson.fromJson<LocalizedResources>(json)
        mainScreenConfiguration?.let {
            it.populateStringValues(localeString, tempLocalizedResource.localizedResources)
        }
    }
}
