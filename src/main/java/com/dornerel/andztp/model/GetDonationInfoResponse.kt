/*
 * Pairs an ack string with donation data and error lists, each nullable.
 */
package com.dornerel.andztp.model

data class GetDonationInfoResponse(val ack: String?, val data: List<DonationData>?, val errors:List<Error>?)
