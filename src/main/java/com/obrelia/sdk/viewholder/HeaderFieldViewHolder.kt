/*
 * Shows a form header as label, sub-label and hint text, each rendered as HTML and hidden with
 * GONE when null or empty. It subclasses FormFieldViewHolder but holds no value: it reads and
 * writes no form data, reports an empty string, counts as empty and always passes validation. Its
 * only runtime behaviour is the visibility refresh run when validation and listeners are set up.
 */
package com.obrelia.sdk.viewholder

import android.view.View
import com.obrelia.sdk.R
import com.obrelia.sdk.model.ConstantsConfiguration
import com.obrelia.sdk.model.FieldConfiguration
import com.obrelia.sdk.setHtmlText
import com.obrelia.sdk.ui.AppTextView

internal class HeaderFieldViewHolder(
    val view: View,
    otherFormFieldViewHolders: List<FormFieldViewHolder>,
    constantsConfiguration: ConstantsConfiguration,
    fieldConfiguration: FieldConfiguration
) : FormFieldViewHolder(view, constantsConfiguration, otherFormFieldViewHolders, fieldConfiguration) {

    init {

        // The three blocks below follow the same rule, and GONE also removes the hidden view's
        // space from the layout.
        fieldConfiguration.label.let { label ->
            if (!label.isNullOrEmpty()) {
                view.findViewById<AppTextView>(R.id.labelTextView).setHtmlText(label)
                view.findViewById<AppTextView>(R.id.labelTextView).visibility = View.VISIBLE
            } else view.findViewById<AppTextView>(R.id.labelTextView).visibility = View.GONE
        }

        fieldConfiguration.subLabel.let { subLabel ->
            if (!subLabel.isNullOrEmpty()) {
                view.findViewById<AppTextView>(R.id.subLabelTextView).setHtmlText(subLabel)
                view.findViewById<AppTextView>(R.id.subLabelTextView).visibility = View.VISIBLE
            } else view.findViewById<AppTextView>(R.id.subLabelTextView).visibility = View.GONE
        }

        fieldConfiguration.hint.let { hint ->
            if (!hint.isNullOrEmpty()) {
                view.findViewById<AppTextView>(R.id.hintTextView).setHtmlText(hint)
                view.findViewById<AppTextView>(R.id.hintTextView).visibility = View.VISIBLE
            } else view.findViewById<AppTextView>(R.id.hintTextView).visibility = View.GONE
        }
    }

    /**
     * Both data methods are empty, so this field never adds keys to the form data or reads them
     * from it.
     */
    override fun getFieldData(formData: MutableMap<String, String?>) {
    }

    override fun setFieldData(formData: Map<String, String?>) {
    }

    override val stringValue: String get() = ""

    /**
     * No validators or listeners are attached; only the inherited visibility is refreshed.
     */
    override fun setupValidationAndListeners() {
        refreshVisibility()
    }

    override fun isFieldEmpty() = true

    override fun validate(): Boolean {
        return true
    }
}
