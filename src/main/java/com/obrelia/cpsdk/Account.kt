/*
 * Pairs an account type and optional account id with its detail-fetch configurations.
 */
package com.obrelia.cpsdk

data class Account(var type: String, var fdAccountID: String?, var fetchAccountDetails: List<CustomerInfoFetchConfig>)
