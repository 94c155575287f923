package com.gg.uma.feature.deals.usecase

import com.gg.uma.base.BaseUiModel
import com.gg.uma.common.Resource
import com.gg.uma.common.Status
import kotlinx.coroutines.flow.FlowCollector

/**
 * @description: Preparation of final categories UI data
 */
class CategoriesUiDataCollector(
    private val collector: FlowCollector<Resource<List<BaseUiModel>>>,
    private val useCase: DealsUseCaseImpl
) : FlowCollector<Resource<List<BaseUiModel>>> {
    override suspend fun emit(value: Resource<List<BaseUiModel>>) {

        // Any status other than SUCCESS is re-emitted as an error with null data, keeping the
        // message, error code and throwable.
        val resource = if (value.status != Status.SUCCESS) {
            Resource.error(
                msg = value.message,
                errorCode = value.errorCode,
                data = null,
                throwable = value.throwable
            )
        } else {
            val baseUiModelList = value.data
            // Aisle data is fetched again for every successful value instead of being held here.
            val userAisleData = useCase.getUserAisleData()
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
