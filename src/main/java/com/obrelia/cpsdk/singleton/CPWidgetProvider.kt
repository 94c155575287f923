/*
 * Builds the on-screen view for a widget type string as this module's WidgetProvider. Each call
 * compares the string with the names of WidgetType constants and constructs a new view bound to
 * the given SDKActivity, with nothing cached between calls. Several update types share one view
 * class. Any string that matches no branch yields the generic CPCommonWidgetView, so the method
 * always returns a view instead of failing on an unknown type.
 */
package com.obrelia.cpsdk.singleton

import android.view.View

import com.obrelia.cpsdk.WidgetType
import com.obrelia.cpsdk.widget.CPBankOnlyWidgetView
import com.obrelia.cpsdk.widget.CPCommonWidgetView
import com.obrelia.cpsdk.widget.CPEnrollmentAccountDetailsWidgetView
import com.obrelia.cpsdk.widget.CPEnrollmentEditAccountDetailsWidgetView
import com.obrelia.cpsdk.widget.CPEnrollmentOptionWidgetView
import com.obrelia.cpsdk.widget.CPEnrollmentTAndCWidgetView
import com.obrelia.cpsdk.widget.CPManualDepositWidgetView
import com.obrelia.cpsdk.widget.CPManualOnlyWidgetView
import com.obrelia.cpsdk.widget.CPPWMBWidgetView
import com.obrelia.cpsdk.widget.CPPrivacyPolicyWidgetView
import com.obrelia.cpsdk.widget.CPUpdateBankDetailsWidgetView
import com.obrelia.cpsdk.widget.CPUpdateEditBankDetailsWidget
import com.obrelia.cpsdk.widget.CPUpdateEnrollmentWidgetView
import com.obrelia.sdk.singleton.WidgetProvider
import com.obrelia.sdk.ui.SDKActivity

class CPWidgetProvider : WidgetProvider {

    /**
     * Matching is exact and case-sensitive against enum constant names, and `when` takes the first
     * true branch from the top. For example, "CPBankOnlyWidget" stops at the third branch, while
     * "cpbankonlywidget" or an empty string reaches else.
     */
    override fun getWidget(type: String, sdkActivity: SDKActivity): View = when {
        type == WidgetType.CPEnrollmentOptionWidget.name -> CPEnrollmentOptionWidgetView(sdkActivity)
        type == WidgetType.CPManualOnlyWidget.name -> CPManualOnlyWidgetView(sdkActivity)
        type == WidgetType.CPBankOnlyWidget.name -> CPBankOnlyWidgetView(sdkActivity)
        type == WidgetType.CPPWMBWidget.name -> CPPWMBWidgetView(sdkActivity)
        type == WidgetType.CPEnrollmentTAndCWidget.name -> CPEnrollmentTAndCWidgetView(sdkActivity)
        type == WidgetType.CPEnrollmentAccountDetailsWidget.name -> CPEnrollmentAccountDetailsWidgetView(sdkActivity)
        type == WidgetType.CPEnrollmentEditAccountDetailsWidget.name -> CPEnrollmentEditAccountDetailsWidgetView(sdkActivity)
        type == WidgetType.CPUpdateBankDetailsWidget.name -> CPUpdateBankDetailsWidgetView(sdkActivity)
        type == WidgetType.CPUpdateEditBankDetailsWidget.name -> CPUpdateEditBankDetailsWidget(sdkActivity)
        type == WidgetType.CPManualDepositWidget.name -> CPManualDepositWidgetView(sdkActivity)
        type == WidgetType.CPManualDepositWidget.name -> CPManualDepositWidgetView(sdkActivity)
        // Any of these six update types produces the same enrollment-update view class, and that
        // view receives only the activity, not the type string.
        type == WidgetType.CPUpdatePersonalInformationWidget.name ||
                type == WidgetType.CPUpdateAddressWidget.name ||
                type == WidgetType.CPUpdateCardDetailsWidget.name ||
                type == WidgetType.CPUpdatePinWidget.name ||
                type == WidgetType.CPUpdateSecurityQuestionWidget.name ||
                type == WidgetType.CPUpdateOtherDetailsWidget.name -> CPUpdateEnrollmentWidgetView(sdkActivity)
        type == WidgetType.CPPrivacyPolicyWidget.name -> CPPrivacyPolicyWidgetView(sdkActivity)
        else -> CPCommonWidgetView(sdkActivity)
    }
}
