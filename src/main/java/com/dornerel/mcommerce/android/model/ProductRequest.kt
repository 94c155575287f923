/*
 * Holds one product line for a request, with every field nullable.
 */
package com.dornerel.mcommerce.android.model

data class ProductRequest(val itemId: String?, val quantity: Int?, val substitutionValue: String?, val name: String?, val price: Double?, val comment : String?, val upc : String?)
