/*
 * Top-level shortcut that forwards to the shared review engine held by AnalyticsModule.
 */
@file:JvmName("ReviewEngineKt")

package com.obdaria.core.analytics.review

import com.obdaria.core.analytics.AnalyticsModule

fun fireTag(tag: String, map: Map<String, String>) =
    AnalyticsModule.REVIEW.fireTag(tag, map)
