/*
 * Creates handler objects for customer-account, feedback, delivery, subscription and cart requests
 * without running them. Every method builds exactly one Handle* instance, passing delegateAs() as
 * its first argument followed by the caller's values, and returns it. The class keeps no state of
 * its own, so its methods can be called in any order; what happens next depends on the returned
 * handler.
 */
package com.dornerel.mcommerce.android.nwhandler

import com.dornerel.authenticator.token.model.OktaAccessToken
import com.dornerel.mcommerce.android.model.ProductRequest
import com.dornerel.mcommerce.android.model.account.Address

class UcaNetworkFactory : BaseFactory<UcaNetworkFactory>() {

    fun fetchProfileData (customerId: String, token: OktaAccessToken? = null) =
            HandleUcaProfile(delegateAs(), customerId, token)
    /**
     * hhId defaults to null, but phoneNumber, clubCardNumber and postalCode have no default, so
     * callers must pass them explicitly even when they are null.
     */
    fun saveFeedbackData (topic: String, email: String, comments: String, hhId: String? = null, phoneNumber:String?, clubCardNumber:String?, postalCode:String?, storeId: String) =
            HandleUcaFeedback(delegateAs(), topic, email, comments, hhId, phoneNumber, clubCardNumber, postalCode, storeId)
    fun updateEmail (customerId: String, newEmail: String, oldEmail: String) = HandleUcaUpdateEmail(delegateAs(), customerId, newEmail, oldEmail)
    fun resetPasswordByEmail(userEmail: String) = HandleUcaResetPasswordByEmail(delegateAs(), userEmail)

    fun updatePassword (emailId: String, newPassword: String, oldPassword: String) = HandleUcaUpdatePassword(delegateAs(), emailId, newPassword, oldPassword)

    /**
     * The handler receives emailId last, after phoneType, which is not this method's parameter
     * order, so a new argument has to be placed to match the constructor rather than this
     * signature.
     */
    fun updatePhoneNumber (customerId: String, emailId: String?, oldPhoneNumber: String?, phoneNumber: String, phoneType:String) = HandleUcaUpdatePhoneNumber(delegateAs(), customerId,
            oldPhoneNumber, phoneNumber, phoneType, emailId)

    /**
     * A null customerId becomes an empty string, so fetchSavings(null) builds
     * HandleUcaSavingBlocks with "".
     */
    fun fetchSavings(customerId: String?) = HandleUcaSavingBlocks(delegateAs(), customerId ?: "")

    fun updateOrAddDeliveryAddress(customerId: String, address: Address?) = HandleUcaUpdateOrAddDeliveryAddress(delegateAs(), customerId, address)

    fun updateSelectedDeliveryAddress(customerId: String, address: Address?) = HandleUcaUpdateSelectedDeliveryAddress(delegateAs(), customerId, address)

    fun updateDeliveryPreferences(zipCode: String, banner: String, customerId: String, storeId: String, forDelivery: Boolean, forInStore: Boolean)
            = HandleUCADeliveryPreferences(delegateAs(), zipCode, banner, customerId, storeId, forDelivery, forInStore)
    fun fetchDeliveryAddress (customerId: String) = HandleUcaGetDeliveryAddress(delegateAs(), customerId)
    fun fetchDeliverySubscriptionDetails (customerId: String) = HandleDeliverySubscriptionDetails(delegateAs(), customerId)
    fun fetchDeliverySubscriptionPaymentDetails (customerId: String) = HandleDeliverySubscriptionPaymentDetails(delegateAs(), customerId)
    /** The cart's updated items into the checkout's non-SNAP list (HandleUpdateNonSnapWar). */
    fun updateNonSnapWar(items: List<ProductRequest>) = HandleUpdateNonSnapWar(delegateAs(), items)

    /**
     * Fetching and updating share HandleUcaSubscriptions; the one-argument call here and the
     * three-argument call below pick different constructors of that class.
     */
    fun fetchSubscriptionsData (customerId: String) = HandleUcaSubscriptions(delegateAs(), customerId)
    fun updateSubscriptionsData (customerId: String, subscriptionCode: String, subscriptionStatus: Boolean) = HandleUcaSubscriptions(delegateAs(), customerId,subscriptionCode, subscriptionStatus)
}
