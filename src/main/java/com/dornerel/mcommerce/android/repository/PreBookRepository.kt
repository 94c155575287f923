/*
 * Handles pre-book delivery and pickup (DUG) slots: it fetches available slots, forecasts, the
 * reserved slot and the next available slots, reserves a slot, and fetches store details. Each
 * call builds a fresh ErumsNetworkFactory, attaches a delegate, picks an endpoint and starts the
 * connection. The delegate wraps each result in a DataWrapper with SUCCESS or FAILED status. Most
 * calls hand back the caller's MutableLiveData right away and fill it later with postValue; the
 * forecast comes back as a Flow instead. Reserved-slot, expiry and next-available-slot details are
 * written into the preference stores, where other screens read them.
 */
package com.dornerel.mcommerce.android.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.dornerel.mcommerce.android.model.Store
import com.dornerel.mcommerce.android.model.checkout.Promotion
import com.dornerel.mcommerce.android.model.slot.AvailabilityForecast
import com.dornerel.mcommerce.android.model.slot.NextAvailableSlotsResponse
import com.dornerel.mcommerce.android.model.slot.SlotDetails
import com.dornerel.mcommerce.android.model.slot.SlotReservedResponse
import com.dornerel.mcommerce.android.model.slot.Slots
import com.dornerel.mcommerce.android.nwhandler.ErumsNetworkFactory
import com.dornerel.mcommerce.android.nwhandler.NWHandlerBaseNetworkModule
import com.dornerel.mcommerce.android.nwhandler.NetworkError
import com.dornerel.mcommerce.android.preferences.OktaPreferences
import com.dornerel.mcommerce.android.util.LogAdapter
import com.dornerel.mcommerce.android.util.Settings
import com.dornerel.mcommerce.android.util.Utils

import java.text.SimpleDateFormat
import java.util.Locale

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class PreBookRepository : OrderInfoRepository {

    /**
     * Tag for every LogAdapter call here, taken from the runtime class's simple name.
     */
    private val TAG = this.javaClass.simpleName

    /**
     * Builds a new OktaPreferences on each call, using the application context from the Settings
     * singleton.
     */
    fun oktaPreferences() = OktaPreferences(Settings.GetSingltone().getAppContext())

    /**
     * Default store id for getReservedSlot, getNextAvailableSlots and the reserve request, read
     * fresh from user preferences on each call.
     */
    fun getCurrentStoreId() = userPreferences().storeId

    /**
     * Read again from cart preferences on each access, so the reserve request always sends the
     * cart id stored at that moment.
     */
    private val currentCartId: String
        get() = cartPreferences().cartId.toString()

    /**
     * Fetches the available slots for given selected date
     *
     * @param date
     * @return LiveData<DataWrapper<Slots>>
     */
    override fun getAvailableSlots(
        liveData: MutableLiveData<DataWrapper<Slots>>,
        date: String,
        serviceType: String,
        deliveryType: String,
        slotPlan: String,
        id: String,
        orderId: String,
        storeId: String,
        isVIP: String?
    ): LiveData<DataWrapper<Slots>> {

        // The id argument is only echoed back as cartId in both the success and failure wrappers,
        // so observers can tell which cart a result belongs to; orderId is not used.
        val callback = object : NWHandlerBaseNetworkModule.Delegate<Slots> {
            override fun onSuccess(response: Slots) {
                // postValue lets the network layer deliver from any thread, and observers see the
                // value on the main thread.
                liveData.postValue(
                    DataWrapper(
                        response,
                        DataWrapper.STATUS.SUCCESS,
                        cartId = id
                    )
                )
            }

            override fun onError(error: NetworkError) {
                liveData.postValue(
                    DataWrapper(null, DataWrapper.STATUS.FAILED, error.errorString, error.errorCode, cartId = id)
                )
            }
        }

        // The request carries date, store, service type, delivery type, slot plan and the optional
        // VIP flag; the LiveData is returned before any response arrives.
        ErumsNetworkFactory()
            .setCallBack(callback)
            .fetchPreBookAvailableSlotsByDate(
                date,
                storeId,
                serviceType,
                deliveryType,
                slotPlan,
                isVIP
            )
            .startNwConnection()

        return liveData
    }

    override suspend fun getAvailabilityForecast(
        date: String,
        serviceType: String,
        deliveryType: String,
        slotPlan: String,
        storeId: String,
        slotDays: Int
    ): Flow<DataWrapper<AvailabilityForecast>> = flow {
        // The delegate calls emit, which belongs to this flow block, so a result reaches the
        // collector only if the delegate runs before the block finishes; emitting from another
        // coroutine is not allowed by Flow.
        val availabilityFlow = object : NWHandlerBaseNetworkModule.SuspendedDelegate<AvailabilityForecast> {
            override suspend fun onSuccess(response: AvailabilityForecast) {
                emit(DataWrapper(response, DataWrapper.STATUS.SUCCESS))
            }

            override suspend fun onFailure(error: NetworkError) {
                emit(DataWrapper(null, DataWrapper.STATUS.FAILED, error.errorString, error.errorCode))
            }
        }

        // The suspended connection is started inside the flow block, so the request starts only
        // when the Flow is collected and runs again for each collector.
        ErumsNetworkFactory()
            .setCallBack(availabilityFlow)
            .fetchAvailabilityForecastByDate(date, storeId, serviceType, deliveryType, slotDays, slotPlan)
            .startSuspendedNwConnection()
    }

    /**
     * Reserves a slot for the user for checkout
     *
     * @param liveData
     * @param slotId
     * @param deliveryType
     * @return liveData
     */
    override fun reserveSlot(
        liveData: MutableLiveData<DataWrapper<List<Promotion>>>,
        cartId: String,
        slotId: String,
        deliveryType: String,
        orderId: String,
        storeId: String
    ): LiveData<DataWrapper<List<Promotion>>> {

        // A success posts data = null; observers can only rely on the status, while the reserved
        // slot and expiry go into preferences as side effects.
        val callback = object : NWHandlerBaseNetworkModule.Delegate<SlotReservedResponse> {
            override fun onSuccess(response: SlotReservedResponse) {
                // If the response has no reservedSlot, nothing is saved and only a verbose log is
                // written; the rest of the success path still runs.
                response.reservedSlot?.let { saveReservedSlotPreferenceFromSlotDetails(it) }
                    ?: LogAdapter.verbose(TAG, "Unable to save slot details into Preferences.")
                response.reservation?.let {
                    // Expiry strings must match yyyy-MM-dd'T'HH:mm:ss with no zone or fraction;
                    // any other string makes SimpleDateFormat.parse throw a ParseException inside
                    // this callback.
                    val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US)
                    if (it.expiryTime != null)
                        deliveryTypePreferences().setExpireDate(sdf.parse(it.expiryTime!!))
                    // This log line runs whenever a reservation is present, even when expiryTime
                    // is null and no date was saved.
                    LogAdapter.verbose(TAG, "Expire time has been saved into Preferences.")
                }
                liveData.postValue(
                    DataWrapper(
                        data = null,
                        status = DataWrapper.STATUS.SUCCESS
                    )
                )
            }

            override fun onError(error: NetworkError) {
                liveData.postValue(
                    DataWrapper(
                        data = null,
                        status = DataWrapper.STATUS.FAILED,
                        message = error.errorString,
                        errorCode = error.errorCode
                    )
                )
            }
        }

        // The request takes its cart and store from preferences (currentCartId and
        // getCurrentStoreId), not from the cartId, storeId or orderId parameters.
        ErumsNetworkFactory()
            .setCallBack(callback)
            .preBookReserveSlot(
                currentCartId,
                getCurrentStoreId(),
                slotId,
                deliveryType
            ).startNwConnection()

        return liveData
    }

    @JvmOverloads
    fun getReservedSlot(
        // liveData holding the reserve slot status
        liveData: MutableLiveData<DataWrapper<Boolean>> = MutableLiveData(),
        storeId: String = getCurrentStoreId()
    ): LiveData<DataWrapper<Boolean>> {

        // Every path posts data true or false: true only when a reserved slot exists and matches
        // the delivery type selected on this device.
        ErumsNetworkFactory()
            .setCallBack(object : NWHandlerBaseNetworkModule.Delegate<SlotDetails> {
                override fun onSuccess(response: SlotDetails) {
                    // A missing or empty slotId means no reservation exists; the selected-slot
                    // flag is cleared and the result is false with SUCCESS status.
                    if (response.slotId.isNullOrEmpty()) {
                        deliveryTypePreferences().setIsDeliverySlotSelected(false)
                        liveData.postValue(DataWrapper(false, DataWrapper.STATUS.SUCCESS))
                        return
                    }

                    val selectedDeliveryType =
                        deliveryTypePreferences().selectedDeliveryPreferenceType
                    // The service type is lowercased so the check below ignores case; a null
                    // serviceType matches neither branch.
                    val preBookType = response.serviceType?.lowercase()

                    // Selected types 0 or 2 accept a "delivery" slot and type 6 accepts a "dug"
                    // slot. For example, type 6 with serviceType "DUG" gives "dug" and is
                    // supported, while type 0 with "DUG" falls to else.
                    val supportedPreBookType = when {
                        (selectedDeliveryType == 0 ||
                                selectedDeliveryType == 2) &&
                                "Delivery".lowercase() == preBookType -> true
                        (selectedDeliveryType == 6 &&
                                "DUG".lowercase() == preBookType) -> true
                        else -> false
                    }

                    if (supportedPreBookType) {
                        // Only a matching slot is saved to preferences, so a reservation for the
                        // other fulfilment type is never applied to the current selection.
                        saveReservedSlotPreferenceFromSlotDetails(response)
                        response.expiryTime?.let {
                            val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US)
                            deliveryTypePreferences().setExpireDate(sdf.parse(it))
                            LogAdapter.verbose(TAG, "Expire time has been saved into Preferences.")
                        }
                        liveData.postValue(DataWrapper(true, DataWrapper.STATUS.SUCCESS))
                    } else {
                        // A reservation that doesn't match is treated as no slot: the flag is
                        // cleared and false is posted, still with SUCCESS.
                        deliveryTypePreferences().setIsDeliverySlotSelected(false)
                        liveData.postValue(DataWrapper(false, DataWrapper.STATUS.SUCCESS))
                    }
                }

                override fun onError(error: NetworkError) {
                    if (error.httpStatus == 412) {
                        // 412 is treated as no reserved slot
                        deliveryTypePreferences().setIsDeliverySlotSelected(false)
                        liveData.postValue(DataWrapper(false, DataWrapper.STATUS.SUCCESS))
                    } else {
                        // Errors other than 412 leave the selected-slot flag unchanged and post
                        // data false with FAILED status plus the server message and code.
                        liveData.postValue(
                            DataWrapper(
                                data = false,
                                status = DataWrapper.STATUS.FAILED,
                                message = error.errorString,
                                errorCode = error.errorCode
                            )
                        )
                    }
                }
            }).fetchPreBookReservedSlot(
                storeId
            ).startNwConnection()
        return liveData
    }

    @JvmOverloads
    fun getNextAvailableSlots(
        // liveData holding whether the next available slots were fetched
        liveData: MutableLiveData<DataWrapper<Boolean>> = MutableLiveData(),
        storeId: String = getCurrentStoreId(),
        onDone: (() -> Unit)? = null
    ): LiveData<DataWrapper<Boolean>> {
        // Old next-slot values are cleared before the request, so after a failure, or a response
        // missing one service type, that type stays blank instead of stale.
        clearNextAvailableSlots()
        ErumsNetworkFactory()
            .setCallBack(object : NWHandlerBaseNetworkModule.Delegate<NextAvailableSlotsResponse> {
                override fun onSuccess(response: NextAvailableSlotsResponse) {
                    // Null entries stay null after mapping; copy() makes a new object per slot,
                    // and saveNextAvailableSlots skips nulls.
                    val nextAvailableSlots = response.availableSlots?.map {
                        // Each slot is copied with its own service type kept
                        it?.copy()
                    }
                    saveNextAvailableSlots(nextAvailableSlots)
                    LogAdapter.verbose(TAG, "Next Available slots (ERums) Order Preferences updated")
                    liveData.postValue(DataWrapper(true, DataWrapper.STATUS.SUCCESS))
                    // onDone runs after the LiveData post on both success and error, so callers
                    // can chain work whatever the outcome.
                    onDone?.invoke()
                }

                override fun onError(error: NetworkError) {
                    LogAdapter.verbose(
                        TAG,
                        "Next Available slots (ERums) were not retrieved due to error: "
                                + error.errorString
                    )
                    liveData.postValue(
                        DataWrapper(
                            false,
                            DataWrapper.STATUS.FAILED, error.errorString, error.errorCode
                        )
                    )
                    onDone?.invoke()
                }
            })
            .fetchNextAvailableSlots(storeId)
            .startNwConnection()
        return liveData
    }

    private fun saveNextAvailableSlots(availableSlots: List<SlotDetails?>?) {
        // Entries are handled in order, so a later slot of the same service type overwrites the
        // values saved by an earlier one.
        availableSlots?.forEach {
            it?.apply {
                with(orderPreferences()) {
                    // The comparison is exact and case-sensitive: only "DELIVERY" or "DUG" match,
                    // and any other service type is skipped.
                    if (serviceType == "Delivery".uppercase()) {
                        // Delivery keeps a start–end display range, the raw start, the slot window
                        // (slotType) and the slot plan; DUG keeps only a start-based display time
                        // and the raw start.
                        setNextAvailableDeliverySlotDisplayTime(
                            Utils.getDisplayNextAvailableDateTime(
                                displayStartTS,
                                displayEndTS,
                                "yyyy-MM-dd'T'HH:mm:ss"
                            )
                        )
                        setNextAvailableDeliverySlotStartTime(displayStartTS)
                        setNextAvailableDeliverySlotWindow(slotType)
                        setNextAvailableDeliverySlotPlan(slotPlan)
                    } else if (serviceType == "DUG".uppercase()) {
                        setNextAvailableDugSlotDisplayTime(
                            Utils.getDisplayDateTime(
                                displayStartTS,
                                "yyyy-MM-dd'T'HH:mm:ss"
                            )
                        )
                        setNextAvailableDugSlotStartTime(displayStartTS)
                    }
                }

            }
        }
    }

    /**
     * Sets all six next-slot fields to empty strings, the same fields saveNextAvailableSlots
     * writes.
     */
    private fun clearNextAvailableSlots() {
        with(orderPreferences()) {
            setNextAvailableDeliverySlotDisplayTime("")
            setNextAvailableDeliverySlotStartTime("")
            setNextAvailableDeliverySlotWindow("")
            setNextAvailableDeliverySlotPlan("")
            setNextAvailableDugSlotDisplayTime("")
            setNextAvailableDugSlotStartTime("")
        }
    }

    /**
     * Fetches the store details for given store id
     *
     * @param storeId selected storeId
     * @return LiveData<DataWrapper<String>>
     */
    suspend fun fetchStoreDetails(storeId: String) =
        withContext(Dispatchers.IO) {

            // A new LiveData is created per call and returned at once from the IO dispatcher; the
            // result arrives later through postValue.
            val liveData: MutableLiveData<DataWrapper<String>> = MutableLiveData()
            ErumsNetworkFactory()
                .setCallBack(object : NWHandlerBaseNetworkModule.Delegate<Store> {
                    override fun onSuccess(response: Store) {
                        // The Store response itself is dropped; success and failure both carry the
                        // requested storeId, and only status, message and code differ.
                        liveData.postValue(
                            DataWrapper(
                                storeId,
                                DataWrapper.STATUS.SUCCESS
                            )
                        )
                    }

                    override fun onError(error: NetworkError) {
                        liveData.postValue(
                            DataWrapper(
                                storeId,
                                DataWrapper.STATUS.FAILED,
                                error.errorString,
                                error.errorCode
                            )
                        )
                    }
                }).fetchStoreDetails(storeId).startNwConnection()

            liveData
        }

    /**
     * Returns true on every call; it makes no network request.
     */
    fun callERumsNextAvailableSlots() = true
}
