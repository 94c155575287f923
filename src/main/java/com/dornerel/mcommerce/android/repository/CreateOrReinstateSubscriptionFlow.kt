/*
 * Sends a create-or-reinstate subscription request and routes its result into the given collector.
 * A network factory is built, and a CreateOrReinstateSubscriptionDelegate wrapping the collector
 * is set as its callback. The request object is then passed to createOrReinstateSubscription to
 * get a handler, and that handler's suspended connection is started. The callback is set before
 * the handler is built, so the handler's outcome goes to this collector.
 */
package com.dornerel.mcommerce.android.repository

import com.dornerel.mcommerce.android.model.CreateSubscriptionRequest
import com.dornerel.mcommerce.android.model.CreateSubscriptionResponse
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

internal suspend fun createOrReinstateSubscriptionFlow(flow : FlowCollector<DataWrapper<CreateSubscriptionResponse>>, createSubscriptionRequest: CreateSubscriptionRequest) {
    // Pick the factory instance matching the requested factory class
    val factoryClass: KClass<*> = ErumsNetworkFactory::class
    // Because factoryClass is set to ErumsNetworkFactory::class, the first branch is taken. The
    // cast gives the static type on which setCallBack and createOrReinstateSubscription are
    // called.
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
        CreateOrReinstateSubscriptionDelegate(
            flow
        )
    )
        .createOrReinstateSubscription(createSubscriptionRequest)
    // Nothing is returned here; callers read the outcome only from what the delegate emits into
    // the collector.
    nwHandler.startSuspendedNwConnection()
}
