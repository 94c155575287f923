/*
 * Gathers the fields for a token request, either a password grant or a refresh-token grant, and
 * flattens them into a string map for form encoding.
 */
package com.dornerel.authenticator.token.model

import java.util.HashMap

class TokenRequestFields {
    /**
     * Every grant type sends this, since buildFormMap adds it unconditionally.
     */
    val scope: String = "openid profile offline_access"
    var username: String ?= null
    var password: String ?= null
    var grantType: String ?= null
    var refreshToken: String ?= null
    var clientId: String?= null

    constructor(userCredentials: UserCredentials) {
        this.username = userCredentials.username
        this.password = userCredentials.password
        this.grantType = "password"
    }

    constructor(token: String) {
        this.refreshToken = token
        this.grantType = "refresh_token"
    }

    /**
     * This is the refresh grant above plus client_id.
     */
    constructor(token: String, client_Id: String) {
        this.refreshToken = token
        this.grantType = "refresh_token"
        this.clientId = client_Id
    }

    /**
     * Null fields are skipped. For example, the credentials constructor yields only username,
     * password, grant_type=password and scope, with no refresh_token or client_id.
     */
    fun buildFormMap(): Map<String, String> {
        val formMap: MutableMap<String, String> = HashMap()
        username?.let { formMap["username"] = it }
        password?.let { formMap["password"] = it }
        refreshToken?.let { formMap["refresh_token"] = it }
        grantType?.let { formMap["grant_type"] = it }
        formMap["scope"] = scope
        clientId?.let { formMap["client_id"] = it }
        return formMap
    }

}
