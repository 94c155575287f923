/*
 * Turns a callback-based network request for UPC scan offers into a cold Flow. Each time the flow
 * is collected, it builds a HandleScanService from the code, the type and a delegate, then starts
 * it. The delegate's success and failure callbacks emit a DataWrapper with SUCCESS or FAILED
 * status into that same flow. The flow completes when the start call returns.
 */
package com.gg.uma.feature.scan.repository

import android.content.Context

import com.obdaria.core.analytics.audit.logDebug
import com.obdaria.core.analytics.audit.logError
import com.gg.uma.base.BaseUserSessionRepository
import com.gg.uma.common.UMASystemPreference
import com.gg.uma.feature.scan.handler.HandleScanService
import com.gg.uma.feature.scan.model.UpcScanOffersResponse
import com.dornerel.core.component.data.DataWrapper
import com.dornerel.mcommerce.android.nwhandler.NWHandlerBaseNetworkModule
import com.dornerel.mcommerce.android.nwhandler.NetworkError

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class ScanADealRepositoryImpl(
    private val context: Context,
    umaSystemPreference: UMASystemPreference
) : BaseUserSessionRepository(
    context,
    umaSystemPreference
), ScanADealRepository {

    override suspend fun fetchUPCOffers(
        upcCode: String,
        upcType: Int
    ): Flow<DataWrapper<UpcScanOffersResponse>> {
        // The flow builder keeps this cold, so no request is made until the flow is collected, and
        // a new request is made on each collection.
        return flow {
            val networkHandler = HandleScanService(
                upcCode,
                upcType,
                object : NWHandlerBaseNetworkModule.SuspendedDelegate<UpcScanOffersResponse> {

                    override suspend fun onSuccess(upcOfferDetails: UpcScanOffersResponse) {
                        // A success result wraps the parsed response together with the SUCCESS
                        // status.
                        val upcScanOfferDataWrapper = DataWrapper(
                            upcOfferDetails, DataWrapper.STATUS.SUCCESS
                        )
                        emit(upcScanOfferDataWrapper)
                        logDebug("ScanService", "Scan Service API Success", true)
                    }

                    override suspend fun onFailure(nwError: NetworkError) {
                        // A failure result carries no data, and a missing error string or code
                        // becomes an empty string, so the wrapper never holds null text.
                        val upcScanOfferDataWrapper =
                            DataWrapper<UpcScanOffersResponse>(
                                null,
                                DataWrapper.STATUS.FAILED,
                                nwError.errorString ?: "",
                                nwError.errorCode ?: ""
                            )
                        emit(upcScanOfferDataWrapper)
                        logError("ScanService", "Error: $nwError", true)
                    }

                    // This only calls the inherited behaviour and emits nothing, so a collector
                    // receives no item when this path is taken.
                    override fun onError(error: NetworkError?) {
                        super.onError(error)
                    }
                }, context
            )
            // The flow block ends once this suspending call returns.
            networkHandler.startSuspendedNwConnection(true)
        }
    }
}
