/*
 * Sends a V2 PATCH that updates an order's notification setting, phone number and delivery
 * instructions. It serialises these with Gson and reads the reply back as the same request type.
 */
package com.dornerel.mcommerce.android.nwhandler

import com.google.gson.Gson
import com.dornerel.android.network.api.NetworkModuleHttpMethods
import com.dornerel.mcommerce.android.model.order.UpdateCustomerInfoRequest

class HandleOrderUpdateCustomerInfoV2(delegate: Delegate<UpdateCustomerInfoRequest>? = null,
                                      private val enableNotifications: Boolean?,
                                      private val phoneNumber: String?,
                                      private val instructions: String?,
                                      private val storeId: String?,
                                      private val orderId: String?) : ErumsHandlerBase<UpdateCustomerInfoRequest>(delegate) {

    override fun getHttpMethod() = NetworkModuleHttpMethods.PATCH

    override fun getVersion(): NWHandlerBaseNetworkModule.Version = NWHandlerBaseNetworkModule.Version.V2
    override fun getResponseType() = UpdateCustomerInfoRequest::class.java

    override fun getService(): Int = 2

    /**
     * Returns true because the body carries a phone number and instructions, marking it as
     * personal information to the base handler.
     */
    override fun isPIRequestData(): Boolean {
        return true
    }

    override fun getRequestData(): String {
        val request = UpdateCustomerInfoRequest(enableNotifications, phoneNumber, instructions)
        return Gson().toJson(request)
    }

    /**
     * A null storeId or orderId is written as the text null, e.g. /orders/null/5/customer.
     */
    override fun getEndPoint(): String = "/orders/$storeId/$orderId/customer"

}
