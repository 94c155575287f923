/*
 * A non-null username and password pair that TokenRequestFields reads for the password grant.
 */
package com.dornerel.authenticator.token.model

data class UserCredentials (val username: String, val password: String)
