/*
 * Wraps three network calls as flows of DataWrapper results, and keeps per-order wait timestamps
 * in preferences. initialize must run first, because it fills the shared mutable fields that every
 * other method reads. Until it has run, the order-details and status-update calls emit only a
 * generic failure, and the timestamp methods yield null or do nothing. Each call builds a handler
 * with a SuspendedDelegate whose success and error callbacks emit into the enclosing flow.
 */
package com.dornerel.fulfillment.dugarrival.repository

import android.os.Parcelable
import com.dornerel.core.component.configuration.ModuleConfig
import com.dornerel.core.component.configuration.NetworkConfig
import com.dornerel.core.component.data.DataWrapper
import com.dornerel.core.component.featureFlags.utils.NetworkErrorWrapper
import com.dornerel.core.component.featureFlags.utils.SuspendedDelegate
import com.dornerel.fulfillment.dugarrival.config.DugArrivalSetting
import com.dornerel.fulfillment.dugarrival.model.BringgData
import com.dornerel.fulfillment.dugarrival.model.BringgTokenResponse
import com.dornerel.fulfillment.dugarrival.model.DugArrivalResponse
import com.dornerel.fulfillment.dugarrival.model.DugArrivalStatusUpdateRequest
import com.dornerel.fulfillment.dugarrival.model.DugArrivalStatusUpdateResponse
import com.dornerel.fulfillment.dugarrival.preferences.DugArrivalPreferences
import com.dornerel.fulfillment.dugarrival.repository.api.HandleBringgGetToken
import com.dornerel.fulfillment.dugarrival.repository.api.HandleOSLMGetOrderDetails
import com.dornerel.fulfillment.dugarrival.repository.api.HandleOSLMUpdateOrderStatus
import com.dornerel.fulfillment.dugarrival.utils.OSLM_NW_CONFIG
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Fallback errorCode used when an error, or its code, is null, and for the generic failure.
 */
const val DA_GENERIC_ERR_CODE = "OS-FF-Generic"

object DugArrivalRepository {

    /**
     * Stays null when networkConfigs is null or no pair's first matches OSLM_NW_CONFIG, which
     * routes both OSLM calls straight to the generic failure.
     */
    var duArrivalNWConfig: NetworkConfig<Parcelable>? = null
    var settings: DugArrivalSetting? = null
    var preferences: DugArrivalPreferences? = null

    /**
     * Calling this again overwrites all three fields, so later calls use the newest config,
     * settings and preferences.
     */
    fun initialize(moduleConfig: ModuleConfig<Parcelable, DugArrivalSetting, Any>, dugArrivalPreferences: DugArrivalPreferences) {
        duArrivalNWConfig = moduleConfig.networkConfigs?.find { it?.first == OSLM_NW_CONFIG }?.second
        settings = moduleConfig.moduleData
        preferences = dugArrivalPreferences
    }

    suspend fun getOrderDetails(): Flow<DataWrapper<DugArrivalResponse>> {
        return flow {
            duArrivalNWConfig?.let {
                val getOrderDetailsHandler = HandleOSLMGetOrderDetails(
                    settings?.orderId, settings?.fulfillmentOrderId, it,
                    object : SuspendedDelegate<DugArrivalResponse> {
                        override suspend fun onSuccess(response: DugArrivalResponse?) {
                            emit(DataWrapper(data = response, status = DataWrapper.STATUS.SUCCESS))
                        }

                        override suspend fun onError(error: NetworkErrorWrapper?) {
                            // A null error gives message "" and errorCode DA_GENERIC_ERR_CODE.
                            emit(DataWrapper(data = null, status = DataWrapper.STATUS.FAILED, message = error?.errorString ?: "", errorCode = error?.errorCode ?: DA_GENERIC_ERR_CODE))
                        }
                    }
                )

                // The debug flag is true only when settings exist and debugEnabled is true. A
                // non-null return ends the flow after whatever the delegate emitted. A null return
                // falls through, so the generic failure below is emitted as well.
                getOrderDetailsHandler.startSuspendedNwConnection(settings?.debugEnabled == true)?.let {
                    return@flow
                }
            }

            // No network config or no result from the call: report a generic failure
            emit(DataWrapper(data = null, status = DataWrapper.STATUS.FAILED, message = "", errorCode = DA_GENERIC_ERR_CODE))
        }
    }

    suspend fun getBringgToken(bringgDetails: BringgData?): Flow<DataWrapper<BringgTokenResponse>> {
        return flow {
            // A null bringgDetails passes null for every field. The connection's return value is
            // ignored and there is no fallback emission, so this flow emits only what the delegate
            // emits.
            HandleBringgGetToken(bringgDetails?.externalServiceUuid1, bringgDetails?.externalServiceUuid2, bringgDetails?.serviceId, bringgDetails?.baseUrl, bringgDetails?.userId, null, object : SuspendedDelegate<BringgTokenResponse> {
                override suspend fun onSuccess(response: BringgTokenResponse?) {
                    emit(DataWrapper(data = response, status = DataWrapper.STATUS.SUCCESS))
                }

                override suspend fun onError(error: NetworkErrorWrapper?) {
                    // Errors map the same way as in getOrderDetails: a missing message becomes ""
                    // and a missing code becomes DA_GENERIC_ERR_CODE.
                    emit(DataWrapper(data = null, status = DataWrapper.STATUS.FAILED, message = error?.errorString ?: "", errorCode = error?.errorCode ?: DA_GENERIC_ERR_CODE))
                }
            }).startSuspendedNwConnection(settings?.debugEnabled == true)
        }
    }

    suspend fun updateDugArrivalEventStatus(request: DugArrivalStatusUpdateRequest): Flow<DataWrapper<DugArrivalStatusUpdateResponse>> {
        return flow {
            duArrivalNWConfig?.let {
                val updateOSLMOrderStatusHandler = HandleOSLMUpdateOrderStatus(
                    request, it,
                    object : SuspendedDelegate<DugArrivalStatusUpdateResponse> {
                        override suspend fun onSuccess(response: DugArrivalStatusUpdateResponse?) {
                            emit(DataWrapper(data = response, status = DataWrapper.STATUS.SUCCESS))
                        }

                        override suspend fun onError(error: NetworkErrorWrapper?) {
                            emit(DataWrapper(data = null, status = DataWrapper.STATUS.FAILED, message = error?.errorString ?: "", errorCode = error?.errorCode ?: DA_GENERIC_ERR_CODE))
                        }
                    }
                )

                // Same rule as for order details: only a null return lets the generic failure
                // below be emitted as well.
                updateOSLMOrderStatusHandler.startSuspendedNwConnection(settings?.debugEnabled == true)?.let {
                    return@flow
                }
            }

            // No network config or no result from the call: report a generic failure
            emit(DataWrapper(data = null, status = DataWrapper.STATUS.FAILED, message = "", errorCode = DA_GENERIC_ERR_CODE))
        }
    }

    /**
     * Looks up the timestamp stored under the current settings' orderId. It returns null if
     * settings, orderId or preferences is missing, or if that order has no entry.
     */
    fun getOrderConfirmedTimestamp(): Long? {
        return settings?.orderId?.let { orderId -> preferences?.getWaitTimestamps()?.get(orderId) }
    }

    /**
     * Writes under the current orderId. Nothing is stored while settings, orderId or preferences
     * is null, so this must follow initialize.
     */
    fun updateOrderTimestamp(timestamp: Long) {
        settings?.orderId?.let { orderId -> preferences?.setWaitTimestamp(orderId, timestamp) }
    }
}
