/*
 * The new customer's id, which Gson reads from the customer_id field.
 */
package com.dornerel.pharmacy.model

import com.google.gson.annotations.SerializedName

data class CreateCustomerResponseData(@SerializedName("customer_id") val customerId: Int? = null)
