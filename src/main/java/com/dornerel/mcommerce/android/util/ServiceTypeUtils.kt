package com.dornerel.mcommerce.android.util

import androidx.annotation.StringRes
import com.dornerel.mcommerce.android.R
import com.dornerel.mcommerce.android.preferences.DeliveryTypePreferences

/** The name of the service type the user shops with (delivery, pickup, in store), for messages. */
object ServiceTypeUtils {

    /** The name alone, or the message resId formatted with it ("Not available for pickup"). */
    @JvmStatic
    @JvmOverloads
    fun getServiceTypeString(@StringRes resId: Int? = null): String {
        val context = Settings.GetSingltone().appContext
        val name = context.getString(
            when (DeliveryTypePreferences(context).selectedDeliveryPreferenceType) {
                Utils.TYPE_DUG -> R.string.service_type_pickup
                Utils.TYPE_IN_STORE -> R.string.service_type_in_store
                else -> R.string.service_type_delivery
            }
        )
        return resId?.let { context.getString(it, name) } ?: name
    }
}
