/*
 * Defines order-slot operations: listing available slots, reserving one, forecasting availability
 * and confirming a reschedule. Implementers supply the slot listing, reservation and forecast
 * calls, while default methods build preference stores from the app context held by Settings, copy
 * a reserved slot into those preferences, and run the reschedule request. Results are wrapped in
 * DataWrapper with a SUCCESS or FAILED status and delivered either through LiveData or a Flow.
 */
package com.dornerel.mcommerce.android.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.dornerel.mcommerce.android.model.checkout.Promotion
import com.dornerel.mcommerce.android.model.order.RescheduleOrderDetails
import com.dornerel.mcommerce.android.model.slot.AvailabilityForecast
import com.dornerel.mcommerce.android.model.slot.SlotDetails
import com.dornerel.mcommerce.android.model.slot.Slots
import com.dornerel.mcommerce.android.nwhandler.ErumsNetworkFactory
import com.dornerel.mcommerce.android.nwhandler.NWHandlerBaseNetworkModule
import com.dornerel.mcommerce.android.nwhandler.NetworkError
import com.dornerel.mcommerce.android.preferences.CartPreferences
import com.dornerel.mcommerce.android.preferences.DeliveryTypePreferences
import com.dornerel.mcommerce.android.preferences.LoginPreferences
import com.dornerel.mcommerce.android.preferences.OrderPreferences
import com.dornerel.mcommerce.android.preferences.UserPreferences
import com.dornerel.mcommerce.android.util.Features
import com.dornerel.mcommerce.android.util.LogAdapter
import com.dornerel.mcommerce.android.util.Settings
import com.dornerel.mcommerce.android.util.Utils

import java.text.SimpleDateFormat
import java.util.Locale

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

interface OrderInfoRepository {
    companion object {
        const val TAG: String = "OrderInfoRepository"
    }
    /**
     * Each accessor constructs a new preferences object on every call rather than caching one.
     */
    fun orderPreferences(): OrderPreferences = OrderPreferences(Settings.GetSingltone().appContext)

    fun cartPreferences(): CartPreferences = CartPreferences(Settings.GetSingltone().appContext)

    fun deliveryTypePreferences(): DeliveryTypePreferences = DeliveryTypePreferences(Settings.GetSingltone().appContext)

    fun userPreferences(): UserPreferences = UserPreferences(Settings.GetSingltone().appContext)

    fun loginPreferences(): LoginPreferences = LoginPreferences(Settings.GetSingltone().appContext)

    /**
     * True only when the WUG_PHASE_1 flag is on, the store is marked WUG and a WUG type is set,
     * and it calls deliveryTypePreferences() separately for each preference check.
     */
    fun isWugEnabled(): Boolean = Features.WUG_PHASE_1 &&
            deliveryTypePreferences().isWUGStore &&
            null != deliveryTypePreferences().wugType

    fun isDUGOnly(): Boolean = deliveryTypePreferences().isOnlyDUG
    
    /**
     * A caller may pass its own MutableLiveData; otherwise a fresh one is created by default, and
     * orderId and storeId default to empty strings.
     */
    fun getAvailableSlots(
        liveData: MutableLiveData<DataWrapper<Slots>> = MutableLiveData<DataWrapper<Slots>>(),
        date: String,
        serviceType: String,
        deliveryType: String,
        slotPlan: String,
        id: String,
        orderId: String = "",
        storeId: String = "",
        isVIP: String? = null
    ): LiveData<DataWrapper<Slots>>

    /**
     * The reservation result is a list of Promotion values wrapped in DataWrapper.
     */
    fun reserveSlot(
        liveData: MutableLiveData<DataWrapper<List<Promotion>>> = MutableLiveData<DataWrapper<List<Promotion>>>(),
        cartId: String = "",
        slotId: String,
        deliveryType: String,
        orderId: String = "",
        storeId: String = ""
    ): LiveData<DataWrapper<List<Promotion>>>

    /**
     * Writes a reserved slot into delivery-type and order preferences, and marks a slot as
     * selected only when slotId is neither null nor empty.
     */
    fun saveReservedSlotPreferenceFromSlotDetails(reservedSlot: SlotDetails) {
        val dateFormatter = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US)
        val deliveryTypePref = deliveryTypePreferences()
        val orderPreferences = orderPreferences()
        deliveryTypePref.isDeliverySlotSelected = !reservedSlot.slotId.isNullOrEmpty()
        deliveryTypePref.slotId = reservedSlot.slotId
        deliveryTypePref.deliveryType = reservedSlot.deliveryType
        // Slot type codes: 0 unattended delivery, 6 drive-up, 2 for everything else
        val slotType = if (reservedSlot.serviceType?.lowercase(Locale.getDefault()) == "Delivery".lowercase(Locale.getDefault())) {
            when {
                reservedSlot.deliveryType?.lowercase(Locale.getDefault()) == "Unattended".lowercase(Locale.getDefault()) -> 0
                reservedSlot.deliveryType?.lowercase(Locale.getDefault()) == "Attended".lowercase(Locale.getDefault()) -> 2
                else -> 2
            }
        } else {
            // Any non-delivery serviceType equal to "dug" in any case gives 6, and a null or other
            // value gives 2.
            when (reservedSlot.serviceType?.lowercase(Locale.getDefault())) {
                "DUG".lowercase(Locale.getDefault()) -> 6
                else -> 2
            }
        }
        deliveryTypePref.deliverySlotType = slotType
        // The same computed code is stored both as the slot type and as the selected delivery
        // preference type.
        deliveryTypePref.setSelectedDeliveryPreferenceType(slotType)
        deliveryTypePref.selectedWindow = reservedSlot.slotType
        // SimpleDateFormat.parse throws ParseException when a timestamp does not match the
        // pattern, and fields already written above stay set.
        deliveryTypePref.startDate = dateFormatter.parse(reservedSlot.displayStartTS)
        deliveryTypePref.endDate = dateFormatter.parse(reservedSlot.displayEndTS)

        // This match is case-sensitive, unlike the slot type above: only exactly "DUG" stores a
        // single start time, while "dug" or any other value stores a start-to-end range.
        orderPreferences.modifyDisplayTime = when (reservedSlot.serviceType) {
            "DUG" -> Utils.getFulfillmentDateTime(reservedSlot.displayStartTS, "yyyy-MM-dd'T'HH:mm:ss")
            else -> Utils.getFulfillmentDateTimeRange(reservedSlot.displayStartTS, reservedSlot.displayEndTS, "yyyy-MM-dd'T'HH:mm:ss")
        }
        LogAdapter.verbose(TAG, "Reserved slot details has been saved into Preferences.")
    }

    suspend fun getAvailabilityForecast(
        date: String,
        serviceType: String,
        deliveryType: String,
        slotPlan: String,
        storeId: String = "",
        slotDays: Int
    ): Flow<DataWrapper<AvailabilityForecast>>

    /**
     * The returned flow is cold, so the request only starts when the flow is collected. The
     * success callback emits the response with SUCCESS, and the failure callback emits a null
     * payload with FAILED plus the error string and code.
     */
    suspend fun confirmReScheduleOrder(orderId: String, slotId: String): Flow<DataWrapper<RescheduleOrderDetails>> {
        return flow {

            ErumsNetworkFactory().setCallBack(object : NWHandlerBaseNetworkModule.SuspendedDelegate<RescheduleOrderDetails> {
                override suspend fun onSuccess(response: RescheduleOrderDetails) {
                    emit(DataWrapper(response, DataWrapper.STATUS.SUCCESS))
                }

                override suspend fun onFailure(error: NetworkError) {
                    emit(
                        DataWrapper(
                            null,
                            DataWrapper.STATUS.FAILED,
                            error.errorString,
                            error.errorCode
                        )
                    )
                }

            }).confirmRescheduleOrder(orderId, slotId).startSuspendedNwConnection()
        }
    }
}
