/*
 * Replaces a customer's phone number with an authenticated V2 PATCH to
 * /customers/{customerId}/profile and parses the reply as Profile. getRequestData builds an
 * UpdatePhoneRequest holding an old and a new PhoneItem that share one purpose. getHeaders swaps
 * the base banner and client headers for fixed values, as the email update does.
 */
package com.dornerel.mcommerce.android.nwhandler

import com.google.gson.Gson
import com.dornerel.android.network.api.NetworkModuleHttpMethods
import com.dornerel.mcommerce.android.model.account.PhoneItem
import com.dornerel.mcommerce.android.model.account.Profile
import com.dornerel.mcommerce.android.model.account.UpdatePhoneRequest

class HandleUcaUpdatePhoneNumber(delegate:NWHandlerBaseNetworkModule.Delegate<Profile>?,
                                 private val customerId:String,
                                 private val oldPhoneNumber:String?,
                                 private val phoneNumber: String,
                                 private val phoneType : String,
                                 private val email:String?) :
        UCAHandlerBase<Profile>(delegate) {

    init {
        setAuthenticationEnabled(true)
        setExpectingAck(false)
    }

    override fun getVersion(): NWHandlerBaseNetworkModule.Version {
        return NWHandlerBaseNetworkModule.Version.V2
    }

    override fun getHeaders(): MutableList<Pair<String, String>> {
        // Drop the default banner and client headers, then add the fixed ones
        val newHeaders = ArrayList<Pair<String, String>>()
        super.getHeaders().forEach {
            // Membership in this set is exact string equality, so only base headers whose names
            // match an entry exactly are dropped.
            if (!setOf(NWHandlerBaseNetworkModule.HDR.X_SWY_BANNER.toString(), NWHandlerBaseNetworkModule.HDR.X_SWY_CLIENT_ID, "x-swy-client-name","x-swy-banner").contains(it.first))
                newHeaders.add(it)
        }
        newHeaders.add(Pair("x-swy_banner", "tomthumb"))
        newHeaders.add(Pair("x-swy-client-id", "mobile-android-shop"))

        return newHeaders;
    }

    override fun getEndPoint(): String {
            return "/customers/$customerId/profile"
        }
    override fun getResponseType(): Class<Profile> = Profile::class.java

    override fun getService(): Int = 1

    override fun getHttpMethod(): NetworkModuleHttpMethods {
        return NetworkModuleHttpMethods.PATCH
    }

    override fun getRequestData(): String? {
        val request= UpdatePhoneRequest()
        val oldPhone = PhoneItem()
        // A null old number leaves oldPhone.number unassigned, but the purpose below is still set,
        // so the request always carries an oldPhone object.
        oldPhoneNumber?.let { oldPhone.number =it }
        // Both items get the same phoneType; e.g. old "5551234", new "5559876" and type T give
        // oldPhone {5551234, T} and phone {5559876, T}.
        oldPhone.purpose = phoneType
        request.oldPhone=oldPhone
        val phone = PhoneItem()
        phone.number = phoneNumber
        phone.purpose = phoneType
        request.phone= phone
        val gson = Gson()
        return gson.toJson(request)
    }

    /**
     * The body carries phone numbers, so it is flagged as personal information.
     */
    override fun isPIRequestData(): Boolean = true
}
