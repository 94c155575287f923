/*
 * Turns each order status Resource from the upstream of OrderSummaryMapFlow into a Resource of the
 * order summary UI model, using the mapper held by the useCase of that flow.
 */
package com.gg.uma.feature.dashboard.home.usecase

import com.gg.uma.common.Resource
import com.gg.uma.common.Status
import com.gg.uma.feature.dashboard.home.uimodel.OrderStatusUiModel
import com.dornerel.mcommerce.android.model.order.status.OrderStatusDetails
import com.dornerel.mcommerce.android.util.BannerUtils
import java.util.Locale
import kotlinx.coroutines.flow.FlowCollector

class OrderSummaryMapCollector(
    private val collector: FlowCollector<Resource<OrderStatusUiModel?>>, private val outer: OrderSummaryMapFlow
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // A null value, or one that is not a Resource, throws here.
        val resource = value as Resource<*>
        // Any status other than SUCCESS becomes an error that keeps the message, code and
        // throwable but drops the data.
        val data = if (resource.status == Status.SUCCESS) {
            val orderStatus = outer.useCase.orderStatusDataMapper.getOrderSummaryUiModel(resource.data as OrderStatusDetails?)
            // Only orders placed on the current banner are shown
            if (BannerUtils.isSameBanner(orderStatus.banner?.lowercase(Locale.getDefault()).orEmpty())) {
                Resource.success(orderStatus)
            } else {
                // A mapped order from another banner is still a success, with null data, not an
                // error.
                Resource.success(null)
            }
        } else {
            Resource.error(
                resource.message,
                resource.errorCode,
                null,
                resource.throwable
            )
        }
        collector.emit(data)
    }
}
