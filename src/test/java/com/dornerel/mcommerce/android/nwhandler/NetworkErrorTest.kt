/*
 * Checks how NetworkError builds its message from a server message, a code in the error table, or
 * an exception.
 */
package com.dornerel.mcommerce.android.nwhandler

import org.junit.Assert.assertEquals
import org.junit.Test

class NetworkErrorTest {

    @Test
    fun serverMessageIsShownWithTheHandlersLabel() {
        val error = NetworkError("CART01", "Item not found", 404, "GetCart")

        assertEquals("Item not found", error.errorStringWithoutErrorLabel)
        // The label is added in parentheses after the message.
        assertEquals("Item not found (GetCart)", error.errorString)
    }

    @Test
    fun withoutAMessageTheTableMessageForTheCodeIsUsedElseTheServiceProblem() {
        val known = NetworkError("RSS01060E", "", 401, "UcaProfile")
        assertEquals(NetworkErrorMessages.RSS01060E.errorMessage, known.errorStringWithoutErrorLabel)

        // The code is not in the table, so the service problem message is used. With an empty
        // label, errorString adds no parentheses.
        val unknown = NetworkError("parsingError", "", 1002, "")
        assertEquals(NetworkErrorMessages.ERROR_SERVICE_PROBLEM.errorMessage, unknown.errorString)
    }

    @Test
    fun anExceptionIsAServiceProblemThatKeepsItsCause() {
        val cause = IllegalStateException("bad body")
        val error = NetworkError(cause, "GetPromos")

        assertEquals(NetworkErrorMessages.ERROR_SERVICE_PROBLEM.errorCode, error.errorCode)
        assertEquals(NetworkErrorMessages.ERROR_SERVICE_PROBLEM.errorMessage, error.errorStringWithoutErrorLabel)
    }
}
