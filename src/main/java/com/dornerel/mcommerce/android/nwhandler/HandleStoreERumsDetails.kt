/*
 * Handles the reply to a request for one store's details at /store/{storeId}. getEndPoint and
 * getResponseType supply the path and the parse type, and the parsed result arrives in
 * returnResult. When the Store carries erumData, returnResult derives store flags, writes them
 * into CartPreferences and DeliveryTypePreferences, and may start a cart settings update. Success
 * is reported to the delegate only after that, so a delegate reading those preferences in
 * onSuccess sees the new values. A missing body is reported as a JSON parse error.
 */
package com.dornerel.mcommerce.android.nwhandler

import android.util.Log
import com.dornerel.android.network.model.BaseNetworkResult
import com.dornerel.mcommerce.android.model.Store
import com.dornerel.mcommerce.android.preferences.CartPreferences
import com.dornerel.mcommerce.android.preferences.DeliveryTypePreferences
import com.dornerel.mcommerce.android.util.Features
import com.dornerel.mcommerce.android.util.LogAdapter
import com.dornerel.mcommerce.android.util.Settings
import com.dornerel.mcommerce.android.util.Utils
import com.dornerel.mcommerce.android.util.WUGUtil

class HandleStoreERumsDetails(delegate: NWHandlerBaseNetworkModule.Delegate<Store>?, private val storeId: String) :
    ErumsHandlerBase<Store>(delegate) {


    override fun getEndPoint(): String {
        return "/store/$storeId"
    }

    override fun getResponseType(): Class<Store> {
        return Store::class.java
    }

    override fun returnResult(res: BaseNetworkResult<Store>) {
        val data = res.outputContent
        data?.let {
            data.erumData?.let {
                // Hybrid is excluded from the premium and pickup flags, so at most one of the
                // three flags is true. For example, isErumStore, premium and hybrid all true gives
                // only the hybrid flag.
                val isErumPremiumStore =
                    it.isErumStore == true && data.isPremiumStore && !data.isHybridStore
                val isErumPickupStore = it.isErumStore == true && data.is3PLStore && !data.isHybridStore
                val isErumHybridStore = it.isErumStore == true && data.isHybridStore
                val cartPreferences = CartPreferences(Settings.GetSingltone().appContext)
                val deliveryTypePreferences =
                    DeliveryTypePreferences(Settings.GetSingltone().appContext)

                //Updating MFC status from updated store details
                cartPreferences.isMFC = if (it.isErumStore == true) {
                    // A null isErumStore or isMFC counts as false, so MFC is cleared for any store
                    // not confirmed as ERUM.
                    data.erumData.isMFC == true
                } else
                    false

                //Updating Storetype status from updated store details
                cartPreferences.storeType = when {
                    // Branches are tested in order and the first true one wins. A store with none
                    // of the flags, including any non-ERUM store, gets -1.
                    isErumPremiumStore -> {
                        2
                    }
                    isErumPickupStore -> {
                        1
                    }
                    isErumHybridStore -> {
                        0
                    }
                    else -> -1
                }

                // A cartId of -1 means no cart exists. For an existing cart, a service type that
                // differs from the selected delivery type (ignoring case) starts
                // updateCartSettings, and this method does not wait for that request.
                if (cartPreferences.cartId != -1) {
                    val cartServiceType = cartPreferences.serviceType
                    val selectedServiceType =
                        Utils.getServiceTypeStringForERUMs(deliveryTypePreferences.selectedDeliveryPreferenceType)
                    if (!cartServiceType.equals(selectedServiceType, ignoreCase = true)) {
                        //Update the cart to the selected service type.
                        ErumsNetworkFactory().updateCartSettings().startNwConnection()
                    }
                } else {
                    LogAdapter.verbose(TAG, "Cart does not exist. No update required.")
                }

                if (Features.WUG_PHASE_1 && deliveryTypePreferences.selectedDeliveryPreferenceType == 6) {
                    // This is true only for a pickup store with at least one pickup location. A
                    // null pickupFeature or location list gives false.
                    deliveryTypePreferences.isWUGStore =
                        data.isPickupStore && data.pickupFeature?.pickupLocations?.isNotEmpty() == true
                    deliveryTypePreferences.wugType = WUGUtil.getLocationName(data.pickupFeature?.pickupConfig)
                    Log.v(TAG, "isWUGStore = ${deliveryTypePreferences.isWUGStore} with wugType = ${deliveryTypePreferences.wugType}")
                }
                //Add other set logic related to ERUMS store dependency here.
            }

            // Reached for any non-null body, including one without erumData, in which case no
            // preferences were changed.
            delegate?.onSuccess(data)
        } ?: run {
            // A null outputContent is reported with the JSON parse error code, the HTTP status and
            // the handler label.
            delegate?.onError(
                NetworkError(
                    NetworkErrorMessages.ERROR_JSON_PARSE.errorCode,
                    NetworkErrorMessages.ERROR_JSON_PARSE.errorMessage,
                    res.httpStatusCode,
                    handlerErrorLabelName
                )
            )
        }
    }

    override fun getService(): Int {
        return 4
    }
}
