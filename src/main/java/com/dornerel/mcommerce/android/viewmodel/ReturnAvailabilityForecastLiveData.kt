/*
 * Runs inside a liveData builder and requests the slot forecast. It marks the model as loading and
 * builds the request from today's date and the model's order, delivery and cart settings, plus the
 * stored store id and maximum slot days. It collects the repository's flow on the IO dispatcher,
 * maps each value through ForecastMapper and emits the result through emitSource.
 */
package com.dornerel.mcommerce.android.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.LiveDataScope
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map

import com.dornerel.mcommerce.android.preferences.AEMSupportPreferences
import com.dornerel.mcommerce.android.preferences.UserPreferences
import com.dornerel.mcommerce.android.util.Settings

import java.util.Calendar
import java.util.Locale

import kotlinx.coroutines.Dispatchers

// Requests the slot availability forecast for the current store and emits it as live data
internal suspend fun LiveDataScope<Any?>.returnAvailabilityForecastLiveData(
    model: OrderInfoViewModel
) {
    model.timeLoading = true
    // Upper-cased tokens go into the request: DUG or DELIVERY, UNATTENDED or ATTENDED, and PREMIUM
    // or STANDARD. For example, a hybrid store with an oversized cart gets PREMIUM even when
    // premiumOnly is false, while a hybrid store with a normal cart gets STANDARD.
    val data: LiveData<Any?> = model.repository.getAvailabilityForecast(
        OrderInfoViewModel.requestFormat.format(Calendar.getInstance().time),
        (if (model.orderType == OrderInfoViewModel.DUG) "DUG" else "Delivery").uppercase(
            Locale.US
        ),
        (if (model.deliveryType == OrderInfoViewModel.UNATTENDED) "Unattended" else "Attended").uppercase(
            Locale.US
        ),
        if (model.premiumOnly || (model.hybridStore && model.oversizedCart)) "PREMIUM" else "STANDARD",
        UserPreferences(Settings.GetSingltone().appContext).storeId,
        AEMSupportPreferences(Settings.GetSingltone().appContext).getMaxSlotDays()
    ).asLiveData(Dispatchers.IO)
        .map(ForecastMapper(model))
    // emitSource removes any source this scope emitted earlier, so only the newest forecast stream
    // feeds the LiveData.
    emitSource(data)
}
