/*
 * Runs the cancellation-reasons request for the given collector. It builds a network factory and
 * sets a CancelReasonsDelegate that wraps the collector as its callback. It then asks for the
 * fetch handler and starts that handler as a suspending connection. The delegate is attached
 * before the handler is built and started, so whatever the handler reports goes to this same
 * collector.
 */
package com.dornerel.mcommerce.android.repository

import com.dornerel.mcommerce.android.model.CancellationReasons
import com.dornerel.mcommerce.android.nwhandler.AEMNetworkFactory
import com.dornerel.mcommerce.android.nwhandler.BloomReachNetworkFactory
import com.dornerel.mcommerce.android.nwhandler.CatalogNetworkFactory
import com.dornerel.mcommerce.android.nwhandler.ErumsNetworkFactory
import com.dornerel.mcommerce.android.nwhandler.GeneralNetworkFactory
import com.dornerel.mcommerce.android.nwhandler.NimbusNetworkFactory
import com.dornerel.mcommerce.android.nwhandler.OSSNetworkFactory
import com.dornerel.mcommerce.android.nwhandler.SLOCNetworkFactory
import com.dornerel.mcommerce.android.nwhandler.SVSSNetworkFactory
import com.dornerel.mcommerce.android.nwhandler.UcaNetworkFactory

import kotlin.reflect.KClass

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun cancelReasonsFlow(flow : FlowCollector<DataWrapper<CancellationReasons>>) {
    // Pick the factory instance matching the requested factory class
    val factoryClass: KClass<*> = ErumsNetworkFactory::class
    // factoryClass is fixed to ErumsNetworkFactory::class, so the first branch is the one that
    // runs. The cast then types the result as ErumsNetworkFactory for the calls below.
    val nwFactory = when (factoryClass) {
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
    } as ErumsNetworkFactory
    val nwHandler =  nwFactory.setCallBack(
        CancelReasonsDelegate(
            flow
        )
    ).fetchSubscriptionCancelReasons()
    // This function returns nothing itself; results reach the collector only through the
    // delegate's emits.
    nwHandler.startSuspendedNwConnection()
}
