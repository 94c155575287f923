/*
 * Holds an optional response and an optional error, and nothing here requires that exactly one of
 * them is set.
 */
package com.obrelia.cpsdk.external

import com.obrelia.cpsdk.CPSDKResponse

data class CPSDKResult(val result: CPSDKResponse?, val error: CPSDKError?)
