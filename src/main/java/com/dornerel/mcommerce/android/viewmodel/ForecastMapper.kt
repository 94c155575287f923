package com.dornerel.mcommerce.android.viewmodel

import com.dornerel.mcommerce.android.model.slot.AvailabilityForecast
import com.dornerel.mcommerce.android.repository.DataWrapper

/**
 * Maps the slot availability forecast answer for the order-info screen: a SUCCESS without data is
 * reported as ERROR, so observers never receive a successful empty forecast. A successful answer
 * becomes the model's forecast and clears its loading flag; ERROR and other statuses leave both
 * unchanged.
 */
class ForecastMapper(private val model: OrderInfoViewModel) :
        (DataWrapper<AvailabilityForecast>?) -> DataWrapper<AvailabilityForecast>? {

    override fun invoke(apiResult: DataWrapper<AvailabilityForecast>?): DataWrapper<AvailabilityForecast>? =
        when (apiResult?.status) {
            DataWrapper.STATUS.SUCCESS -> {
                val result = if (apiResult.data == null) {
                    DataWrapper(apiResult.data, DataWrapper.STATUS.ERROR)
                } else {
                    DataWrapper(apiResult.data, DataWrapper.STATUS.SUCCESS)
                }
                model.availabilityForecast = result
                model.timeLoading = false
                model.notifyData()
                result
            }
            DataWrapper.STATUS.ERROR -> DataWrapper(null, DataWrapper.STATUS.ERROR)
            else -> apiResult
        }
}
