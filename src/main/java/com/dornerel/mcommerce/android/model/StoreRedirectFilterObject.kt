/*
 * Keeps a static map of zip codes that trigger a store redirect, shows the redirect dialog, and
 * records in DeliveryTypePreferences whether a delivery zip is in the map. The map is filled once
 * when the companion loads, with one entry only if a feature flag is on. The checkForFilteredZip
 * overloads look zips up through doesZipExist. Each check first clears the filtered flag and zip,
 * then sets them on a match.
 */
package com.dornerel.mcommerce.android.model

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import com.dornerel.mcommerce.android.R
import com.dornerel.mcommerce.android.preferences.DeliveryTypePreferences
import com.dornerel.mcommerce.android.util.DialogButton
import com.dornerel.mcommerce.android.util.FeaturesFlagRetriever
import com.dornerel.mcommerce.android.util.Settings
import com.dornerel.mcommerce.android.util.Utils
import kotlin.jvm.JvmStatic
import org.json.JSONArray

class StoreRedirectFilterObject(
    var value: String,
    var type: Type,
    var msgTitle: String,
    var msgText: String,
    var redirectLink: String) {

    companion object {
        @JvmStatic
        var ERROR_CODE: String = "StoreRedirectFilterObject"
            private set

        private var LAKE_POWELL = "86040"

        /**
         * Companion initializers and init blocks run in source order, so this block reassigns the
         * values the lines above just set.
         */
        init {
            ERROR_CODE = "StoreRedirectFilterObject"
            LAKE_POWELL = "86040"
        }

        @JvmStatic
        var LIST: HashMap<String, StoreRedirectFilterObject> = HashMap()

        /**
         * Runs after LIST is created because of source order; if the flag is off the map stays
         * empty and no zip matches.
         */
        init {
            val featuresFlagRetriever = FeaturesFlagRetriever(Settings.GetSingltone().appContext)
            if (featuresFlagRetriever.lakePowellEnabled())
            {
                var lakePowell = StoreRedirectFilterObject(LAKE_POWELL, Type.ZIP_CODE, Settings.GetSingltone().appContext.getString(R.string.store_redirect_title_86040), Settings.GetSingltone().appContext.getString(R.string.store_redirect_body_86040), "https://www.dornerel.com/lakepowell")
                // Keyed by the zip itself, so doesZipExist finds the entry by zip code.
                LIST[LAKE_POWELL] = lakePowell
            }
        }

        @JvmStatic
        fun doesZipExist(zipCode: String): Boolean {
            // Needs both presence and the ZIP_CODE type; the non-null assertion holds because
            // containsKey succeeded and map values are non-null.
            return LIST.containsKey(zipCode) && LIST[zipCode]!!.type == Type.ZIP_CODE
        }

        @JvmStatic
        fun redirectUser(activity: Activity, redirectFilterObject: StoreRedirectFilterObject, btnNegative: DialogButton, btnPositive: DialogButton?) {
            var btnPos = btnPositive
            if (btnPositive == null) {
                // Default positive button opens the redirect link
                btnPos = DialogButton(Settings.GetSingltone().appContext!!.getString(R.string.store_redirect_shop_now), DialogInterface.OnClickListener { _, _ ->
                    activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(redirectFilterObject.redirectLink)))
                })
            }

            // Shows the link entry's title and text, with the caller's negative button passed
            // through unchanged.
            Utils.showMessageDialog(redirectFilterObject.msgTitle, redirectFilterObject.msgText, btnPos, btnNegative, null, 3)
        }

        @JvmStatic
        fun checkForFilteredZip(dp: DeliveryTypePreferences?, jsonArray: JSONArray?) {
            // If either argument is null, the method returns without touching the preferences.
            if (dp != null && jsonArray != null) {
                // Clears any earlier result so a zip filtered last time does not carry over.
                dp.setDeliveryZipFiltered(false)
                dp.setFilteredZip("")
                val length = jsonArray.length()
                // The loop never breaks, so when several entries match, the last matching delivery
                // entry is the one stored.
                for (i in 0 until length) {
                    val zipObject = jsonArray.optJSONObject(i)
                    val zipCode = zipObject.optString("ZipCode")
                    if (zipCode != null && doesZipExist(zipCode)) {
                        val serviceType = zipObject.optJSONObject("ServiceType")
                        if (serviceType != null) {
                            val serviceName = serviceType.optString("Name");
                            if (serviceName != null) {
                                // Only a service name of exactly Delivery marks the zip; other
                                // service types leave the cleared state.
                                if (serviceName == "Delivery") {
                                    dp.setDeliveryZipFiltered(true)
                                    dp.setFilteredZip(zipCode)
                                }
                            }
                        }
                    }
                }
            }
        }

        @JvmStatic
        fun checkForFilteredZip(dp: DeliveryTypePreferences, deliveryZipCode: String) {
            dp.setDeliveryZipFiltered(false)
            dp.setFilteredZip("")
            if (doesZipExist(deliveryZipCode)) {
                dp.setDeliveryZipFiltered(true)
                dp.setFilteredZip(deliveryZipCode)
            }
        }
    }

    enum class Type {
        ZIP_CODE
    }
}
