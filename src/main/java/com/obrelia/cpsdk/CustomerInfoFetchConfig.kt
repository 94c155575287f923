/*
 * Fetch options for customer info: fetch defaults to "getAllDetails", while masked has no default
 * and must be passed.
 */
package com.obrelia.cpsdk

data class CustomerInfoFetchConfig(var fetch: String = "getAllDetails",
                                   var masked: String)
