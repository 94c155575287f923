/*
 * Fetches a store's purchase-history count through HandlerPurchaseHistory and exposes it as a cold
 * Flow of Resource values. The network handler calls back into an anonymous delegate, which emits
 * either the result count or an error built from the NetworkError. On success the delegate also
 * saves the store id under the same preference key that getLastSyncStoreId reads.
 */
package com.gg.uma.feature.mylist.repository

import android.content.Context
import com.obdaria.core.analytics.audit.logDebug
import com.obdaria.core.analytics.audit.logError
import com.gg.uma.base.BaseUserSessionRepository
import com.gg.uma.common.Resource
import com.gg.uma.common.UMASystemPreference
import com.gg.uma.feature.mylist.handler.HandlerPurchaseHistory
import com.gg.uma.feature.mylist.model.PurchaseHistoryResponse
import com.gg.uma.util.LogUtil
import com.dornerel.mcommerce.android.nwhandler.NWHandlerBaseNetworkModule
import com.dornerel.mcommerce.android.nwhandler.NetworkError
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

private val TAG = PurchaseHistoryRepository::class.java.simpleName

class PurchaseHistoryRepository(
    private val context: Context,
    umaSystemPreference: UMASystemPreference
) : BaseUserSessionRepository(context, umaSystemPreference),
    PurchaseHistoryDataSource {

    /**
     * Reads the key that onSuccess writes, so it gives the store of the last successful fetch
     * unless other code writes the same key.
     */
    override fun getLastSyncStoreId(): String? =
        umaSystemPreference.getString("selectedStoreId")

    /**
     * The flow is cold: no request starts until it is collected, and each collection builds a new
     * handler and sends a new request.
     */
    override suspend fun fetchPurchaseHistoryCount(storeId: String): Flow<Resource<Int>> = flow {
        val historyHandler = HandlerPurchaseHistory(
            storeId = storeId,
            delegate = object : NWHandlerBaseNetworkModule.SuspendedDelegate<PurchaseHistoryResponse> {
                override suspend fun onSuccess(response: PurchaseHistoryResponse) {
                    // The count is emitted before the store id is saved, so the saved id changes
                    // only after the collector has handled the value.
                    emit(Resource.success(response.resultCount))
                    umaSystemPreference.writeString(
                        "selectedStoreId",
                        storeId
                    )
                    logDebug(
                        tag = "PurchaseHistory",
                        msg = "Purchase History API Success",
                        postBreadcrumb = true
                    )
                }

                override suspend fun onFailure(error: NetworkError) {
                    LogUtil.e(TAG, "Error:$error")
                    logError(
                        tag = "PurchaseHistory",
                        msg = "Error: $error",
                        postBreadcrumb = true
                    )
                    // Wraps the cause in a new Throwable so the Resource carries an error object
                    // along with the handler's error string and HTTP status.
                    emit(
                        Resource.error(
                            error.errorString,
                            error.httpStatus,
                            null,
                            Throwable(error.cause)
                        )
                    )
                }
            },
            context = context
        )
        // All emissions come from the delegate callbacks and must stay inside this flow block's
        // coroutine; the flow completes once this call returns.
        historyHandler.startSuspendedNwConnection(true)
    }
}
