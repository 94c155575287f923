/*
 * Builds the request handlers for stores, subscriptions, carts, delivery slots, checkout, order
 * edits and rescheduling. Each method returns a new Handle* object, passing the result of
 * delegateAs() (from BaseFactory) as its first constructor argument, followed by the caller's
 * values in the handler's own parameter order. The class declares no fields of its own, so calls
 * share nothing here beyond what BaseFactory holds. A few methods change their input before
 * building: they read the cart and store from preferences, filter nulls out of a product list, or
 * use a raw cast of the delegate. Several methods are aliases that only forward to another method
 * and return the same handler type.
 */
package com.dornerel.mcommerce.android.nwhandler

import com.dornerel.mcommerce.android.model.CreateCartRequest
import com.dornerel.mcommerce.android.model.CreateSubscriptionRequest
import com.dornerel.mcommerce.android.model.OfferObject
import com.dornerel.mcommerce.android.model.ProductObject
import com.dornerel.mcommerce.android.model.ProductRequest
import com.dornerel.mcommerce.android.model.ReasonItem
import com.dornerel.mcommerce.android.preferences.CartPreferences
import com.dornerel.mcommerce.android.preferences.UserPreferences
import com.dornerel.mcommerce.android.util.Settings
import com.dornerel.mcommerce.android.widget.CustomButton

/**
 * BaseFactory is parameterized with this class itself. Every handler below is built from
 * delegateAs() plus the arguments, so a new request type needs only one more one-line method in
 * the same shape.
 */
class ErumsNetworkFactory : BaseFactory<ErumsNetworkFactory>() {

    /**
     * storeId goes to the handler unchanged; nothing here checks that it is non-blank.
     */
    fun fetchStoreDetails(storeId: String): HandleStoreERumsDetails = HandleStoreERumsDetails(delegateAs(), storeId)

    /**
     * Both ids are Strings, so swapping customerId and subscriptionPlanId still compiles; pass
     * them by name when in doubt.
     */
    fun fetchUserEnrollmentDetails(customerId: String, subscriptionPlanId: String): HandleUserEnrollmentDetails = HandleUserEnrollmentDetails(delegateAs(), customerId, subscriptionPlanId)

    /**
     * Create and reinstate share one handler, and the request object alone tells them apart.
     */
    fun createOrReinstateSubscription(createSubscriptionRequest: CreateSubscriptionRequest): HandleCreateOrReinstateSubscription = HandleCreateOrReinstateSubscription(delegateAs(), createSubscriptionRequest)

    fun fetchSubscriptionPlans(): HandleDeliverySubscriptionPlans = HandleDeliverySubscriptionPlans(delegateAs())

    /** The plans request under the name the subscription screens use. */
    fun fetchDeliverySubscriptionPlans(): HandleDeliverySubscriptionPlans = fetchSubscriptionPlans()

    /**
     * The cancel flow can fetch reasons here and hand the chosen ReasonItem to
     * fetchCancelSubscription.
     */
    fun fetchSubscriptionCancelReasons(): HandleDeliverySubscriptionCancelReasons = HandleDeliverySubscriptionCancelReasons(delegateAs())

    /** The cancel reasons request under the name the subscription screens use. */
    fun fetchDeliverySubscriptionCancelReasons(): HandleDeliverySubscriptionCancelReasons = fetchSubscriptionCancelReasons()
    /**
     * The customer id and one ReasonItem are passed together; there is no list of reasons.
     */
    fun fetchCancelSubscription(customerId: String, reasonItem: ReasonItem): HandleCancelSubscription = HandleCancelSubscription(delegateAs(), customerId, reasonItem)

    /**
     * serviceType comes before storeId, and both are Strings.
     */
    fun updateDeliveryPreference(serviceType: String, storeId: String): HandleErumsUpdateDeliveryPreference = HandleErumsUpdateDeliveryPreference(delegateAs(), serviceType, storeId)

    /**
     * All three arguments default to null, so updateCartSettings() with no arguments is a valid
     * call and the handler receives three nulls.
     */
    fun updateCartSettings(
        createCartRequest: CreateCartRequest? = null,
        cartId: Int? = null,
        storeId: String? = null): HandleUpdateCartSettings = HandleUpdateCartSettings(delegateAs(), createCartRequest, cartId, storeId)

    /**
     * The cart id is an Int here, while the prebook and checkout slot methods take cartId as a
     * String.
     */
    fun updateCartItems(cartId: Int, storeId: String, products: List<ProductRequest>): HandleUpdateCart = HandleUpdateCart(delegateAs(), cartId, storeId, products)

    /**
     * This takes a single product, while updateMultipleOrderCartItems takes a list for the same
     * order and store and builds a different handler.
     */
    fun updateOrderCartItemsV2(orderNumber:String, storeId: String, product: ProductRequest): HandleUpdateOrderCartV2 = HandleUpdateOrderCartV2(delegateAs(), orderNumber, storeId, product)

    fun updateMultipleOrderCartItems(orderNumber:String, storeId: String, products: List<ProductRequest>): HandleUpdateGlobalSubsOrderCart = HandleUpdateGlobalSubsOrderCart(delegateAs(), orderNumber, storeId, products)
    
    /**
     * cartId and storeId have no defaults but follow defaulted parameters, so a call that skips
     * method, createCartRequest or customerId must name its arguments, e.g. getCartItems(cartId =
     * 5, storeId = "s").
     */
    fun getCartItems(
        method: HandleGetCart.Method = HandleGetCart.Method.GET_CART,
        createCartRequest: CreateCartRequest? = null,
        customerId: String? = null,
        cartId: Int?,
        storeId: String): HandleGetCart = HandleGetCart(delegateAs(), method, createCartRequest, customerId, cartId, storeId)

    /**
     * The order number and store id are passed through in that order.
     */
    fun getOrderCartItemsV2(orderNumber:String, storeId: String): HandleGetOrderCartV2 = HandleGetOrderCartV2(delegateAs(), orderNumber, storeId)

    /**
     * No arguments; the handler gets only the delegate.
     */
    fun   fetchOrderHistory(): HandleGetOrderHistory = HandleGetOrderHistory(delegateAs())
    /**
     * The order id is passed unchanged to the cancel handler.
     */
    fun cancelOrder(orderId: String): HandleERumsCancelOrder = HandleERumsCancelOrder(delegateAs(), orderId)

    /**
     * Six String parameters in a row: a call that mixes up their positions still compiles, so
     * naming the arguments is the safe way to call this.
     */
    fun   fetchOrderAvailableSlotsByDate(date:String,
                                         storeId: String,
                                         serviceType: String,
                                         deliveryType: String,
                                         slotPlan: String,
                                         orderId: String): HandleOrderGetAvailableSlotsByDate = HandleOrderGetAvailableSlotsByDate(delegateAs(), date, storeId, serviceType, deliveryType, slotPlan, orderId)

    /**
     * This is the same shape as the order variant, but the last argument is an optional isVIP
     * string (null by default) rather than an orderId.
     */
    fun   fetchPreBookAvailableSlotsByDate(date:String,
                                           storeId: String,
                                           serviceType: String,
                                           deliveryType: String,
                                           slotPlan: String,
                                           isVIP: String? = null): HandlePrebookGetAvailableSlotsByDate = HandlePrebookGetAvailableSlotsByDate(delegateAs(), date, storeId, serviceType, deliveryType, slotPlan, isVIP)

    /**
     * slotDays is the only Int among these parameters, and it comes before slotPlan.
     */
    fun   fetchAvailabilityForecastByDate(date: String,
                                          storeId: String,
                                          serviceType: String,
                                          deliveryType: String,
                                          slotDays: Int,
                                          slotPlan: String): HandleGetAvailabilityForecastByDate = HandleGetAvailabilityForecastByDate(delegateAs(), date, storeId, serviceType, deliveryType, slotDays, slotPlan)

    /** The availability forecast the checkout shows: the same request as fetchAvailabilityForecastByDate. */
    fun checkoutGetAvailabilityForecast(date: String, storeId: String, serviceType: String, deliveryType: String,
                                        slotDays: Int, slotPlan: String): HandleGetAvailabilityForecastByDate =
        fetchAvailabilityForecastByDate(date, storeId, serviceType, deliveryType, slotDays, slotPlan)

    /**
     * The order is (storeId, orderId, slotId, deliveryType), while preBookReserveSlot takes
     * (cartId, storeId, slotId, deliveryType). Every parameter is a String, so a swap between the
     * two call patterns is not caught by the compiler.
     */
    fun   reserveOrderSlot(storeId: String, orderId: String, slotId: String, deliveryType: String): HandleOrderReserveSlot = HandleOrderReserveSlot(delegateAs(), storeId, orderId, slotId, deliveryType)

    /**
     * The cart, not an order, identifies the booking here.
     */
    fun   preBookReserveSlot(cartId: String, storeId: String, slotId: String, deliveryType: String): HandlePrebookReserveSlot = HandlePrebookReserveSlot(delegateAs(), cartId, storeId, slotId, deliveryType)

    /**
     * Only the store id is needed.
     */
    fun   fetchPreBookReservedSlot(storeId: String): HandleGetReservedSlot = HandleGetReservedSlot(delegateAs(), storeId)

    /**
     * Like fetchPreBookReservedSlot, this needs only storeId, but it builds a different handler.
     */
    fun   fetchNextAvailableSlots(storeId: String): HandleGetNextAvailableSlots = HandleGetNextAvailableSlots(delegateAs(), storeId)

    /**
     * All three arguments are nullable and passed as they are; a null product reaches the handler.
     */
    fun   updateOrderedCartV2( storeId: String?, orderNumber: String?, product: ProductObject?): HandleErumsUpdateOrderedCartV2 = HandleErumsUpdateOrderedCartV2(delegateAs(), storeId, orderNumber, product)

    /**
     * The argument order is the reverse of updateOrderedCartV2 (orderNumber before storeId).
     */
    fun   getOrderedCartV2(orderNumber:String, storeId: String): HandleErumsGetOrderedCartV2 = HandleErumsGetOrderedCartV2(delegateAs(), orderNumber, storeId)

    /**
     * The cart id is an Int, and itemId names the single item to remove.
     */
    fun deleteNonSnapItem(cartId: Int, itemId: String): HandleDeleteNonSnapItem = HandleDeleteNonSnapItem(delegateAs(), cartId, itemId)

    /**
     * No arguments; getNonSnapItemV2 forwards here.
     */
    fun getNonSnapItem(): HandleGetNonSnapItem = HandleGetNonSnapItem(delegateAs())

    /** The same non-snap items request as getNonSnapItem. */
    fun getNonSnapItemV2(): HandleGetNonSnapItem = getNonSnapItem()

    /**
     * The user's cart updated with these items (their quantities, substitutions and comments),
     * the cart and store being those the preferences hold.
     */
    fun updateCartItem(items: List<ProductRequest>): HandleUpdateCart = updateCartItems(
        CartPreferences(Settings.GetSingltone().appContext).cartId,
        UserPreferences(Settings.GetSingltone().appContext).storeId, items)

    /** A substitution preference set on every item of the cart: the same cart update. */
    fun updateCartGlobalSubs(items: List<ProductRequest>): HandleUpdateCart = updateCartItem(items)

    /**
     * No arguments; the checkout being fetched is not chosen here.
     */
    fun getCheckout (): HandleGetCheckout = HandleGetCheckout(delegateAs())

    /**
     * This opens an existing order for editing by store and order id.
     */
    fun editCheckout (storeId: String, orderId: String): HandleEditCheckout = HandleEditCheckout(delegateAs(), storeId, orderId)

    /**
     * All four values are nullable, and redeemAmount is a String; versionNumber goes last.
     */
    fun editOrderApplyCOA (redeemAmount:String?, storeId: String?,
                           orderId: String?,versionNumber: String?): HandleEditOrderApplyCOA =
        HandleEditOrderApplyCOA(delegateAs(), redeemAmount, storeId, orderId, versionNumber)

    /**
     * enableNotifications is a nullable Boolean, and storeId and orderId come after the contact
     * fields.
     */
    fun orderUpdateCustomerInfoV2 (enableNotifications: Boolean?, phoneNumber: String?, instructions: String?,
                                   storeId: String?, orderId: String?): HandleOrderUpdateCustomerInfoV2 =
        HandleOrderUpdateCustomerInfoV2(delegateAs(), enableNotifications, phoneNumber, instructions,
            storeId, orderId)

    /**
     * Only the slot date is sent.
     */
    fun   checkoutExpiringOffers (slotDate:String):HandleCheckoutExpiringOffers = HandleCheckoutExpiringOffers(delegateAs(), slotDate)

    /**
     * This takes only the order id, with no store id, unlike the other edit-order methods.
     */
    fun deleteOrderUpdateV2(orderId: String): HandleDeleteOrderUpdateV2 = HandleDeleteOrderUpdateV2(delegateAs(), orderId)

    /**
     * Store, order, then promo code, all nullable.
     */
    fun editOrderDeletePromo (storeId: String?, orderId: String?,promoCode: String?): HandleEditOrderDeletePromo =
        HandleEditOrderDeletePromo(delegateAs(), storeId, orderId, promoCode)

    /**
     * Compared with editOrderDeletePromo, slotId sits between storeId and orderId.
     */
    fun editOrderApplyPromoCode (storeId: String?, slotId: String?,orderId: String?,promoCode: String?):HandleEditOrderApplyPromoCode =
        HandleEditOrderApplyPromoCode(delegateAs(), storeId, slotId, orderId, promoCode)

    /**
     * Twelve parameters, nine of them Strings. cartId, slotId, buttonReference and adId must be
     * non-null, and the payment fields may be null. Named arguments keep the positions from being
     * mixed up.
     */
    fun checkoutPlaceOrder (cartId: String, slotId: String, token: String?,
                            billingZipCode: String?, cvv: String?, cardHolderName: String?,
                            type: String?, subType: String?,
                            expiredDate: String?, buttonReference: String,
                            adId: String, wheelchairAccessible:Boolean?): HandleCheckoutPlaceOrder =
        HandleCheckoutPlaceOrder(delegateAs(), cartId, slotId, token, billingZipCode, cvv, cardHolderName, type, subType, expiredDate,
            buttonReference, adId, wheelchairAccessible)

    /**
     * cartId and phoneNumber are required; the remaining fields may be null.
     */
    fun updateCheckoutContact (cartId: String, phoneNumber: String,
                               instructions: String?, firstName: String?,
                               lastName: String?,
                               isMessageToBeSent: Boolean?): HandleUpdateCheckoutContact =
        HandleUpdateCheckoutContact(delegateAs(), cartId, phoneNumber, instructions, firstName, lastName, isMessageToBeSent)

    /**
     * Unlike the order and prebook slot queries, this one takes no storeId or id of any kind.
     */
    fun   checkoutGetAvailableSlotsByDate(date:String,
                                          serviceType: String,
                                          deliveryType: String,
                                          slotPlan: String): HandleCheckoutGetAvailableSlotsByDate = HandleCheckoutGetAvailableSlotsByDate(delegateAs(), date, serviceType, deliveryType, slotPlan)

    /**
     * A null uuid is accepted and passed on.
     */
    fun checkoutPayment (uuid: String?): HandleCheckoutPayment = HandleCheckoutPayment(delegateAs(), uuid)

    /**
     * This is the checkout counterpart of editOrderDeletePromo, keyed by cart rather than by store
     * and order.
     */
    fun   checkoutDeletePromo (cartId: String?, promoCode: String?): HandleCheckoutDeletePromo = HandleCheckoutDeletePromo(delegateAs(), cartId, promoCode)

    /**
     * There is no storeId here, unlike reserveOrderSlot and preBookReserveSlot.
     */
    fun   checkoutReserveSlot (cartId: String, slotId: String, deliveryType: String): HandleCheckoutReserveSlot = HandleCheckoutReserveSlot(delegateAs(), cartId, slotId, deliveryType)

    /**
     * appliedCoa is a String, like redeemAmount in editOrderApplyCOA.
     */
    fun   checkoutApplyCredit(cartId: String?, appliedCoa: String?): HandleCheckoutApplyCredit = HandleCheckoutApplyCredit(delegateAs(), cartId, appliedCoa)

    /**
     * The cart-keyed counterpart of editOrderApplyPromoCode.
     */
    fun   checkoutApplyPromoCode (cartId: String?, slotId: String?, promoCode: String?):HandleCheckoutApplyPromoCode = HandleCheckoutApplyPromoCode(delegateAs(), cartId, slotId, promoCode)

    /**
     * This is presumably called after the edit-order updates above; the factory itself does not
     * enforce any order between them.
     */
    fun   confirmEditOrderUpdates (storeId: String , orderId: String):HandleConfirmEditOrderUpdates = HandleConfirmEditOrderUpdates(delegateAs(), storeId, orderId)

    // Start of legacy cart changes:
    fun   getCartLegacy(): HandleGetCartLegacy = HandleGetCartLegacy(delegate as ExternalNWCartDelegate)

    /**
     * Like the overload without method, this casts delegate to ExternalNWCartDelegate with as,
     * which throws ClassCastException if the delegate is any other type. Unlike the other methods,
     * it does not go through delegateAs().
     */
    fun   getCartLegacy(method: HandleGetCartLegacy.Method): HandleGetCartLegacy = HandleGetCartLegacy(delegate as ExternalNWCartDelegate, method)

    /**
     * The list may hold null entries and is passed on as it is. Kotlin chooses this overload or
     * the single ProductObject overload from the type of the first argument.
     */
    fun   updateCartLegacy (updatedItems: List<ProductObject?>,
                            updateItemNWHandler: CustomButton.UpdateItemNWHandler?,
                            isFromCartDialog:Boolean,
                            offerObjects: List<OfferObject?>?): HandleUpdateCartLegacy = HandleUpdateCartLegacy(delegateAs(), updatedItems, updateItemNWHandler, isFromCartDialog, offerObjects)

    /**
     * The single-item form builds HandleUpdateCartLegacy through its single-product constructor.
     */
    fun   updateCartLegacy (updatedItem: ProductObject,
                            updateItemNWHandler: CustomButton.UpdateItemNWHandler?,
                            isFromCartDialog:Boolean,
                            offerObjects: List<OfferObject?>?): HandleUpdateCartLegacy = HandleUpdateCartLegacy(delegateAs(), updatedItem, updateItemNWHandler, isFromCartDialog, offerObjects)

    // End of legacy cart changes

    fun   updateGlobalSubstitutionCartV2( storeId: String?, orderId: String?, product: List<ProductObject?>):HandleErumsUpdateGlobalSubstitutionCartV2 = HandleErumsUpdateGlobalSubstitutionCartV2(delegateAs(), storeId, orderId, product.filterNotNull())

    /**
     * version and fulfillmentType default to null and come before required parameters, so skipping
     * them needs named arguments, e.g. fetchRescheduleOrderDetails(orderId = "1", storeId = "s").
     */
    fun fetchRescheduleOrderDetails(version : String? = null, orderId :String, fulfillmentType:String? = null, storeId: String):
            HandleGetReScheduleOrderInfo = HandleGetReScheduleOrderInfo(delegateAs(), version, orderId, fulfillmentType, storeId)

    /**
     * The chosen slot id confirms the new time for the order.
     */
    fun confirmRescheduleOrder(orderId :String, slotId: String) : HandleConfirmReScheduleOrder =
        HandleConfirmReScheduleOrder(delegateAs(), orderId, slotId)


}
