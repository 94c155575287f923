/*
 * Resolves pickup-location details from pickup configs and stored preferences. getLocationName
 * picks one config's locationType. doLocationMapping looks up a PickUpModel for that key in
 * LocationTypePreference, and getLocationType returns the model's pickuptype.
 * getFormattedWugDataFromPref fills a text template from the model stored for the current WUG
 * type.
 */
package com.dornerel.mcommerce.android.util

import com.dornerel.mcommerce.android.model.PickUpModel
import com.dornerel.mcommerce.android.model.PickupConfig
import com.dornerel.mcommerce.android.preferences.DeliveryTypePreferences
import com.dornerel.mcommerce.android.preferences.LocationTypePreference

class WUGUtil {

    companion object {
        @JvmStatic
        fun getLocationType(pickupConfigs: List<PickupConfig>?) :String? {
            val locName = getLocationName(pickupConfigs)
            // A null location name is looked up as the empty key.
            val obj = doLocationMapping(locName?:"")
            return obj?.pickuptype
        }

        @JvmStatic
        fun doLocationMapping(key:String):PickUpModel?{
            return LocationTypePreference(Settings.GetSingltone().appContext).getPickUpModel(key)
        }

        @JvmStatic
        fun getLocationName(pickupConfigs: List<PickupConfig>?):String? {
            // A lone config is used whatever its priority. Otherwise the first config with
            // priority 1 wins. The result is null for a null list, an empty list, or no priority-1
            // entry.
            if(pickupConfigs?.size == 1){
                return pickupConfigs.first().locationType
            }else{
                return pickupConfigs?.firstOrNull { it.priority == 1 }?.locationType
            }
        }

        @JvmStatic
        fun getFormattedWugDataFromPref(prefValue:String?) : String{
            // A null template gives an empty string, and no lookup is made.
            return if (prefValue != null){
                var strToReturn: String = prefValue
                val obj = doLocationMapping(DeliveryTypePreferences(Settings.GetSingltone().appContext).getWUGType())
                obj?.let {
                    // Each placeholder is replaced in insertion order, and null fields become the
                    // text "null". For example, "Pick up at @pickupname" with pickupname "Store"
                    // gives "Pick up at Store". With no model, the template is returned unchanged.
                    mapOf(
                        "@pickupname" to obj.pickupname.toString(),
                        "@pickuptype" to obj.pickuptype.toString(),
                        "@slotsheader" to obj.slotsheader.toString(),
                        "@instructionlinescount" to obj.instructionlinescount.toString(),
                        "@instructionline1" to obj.instructionline1.toString(),
                        "@instructionline2" to obj.instructionline2.toString(),
                        "@instructionline3" to obj.instructionline3.toString(),
                        "@instructionline4" to obj.instructionline4.toString()
                    ).forEach { (key, value) ->
                        strToReturn = strToReturn.replace(key, value)
                    }
                }
                strToReturn
            }else ""
        }
    }
}
