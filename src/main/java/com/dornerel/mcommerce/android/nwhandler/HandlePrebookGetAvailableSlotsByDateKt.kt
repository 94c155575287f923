/*
 * Declares the isVIP query-parameter name used by the prebook slot-availability request.
 */
@file:JvmName("HandlePrebookGetAvailableSlotsByDateKt")

package com.dornerel.mcommerce.android.nwhandler

const val IS_VIP = "isVIP"
