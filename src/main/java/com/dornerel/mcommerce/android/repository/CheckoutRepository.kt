/*
 * Sends checkout and edit-order requests and hands each reply back as a DataWrapper, posted to a
 * LiveData or emitted from a Flow. Each request method, once any input check passes, gets a fresh
 * factory from networkFactory, attaches a delegate, selects one request on that factory and starts
 * the connection. The delegate turns a reply into a SUCCESS wrapper and a NetworkError into a
 * FAILED wrapper that carries errorString and errorCode. A few successes first write local state:
 * the reserved slot, the user's names, or a cleared order preference store. The class declares no
 * instance fields, so calls share only the LiveData a caller passes in and those preference
 * stores.
 */
package com.dornerel.mcommerce.android.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.dornerel.mcommerce.android.model.GetCartResponse
import com.dornerel.mcommerce.android.model.Payment
import com.dornerel.mcommerce.android.model.UpdatedTermsOfUse
import com.dornerel.mcommerce.android.model.checkout.Checkout
import com.dornerel.mcommerce.android.model.checkout.Promotion
import com.dornerel.mcommerce.android.model.checkout.TermsOfUseResponse
import com.dornerel.mcommerce.android.model.order.EditOrder
import com.dornerel.mcommerce.android.model.order.OrderCancellationResponse
import com.dornerel.mcommerce.android.model.order.PlaceOrderResponse
import com.dornerel.mcommerce.android.model.slot.AvailabilityForecast
import com.dornerel.mcommerce.android.model.slot.Slots
import com.dornerel.mcommerce.android.nwhandler.AEMNetworkFactory
import com.dornerel.mcommerce.android.nwhandler.BloomReachNetworkFactory
import com.dornerel.mcommerce.android.nwhandler.CatalogNetworkFactory
import com.dornerel.mcommerce.android.nwhandler.ErumsNetworkFactory
import com.dornerel.mcommerce.android.nwhandler.GeneralNetworkFactory
import com.dornerel.mcommerce.android.nwhandler.NWHandlerBaseNetworkModule
import com.dornerel.mcommerce.android.nwhandler.NetworkError
import com.dornerel.mcommerce.android.nwhandler.NimbusNetworkFactory
import com.dornerel.mcommerce.android.nwhandler.OSSNetworkFactory
import com.dornerel.mcommerce.android.nwhandler.SLOCNetworkFactory
import com.dornerel.mcommerce.android.nwhandler.SVSSNetworkFactory
import com.dornerel.mcommerce.android.nwhandler.UcaNetworkFactory
import com.dornerel.mcommerce.android.util.LogAdapter

import java.text.ParseException
import java.text.SimpleDateFormat


import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * getAvailableSlots, getAvailabilityForecast and reserveSlot are the only overrides of
 * OrderInfoRepository. Every other method belongs to this class alone.
 */
class CheckoutRepository : OrderInfoRepository {

    companion object {
        /**
         * Log tag passed to LogAdapter.verbose when reserveSlot gets no reserved slot back.
         */
        const val TAG = "CheckoutRepository"

        /**
         * Lists of error-code strings, one list per kind named by each field. The strings have the
         * same form as the errorCode that every onError below copies into a FAILED DataWrapper.
         */
        val PAYMENT_ERRORS = listOf("OSMS-ORDERSERVICE-0002")
        /**
         * Holds two codes, so a match must test membership in the list, not equality with one
         * string.
         */
        val SLOT_ERRORS = listOf(
            "OSMS-ORDERSERVICE-200",
            "OSMS-ORDERSERVICE-400",
        )
        val COA_ERRORS = listOf("OSMS-ORDERSERVICE-302")
        val PROMO_CODE_ERRORS = listOf("OSMS_PROMOTION_SERVICE_602")
    }

    /**
     * Creates the network factory matching the requested type, falling back to the general factory
     */
    @Suppress("UNCHECKED_CAST")
    private inline fun <reified T : Any> networkFactory(): T {
        // T is reified because the function is inline, so the requested class is known at run time
        // and can be compared against the factory classes.
        val factoryClass = T::class
        // The when matches exact KClass equality, so a subclass of a listed factory falls through
        // to the else branch. Because T is reified, the closing cast is checked. Asking for a type
        // that GeneralNetworkFactory is not fails with ClassCastException.
        return when (factoryClass) {
            // A new factory is built on every call. Callbacks and request settings from one method
            // call therefore never carry over to another.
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
        } as T
    }

    /**
     * Fetches the current checkout. When the caller passes no LiveData, a new one is made, and
     * only the returned reference can observe the result.
     */
    fun getCheckoutDetails(
        liveData: MutableLiveData<DataWrapper<Checkout>> = MutableLiveData()
    ): LiveData<DataWrapper<Checkout>> {
        // The chain runs in a fixed order: attach the delegate, pick the getCheckout request on
        // the same factory, then start it.
        networkFactory<ErumsNetworkFactory>()
            .setCallBack(object : NWHandlerBaseNetworkModule.Delegate<Checkout> {
                override fun onSuccess(response: Checkout) {
                    // postValue may be called from any thread and delivers on the main thread. If
                    // several values are posted before the main thread runs, observers see only
                    // the last one.
                    liveData.postValue(
                        DataWrapper(
                            response,
                            DataWrapper.STATUS.SUCCESS
                        )
                    )
                }

                // On failure data is null, and the server's errorString and errorCode are passed
                // through so callers can tell failures apart by errorCode.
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
            }).getCheckout().startNwConnection()
        // The result arrives only through postValue, so callers must observe this LiveData rather
        // than read its value straight after the call.
        return liveData
    }

    /**
     * Get  the checkout details for edit order flow
     */
    fun getEditOrderCheckoutDetails(
        liveData: MutableLiveData<DataWrapper<EditOrder>> = MutableLiveData(), storeId: String, orderId: String
    ): LiveData<DataWrapper<EditOrder>> {
        // Same request and reply pattern as getCheckoutDetails, but the edit-order request is
        // selected with storeId and orderId in that order.
        networkFactory<ErumsNetworkFactory>()
            .setCallBack(object : NWHandlerBaseNetworkModule.Delegate<EditOrder> {
                override fun onSuccess(response: EditOrder) {
                    // The EditOrder reply is wrapped unchanged. Nothing is stored locally for the
                    // edit flow here.
                    liveData.postValue(
                        DataWrapper(
                            response,
                            DataWrapper.STATUS.SUCCESS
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
            }).editCheckout(storeId, orderId).startNwConnection()
        return liveData
    }


    /**
     * Apply credit to an edited order
     */
    fun editApplyCreditOA(
        liveData: MutableLiveData<DataWrapper<EditOrder>> = MutableLiveData(), redeemAmount: String?, storeId: String?, orderId: String?, versionNumber: String?
    ): LiveData<DataWrapper<EditOrder>> {
        // All four values are nullable and are forwarded as they are, so a null reaches the
        // request builder unchecked.
        networkFactory<ErumsNetworkFactory>()
            .setCallBack(object : NWHandlerBaseNetworkModule.Delegate<EditOrder> {
                override fun onSuccess(response: EditOrder) {
                    liveData.postValue(
                        DataWrapper(
                            data = response,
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
            }).editOrderApplyCOA(redeemAmount, storeId, orderId, versionNumber).startNwConnection()
        return liveData
    }

    /**
     *  Delete the pending updates of an edited order and clear the stored order preferences
     */
    fun deleteOrderUpdates(
        liveData: MutableLiveData<DataWrapper<Boolean>> = MutableLiveData(), orderId: String
    ): LiveData<DataWrapper<Boolean>> {
        // The server reply type is OrderCancellationResponse, but the caller only gets a Boolean.
        // The reply body itself is dropped.
        networkFactory<ErumsNetworkFactory>()
            .setCallBack(object : NWHandlerBaseNetworkModule.Delegate<OrderCancellationResponse> {
                override fun onSuccess(response: OrderCancellationResponse) {
                    // Local order preferences are cleared before the SUCCESS value is posted. Any
                    // observer reacting to true therefore already finds the store empty.
                    orderPreferences().clear()
                    liveData.postValue(
                        DataWrapper(
                            data = true,
                            status = DataWrapper.STATUS.SUCCESS
                        )
                    )
                }

                override fun onError(error: NetworkError) {
                    // The failure wrapper carries data false instead of null, so observers can
                    // read data as a Boolean in both outcomes. The preferences are left untouched
                    // on failure.
                    liveData.postValue(
                        DataWrapper(
                            data = false,
                            status = DataWrapper.STATUS.FAILED,
                            message = error.errorString,
                            errorCode = error.errorCode
                        )
                    )
                }
            }).deleteOrderUpdateV2(orderId).startNwConnection()
        return liveData
    }

    /**
     *  Confirm the changes made to an edited order
     */
    fun confirmOrderUpdates(
        liveData: MutableLiveData<DataWrapper<PlaceOrderResponse>> = MutableLiveData(), storeId: String, orderId: String
    ): LiveData<DataWrapper<PlaceOrderResponse>> {
        // Unlike deleteOrderUpdates, confirming the updates changes no local preferences. Only the
        // PlaceOrderResponse is posted.
        networkFactory<ErumsNetworkFactory>()
            .setCallBack(object : NWHandlerBaseNetworkModule.Delegate<PlaceOrderResponse> {
                override fun onSuccess(response: PlaceOrderResponse) {
                    liveData.postValue(
                        DataWrapper(
                            response,
                            DataWrapper.STATUS.SUCCESS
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
            }).confirmEditOrderUpdates(storeId, orderId).startNwConnection()
        return liveData
    }

    /**
     * Apply a promo code to the current checkout
     */
    fun applyPromoCode(
        liveData: MutableLiveData<DataWrapper<Checkout>> = MutableLiveData(), cartId: String?, slotId: String?, promoCode: String?
    ): LiveData<DataWrapper<Checkout>> {
        // cartId, slotId and promoCode are forwarded in that order. The updated Checkout with the
        // code applied comes back as SUCCESS data.
        networkFactory<ErumsNetworkFactory>()
            .setCallBack(object : NWHandlerBaseNetworkModule.Delegate<Checkout> {
                override fun onSuccess(response: Checkout) {
                    liveData.postValue(
                        DataWrapper(
                            data = response,
                            status = DataWrapper.STATUS.SUCCESS
                        )
                    )
                }

                override fun onError(error: NetworkError) {
                    // A rejected code arrives here as a NetworkError. Its errorCode can be
                    // compared with PROMO_CODE_ERRORS by the observer.
                    liveData.postValue(
                        DataWrapper(
                            data = null,
                            status = DataWrapper.STATUS.FAILED,
                            message = error.errorString,
                            errorCode = error.errorCode
                        )
                    )
                }
            }).checkoutApplyPromoCode(cartId, slotId, promoCode).startNwConnection()
        return liveData
    }

    /**
     * Applies an amount given as appliedCoa to the cart with cartId. The server's recalculated
     * Checkout is posted on success.
     */
    fun applyCreditOA(
        liveData: MutableLiveData<DataWrapper<Checkout>> = MutableLiveData(),
        cartId: String?,
        appliedCoa: String?
    ): LiveData<DataWrapper<Checkout>> {
        networkFactory<ErumsNetworkFactory>()
            .setCallBack(object : NWHandlerBaseNetworkModule.Delegate<Checkout> {
                override fun onSuccess(response: Checkout) {
                    liveData.postValue(
                        DataWrapper(
                            data = response,
                            status = DataWrapper.STATUS.SUCCESS
                        )
                    )
                }

                override fun onError(error: NetworkError) {
                    // Observers can compare the errorCode posted here with COA_ERRORS.
                    liveData.postValue(
                        DataWrapper(
                            data = null,
                            status = DataWrapper.STATUS.FAILED,
                            message = error.errorString,
                            errorCode = error.errorCode
                        )
                    )
                }
            }).checkoutApplyCredit(cartId, appliedCoa).startNwConnection()
        return liveData
    }

    /**
     * Remove promo code from the current checkout
     */
    fun deletePromoCode(
        liveData: MutableLiveData<DataWrapper<Checkout>> = MutableLiveData(), cartId: String?, promoCode: String?
    ): LiveData<DataWrapper<Checkout>> {
        // Removes promoCode from the cart. The reply is the whole Checkout, not just a flag, so
        // totals can be refreshed from it.
        networkFactory<ErumsNetworkFactory>()
            .setCallBack(object : NWHandlerBaseNetworkModule.Delegate<Checkout> {
                override fun onSuccess(response: Checkout) {
                    liveData.postValue(
                        DataWrapper(
                            data = response,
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
            }).checkoutDeletePromo(cartId, promoCode).startNwConnection()

        return liveData
    }

    /**
     * Get a payment token for the checkout
     */
    fun getPToken(
        liveData: MutableLiveData<DataWrapper<Payment>> = MutableLiveData(), uuid: String?
    ): LiveData<DataWrapper<Payment>> {
        // Sends the uuid to the checkoutPayment request and posts the Payment reply. That reply is
        // what getPToken calls the token.
        networkFactory<ErumsNetworkFactory>()
            .setCallBack(object : NWHandlerBaseNetworkModule.Delegate<Payment> {
                override fun onSuccess(response: Payment) {
                    liveData.postValue(
                        DataWrapper(
                            data = response,
                            status = DataWrapper.STATUS.SUCCESS
                        )
                    )
                }

                override fun onError(error: NetworkError) {
                    // Observers can compare the errorCode posted here with PAYMENT_ERRORS.
                    liveData.postValue(
                        DataWrapper(
                            data = null,
                            status = DataWrapper.STATUS.FAILED,
                            message = error.errorString,
                            errorCode = error.errorCode
                        )
                    )
                }
            }).checkoutPayment(uuid).startNwConnection()
        return liveData
    }

    /**
     * Get all available slot details for a given date and service type.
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
        // Only date, serviceType, deliveryType and slotPlan are forwarded to the slot request. The
        // other parameters are accepted to satisfy the interface signature.
        networkFactory<ErumsNetworkFactory>()
            .setCallBack(object : NWHandlerBaseNetworkModule.Delegate<Slots> {
                override fun onSuccess(response: Slots) {
                    // On success, the Slots reply is posted unchanged for the given date.
                    liveData.postValue(
                        DataWrapper(
                            response,
                            DataWrapper.STATUS.SUCCESS
                        )
                    )
                }

                override fun onError(error: NetworkError) {
                    // Observers can compare the errorCode posted here with SLOT_ERRORS.
                    liveData.postValue(
                        DataWrapper(
                            data = null,
                            status = DataWrapper.STATUS.FAILED,
                            message = error.errorString,
                            errorCode = error.errorCode
                        )
                    )
                }
            }).checkoutGetAvailableSlotsByDate(date, serviceType, deliveryType, slotPlan).startNwConnection()

        return liveData
    }

    /**
     * Get availability forecast for slot selection
     */
    override suspend fun getAvailabilityForecast(
        date: String,
        serviceType: String,
        deliveryType: String,
        slotPlan: String,
        storeId: String,
        slotDays: Int
    ): Flow<DataWrapper<AvailabilityForecast>> {
        // The flow is cold. No request is made until a collector starts it, and each new
        // collection sends a fresh request.
        return flow {
            // The handler answers through a suspended delegate while startSuspendedNwConnection
            // runs, so the one result is kept and emitted after it. The service takes storeId
            // second and slotDays before slotPlan, unlike this method's parameter order.
            var forecast: DataWrapper<AvailabilityForecast>? = null
            networkFactory<ErumsNetworkFactory>()
                .setCallBack(object : NWHandlerBaseNetworkModule.SuspendedDelegate<AvailabilityForecast> {
                    override suspend fun onSuccess(response: AvailabilityForecast) {
                        // forecast is assigned, not emitted, from inside the delegate. It is
                        // emitted after startSuspendedNwConnection returns.
                        forecast = DataWrapper(
                            data = response,
                            status = DataWrapper.STATUS.SUCCESS
                        )
                    }

                    override suspend fun onFailure(error: NetworkError) {
                        forecast = DataWrapper(
                            data = null,
                            status = DataWrapper.STATUS.FAILED,
                            message = error.errorString,
                            errorCode = error.errorCode
                        )
                    }
                }).checkoutGetAvailabilityForecast(date, storeId, serviceType, deliveryType, slotDays, slotPlan)
                .startSuspendedNwConnection()
            // If neither delegate method ran before startSuspendedNwConnection returned, forecast
            // stays null. The flow then completes without emitting anything.
            forecast?.let { emit(it) }
        }
    }

    /**
     *  Reserve the selected slot for checkout
     */
    override fun reserveSlot(
        liveData: MutableLiveData<DataWrapper<List<Promotion>>>,
        cartId: String,
        slotId: String,
        deliveryType: String,
        orderId: String,
        storeId: String
    ): LiveData<DataWrapper<List<Promotion>>> {
        // The delegate receives a full Checkout, but the LiveData is typed List<Promotion>. Only
        // the promotions are passed on.
        networkFactory<ErumsNetworkFactory>()
            .setCallBack(object : NWHandlerBaseNetworkModule.Delegate<Checkout> {
                override fun onSuccess(response: Checkout) {
                    // The reserved slot is saved only when both slots and reservedSlot are
                    // non-null. Otherwise a verbose log is written, and SUCCESS is still posted
                    // below.
                    response.slots?.reservedSlot?.let {
                        // This save runs before postValue, so observers of the SUCCESS value can
                        // read the stored slot.
                        saveReservedSlotPreferenceFromSlotDetails(it)
                    } ?: LogAdapter.verbose(TAG, "Unable to save slot details into Preferences.")

                    // data becomes null when orderSummary or its promotions is null. Observers
                    // must therefore accept a SUCCESS with null data.
                    liveData.postValue(
                        DataWrapper(
                            data = response.orderSummary?.promotions,
                            status = DataWrapper.STATUS.SUCCESS
                        )
                    )
                }

                override fun onError(error: NetworkError) {
                    // On failure no slot is saved, so any slot stored by an earlier reservation
                    // stays in preferences.
                    liveData.postValue(
                        DataWrapper(
                            data = null,
                            status = DataWrapper.STATUS.FAILED,
                            message = error.errorString,
                            errorCode = error.errorCode
                        )
                    )
                }
            }).checkoutReserveSlot(cartId, slotId, deliveryType).startNwConnection()
        return liveData
    }

    /**
     * Update the contact information for the checkout and store the given name locally on success
     */
    @JvmOverloads
    fun updateContactCheckout(
        liveData: MutableLiveData<DataWrapper<Any>>, cartId: String, phoneNumber: String, instructions: String? = null,
        firstName: String?, lastName: String?, isMessageToBeSent: Boolean?
    ): LiveData<DataWrapper<Any>> {
        // @JvmOverloads lets Java callers omit instructions, the only defaulted parameter, even
        // though it sits in the middle of the list.
        networkFactory<ErumsNetworkFactory>()
            .setCallBack(object : NWHandlerBaseNetworkModule.Delegate<Checkout> {
                override fun onSuccess(response: Checkout) {
                    // The names are written locally only after the server accepts the update, so
                    // local names never get ahead of the server.
                    if (firstName != null) {
                        // A null name leaves the stored value as it was. The name is still sent to
                        // the server as null.
                        userPreferences().firstName = firstName
                    }
                    if (lastName != null) {
                        userPreferences().lastName = lastName
                    }
                    // SUCCESS carries null data, so observers learn only that the update went
                    // through.
                    liveData.postValue(
                        DataWrapper(
                            data = null,
                            status = DataWrapper.STATUS.SUCCESS
                        )
                    )
                }

                override fun onError(error: NetworkError) {
                    // On failure neither name is stored locally.
                    liveData.postValue(
                        DataWrapper(
                            data = null,
                            status = DataWrapper.STATUS.FAILED,
                            message = error.errorString,
                            errorCode = error.errorCode
                        )
                    )
                }
            }).updateCheckoutContact(cartId, phoneNumber, instructions, firstName, lastName, isMessageToBeSent).startNwConnection()
        return liveData
    }

    /**
     * Place an order
     */
    fun placeOrder(
        liveData: MutableLiveData<DataWrapper<PlaceOrderResponse>> = MutableLiveData(),
        cartId: String,
        slotId: String,
        token: String?,
        billingZipCode: String?,
        subType: String?,
        cardHolderName: String?,
        expiredDate: String?,
        cvv: String?,
        type: String?,
        buttonReference: String,
        adId: String,
        wheelchairAccessible: Boolean?
    ): LiveData<DataWrapper<PlaceOrderResponse>> {
        // The arguments reach checkoutPlaceOrder in a different order from this method's
        // parameters. After billingZipCode come cvv, cardHolderName, type, subType, then
        // expiredDate. Keep both lists in step when either changes.
        networkFactory<ErumsNetworkFactory>()
            .setCallBack(object : NWHandlerBaseNetworkModule.Delegate<PlaceOrderResponse> {
                override fun onSuccess(response: PlaceOrderResponse) {
                    // The PlaceOrderResponse is posted as is. No cart or order preferences are
                    // changed here.
                    liveData.postValue(
                        DataWrapper(
                            response,
                            DataWrapper.STATUS.SUCCESS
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
            }).checkoutPlaceOrder(
            cartId, slotId, token, billingZipCode, cvv, cardHolderName, type, subType, expiredDate, buttonReference, adId, wheelchairAccessible
        ).startNwConnection()

        return liveData
    }


    /**
     * Update contact information for edit order
     */
    fun updateContactEditOrder(
        liveData: MutableLiveData<DataWrapper<Any>> = MutableLiveData(),
        enableNotifications: Boolean?,
        phoneNumber: String?,
        storeId: String?,
        orderId: String?,
        versionNumber: Int?,
        instructions: String?
    ): LiveData<DataWrapper<Any>> {
        // The delegate is typed Checkout, but the reply is discarded and SUCCESS carries null
        // data.
        networkFactory<ErumsNetworkFactory>()
            .setCallBack(object : NWHandlerBaseNetworkModule.Delegate<Checkout> {
                // Only enableNotifications, phoneNumber, instructions, storeId and orderId reach
                // orderUpdateCustomerInfoV2, in that order.
                override fun onSuccess(response: Checkout) {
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
            }).orderUpdateCustomerInfoV2(enableNotifications, phoneNumber, instructions, storeId, orderId).startNwConnection()
        return liveData
    }

    /**
     * Checks that date reads as yyyy-MM-dd, then fetches the cart items whose offers are expiring.
     */
    fun getProductsWithExpiringOffers(
        liveData: MutableLiveData<DataWrapper<GetCartResponse>>,
        date: String
    ): MutableLiveData<DataWrapper<GetCartResponse>> {
        // Only ParseException is caught here. Either way, the finally block returns the same
        // liveData.
        try {
            // only validates the date format before calling the service
            SimpleDateFormat("yyyy-MM-dd").parse(date)
            // Reached only when the parse above succeeded. A badly formed date therefore sends no
            // request.
            networkFactory<ErumsNetworkFactory>()
                .setCallBack(object : NWHandlerBaseNetworkModule.Delegate<GetCartResponse> {
                    override fun onSuccess(response: GetCartResponse) {
                        // The GetCartResponse from the server is posted unchanged as SUCCESS data.
                        liveData.postValue(
                            DataWrapper(
                                data = response,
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
                }).checkoutExpiringOffers(date).startNwConnection()
        } catch (e: ParseException) {
            // Only the parse message is set here. errorCode keeps its default because no server
            // call was made.
            liveData.postValue(
                DataWrapper(
                    data = null,
                    status = DataWrapper.STATUS.FAILED,
                    message = e.message
                )
            )
        } finally {
            // Returning from finally hands back liveData on both the request path and the
            // parse-failure path.
            return liveData
        }
    }

    /**
     * Uses GeneralNetworkFactory, not ErumsNetworkFactory. The reply and error handling follow the
     * same pattern as the other methods.
     */
    fun getTermsOfUse(
        liveData: MutableLiveData<DataWrapper<TermsOfUseResponse>>
    ): MutableLiveData<DataWrapper<TermsOfUseResponse>> {
        // Asking for GeneralNetworkFactory matches no listed case, so the else branch builds it.
        networkFactory<GeneralNetworkFactory>()
            .setCallBack(object : NWHandlerBaseNetworkModule.Delegate<TermsOfUseResponse> {
                override fun onSuccess(response: TermsOfUseResponse) {
                    liveData.postValue(
                        DataWrapper(
                            data = response,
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
            }).fetchTermsOfUseData().startNwConnection()
        // Returns the caller's MutableLiveData as the same mutable type, unlike most methods here,
        // which return LiveData.
        return liveData
    }

    /**
     * url_endPoint is passed unchanged to fetchGetTermsOfUseUpdatedContent. No format check
     * happens here.
     */
    fun getTermsOfUseUpdatedContent(
        liveData: MutableLiveData<DataWrapper<UpdatedTermsOfUse>>,
        url_endPoint: String
    ): MutableLiveData<DataWrapper<UpdatedTermsOfUse>> {
        // Also built through the else branch of networkFactory, as in getTermsOfUse.
        networkFactory<GeneralNetworkFactory>()
            .setCallBack(object : NWHandlerBaseNetworkModule.Delegate<UpdatedTermsOfUse> {
                override fun onSuccess(response: UpdatedTermsOfUse) {
                    liveData.postValue(
                        DataWrapper(
                            data = response,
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
            }).fetchGetTermsOfUseUpdatedContent(url_endPoint).startNwConnection()
        return liveData
    }

    /**
     * Applies promoCode to an existing order, not a cart. The reply is EditOrder rather than
     * Checkout.
     */
    fun applyEditCardPromoCode(
        liveData: MutableLiveData<DataWrapper<EditOrder>> = MutableLiveData(),
        storeId: String?,
        orderId: String?,
        slotId: String?,
        promoCode: String?
    ): LiveData<DataWrapper<EditOrder>> {
        // The request gets storeId, slotId, orderId, promoCode in that order, which differs from
        // this method's parameter order.
        networkFactory<ErumsNetworkFactory>()
            .setCallBack(object : NWHandlerBaseNetworkModule.Delegate<EditOrder> {
                override fun onSuccess(response: EditOrder) {
                    liveData.postValue(
                        DataWrapper(
                            data = response,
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
            })
            .editOrderApplyPromoCode(storeId, slotId, orderId, promoCode).startNwConnection()
        return liveData
    }

    /**
     * Remove promo code from the current order
     */
    fun deleteEditOrderPromoCode(
        liveData: MutableLiveData<DataWrapper<EditOrder>> = MutableLiveData(), storeId: String?, orderId: String?, promoCode: String?
    ): LiveData<DataWrapper<EditOrder>> {
        // Removes promoCode from the order identified by storeId and orderId. The updated
        // EditOrder is posted on success.
        networkFactory<ErumsNetworkFactory>()
            .setCallBack(object : NWHandlerBaseNetworkModule.Delegate<EditOrder> {
                override fun onSuccess(response: EditOrder) {
                    liveData.postValue(
                        DataWrapper(
                            data = response,
                            status = DataWrapper.STATUS.SUCCESS
                        )
                    )
                }

                override fun onError(error: NetworkError) {
                    // The failure path has the same shape as the other methods, so
                    // PROMO_CODE_ERRORS matching works here as well.
                    liveData.postValue(
                        DataWrapper(
                            data = null,
                            status = DataWrapper.STATUS.FAILED,
                            message = error.errorString,
                            errorCode = error.errorCode
                        )
                    )
                }
            }).editOrderDeletePromo(storeId, orderId, promoCode).startNwConnection()

        return liveData
    }


    // The cart is kept by the cart service: this version holds no cart rows on the device, so after
    // an order there are no pending, failed or applied item states here to clear.
    fun deleteAllItemsWithPendingAction() {}

    /**
     * Same as deleteAllItemsWithPendingAction: the body is empty and a call has no effect.
     */
    fun deleteAllItemsOnFailedStatus() {}

    /**
     * Empty as well. A call changes no item state.
     */
    fun updateAppliedStatusForAllCartItems() {}
}
