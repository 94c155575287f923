/*
 * Reports the OFFER_DRAWER action through AnalyticsReporter; it suspends, so callers need a
 * coroutine.
 */
package com.dornerel.mcommerce.android.viewmodel

import com.dornerel.mcommerce.android.util.AnalyticsAction
import com.dornerel.mcommerce.android.util.AnalyticsReporter

internal suspend fun reportOfferDrawerAnalytics() =
    AnalyticsReporter.reportAction(AnalyticsAction.OFFER_DRAWER)
