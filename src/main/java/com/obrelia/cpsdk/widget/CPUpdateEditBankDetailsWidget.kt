/*
 * Bank-details variant that styles each field group label as a title. It limits the active widget
 * list to its own widget type and takes its opt-in text from its own localized key.
 */
package com.obrelia.cpsdk.widget

import android.annotation.SuppressLint
import com.obrelia.sdk.model.FieldGroup
import com.obrelia.sdk.model.WidgetConfiguration
import com.obrelia.sdk.ui.AppTextView
import com.obrelia.sdk.ui.SDKActivity
import com.obrelia.sdk.ui.WidgetType

@SuppressLint("ViewConstructor")
class CPUpdateEditBankDetailsWidget(private val sdkActivity: SDKActivity) : CPUpdateBankDetailsWidgetView(sdkActivity) {
    override fun applyStyleToFieldGroup(fieldGroup: FieldGroup, labelTextView: AppTextView) {
        super.applyStyleToFieldGroup(fieldGroup, labelTextView)
        labelTextView.setWidgetStyle(WidgetType.TITLE)
    }

    /**
     * A one-entry map keyed by this widget's type. The unchecked cast lets a null value through
     * when the main screen has no widget of that type.
     */
    override val activeWidgetList: Map<String, WidgetConfiguration>
        get() = mapOf(widgetConfiguration.type to configurationManager.mainScreenConfiguration?.widgets?.get(widgetConfiguration.type)) as Map<String, WidgetConfiguration>

    override fun getOptInText(): String? {
        return configurationManager.mainScreenConfiguration?.localizedResources!!.elementAt(0).strings["CPUpdateEditBankDetailsWidget.optInText"] as String?
    }

}
