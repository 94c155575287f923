/*
 * Declares the two suspend operations the aisle screen needs: reading aisle choices as UI models
 * and saving the selected ones.
 */
package com.gg.uma.feature.onboard.aisle.usecase

import com.gg.uma.base.BaseUiModel
import com.gg.uma.common.Resource
import com.gg.uma.feature.onboard.aisle.uimodel.AisleUiData

interface AisleDataUseCase {
    suspend fun getAisleData(): List<BaseUiModel>
    suspend fun updateUserAisleData(aisleDataList: List<AisleUiData?>): Resource<Boolean>
}
