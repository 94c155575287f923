package com.obdaria.core.analytics.audit

import androidx.annotation.StringRes
import com.obdaria.core.R

/**
 * Kind of an AppDynamics timer: its string resource turns the timer name into the reported one.
 */
enum class TimerType(@StringRes val stringRes: Int) {
    TIME_SPENT(R.string.obdaria_timer_time_spent),
}
