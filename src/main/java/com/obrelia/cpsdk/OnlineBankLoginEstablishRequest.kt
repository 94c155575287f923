/*
 * Pairs a raw Gson account array with a customer; both properties are reassignable.
 */
package com.obrelia.cpsdk

import com.google.gson.JsonArray

data class OnlineBankLoginEstablishRequest(var account: JsonArray, var customer: Customer)
