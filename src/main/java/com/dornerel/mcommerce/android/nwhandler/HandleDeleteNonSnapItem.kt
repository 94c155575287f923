/*
 * Removes one item from a cart with a DELETE on service 1, marked as an X API call, and returns
 * the updated NonSnapCartResponse.
 */
package com.dornerel.mcommerce.android.nwhandler

import com.dornerel.android.network.api.NetworkModuleHttpMethods
import com.dornerel.mcommerce.android.model.NonSnapCartResponse

class HandleDeleteNonSnapItem(
    delegate: Delegate<NonSnapCartResponse> ?= null,
    val cartId : Int,
    val itemId : String
) : ErumsHandlerBase<NonSnapCartResponse>(delegate) {
  override fun getEndPoint(): String = "/checkout/${cartId}/item/${itemId}"
  override fun getResponseType(): Class<NonSnapCartResponse> = NonSnapCartResponse::class.java
  override fun getHttpMethod(): NetworkModuleHttpMethods = NetworkModuleHttpMethods.DELETE

  /**
   * Accepted only when the returned cart has a cartId; a null response is rejected.
   */
  override fun isValidResponse(response: NonSnapCartResponse?): Boolean {
    return response?.cartId != null
  }

  override fun getService(): Int = 1
  override fun isXApi(): Boolean = true
}
