/*
 * Centers field group labels and gives them the default widget style, on top of the styling the
 * base CP widget view applies.
 */
package com.obrelia.cpsdk.widget

import android.annotation.SuppressLint
import android.view.Gravity
import com.obrelia.sdk.model.FieldGroup
import com.obrelia.sdk.ui.AppTextView
import com.obrelia.sdk.ui.SDKActivity
import com.obrelia.sdk.ui.WidgetType

@SuppressLint("ViewConstructor")
internal
class CPCommonWidgetView(
        val activity: SDKActivity
) : BaseCPWidgetView(activity) {
    override fun applyStyleToFieldGroup(
            fieldGroup: FieldGroup,
            labelTextView: AppTextView
    ) {
        // The base styling runs first, so the style and gravity set next replace any it chose.
        super.applyStyleToFieldGroup(fieldGroup, labelTextView)
        // This WidgetType is the sdk.ui enum, not cpsdk.WidgetType.
        labelTextView.setWidgetStyle(WidgetType.DEFAULT)
        labelTextView.gravity=Gravity.CENTER
    }
}
