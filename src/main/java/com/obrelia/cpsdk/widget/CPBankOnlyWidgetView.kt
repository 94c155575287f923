/*
 * Shows the enrollment option screen with only the bank login path: the next button opens the
 * single-widget destination with CPPWMBWidget as WIDGET_ID, and the second button is hidden. The
 * title, subtitle and secure warning come from the widget configuration. Optional HTML labels in
 * its other resources map replace the description and button text. Cancel is handed to the
 * activity's back handling.
 */
package com.obrelia.cpsdk.widget

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.navigation.Navigation
import com.obrelia.cpsdk.R
import com.obrelia.cpsdk.WidgetType
import com.obrelia.sdk.model.WidgetConfiguration
import com.obrelia.sdk.setHtmlText
import com.obrelia.sdk.setupPrivacyPolicy
import com.obrelia.sdk.ui.AppButton
import com.obrelia.sdk.ui.AppTextView
import com.obrelia.sdk.ui.BaseWidgetView
import com.obrelia.sdk.ui.SDKActivity

@SuppressLint("ViewConstructor")
internal
class CPBankOnlyWidgetView(val activity: SDKActivity): BaseWidgetView(activity) {

    /**
     * This is the same layout CPEnrollmentOptionWidgetView uses, so the otherButton in that layout
     * is hidden below.
     */
    override val resourceId: Int
        get() = R.layout.widget_cp_enrollment_option

    override fun initializeFromConfiguration(widgetConfiguration: WidgetConfiguration) {
        setupView()

        // The target is fixed here, so no navigationMap entry can redirect it.
        findViewById<AppButton>(R.id.nextButton).setOnClickListener(
                Navigation.createNavigateOnClickListener(R.id.singleWidgetFragment,
                        Bundle().apply { putString("WIDGET_ID", WidgetType.CPPWMBWidget.name) }))

        // Only the bank login option is offered here
        findViewById<AppButton>(R.id.otherButton).visibility = View.GONE

        setActionBarTitle(widgetConfiguration)
        setSubTitle(widgetConfiguration)
        configureSecureWarning(widgetConfiguration)

        widgetConfiguration.otherResourcesMap?.let {otherResourcesMap ->
                otherResourcesMap["description.label"].takeUnless { it.isNullOrEmpty() }?.run {
                    findViewById<AppTextView>(R.id.description).setHtmlText(this)
                }

                otherResourcesMap["bankLoginButton.label"].takeUnless { it.isNullOrEmpty() }?.run {
                    findViewById<AppButton>(R.id.nextButton).setHtmlText(this)
                }
        }

        findViewById<AppButton>(R.id.privacyPolicyButton)?.setupPrivacyPolicy(activity, widgetConfiguration)
    }

    override fun cancel() {
        activity.onBackPressed()
    }
}
