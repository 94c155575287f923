/*
 * Holds the single Koin application that the SDK's lookup helpers read; it starts unset.
 */
package com.obrelia.sdk.di

import org.koin.core.KoinApplication

object KoinContext {
    var koinApplication: KoinApplication? = null
}
