/*
 * Wraps a list of LocalizedResource entries in a single data class value.
 */
package com.obrelia.sdk.model

data class LocalizedResources(val localizedResources : List<LocalizedResource>)
