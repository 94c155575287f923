/*
 * Fetches the vaccine list over the network. The questionnaire is built from string resources
 * without a request, and each comes back as a flow of DataWrapper.
 */
package com.dornerel.pharmacy.repository

import android.content.Context
import com.dornerel.core.component.data.DataWrapper
import com.dornerel.pharmacy.R
import com.dornerel.pharmacy.api.HandleGetVaccinesList
import com.dornerel.pharmacy.model.MedicalQuestionModel
import com.dornerel.pharmacy.model.VaccineListResponse
import com.dornerel.pharmacy.util.MedicalQuestionnaireAnswerIndex
import com.dornerel.pharmacy.util.PharmacyDataHelper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/** The vaccines offered, from the vaccine content service, and the medical questionnaire. */
class VaccinesRepository(private val context: Context) {

    fun fetchVaccinesList(): Flow<DataWrapper<VaccineListResponse>> = flow {
        // With no content config, the flow emits a single failed wrapper and makes no request.
        val config = PharmacyDataHelper.vaccineContentNWConfig ?: return@flow emit(failed())
        HandleGetVaccinesList(config, emitTo()).startSuspendedNwConnection(PharmacyDataHelper.logging)
    }

    /** One question per answer index, in the questionnaire's order. */
    fun fetchQuestionsList(): Flow<DataWrapper<ArrayList<MedicalQuestionModel>>> = flow {
        val questions = context.resources.getStringArray(R.array.medical_questionnaire_questions)
        // zip stops at the shorter of the answer indexes and the resource questions, so extra
        // entries on either side are dropped. An entry already saved for an index is reused,
        // keeping its answer; the resource text is used only for new ones.
        val list = MedicalQuestionnaireAnswerIndex.values().zip(questions) { index, question ->
            PharmacyDataHelper.customerData?.medicalQuestionnaireData?.find { it.index == index.index }
                ?: MedicalQuestionModel(index.index, question)
        }
        emit(DataWrapper(ArrayList(list), DataWrapper.STATUS.SUCCESS))
    }
}
