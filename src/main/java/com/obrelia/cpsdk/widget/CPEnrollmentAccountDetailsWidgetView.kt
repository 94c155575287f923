/*
 * Account-details step of enrollment. It keeps the base configuration setup and adds the privacy
 * policy button. Next opens the single-widget destination with CPEnrollmentTAndCWidget as
 * WIDGET_ID. Cancel is handed to the activity's back handling.
 */
package com.obrelia.cpsdk.widget

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.navigation.findNavController
import com.obrelia.cpsdk.R
import com.obrelia.cpsdk.WidgetType
import com.obrelia.sdk.model.WidgetConfiguration
import com.obrelia.sdk.setupPrivacyPolicy
import com.obrelia.sdk.ui.AppButton
import com.obrelia.sdk.ui.BaseWidgetView
import com.obrelia.sdk.ui.SDKActivity

@SuppressLint("ViewConstructor")
internal
class CPEnrollmentAccountDetailsWidgetView(val activity: SDKActivity): BaseWidgetView(activity) {

    override fun initializeFromConfiguration(widgetConfiguration: WidgetConfiguration) {
        super.initializeFromConfiguration(widgetConfiguration)

        // The null-checked call skips setup when the layout has no privacyPolicyButton.
        findViewById<AppButton>(R.id.privacyPolicyButton)?.setupPrivacyPolicy(activity, widgetConfiguration)
    }

    override fun next() {
        findNavController().navigate(R.id.singleWidgetFragment,
                Bundle().apply { putString("WIDGET_ID", WidgetType.CPEnrollmentTAndCWidget.name) })
    }

    override fun cancel() {
        activity.onBackPressed()
    }
}
