/*
 * Pairs a nullable closed flag with a nullable list of OpenInterval values.
 */
package com.gg.uma.api.model.sloc

import com.dornerel.client.android.model.sloc.OpenInterval

data class Day(
    val isClosed: Boolean?,
    val openIntervals: List<OpenInterval>?
)
