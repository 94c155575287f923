/*
 * Connects the aisle screen to the repository in both directions. Reads fetch the user's aisle
 * data from the repository and let the mapper turn it into UI models. Writes go the other way,
 * with the mapper converting UI items before the repository saves them. No state is kept here, so
 * each call works only on what it is given.
 */
package com.gg.uma.feature.onboard.aisle.usecase

import com.gg.uma.base.BaseUiModel
import com.gg.uma.common.Resource
import com.gg.uma.feature.onboard.aisle.datamapper.AisleDataMapper
import com.gg.uma.feature.onboard.aisle.repository.AisleDataRepository
import com.gg.uma.feature.onboard.aisle.uimodel.AisleUiData

class AisleDataUseCaseImpl(
    private val aisleDataMapper: AisleDataMapper,
    private val aisleDataRepository: AisleDataRepository
) : AisleDataUseCase {

    override suspend fun getAisleData(): List<BaseUiModel> {
        val aisleDataList = aisleDataRepository.getUserAisleData()

        return aisleDataMapper.getAisleData(aisleDataList)
    }

    override suspend fun updateUserAisleData(aisleDataList: List<AisleUiData?>): Resource<Boolean> {
        // Null items are left out before the mapper converts the rest for the repository write.
        val aisleEntityList = aisleDataMapper.convertToAisleDataEntityList(aisleDataList.filterNotNull())
        // The repository's Resource is returned unchanged, so the caller decides what counts as
        // success.
        return aisleDataRepository.updateUserAisleData(aisleEntityList)
    }
}
