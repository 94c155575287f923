/*
 * Describes updating the delivery preference with a PUT to /delivery/preference, with isXApi set
 * to true. The body is a DeliveryPreferenceRequest built with Gson from the service type, an app
 * string resource and the store id as a number.
 */
package com.dornerel.mcommerce.android.nwhandler

import com.google.gson.Gson
import com.dornerel.android.network.api.NetworkModuleHttpMethods
import com.dornerel.mcommerce.android.R
import com.dornerel.mcommerce.android.model.erumsstore.DeliveryPreferenceRequest
import com.dornerel.mcommerce.android.model.erumsstore.DeliveryPreferenceResponse
import com.dornerel.mcommerce.android.util.Settings

class HandleErumsUpdateDeliveryPreference(
    delegate: NWHandlerBaseNetworkModule.Delegate<DeliveryPreferenceResponse>?,
    private val serviceType: String,
    private  val storeId: String
) : ErumsHandlerBase<DeliveryPreferenceResponse>(delegate) {

    override fun getHttpMethod(): NetworkModuleHttpMethods = NetworkModuleHttpMethods.PUT
    override fun getResponseType(): Class<DeliveryPreferenceResponse> = DeliveryPreferenceResponse::class.java
    override fun getEndPoint(): String = "/delivery/preference"
    override fun getService() = 5
    override fun isXApi(): Boolean = true

    override fun getRequestData(): String {
        // Every hyphen is removed from the resource string before it is sent. Integer.valueOf
        // throws NumberFormatException when storeId is not a whole number within int range, for
        // example "12a", so the request body cannot be built from such text.
        return Gson().toJson(DeliveryPreferenceRequest(serviceType,
            Settings.GetSingltone().getAppContext().getString(R.string.safeway).replace("-", ""),
            Integer.valueOf(storeId)))
    }
}
