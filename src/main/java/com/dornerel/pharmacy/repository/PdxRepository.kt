/*
 * Builds the immunization form from the session's customer data in PharmacyDataHelper at the
 * moment the flow is collected, then posts it and emits the pharmacy's reply or a failure.
 */
package com.dornerel.pharmacy.repository

import com.dornerel.core.component.data.DataWrapper
import com.dornerel.pharmacy.model.PdxRequest
import com.dornerel.pharmacy.model.PdxResponse
import com.dornerel.pharmacy.repository.api.HandlePdxData
import com.dornerel.pharmacy.util.PharmacyDataHelper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/** Sends the filled-in immunization form (patient, insurance, answers, signature) to the pharmacy. */
class PdxRepository {

    fun dataToPDX(): Flow<DataWrapper<PdxResponse>> = flow {
        // With no PDX network config, the flow emits one failed wrapper and nothing is sent.
        val config = PharmacyDataHelper.pdxNWConfig ?: return@flow emit(failed())
        val data = PharmacyDataHelper.customerData
        // Any part missing from the customer data, or null customer data itself, goes out as a
        // null field; it does not stop the request.
        val request = PdxRequest(
            appointmentId = data?.appointmentId,
            customerId = data?.customerId,
            locationId = data?.selectedLocation?.locationID,
            storeId = data?.selectedLocation?.storeId,
            vaccine = data?.selectedVaccine,
            appointment = data?.selectedDateTime,
            patient = data?.customerProfile,
            provider = data?.providerProfile,
            insurance = data?.insuranceData,
            dosage = data?.dosageInfo,
            answers = data?.medicalQuestionnaireAnswers,
            signedBy = data?.signedBy
        )
        HandlePdxData(config, request, emitTo()).startSuspendedNwConnection(PharmacyDataHelper.logging)
    }
}
