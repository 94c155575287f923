/*
 * Changes a password with a PUT to /pwd, with default authentication off. The JSON body holds the
 * email, the new password and the old password, and the reply is parsed as ResetPasswordResponse.
 */
package com.dornerel.mcommerce.android.nwhandler

import com.dornerel.android.network.api.NetworkModuleHttpMethods
import com.dornerel.authenticator.resetpassword.model.ResetPasswordResponse
import org.json.JSONObject

/**
 * The delegate is typed with a nullable ResetPasswordResponse, while getResponseType returns the
 * plain class, since a Class object carries no nullability.
 */
class HandleUcaUpdatePassword(delegate: NWHandlerBaseNetworkModule.Delegate<ResetPasswordResponse?>?, private val emailId:String,
                              private val newPassword:String, private val oldPassword:String) : UCAHandlerBase<ResetPasswordResponse?>(delegate){

init{
    setAuthenticationEnabled(false)
    setExpectingAck(false)
}
    override fun getService(): Int = 1

    override fun getHttpMethod(): NetworkModuleHttpMethods? {
        return NetworkModuleHttpMethods.PUT
    }

    override fun getResponseType(): Class<ResetPasswordResponse> = ResetPasswordResponse::class.java

    override fun getEndPoint(): String = "/pwd"

    override fun getRequestData(): String? {

        val requestdata = JSONObject()
        // EMAIL_ID comes from the reset-by-email handler, so both /pwd requests name the email
        // field the same way.
        requestdata.put(EMAIL_ID,emailId)
        requestdata.put(PW_QP,newPassword)
        requestdata.put(OLD_PW_QP,oldPassword)

        return requestdata.toString()

    }

    /**
     * Passwords and the email in the body mark it as personal information.
     */
    override fun isPIRequestData(): Boolean = true

}

const val OLD_PW_QP = "oldPassword"
const val PW_QP = "password"
