/*
 * Wraps the open-dates lookup and three appointment service calls in flows that emit the answer or
 * a failure. The appointment calls share appointmentPlus, which adds the response type parameter
 * and drops fields whose value is null. It fails at once when no appointment network config is
 * set. A TypeToken tells it which generic response to parse into.
 */
package com.dornerel.pharmacy.repository

import android.os.Parcelable
import com.dornerel.android.network.api.NetworkModuleHttpMethods
import com.dornerel.core.component.configuration.NetworkConfig
import com.dornerel.core.component.data.DataWrapper
import com.dornerel.pharmacy.model.AppointmentPlusResponse
import com.dornerel.pharmacy.model.CreateAppointmentsResponseData
import com.dornerel.pharmacy.model.VaccinationTimeModel
import com.dornerel.pharmacy.model.XApiResponse
import com.dornerel.pharmacy.repository.api.HandleAppointmentPlus
import com.dornerel.pharmacy.repository.api.HandleGetOpenDates
import com.dornerel.pharmacy.repository.api.PharmacyAPIConstants
import com.dornerel.pharmacy.util.PharmacyDataHelper
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/** Open days and time slots of a pharmacy, and reserving and confirming an appointment. */
class PharmacyAppointmentRepository {

    fun xApiOpenDates(
        locationId: String?, serviceId: String?, storeId: String?, pageNumber: String, firstDoseVaccineName: String?
    ): Flow<DataWrapper<XApiResponse>> = flow {
        val config = PharmacyDataHelper.xApiNWConfig ?: return@flow emit(failed())
        // Unlike appointmentPlus, this sends null ids as empty strings, and adds
        // firstDoseVaccineName only when given. For example, a null storeId with no vaccine name
        // yields four pairs, with storeId empty.
        val params = listOf(
            "locationId" to (locationId ?: ""), "serviceId" to (serviceId ?: ""),
            "storeId" to (storeId ?: ""), "pageNumber" to pageNumber
        ) + (firstDoseVaccineName?.let { listOf("firstDoseVaccineName" to it) } ?: emptyList())
        HandleGetOpenDates(params, config, emitTo()).startSuspendedNwConnection(PharmacyDataHelper.logging)
    }

    /**
     * Slots for one day; any field left null is omitted from the request.
     */
    fun fetchAvailableSlotsByDate(
        date: String?, locationId: String?, serviceId: String?
    ): Flow<DataWrapper<AppointmentPlusResponse<List<VaccinationTimeModel>>>> =
        appointmentPlus(
            "/appointments/openslots", NetworkModuleHttpMethods.GET,
            object : TypeToken<AppointmentPlusResponse<List<VaccinationTimeModel>>>() {}.type,
            "date" to date, PharmacyAPIConstants.LOCATION_ID_KEY to locationId, PharmacyAPIConstants.SERVICE_ID_KEY to serviceId
        )

    fun reserveAppointment(
        locationId: String?, serviceId: String?, employeeId: String?, date: String?, startTime: String?
    ): Flow<DataWrapper<AppointmentPlusResponse<CreateAppointmentsResponseData>>> =
        appointmentPlus(
            "/appointments/reserve", NetworkModuleHttpMethods.POST, appointmentType,
            PharmacyAPIConstants.LOCATION_ID_KEY to locationId, PharmacyAPIConstants.SERVICE_ID_KEY to serviceId,
            "employee_id" to employeeId, "date" to date, "start_time" to startTime
        )

    /**
     * smsOptIn goes out as 1 or 0 and is omitted when null, so false sends sms_opt_in=0.
     */
    fun confirmAppointment(
        appointmentId: String?, customerId: String?, smsOptIn: Boolean?
    ): Flow<DataWrapper<AppointmentPlusResponse<CreateAppointmentsResponseData>>> =
        appointmentPlus(
            "/appointments/confirm", NetworkModuleHttpMethods.POST, appointmentType,
            "appt_id" to appointmentId, "customer_id" to customerId, "sms_opt_in" to smsOptIn?.let { if (it) "1" else "0" }
        )

    /**
     * The TypeToken subclass keeps the generic argument past erasure, so the parser can build the
     * nested response type; reserve and confirm share it.
     */
    private val appointmentType = object : TypeToken<AppointmentPlusResponse<CreateAppointmentsResponseData>>() {}.type
}

/** A call to the appointment service with the given fields (those without a value left out). */
internal fun <D> appointmentPlus(
    endPoint: String, method: NetworkModuleHttpMethods, type: Type, vararg fields: Pair<String, String?>,
    config: NetworkConfig<Parcelable>? = PharmacyDataHelper.appointmentNWConfig
): Flow<DataWrapper<AppointmentPlusResponse<D>>> = flow {
    config ?: return@flow emit(failed())
    // Fields come after the response type entry, so a field with that same key would replace it. A
    // pair whose value is null, such as date to null, is dropped entirely.
    val params = mapOf(PharmacyAPIConstants.RESPONSE_TYPE_KEY to PharmacyAPIConstants.RESPONSE_TYPE_VALUE) +
            fields.mapNotNull { (k, v) -> v?.let { k to it } }
    // emitTo is given its type explicitly because the Type argument can't infer it; the TypeToken
    // passed in must describe AppointmentPlusResponse of the same D.
    HandleAppointmentPlus(endPoint, method, params, type, config, emitTo<AppointmentPlusResponse<D>>())
        .startSuspendedNwConnection(PharmacyDataHelper.logging)
}
