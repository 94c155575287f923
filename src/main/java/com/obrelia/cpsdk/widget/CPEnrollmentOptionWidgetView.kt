/*
 * Offers two enrollment paths, bank login and manual entry. Each is a button that opens the
 * single-widget destination with a WIDGET_ID naming the next widget. The configuration's
 * navigationMap can override either target, and its other resources map can replace the
 * description and button labels with HTML text. The title, subtitle and secure warning are also
 * set from the configuration, and cancel goes back through the activity.
 */
package com.obrelia.cpsdk.widget

import android.annotation.SuppressLint
import android.os.Bundle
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
class CPEnrollmentOptionWidgetView(val activity: SDKActivity) : BaseWidgetView(activity) {

    override val resourceId: Int
        get() = R.layout.widget_cp_enrollment_option

    override fun initializeFromConfiguration(widgetConfiguration: WidgetConfiguration) {
        setupView()

        // Each bundle is built once here, so navigationMap is read at initialization, not on
        // click. A null or empty map, or a missing key, falls back to the default. For example,
        // {bankLoginButton=X} sends X, while the manual button keeps
        // CPEnrollmentAccountDetailsWidget.
        findViewById<AppButton>(R.id.nextButton).setOnClickListener(
                Navigation.createNavigateOnClickListener(R.id.singleWidgetFragment,
                        Bundle().apply { putString("WIDGET_ID", widgetConfiguration.navigationMap?.takeIf { it.isNotEmpty() }?.get("bankLoginButton") ?: WidgetType.CPPWMBWidget.name) }))

        findViewById<AppButton>(R.id.otherButton).setOnClickListener(
                Navigation.createNavigateOnClickListener(R.id.singleWidgetFragment,
                        Bundle().apply { putString("WIDGET_ID", widgetConfiguration.navigationMap?.takeIf { it.isNotEmpty() }?.get("manualButton") ?: WidgetType.CPEnrollmentAccountDetailsWidget.name) }))

        setActionBarTitle(widgetConfiguration)
        setSubTitle(widgetConfiguration)
        configureSecureWarning(widgetConfiguration)

        // Null or empty entries are skipped, and the layout's existing text stays.
        widgetConfiguration.otherResourcesMap?.let { otherResourcesMap ->
            otherResourcesMap["description.label"].takeUnless { it.isNullOrEmpty() }?.run {
                findViewById<AppTextView>(R.id.description).setHtmlText(this)
            }

            otherResourcesMap["bankLoginButton.label"].takeUnless { it.isNullOrEmpty() }?.run {
                findViewById<AppButton>(R.id.nextButton).setHtmlText(this)
            }

            otherResourcesMap["manualButton.label"].takeUnless { it.isNullOrEmpty() }?.run {
                findViewById<AppButton>(R.id.otherButton).setHtmlText(this)
            }
        }

        findViewById<AppButton>(R.id.privacyPolicyButton)?.setupPrivacyPolicy(activity, widgetConfiguration)
    }

    override fun cancel() {
        activity.onBackPressed()
    }
}
