/*
 * Feeds CancelReasonsDelegate's success and failure callbacks and checks the DataWrapper each one
 * emits. Together they cover a non-empty result, an empty list, and a NetworkError whose code and
 * text reach the wrapper.
 */
package com.dornerel.mcommerce.android.repository

import com.dornerel.mcommerce.android.model.CancellationReasons
import com.dornerel.mcommerce.android.model.ReasonItem
import com.dornerel.mcommerce.android.nwhandler.NetworkError
import com.dornerel.mcommerce.android.nwhandler.NetworkErrorMessages
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** A repository delegate's results reach the screen as DataWrappers: data on success, message and code on failure. */
class DataWrapperStatusTest {

    /**
     * Builds a flow, hands its collector to a new delegate and runs the callback inside it.
     * single() fails unless the callback emitted exactly one DataWrapper.
     */
    private fun results(call: suspend (CancelReasonsDelegate) -> Unit) =
        runBlocking { flow<DataWrapper<CancellationReasons>> { call(CancelReasonsDelegate(this)) }.toList().single() }

    @Test
    fun successCarriesTheDataAndEachFailureItsMessageAndCode() {
        val reasons = CancellationReasons(data = listOf(ReasonItem(id = 1, reason = "Ordered by mistake")))
        val success = results { it.onSuccess(reasons) }
        assertEquals(DataWrapper.STATUS.SUCCESS, success.status)
        assertEquals(reasons, success.data)

        // A success with an empty reason list is reported as a failure with the RESPONSE_EMPTY
        // code and message.
        val empty = results { it.onSuccess(CancellationReasons(data = emptyList())) }
        assertEquals(DataWrapper.STATUS.FAILED, empty.status)
        assertNull(empty.data)
        assertEquals(NetworkErrorMessages.RESPONSE_EMPTY.errorCode, empty.errorCode)
        assertEquals(NetworkErrorMessages.RESPONSE_EMPTY.errorMessage, empty.message)

        val failed = results { it.onFailure(NetworkError("ORD42", "Order already shipped", 409, "CancelReasons")) }
        assertEquals(DataWrapper.STATUS.FAILED, failed.status)
        assertEquals("ORD42", failed.errorCode)
        // The message is the error text followed by the fourth constructor argument in
        // parentheses. The 409 does not appear in it.
        assertEquals("Order already shipped (CancelReasons)", failed.message)
    }
}
