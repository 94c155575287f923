/*
 * Declares a Koin module where each definition makes one shared instance on first request, and
 * each get() is filled by type from the same container at that moment.
 */
package com.obrelia.cpsdk.di

import com.obrelia.cpsdk.singleton.AesBuilder
import com.obrelia.cpsdk.singleton.CPApiClient
import com.obrelia.cpsdk.singleton.CPRepository
import com.obrelia.cpsdk.singleton.CPWidgetProvider
import com.obrelia.cpsdk.singleton.DalsaLioWrapper
import com.obrelia.cpsdk.singleton.buildBase64Provider
import com.obrelia.cpsdk.singleton.buildOKHttpClient
import com.obrelia.sdk.singleton.WidgetProvider
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * As a getter, every read builds a new Module object.
 */
val cpModule: Module
    get() = module {
        single { DalsaLioWrapper(get()) }
        // Bound to the WidgetProvider type, so lookups by that type receive this instance.
        single<WidgetProvider> { CPWidgetProvider() }

        // Seven types must resolve here, and a missing one fails only when CPRepository is first
        // requested.
        single { CPRepository(get(), get(), get(), get(), get(), get(), get()) }

        single { CPApiClient(get(), get(), get()) }

        single { buildBase64Provider() }

        single { buildOKHttpClient() }
        single { AesBuilder() }
    }
