/*
 * Holds three nullable feature flags for a store.
 */
package com.dornerel.client.android.model.sloc

data class StoreFeatures(
    val isErumStore: Boolean?,
    val isGuestCartEnabled: Boolean?,
    val isMFC:Boolean?
)
