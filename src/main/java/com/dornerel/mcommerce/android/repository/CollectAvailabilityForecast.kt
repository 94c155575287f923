/*
 * Requests the availability forecast for a date, store, service type, delivery type, slot-day
 * count and slot plan, and emits the result into the FlowCollector it extends. It builds a network
 * factory and registers an AvailabilityForecastCollectorDelegate wrapping the receiver as the
 * callback. It then sets up the forecast request and starts it as a suspending connection. The
 * delegate emits SUCCESS with the forecast, or FAILED with the error's string and code.
 */
package com.dornerel.mcommerce.android.repository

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
import com.dornerel.mcommerce.android.model.slot.AvailabilityForecast

import kotlin.reflect.KClass

import kotlinx.coroutines.flow.FlowCollector

/**
 * The receiver is the collector the delegate emits into, so this runs where such a collector
 * exists, such as inside a flow builder.
 */
suspend fun FlowCollector<DataWrapper<AvailabilityForecast>>.collectAvailabilityForecast(
    date: String, storeId: String, serviceType: String, deliveryType: String,
    slotDays: Int, slotPlan: String,

    ) {
    // Pick the network factory matching the requested factory class
    val factoryClass: KClass<*> = ErumsNetworkFactory::class
    val factory: BaseFactory<*> = when (factoryClass) {
        // factoryClass is fixed to ErumsNetworkFactory::class, so this branch is the one taken;
        // the cast to ErumsNetworkFactory after the when requires that.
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
    (factory as ErumsNetworkFactory).setCallBack(
        AvailabilityForecastCollectorDelegate(this)
    )
        .fetchAvailabilityForecastByDate(
            date,
            storeId,
            serviceType,
            deliveryType,
            slotDays,
            slotPlan
        ).startSuspendedNwConnection()
}
