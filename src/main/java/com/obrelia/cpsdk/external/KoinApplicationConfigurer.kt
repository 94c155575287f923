package com.obrelia.cpsdk.external

import android.app.Application
import com.obrelia.cpsdk.ACHConfigurationInternal
import com.obrelia.cpsdk.CPConfigurationInternal
import com.dornerel.core.component.configuration.ServerSetting
import com.obrelia.cpsdk.di.cpModule
import com.obrelia.sdk.di.androidModule
import com.obrelia.sdk.di.sdkModule
import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidLogger
import org.koin.core.KoinApplication
import org.koin.core.logger.Level
import org.koin.dsl.module

/**
 * Configures the Koin container with Android instance and sdk modules
 *
 * @param loggingEnabled flag to enable/disable logging
 * @param application Android application instance
 * @param apiKey api key
 * @param environment environment EnvironmentUrl
 */
internal class KoinApplicationConfigurer(
    private val loggingEnabled: Boolean,
    private val application: Application,
    private val apiKey: String,
    private val environment: Environment,
    private val achConfiguration: ACHConfiguration
) : (KoinApplication) -> Unit {

    /**
     * To start koin container. This serves as the entry point of the sdk's dependency injection configuration.
     * @param koinApplication container helper
     */
    override fun invoke(koinApplication: KoinApplication) {
        // The DEBUG-level Koin logger is installed only when logging is requested.
        if (loggingEnabled) {
            koinApplication.androidLogger(Level.DEBUG)
        }

        // Registers the application as the Android context for modules that inject a Context.
        koinApplication.androidContext(application)

        // Every module goes in one call, so the instances defined below resolve alongside the SDK
        // modules.
        koinApplication.modules(
            listOf(
                androidModule, sdkModule, cpModule,
                module {
                    // A single definition makes one shared instance per container, built from the
                    // apiKey and environment values given here; the app's server setting can point
                    // the environment's host elsewhere.
                    single {
                        CPConfigurationInternal(apiKey, ServerSetting.resolve(environment.url))
                    }

                    // The ACH credentials are copied from achConfiguration when this singleton is
                    // first created.
                    single {
                        ACHConfigurationInternal(achConfiguration.apiKey, achConfiguration.apiSecret, achConfiguration.subscriberId, achConfiguration.token)
                    }
                })
        )
    }
}
