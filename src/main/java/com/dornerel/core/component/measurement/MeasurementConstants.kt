package com.dornerel.core.component.measurement

/**
 * When the app's launch began (milliseconds), for measuring the launch; 0 when no launch is being
 * measured, as when another app or a notification started the process.
 */
object MeasurementConstants {
    @JvmStatic
    var appLaunchTimer: Long = 0
}
