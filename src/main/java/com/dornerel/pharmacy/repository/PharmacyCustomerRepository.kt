/*
 * Chooses between creating and updating the customer by whether a customer id is known, then sends
 * the caller's fields plus that id through appointmentPlus.
 */
package com.dornerel.pharmacy.repository

import com.dornerel.android.network.api.NetworkModuleHttpMethods
import com.dornerel.core.component.data.DataWrapper
import com.dornerel.pharmacy.model.AppointmentPlusResponse
import com.dornerel.pharmacy.model.CreateCustomerResponseData
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.flow.Flow

/** The patient's record at the appointment service: created the first time, updated after. */
class PharmacyCustomerRepository {

    fun createOrUpdateCustomer(
        customerId: String?, fields: Map<String, String>
    ): Flow<DataWrapper<AppointmentPlusResponse<CreateCustomerResponseData>>> {
        // The id is appended after the given fields only when present, so a create call carries
        // just the fields.
        val all = fields.toList() + listOfNotNull(customerId?.let { "customer_id" to it })
        return appointmentPlus(
            if (customerId == null) "/customers/create" else "/customers/update",
            NetworkModuleHttpMethods.POST,
            object : TypeToken<AppointmentPlusResponse<CreateCustomerResponseData>>() {}.type,
            *all.toTypedArray()
        )
    }
}
