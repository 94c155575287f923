/*
 * Holds shared string constants for push-related keys under one object, so every caller uses the
 * same spelling of each key.
 */
package com.gg.uma.util

object PushConstants {

    const val PUSH_ID = "pushID"
    const val PUSH_TIME_RECEIVED = "pushTimeReceived"
    const val JUST_FOR_U = "justforu"
    const val J4U = "j4u"
    const val VACCINE_SCHEDULER = "vaccinescheduler"
}
