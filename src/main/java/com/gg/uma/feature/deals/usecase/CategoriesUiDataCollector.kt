/*
 * Adapts a flow of companion-offer resources into categories UI model resources, producing one
 * downstream emission for each upstream value, in order. Failures keep their message, error code
 * and throwable but drop their data. Successes are combined with the user's aisle data through
 * DealsUseCaseImpl before being passed on.
 */
package com.gg.uma.feature.deals.usecase

import com.gg.uma.base.BaseUiModel
import com.gg.uma.common.Resource
import com.gg.uma.common.Status
import com.gg.uma.room.companion_offer.CompanionOffer
import kotlinx.coroutines.flow.FlowCollector

/**
 * @description: Preparation of final categories UI data
 */
class CategoriesUiDataCollector(
    private val collector: FlowCollector<Resource<List<BaseUiModel>>>,
    private val useCase: DealsUseCaseImpl
) : FlowCollector<Resource<List<CompanionOffer>>> {
    override suspend fun emit(value: Resource<List<CompanionOffer>>) {

        // Any status other than SUCCESS is reported downstream as an error with null data.
        val resource = if (value.status != Status.SUCCESS) {
            Resource.error<List<BaseUiModel>>(
                msg = value.message,
                errorCode = value.errorCode,
                data = null,
                throwable = value.throwable
            )
        } else {
            val baseUiModelList = value.data
            // Null aisle data falls back to an empty value, so preparation still runs.
            val userAisleData = useCase.getUserAisleData().orEmpty()
            // Populate categories UI data with the user's aisle data
            val categoriesUiData = useCase.prepareCategoriesUiData(
                baseUiModelList,
                userAisleData
            )
            Resource.success(categoriesUiData)
        }

        // Emit the categories data
        collector.emit(resource)
    }
}
