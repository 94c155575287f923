/*
 * Edit variant of the enrollment account-details step, behaving like
 * CPEnrollmentAccountDetailsWidgetView. It runs the base configuration setup and adds the privacy
 * policy button. Next moves to the terms-and-conditions widget through WIDGET_ID, and cancel goes
 * through the activity's back handling.
 */
package com.obrelia.cpsdk.widget

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.navigation.findNavController
import com.obrelia.cpsdk.CPConfigurationInternal
import com.obrelia.cpsdk.R
import com.obrelia.cpsdk.WidgetType
import com.obrelia.sdk.di.getKoin
import com.obrelia.sdk.model.WidgetConfiguration
import com.obrelia.sdk.setupPrivacyPolicy
import com.obrelia.sdk.ui.AppButton
import com.obrelia.sdk.ui.BaseWidgetView
import com.obrelia.sdk.ui.SDKActivity

@SuppressLint("ViewConstructor")
internal
class CPEnrollmentEditAccountDetailsWidgetView(val activity: SDKActivity): BaseWidgetView(activity) {

    // Resolved from Koin on first access
    private val cpConfigurationInternal: CPConfigurationInternal by lazy {
        // Asks the Koin container for CPConfigurationInternal with no qualifier and no parameters.
        // The cast throws ClassCastException if another type comes back.
        getKoin().get(CPConfigurationInternal::class, null, null) as CPConfigurationInternal
    }

    override fun initializeFromConfiguration(widgetConfiguration: WidgetConfiguration) {
        super.initializeFromConfiguration(widgetConfiguration)

        findViewById<AppButton>(R.id.privacyPolicyButton)?.setupPrivacyPolicy(activity, widgetConfiguration)
    }

    override fun next() {
        // WIDGET_ID tells the single-widget destination to show the CPEnrollmentTAndCWidget screen
        // next.
        findNavController().navigate(R.id.singleWidgetFragment,
                Bundle().apply { putString("WIDGET_ID", WidgetType.CPEnrollmentTAndCWidget.name) })
    }

    override fun cancel() {
        activity.onBackPressed()
    }
}
