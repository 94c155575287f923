/*
 * Gson target for the appointment id under "appt_id", null when absent.
 */
package com.dornerel.pharmacy.model

import com.google.gson.annotations.SerializedName

data class CreateAppointmentsResponseData(@SerializedName("appt_id") val apptId: String? = null)
