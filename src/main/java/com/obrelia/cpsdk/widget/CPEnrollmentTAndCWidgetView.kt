/*
 * Shows a terms-and-conditions widget whose checkbox must be ticked before validation passes.
 * Setup picks a terms HTML page by the account type flag, loads it into a web view and borders the
 * scroll view with a branding colour. On API M and above, the checkbox is enabled only once the
 * user scrolls near the bottom. An unticked box fails validation with an error label and
 * accessibility focus, and ticking it clears the error. Before sending, a transformation writes
 * the agreed terms version from the widget's extra configuration.
 */
package com.obrelia.cpsdk.widget

import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.graphics.Color
import android.os.Build
import android.view.View
import android.webkit.WebView
import androidx.core.widget.NestedScrollView
import com.obrelia.cpsdk.R
import com.obrelia.sdk.drawBorder
import com.obrelia.sdk.model.ApiMetadata
import com.obrelia.sdk.model.WidgetConfiguration
import com.obrelia.sdk.setHtmlText
import com.obrelia.sdk.setHtmlTitle
import com.obrelia.sdk.ui.ApiValues
import com.obrelia.sdk.ui.AppCheckBox
import com.obrelia.sdk.ui.AppTextView
import com.obrelia.sdk.ui.SDKActivity
import com.obrelia.util.sendAccessibilityFocusEvent

@SuppressLint("ViewConstructor")
class CPEnrollmentTAndCWidgetView(val activity: SDKActivity) : BaseCPWidgetView(activity) {

    /**
     * Runs the base validation first, so its effects still happen, but returns its result only
     * when the box is checked; otherwise the result is false whatever the base said.
     */
    override fun validate(): Boolean {
        val isValid = super.validate()
        findViewById<AppCheckBox>(R.id.checkbox).apply {
            if (isChecked) {
                return isValid
            }
            val errorLabel = widgetConfiguration.otherResourcesMap?.get("tAndCAcceptance.errorLabel")
            val isCheckBoxEnabled = if (isEnabled)
                activity.getString(R.string.content_des_enabled_t_and_c)
            else
                activity.getString(R.string.content_des_disabled_t_and_c)
            // Combines the enabled or disabled state with the error label, so a screen reader
            // announces both when focus moves here.
            contentDescription = isCheckBoxEnabled + " \n " + errorLabel
            requestFocus()
            sendAccessibilityFocusEvent(this)
            error = errorLabel
        }
        return false
    }

    override fun initializeFromConfiguration(widgetConfiguration: WidgetConfiguration) {
        super.initializeFromConfiguration(widgetConfiguration)

        findViewById<AppCheckBox>(R.id.checkbox).apply {
            setHtmlText(widgetConfiguration.otherResourcesMap?.get("tAndCAcceptance.label"))

            // Only checking clears the error. Unchecking leaves it blank until the next validate
            // sets it again.
            setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) {
                    this@CPEnrollmentTAndCWidgetView.findViewById<AppCheckBox>(R.id.checkbox).error = null
                }
            }
        }

        (configurationManager.apiMetadataMap as MutableMap<String, ApiMetadata?>)["${widgetConfiguration.type}.agreedTncVersion"] =
            ApiMetadata(null, null, null, null, "userDetails")

        // Any flag value other than the two listed, including null, falls through to terms.html
        // and termsVersion.
        val accountType = ApiValues.apiValues["corporateAccountFlag"] as String?
        val tAndCStringId: String
        val tAndCFileName: String

        // Terms file and version key depend on the account type
        when (accountType) {
            "corporate_check" -> {
                tAndCFileName = "corporateTerms.html"
                tAndCStringId = "corporateVersion"
            }
            "personal_check" -> {
                tAndCFileName = "personalTerms.html"
                tAndCStringId = "personalVersion"
            }
            else -> {
                tAndCFileName = "terms.html"
                tAndCStringId = "termsVersion"
            }
        }

        // The web view is loaded only when the resources hold the chosen file name, so otherwise
        // it stays as the layout defines it.
        if (widgetConfiguration.otherResourcesMap?.containsKey(tAndCFileName) == true) {
            findViewById<WebView>(R.id.termsWebView)?.apply {
                loadData(widgetConfiguration.otherResourcesMap?.get(tAndCFileName),
                "text/html", "UTF-8")
            }
        }

        configurationManager.mainScreenConfiguration?.branding?.clientBranding?.apply {
            // hintTextColor wins; secondaryTextColor is used only when the hint colour is null.
            // Both are stored without the leading '#'.
            hintTextColor?.let {
                findViewById<NestedScrollView>(R.id.termsScrollView).drawBorder(Color.parseColor("#$it"), 7f)
            } ?: secondaryTextColor?.let {
                findViewById<NestedScrollView>(R.id.termsScrollView).drawBorder(Color.parseColor("#$it"), 7f)
            }
        }

        // View.setOnScrollChangeListener needs API 23, so older devices enable the checkbox at
        // once, without a scroll requirement.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            termsScrollChangeListener()
        } else {
            findViewById<AppCheckBox>(R.id.checkbox).isEnabled = true
        }

        // A missing or non-string version sends an empty string.
        presendTransformation = {
            it["agreedTncVersion"] =
                 widgetConfiguration.extraConfig?.get(tAndCStringId) as? String ?: ""
        }
     }

    @TargetApi(Build.VERSION_CODES.M)
    fun termsScrollChangeListener(){
        findViewById<NestedScrollView>(R.id.termsScrollView).setOnScrollChangeListener(View.OnScrollChangeListener { v,_,_,_,_ ->
            val scrollView = findViewById<NestedScrollView>(R.id.termsScrollView)
            // With a last child bottom of 2000, a height of 800 and a scrollY of 1160, the gap is
            // 40, which is within 50, so the box is enabled. Each scroll event inside the
            // threshold repeats the announcement.
            val view = scrollView.getChildAt(scrollView.childCount - 1)
            val visibleScrollThreshold = 50
            if (view.bottom - (v.height + v.scrollY) <= visibleScrollThreshold) {
                findViewById<AppCheckBox>(R.id.checkbox).isEnabled = true
                announceForAccessibility(activity.getString(R.string.content_des_reached_end_of_scroll))
                sendAccessibilityFocusEvent(findViewById<AppCheckBox>(R.id.checkbox))
            }
        })
    }

    /**
     * When tAndC.label exists, it becomes the activity title and the in-layout title is hidden.
     * Otherwise the base class sets the title.
     */
    override fun setActionBarTitle(aConfiguration: WidgetConfiguration) {
        widgetConfiguration.otherResourcesMap?.get("tAndC.label")?.let {
            findViewById<AppTextView>(R.id.title).apply {
                setHtmlText(it)
                activity.setHtmlTitle(it)
                visibility = View.GONE
            }
        } ?: super.setActionBarTitle(aConfiguration)
    }

    override val resourceId: Int get() = R.layout.widget_cp_enrollment_terms
}
