/*
 * Posts cart settings to /cart/{cartId}/store/{storeId}, taking any missing id from the saved cart
 * and user preferences. The body is either the given CreateCartRequest or one built from the saved
 * delivery preference. A response that is not null is copied into CartPreferences before the
 * delegate's onSuccess runs, so saved cart state already matches the server when listeners react.
 * A null response is reported as a JSON parse error.
 */
package com.dornerel.mcommerce.android.nwhandler

import com.google.gson.Gson
import com.dornerel.android.network.api.NetworkModuleHttpMethods
import com.dornerel.android.network.model.BaseNetworkResult
import com.dornerel.mcommerce.android.model.CreateCartRequest
import com.dornerel.mcommerce.android.model.GetCartResponse
import com.dornerel.mcommerce.android.nwhandler.NetworkErrorMessages.ERROR_JSON_PARSE
import com.dornerel.mcommerce.android.preferences.CartPreferences
import com.dornerel.mcommerce.android.preferences.DeliveryTypePreferences
import com.dornerel.mcommerce.android.preferences.UserPreferences
import com.dornerel.mcommerce.android.util.Settings
import com.dornerel.mcommerce.android.util.Utils

/*
* Update cart settings such as service type and delivery type.
* */
class HandleUpdateCartSettings(
    delegate: Delegate<GetCartResponse>?,
    private val createCartRequest: CreateCartRequest? = null,
    private val cartId: Int?,
    private val storeId: String?

) : ErumsHandlerBase<GetCartResponse>(delegate) {

    override fun getHttpMethod() = NetworkModuleHttpMethods.POST

    /**
     * Both ids are resolved on each call. For example, a null cartId makes the path use
     * CartPreferences.cartId, and a null storeId makes it use UserPreferences.storeId.
     */
    override fun getEndPoint() =
        "/cart/${this.cartId ?: CartPreferences(Settings.GetSingltone().appContext).cartId}/store/${this.storeId ?: UserPreferences(
            Settings.GetSingltone().appContext
        ).storeId}"

    override fun getResponseType() = GetCartResponse::class.java

    override fun getRequestData(): String {
        if (createCartRequest == null) {
            val deliveryPreferences = DeliveryTypePreferences(Settings.GetSingltone().appContext)
            val createRequest = CreateCartRequest()
            val serviceType = Utils.getServiceTypeStringForERUMs(deliveryPreferences.selectedDeliveryPreferenceType)
            createRequest.serviceType = serviceType

            // A delivery type is added only for the "Delivery" service type. For any other type,
            // deliveryType is left unset.
            if (serviceType == "Delivery") {
                createRequest.deliveryType =
                    Utils.getDeliveryTypeStringForERUMs(deliveryPreferences.selectedDeliveryPreferenceType)
            }

            return Gson().toJson(createRequest)
        }

        return Gson().toJson(createCartRequest)
    }

    override fun getService() = 7

    override fun returnResult(res: BaseNetworkResult<GetCartResponse>) {
        val response = res.outputContent
        if (response != null) {
            val cartSettings = CartPreferences(Settings.GetSingltone().appContext)
            // These saved fields are overwritten on every successful response, whatever their
            // earlier values were.
            cartSettings.apply {
                storeId = response.storeId.toString()
                status = response.status
                cartSource = response.cartSource
                serviceType = response.serviceType
                createDate = response.createDate
                updateDate = response.updateDate
            }
            // With a null delegate, the preferences are still updated but nobody is notified.
            delegate?.onSuccess(response)
            }
        else {
            // The error keeps the real HTTP status code, so callers can tell a parse failure apart
            // from the HTTP outcome.
            delegate?.onError(
                NetworkError(
                    ERROR_JSON_PARSE.errorCode,
                    ERROR_JSON_PARSE.errorMessage,
                    res.httpStatusCode,
                    handlerErrorLabelName
                )
            )
        }
    }
}
