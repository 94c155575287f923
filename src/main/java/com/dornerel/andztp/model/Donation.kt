/*
 * Holds eight nullable strings for one donation; the generated equals checks the type, so a
 * DonationData with matching values never equals it.
 */
package com.dornerel.andztp.model

data class Donation(val _id: String?,
                    val charity_name: String?,
                    val division_name: String?,
                    val division_number: String?,
                    val end_date: String?,
                    val plu: String?,
                    val start_date: String?,
                    val store_id: String?)
