package com.obrelia.sdk.di

import org.koin.core.Koin
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.ScopeInstance

fun getKoin(): Koin {
    // Throws NullPointerException if KoinContext.koinApplication has not been set.
    return KoinContext.koinApplication!!.koin
}

inline fun<reified T: Any> inject(
    name: String = "",
    scope: ScopeInstance? = null,
    noinline parameters: (() -> DefinitionParameters)? = null
): Lazy<T> {
    // Resolution waits until the value is first read, so this can be declared before Koin starts.
    return lazy { getKoin().get<T>(name = name, scope = scope, parameters = parameters) }
}

inline fun<reified T: Any> get(
    name: String = "",
    scope: ScopeInstance? = null,
    noinline parameters: (() -> DefinitionParameters)? = null
): T = getKoin().get(name = name, scope = scope, parameters = parameters)
