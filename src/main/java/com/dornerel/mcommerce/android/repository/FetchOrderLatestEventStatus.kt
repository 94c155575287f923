/*
 * Runs the latest-event-status request for one order as a suspending call inside a flow builder.
 * The factory is chosen by a `when` over a fixed class value. The request is then built with a
 * callback delegate that wraps this same collector, and the connection is started. The caller's
 * flow therefore receives the SUCCESS or FAILED wrapper that the delegate emits, while this
 * function suspends in startSuspendedNwConnection. The order of steps matters: set the callback
 * first, then build the request, then start it.
 */
package com.dornerel.mcommerce.android.repository

import com.dornerel.core.component.data.DataWrapper
import com.dornerel.mcommerce.android.model.order.status.OrderStatusDetails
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
 * Streams the latest event status for one order into this collector; a null orderId is sent as
 * an empty id.
 */
suspend fun FlowCollector<DataWrapper<OrderStatusDetails>>.fetchOrderLatestEventStatus(orderId: String?) {
    // Instantiate the network factory matching the requested factory type
    val factoryClass: KClass<*> = OSSNetworkFactory::class
    // factoryClass is fixed to OSSNetworkFactory::class, so this always yields an
    // OSSNetworkFactory. The other branches and the GeneralNetworkFactory fallback are only taken
    // if that value changes.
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
    // This cast succeeds only because the `when` above produced an OSSNetworkFactory. If
    // factoryClass named any other class, it would throw ClassCastException. For example, a null
    // orderId reaches the request as "".
    val responseNetwork = (baseFactory as OSSNetworkFactory)
        .setCallBack(OrderLatestEventStatusDelegate(this))
        .fetchOrderLatestEventStatus(orderId ?: "")
    // Suspends the collecting coroutine while the request runs. The result is delivered through
    // OrderLatestEventStatusDelegate's emit calls, not through a return value.
    responseNetwork.startSuspendedNwConnection()
}
