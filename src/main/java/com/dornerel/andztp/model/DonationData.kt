/*
 * Mirrors Donation's eight nullable string properties as a separate type, so a value of one never
 * compares equal to the other.
 */
package com.dornerel.andztp.model

data class DonationData(val _id: String?,
                        val charity_name: String?,
                        val division_name: String?,
                        val division_number: String?,
                        val end_date: String?,
                        val plu: String?,
                        val start_date: String?,
                        val store_id: String?)
