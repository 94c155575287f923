/*
 * Sends a request to /pwd without default authentication, with no ack expected. The body is a JSON
 * object holding only the user's email under emailId, and the raw reply is returned as a String.
 */
package com.dornerel.mcommerce.android.nwhandler

import com.dornerel.android.network.api.NetworkModuleHttpMethods
import org.json.JSONObject

class HandleUcaResetPasswordByEmail(delegate: NWHandlerBaseNetworkModule.Delegate<String>?, private val userEmail: String) :
    UCAHandlerBase<String>(delegate) {

    init {
        setAuthenticationEnabled(false)
        setExpectingAck(false)
    }

    override fun getService(): Int = 1

    override fun getResponseType(): Class<String> = String::class.java

    override fun getHttpMethod(): NetworkModuleHttpMethods {
        return NetworkModuleHttpMethods.DELETE
    }


    override fun getRequestData(): String? {
        val requestdata = JSONObject()
        requestdata.put(EMAIL_ID,userEmail)

        return requestdata.toString()
    }

    /**
     * The body carries an email address, so it is flagged as personal information.
     */
    override fun isPIRequestData(): Boolean = true


    override fun getEndPoint(): String = "/pwd"


}

/**
 * HandleUcaUpdatePassword also writes the email under this key.
 */
const val EMAIL_ID = "emailId"
