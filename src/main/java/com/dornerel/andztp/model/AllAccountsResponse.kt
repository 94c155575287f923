/*
 * Bundles an account list with status flags, errors and a default card.
 */
package com.dornerel.andztp.model

data class AllAccountsResponse (
    val accounts: List<Account?>?,
    val ack: String?,
    val applePayFlag: Boolean?,
    val hrLimitReached: Boolean?,
    val errors: List<Error?>?,
    val defaultCard:String?
)
