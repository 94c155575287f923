/*
 * Holds one nullable icon string; data-class equality and copy use only that field.
 */
package com.obrelia.sdk.model

data class FdBranding(
    val icon: String?
)
