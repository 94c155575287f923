/*
 * Pairs a ClientBranding with an FdBranding; neither may be null.
 */
package com.obrelia.sdk.model

data class Branding(
    val clientBranding: ClientBranding,
    val fdBranding: FdBranding
)
