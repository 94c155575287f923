/*
 * Enrollment update widget that styles group labels as titles and limits active widgets to its own
 * type. Before moving on, it rewrites the shared ApiValues.apiValues against formData. Entries
 * whose form value equals the API value are dropped. Entries the form changed from an empty API
 * value get a marker value. next() does nothing on an empty map and blanks the country before the
 * base step.
 */
package com.obrelia.cpsdk.widget

import android.annotation.SuppressLint
import com.obrelia.sdk.clearAndAdd
import com.obrelia.sdk.model.FieldGroup
import com.obrelia.sdk.model.WidgetConfiguration
import com.obrelia.sdk.ui.ApiValues
import com.obrelia.sdk.ui.AppTextView
import com.obrelia.sdk.ui.SDKActivity
import com.obrelia.sdk.ui.WidgetType
import com.obrelia.util.utils.isNotNullAndNotEmpty

@SuppressLint("ViewConstructor")
class CPUpdateEnrollmentWidgetView(val activity: SDKActivity) : BaseCPWidgetView(activity) {

    override fun applyStyleToFieldGroup(fieldGroup: FieldGroup, labelTextView: AppTextView) {
        super.applyStyleToFieldGroup(fieldGroup, labelTextView)
        labelTextView.setWidgetStyle(WidgetType.TITLE)
    }

    override val activeWidgetList: Map<String, WidgetConfiguration>
        get() = mapOf(widgetConfiguration.type to configurationManager.mainScreenConfiguration?.widgets?.get(widgetConfiguration.type)) as Map<String, WidgetConfiguration>

    override fun mapAPIDataWithFormData() {
        val isChangeDetected = LinkedHashMap<String, String>()
        val dataMapForInFlight = LinkedHashMap<String, String?>()
        for (entity in ApiValues.apiValues.entries) {
            // Example: API "" with form "abc" stores the marker. API "x" with form "y" stores no
            // marker, though the entry is still kept below as "x".
            if (formData[entity.key] != null && formData[entity.key] != entity.value) {
                if (entity.value?.isEmpty() == true) {
                    isChangeDetected[entity.key] = "2147483647"
                }
            }

            // A key absent from formData also passes this check, so its API value is kept.
            if (formData[entity.key]?.equals(entity.value) != true) {
                dataMapForInFlight[entity.key] = entity.value
            }
        }
        // The map is rebuilt from the kept entries, then the markers overwrite the values of their
        // keys.
        ApiValues.apiValues.clearAndAdd(dataMapForInFlight)
        ApiValues.apiValues.putAll(isChangeDetected)
    }

    override fun next() {
        // With nothing left to send, the base next() is not called.
        if(ApiValues.apiValues.isEmpty()) {
            return
        }

        if(ApiValues.apiValues["country"].isNotNullAndNotEmpty())  {
            // wipe out any previous country selection
            ApiValues.apiValues["country"] = ""
        }
        super.next()
    }
}
