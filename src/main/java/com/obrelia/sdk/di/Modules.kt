/*
 * Declares Koin modules that build shared singletons for the SDK. androidModule casts system
 * services out of the Context, while sdkModule builds Gson, a main-looper Handler, the device
 * Locale, a ConfigurationManager loaded from two resources, and a connectivity checker. Every
 * get() is resolved by type, so a Context must be registered and both modules loaded together,
 * because the checker needs the ConnectivityManager from androidModule.
 */
package com.obrelia.sdk.di

import android.content.Context
import android.net.ConnectivityManager
import android.os.Build
import android.os.Handler
import android.view.inputmethod.InputMethodManager
import com.obrelia.sdk.singleton.ConfigurationManager
import com.obrelia.sdk.singleton.buildGson
import com.obrelia.sdk.singleton.loadResource
import com.obrelia.util.network.InternetConnectivityChecker
import com.obrelia.util.utils.hasInternetConnectivity
import com.google.gson.Gson
import org.koin.core.module.Module
import org.koin.dsl.module
import java.util.Locale

val androidModule: Module = module {
    single { provideConnectivityManager(get()) }
    single { provideInputMethodManager(get()) }
}

val sdkModule: Module = module {
    single { buildGson() }
    single<Map<String, String>> { mutableMapOf() }
    single { provideHandler(get()) }
    single { provideLocale(get()) }
    single { provideInternetConnectivityChecker(get(), get()) }
    // Koin resolves the three get() calls by parameter type: Context, then Locale, then Gson.
    single { provideConfigurationManager(get(), get(), get()) }
}

fun provideConfigurationManager(
    context: Context,
    locale: Locale,
    gson: Gson
): ConfigurationManager {
    // The locale string comes from Locale.toString(), such as en_US for Locale.US.
    return ConfigurationManager(
        locale.toString(),
        gson,
        loadResource(context, "constant"),
        loadResource(context, "constant_resources")
    )
}

fun provideConnectivityManager(context: Context) =
    context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

fun provideInputMethodManager(context: Context) =
    context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

fun provideHandler(context: Context) = Handler(context.mainLooper)

fun provideInternetConnectivityChecker(configurationManager: ConfigurationManager, connectivityManager: ConnectivityManager) =
    object : InternetConnectivityChecker {
        override fun hasInternetConnectivity(): Boolean = connectivityManager.hasInternetConnectivity()

        // Configured message if present, otherwise a default text
        override fun noInternetConnectivityMessage(): String =
            configurationManager.constantsConfiguration?.errorCodesMap?.get("NoInternetConnectivityMsg") ?:
            "No Internet Connectivity"
    }

fun provideLocale(context: Context): Locale {
    // API 24 and above read the first entry of the locale list, while older versions use the
    // single locale field; if resources or configuration is null, the result falls back to
    // Locale.US.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        context.resources?.configuration?.locales?.get(0) ?: Locale.US
    } else {
        context.resources?.configuration?.locale ?: Locale.US
    }
}
