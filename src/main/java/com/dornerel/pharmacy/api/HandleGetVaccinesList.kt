/*
 * Supplies the base experience-fragment handler with the vaccine-list JSON endpoint and the type
 * to parse its response into.
 */
package com.dornerel.pharmacy.api

import android.os.Parcelable

import com.dornerel.core.component.configuration.NetworkConfig
import com.dornerel.core.component.featureFlags.utils.SuspendedDelegate
import com.dornerel.pharmacy.model.VaccineListResponse
import com.dornerel.pharmacy.repository.api.ExperienceFragmentHandlerBase

const val RX_VAC_LIST_ERR_CODE = "Rx-Vac-List"

class HandleGetVaccinesList(
    networkConfig: NetworkConfig<Parcelable>,
    suspendedDelegate: SuspendedDelegate<VaccineListResponse>
) : ExperienceFragmentHandlerBase<VaccineListResponse>(
    networkConfig,
    suspendedDelegate
) {

    /**
     * This class token lets the base handler turn the fetched JSON into a VaccineListResponse.
     */
    override fun getResponseType(): Class<VaccineListResponse> = VaccineListResponse::class.java

    override val endPoint: String
        get() = "/vaccine-list/vaccine-list-v1.caas.json"



}
