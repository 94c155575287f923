/*
 * Shows an enrollment option screen whose next button opens the account-details widget. Setup
 * calls setupView and wires the navigation. It hides the second option button and applies the
 * title, subtitle and secure warning. It then applies the optional description and button labels
 * and the privacy policy button. Cancel returns through the hosting activity.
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
class CPManualOnlyWidgetView(val activity: SDKActivity) : BaseWidgetView(activity) {
    override val resourceId: Int get() = R.layout.widget_cp_enrollment_option

    /**
     * Add binding from UI to the view of the widget.
     */
    override fun initializeFromConfiguration(widgetConfiguration: WidgetConfiguration) {
        setupView()

        // Goes through the navigation component to singleWidgetFragment, passing the widget type
        // name under WIDGET_ID to select the widget to show.
        findViewById<AppButton>(R.id.nextButton).setOnClickListener(
            Navigation.createNavigateOnClickListener(
                R.id.singleWidgetFragment,
                Bundle().apply { putString("WIDGET_ID", WidgetType.CPEnrollmentAccountDetailsWidget.name) }
            )
        )

        // The second option button is hidden, leaving next as the only choice.
        findViewById<AppButton>(R.id.otherButton).visibility = View.GONE
        setActionBarTitle(widgetConfiguration)
        setSubTitle(widgetConfiguration)
        configureSecureWarning(widgetConfiguration)
        widgetConfiguration.otherResourcesMap?.let {
            it["description.label"]?.also { descriptionText ->
                if (descriptionText.isNotEmpty()) {
                    findViewById<AppTextView>(R.id.description).setHtmlText(descriptionText)
                }
            }
            it["bankLoginButton.label"]?.also { buttonText ->
                if (buttonText.isNotEmpty()) {
                    findViewById<AppButton>(R.id.nextButton).setHtmlText(buttonText)
                }
            }
        }
        findViewById<com.obrelia.sdk.ui.AppButton>(R.id.privacyPolicyButton)
            ?.let { it.setupPrivacyPolicy(activity, widgetConfiguration) }
    }

    override fun cancel() {
        // Cancel acts like the system back action of the hosting activity.
        activity.onBackPressed()
    }
}
