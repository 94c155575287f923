package com.dornerel.authenticator.util

/**
 * Implemented by registration screens to report analytics for their current state or for a given
 * screen and message.
 */
interface RegistrationAnalyticsActions {

    /** Report an analytics action associated with the current state */
    fun trackRegistrationState()

    /** Report an analytics action associated with a specific screen and message */
    fun trackRegistrationAction(screen:String, message: String)
}
