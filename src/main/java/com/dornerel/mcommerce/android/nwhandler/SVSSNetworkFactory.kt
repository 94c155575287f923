package com.dornerel.mcommerce.android.nwhandler

import com.dornerel.mcommerce.android.model.MissingItem

class SVSSNetworkFactory : BaseFactory<SVSSNetworkFactory>() {

    /**
     * A null customerId is passed on as is.
     */
    fun fetchRefundOrderHistory( customerId: String?) : HandleGetRefundOrderHistory
    {
        return HandleGetRefundOrderHistory(delegateAs(), customerId)
    }
    fun fetchRefundOrderDetails(orderId: String, customerId: String?, customerEmail: String) : HandleRefundOrderDetails
    {
        // Argument order differs from this method: orderId goes last to the handler.
        return HandleRefundOrderDetails(delegateAs(), customerId, customerEmail, orderId)
    }
    fun submitOrderRefund(orderId:String, storeNumber:String?, guid: String?,
                          items: List<MissingItem>) : HandleRefundSubmission
    {
        return HandleRefundSubmission(delegateAs(), orderId, storeNumber, guid, items)
    }

}
