/*
 * Runs the reschedule-details request for one order and store as a suspending call inside a flow
 * builder. A `when` over a fixed class value picks the network factory. The result is cast to the
 * concrete factory, given a delegate that wraps this same collector, and used to build the
 * request. Starting the connection then suspends until the delegate has emitted a SUCCESS wrapper
 * with RescheduleOrderDetails, or a FAILED wrapper with the error text and code. The callback must
 * be set before the request is built and started.
 */
package com.dornerel.mcommerce.android.repository

import com.dornerel.core.component.data.DataWrapper
import com.dornerel.mcommerce.android.model.order.RescheduleOrderDetails
import com.dornerel.mcommerce.android.nwhandler.AEMNetworkFactory
import com.dornerel.mcommerce.android.nwhandler.BaseFactory
import com.dornerel.mcommerce.android.nwhandler.BloomReachNetworkFactory
import com.dornerel.mcommerce.android.nwhandler.CatalogNetworkFactory
import com.dornerel.mcommerce.android.nwhandler.ErumsNetworkFactory
import com.dornerel.mcommerce.android.nwhandler.GeneralNetworkFactory
import com.dornerel.mcommerce.android.nwhandler.NimbusNetworkFactory
import com.dornerel.mcommerce.android.nwhandler.OSSNetworkFactory
import com.dornerel.mcommerce.android.nwhandler.SLOCNetworkFactory
import com.dornerel.mcommerce.android.nwhandler.SVSSNetworkFactory
import com.dornerel.mcommerce.android.nwhandler.UcaNetworkFactory

import kotlinx.coroutines.flow.FlowCollector

import kotlin.reflect.KClass

/**
 * Streams reschedule details for one order into this collector; a null orderId or storeId is
 * sent as an empty value.
 */
suspend fun FlowCollector<DataWrapper<RescheduleOrderDetails>>.fetchReScheduleOrderDetails(
    orderId: String?, storeId: String?
) {
    // Instantiate the network factory matching the requested factory type
    val factoryClass: KClass<*> = ErumsNetworkFactory::class
    // factoryClass is always ErumsNetworkFactory::class here, so the first branch wins and an
    // ErumsNetworkFactory is created. Every other branch, including the GeneralNetworkFactory
    // fallback, is reached only if that value is edited.
    val baseFactory: BaseFactory<*> = when (factoryClass) {
        ErumsNetworkFactory::class -> ErumsNetworkFactory()
        SLOCNetworkFactory::class -> SLOCNetworkFactory()
        BloomReachNetworkFactory::class -> BloomReachNetworkFactory()
        CatalogNetworkFactory::class -> CatalogNetworkFactory()
        UcaNetworkFactory::class -> UcaNetworkFactory()
        AEMNetworkFactory::class -> AEMNetworkFactory()
        OSSNetworkFactory::class -> OSSNetworkFactory()
        NimbusNetworkFactory::class -> NimbusNetworkFactory()
        SVSSNetworkFactory::class -> SVSSNetworkFactory()
        else -> GeneralNetworkFactory()
    }
    // The cast relies on the `when` result being an ErumsNetworkFactory. Any other factoryClass
    // would throw ClassCastException here. Null ids are replaced by "", so a call with orderId
    // "A1" and storeId null sends storeId "".
    val responseNetwork = (baseFactory as ErumsNetworkFactory)
        .setCallBack(RescheduleOrderDetailsDelegate(this))
        .fetchRescheduleOrderDetails(orderId = orderId ?: "", storeId = storeId ?: "")
    // Suspends until the request finishes. Values reach the caller's flow only through
    // RescheduleOrderDetailsDelegate emitting into this collector.
    responseNetwork.startSuspendedNwConnection()
}
