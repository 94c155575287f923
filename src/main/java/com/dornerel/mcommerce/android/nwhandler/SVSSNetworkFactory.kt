/*
 * Creates the refund handlers, giving each one a SuspendedDelegate built by suspendedDelegate().
 */
package com.dornerel.mcommerce.android.nwhandler

import com.dornerel.mcommerce.android.model.MissingItem

class SVSSNetworkFactory : BaseFactory<SVSSNetworkFactory>() {

    fun fetchRefundOrderHistory( customerId: String?) : HandleGetRefundOrderHistory
    {
        return HandleGetRefundOrderHistory(suspendedDelegate(), customerId)
    }
    fun fetchRefundOrderDetails(orderId: String, customerId: String?, customerEmail: String) : HandleRefundOrderDetails
    {
        return HandleRefundOrderDetails(suspendedDelegate(), customerId, customerEmail, orderId)
    }
    /**
     * storeNumber and guid may be null and are passed to the handler unchanged.
     */
    fun submitOrderRefund(orderId:String, storeNumber:String?, guid: String?,
                          items: List<MissingItem>) : HandleRefundSubmission
    {
        return HandleRefundSubmission(suspendedDelegate(), orderId, storeNumber, guid, items)
    }

    /** OrderRepository hands these handlers a plain Delegate; they report to a SuspendedDelegate. */
    @Suppress("UNCHECKED_CAST")
    private fun <R> suspendedDelegate(): NWHandlerBaseNetworkModule.SuspendedDelegate<R>? =
        (delegate as? NWHandlerBaseNetworkModule.Delegate<R>)?.let { plain ->
            object : NWHandlerBaseNetworkModule.SuspendedDelegate<R> {
                // When the factory's delegate is a plain Delegate, each suspend call forwards
                // straight to it, with onFailure mapped to onError; when it is null or of another
                // type, the safe cast yields null and delegateAs() supplies the delegate instead.
                // The cast is unchecked, so R is not verified against the delegate's real type.
                override suspend fun onSuccess(response: R) = plain.onSuccess(response)
                override suspend fun onFailure(error: NetworkError) = plain.onError(error)
            }
        } ?: delegateAs()
}
