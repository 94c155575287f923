/*
 * Each fetch builds a cold flow from an endpoint path and the class to parse into, and nothing is
 * requested until the flow is collected. The shared fetch then emits either the parsed answer
 * through emitTo or a failure.
 */
package com.dornerel.pharmacy.repository

import com.dornerel.core.component.data.DataWrapper
import com.dornerel.pharmacy.model.ConfirmationResponse
import com.dornerel.pharmacy.model.VaccineDataResponse
import com.dornerel.pharmacy.model.eligibility.EligibilityResponse
import com.dornerel.pharmacy.model.immunizationconsent.ImmunizationConsentModel
import com.dornerel.pharmacy.repository.api.HandleExperienceFragment
import com.dornerel.pharmacy.util.PharmacyDataHelper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/** The scheduler's texts from the vaccine content service: eligibility and consent by state, ... */
class ExperienceFragmentRepository {

    /**
     * The state goes into the path as given, so state TX asks for /covid-eligibility/TX.caas.json.
     */
    fun fetchEligibilityByState(state: String): Flow<DataWrapper<EligibilityResponse>> =
        fetch("/covid-eligibility/$state.caas.json", EligibilityResponse::class.java)

    fun fetchImmunizationConsentByState(state: String): Flow<DataWrapper<ImmunizationConsentModel>> =
        fetch("/immunization-consent/$state.caas.json", ImmunizationConsentModel::class.java)

    fun fetchVaccineData(): Flow<DataWrapper<VaccineDataResponse>> =
        fetch("/vaccine-selection/vaccine-selection-v1.caas.json", VaccineDataResponse::class.java)

    fun fetchConfirmation(): Flow<DataWrapper<ConfirmationResponse>> =
        fetch("/confirmation/confirmation-v1.caas.json", ConfirmationResponse::class.java)

    private fun <T> fetch(endPoint: String, type: Class<T>): Flow<DataWrapper<T>> = flow {
        // Without a content network config, the flow emits one failed wrapper with an empty
        // message and the generic error code, and no request is made.
        val config = PharmacyDataHelper.vaccineContentNWConfig ?: return@flow emit(failed())
        HandleExperienceFragment(config, endPoint, type, emitTo()).startSuspendedNwConnection(PharmacyDataHelper.logging)
    }
}
