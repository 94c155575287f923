/*
 * Provides a module-wide single-shot event, created lazily on first access.
 */
package com.dornerel.pharmacy.viewmodel

import com.dornerel.pharmacy.util.SingleLiveEvent

internal val navigateToNextScreen by lazy { SingleLiveEvent<Any>() }
