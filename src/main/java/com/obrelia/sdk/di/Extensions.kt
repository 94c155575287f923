/*
 * Resolves SDK dependencies from the Koin container held in KoinContext, which must be assigned
 * first or getKoin throws. get looks up the given scope, else the root scope, and uses a qualifier
 * only for a non-empty name; inject wraps that same lookup.
 */
package com.obrelia.sdk.di

import org.koin.core.Koin
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

/** The SDK's Koin container, as the views and activity name it. */
@get:JvmName("koin")
val koin: Koin
    get() = getKoin()

fun getKoin(): Koin {
    return KoinContext.koinApplication!!.koin
}

inline fun<reified T: Any> inject(
    name: String = "",
    scope: Scope? = null,
    noinline parameters: (() -> DefinitionParameters)? = null
): Lazy<T> {
    // The lookup runs on the first read of value, so the container only needs to exist by then.
    return lazy { get<T>(name, scope, parameters) }
}

inline fun<reified T: Any> get(
    name: String = "",
    scope: Scope? = null,
    noinline parameters: (() -> DefinitionParameters)? = null
): T = (scope ?: getKoin().rootScope).get(T::class, name.takeIf { it.isNotEmpty() }?.let { named(it) }, parameters)
