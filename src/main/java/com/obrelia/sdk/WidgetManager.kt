/*
 * Adds a privacy policy widget that carries the parent's privacyPolicyLink to the main screen's
 * widget map under its fixed name, replacing any earlier entry.
 */
package com.obrelia.sdk

import com.obrelia.sdk.model.WidgetConfiguration
import com.obrelia.sdk.ui.configurationManager

internal fun injectPrivacyPolicyWidget(parentWidgetConfiguration: WidgetConfiguration) {
    var privacyPolicyData: MutableMap<String, Any> = mutableMapOf()
    // Throws when extraConfig lacks a String privacyPolicyLink.
    privacyPolicyData[PRIVACY_POLICY_LINK] =
            (parentWidgetConfiguration.extraConfig?.get(PRIVACY_POLICY_LINK) as? String)!!

     configurationManager.mainScreenConfiguration?.widgets?.let { widgetsMap ->
        widgetsMap[PRIVACY_POLICY_WIDGET_NAME] = WidgetConfiguration(
                PRIVACY_POLICY_WIDGET_NAME,
                PRIVACY_POLICY_LABEL,
                extraConfig = privacyPolicyData
        )
    }
}
