/*
 * Requests the first available slots for one store at "/firstSlots/{storeId}" and parses them into
 * NextAvailableSlotsResponse.
 */
package com.dornerel.mcommerce.android.nwhandler

import com.dornerel.mcommerce.android.model.slot.NextAvailableSlotsResponse

class HandleGetNextAvailableSlots(delegate: Delegate<NextAvailableSlotsResponse>?,
                                  val storeId: String)
    : ErumsHandlerBase<NextAvailableSlotsResponse>(delegate) {
    override fun getEndPoint(): String {
        return "/firstSlots/$storeId"
    }

    override fun getResponseType(): Class<NextAvailableSlotsResponse> {
        return NextAvailableSlotsResponse::class.java
    }

    /**
     * Rejects a null response or a missing availableSlots. An empty list is non-null and still
     * counts as valid.
     */
    override fun isValidResponse(response: NextAvailableSlotsResponse?): Boolean {
        return response?.availableSlots != null
    }

    override fun getService(): Int {
        return 3
    }
}
