/*
 * Carries a result, an error, or neither, and both are null by default.
 */
package com.obrelia.sdk

data class SDKResult<T>(val result: T? = null,val error:SDKError? = null)
