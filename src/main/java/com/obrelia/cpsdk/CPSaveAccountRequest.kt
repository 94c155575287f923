/*
 * Pairs a customer with account data held as a raw Gson JSON array.
 */
package com.obrelia.cpsdk

import com.google.gson.JsonArray

data class CPSaveAccountRequest(var account:JsonArray,var customer: Customer)
