/*
 * Sends a feedback form through the UCA network factory and exposes the result as a cold Flow.
 * Nothing is sent until the Flow is collected. Collecting runs the flow block, which builds a
 * suspending callback, attaches it to the factory, prepares the save request and starts it. The
 * callback turns the network outcome into a DataWrapper and emits it into the same flow.
 */
package com.dornerel.mcommerce.android.repository

import com.dornerel.mcommerce.android.nwhandler.AEMNetworkFactory
import com.dornerel.mcommerce.android.nwhandler.BloomReachNetworkFactory
import com.dornerel.mcommerce.android.nwhandler.CatalogNetworkFactory
import com.dornerel.mcommerce.android.nwhandler.ErumsNetworkFactory
import com.dornerel.mcommerce.android.nwhandler.ExternalNWDelegate
import com.dornerel.mcommerce.android.nwhandler.GeneralNetworkFactory
import com.dornerel.mcommerce.android.nwhandler.HandleUcaFeedback
import com.dornerel.mcommerce.android.nwhandler.NWHandlerBaseNetworkModule
import com.dornerel.mcommerce.android.nwhandler.NetworkError
import com.dornerel.mcommerce.android.nwhandler.NimbusNetworkFactory
import com.dornerel.mcommerce.android.nwhandler.OSSNetworkFactory
import com.dornerel.mcommerce.android.nwhandler.SLOCNetworkFactory
import com.dornerel.mcommerce.android.nwhandler.SVSSNetworkFactory
import com.dornerel.mcommerce.android.nwhandler.UcaNetworkFactory
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class FeedbackRepository {

    /**
     * To save the Feedback details through UCA
     */

    suspend fun saveFeedbackDetails(topic: String, email: String, comments: String, hhId: String? = null, phoneNumber: String?, clubCardNumber : String?,
                                      postalCode : String?,storeId :String) : Flow<DataWrapper<String>> {
        return flow {
            // Both callbacks call the flow's emit, which is only allowed from the flow block's own
            // coroutine, so the network module must invoke them while startSuspendedNwConnection
            // is suspended rather than from another coroutine or thread.
            val callback= object :NWHandlerBaseNetworkModule.SuspendedDelegate<String>{
                override suspend fun onSuccess(response: String) {
                    emit(DataWrapper(response, DataWrapper.STATUS.SUCCESS))
                }

                override suspend fun onFailure(error: NetworkError) {
                    // A 202 response is treated as a successful save
                    if(error.httpStatus == 202){
                        emit(DataWrapper("", DataWrapper.STATUS.SUCCESS))
                    }else {
                        emit(DataWrapper(null, DataWrapper.STATUS.FAILED,error.errorString,error.errorCode))
                    }
                }
            }
            // Resolve the network factory for the requested factory type
            val factoryClass: KClass<*> = UcaNetworkFactory::class
            // With factoryClass fixed to UcaNetworkFactory::class, the UcaNetworkFactory branch is
            // taken, so the cast below succeeds.
            val factory = when (factoryClass) {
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
            } as UcaNetworkFactory
            val feedback: HandleUcaFeedback = factory.setCallBack(callback as ExternalNWDelegate)
                .saveFeedbackData(topic,email,comments,hhId, phoneNumber,clubCardNumber,postalCode,storeId)
            // The flow completes when this suspending call returns.
            feedback.startSuspendedNwConnection()
        }
    }

    companion object {
        /**
         * Resolves to the simple class name, FeedbackRepository.
         */
        val TAG: String = FeedbackRepository::class.java.simpleName
    }
}
