/*
 * Shows a read-only label and value for a form field and builds its accessibility description.
 * Defaults and then the given form data are loaded into the value text view, which is the only
 * place the value is kept. getFieldData, stringValue and isFieldEmpty therefore all read that text
 * back. Each value change rebuilds the content description from the read-only prefix plus the
 * value.
 */
package com.obrelia.sdk.viewholder

import android.text.method.LinkMovementMethod
import android.view.View
import com.obrelia.sdk.R
import com.obrelia.sdk.model.ConstantsConfiguration
import com.obrelia.sdk.model.FieldConfiguration
import com.obrelia.sdk.model.InputType
import com.obrelia.sdk.setHtmlText
import com.obrelia.sdk.ui.AppTextView
import com.obrelia.util.splitNumberIntoDigits
import com.obrelia.util.utils.FDLogger
import kotlin.text.Regex

internal class DisplayOnlyFieldViewHolder(val view: View,
                                 formData: Map<String, String?>,
                                 otherFormFieldViewHolders: List<FormFieldViewHolder>,
                                 constantsConfiguration: ConstantsConfiguration,
                                 fieldConfiguration: FieldConfiguration)
    : FormFieldViewHolder(view, constantsConfiguration, otherFormFieldViewHolders, fieldConfiguration) {

    /**
     * Declared before the init block because property initialisers and init blocks run in source
     * order, and init already calls setContentDes, which reads this prefix.
     */
    private val contentDes: String = view.context.getString(R.string.content_des_read_only) + (fieldConfiguration.label ?: "") + " "
    init {

        //Load defaults
        setFieldData(hashMapOf(Pair(fieldConfiguration.id ?: "", fieldConfiguration.defaultValue)))

        //Now override with the given form data
        setFieldData(formData)

        //Tag the view with the field id
        view.tag = fieldConfiguration.id ?: ""

        val labelTextView = view.findViewById<AppTextView>(R.id.labelTextView)

        //Apply the label
        fieldConfiguration.label?.takeIf { it.isNotEmpty() }?.run {
            labelTextView.setHtmlText(this)
            labelTextView.movementMethod = LinkMovementMethod.getInstance()
            labelTextView.visibility = View.VISIBLE
        } ?: run {
            labelTextView.visibility = View.GONE
        }
        setContentDes(formData)
    }

    override fun setupValidationAndListeners() {
        refreshVisibility()
    }

    override fun setFieldData(formData: Map<String, String?>) {
        fieldConfiguration.id?.let {
            val valueTextView = view.findViewById<AppTextView>(R.id.valueTextView)
            // Like the compound button, this skips keys missing from the form
            // data.
            if (!formData.containsKey(it)) return@let
            // A key that is present with a null value is still passed on here, whereas the
            // compound button ignores null values.
            valueTextView.setHtmlText(formData[it])
            setContentDes(formData)
        }
    }

    override fun getFieldData(formData: MutableMap<String, String?>) {
        fieldConfiguration.id?.takeIf { shouldUseValue() }?.let { key ->
            val valueTextView = view.findViewById<AppTextView>(R.id.valueTextView)
            // Saves the text as it is displayed, rather than the string originally passed to
            // setHtmlText.
            formData[key] = valueTextView.text.toString()
            FDLogger.d("TEMP_DEBUG", "$id " + formData[id])
        }
    }

    override fun validate(): Boolean {
        return true
    }

    override val stringValue: String
        get() {
        val valueTextView = view.findViewById<AppTextView>(R.id.valueTextView)
        return valueTextView.text.toString()
    }

    override fun isFieldEmpty(): Boolean {
        val valueTextView = view.findViewById<AppTextView>(R.id.valueTextView)
        return valueTextView.text.toString().isEmpty()
    }

    private fun setContentDes(formData: Map<String, String?>) {
        val value: String = formData[fieldConfiguration.id] ?: ""
        var number: String? = null
        if (value.isNotEmpty()){
            // A value counts as a number if the field's input type is Number or if it is made only
            // of digits, such as "4021" in any field. For a Number field, the value goes to the
            // digit splitter even if it contains other characters.
            if (inputType == InputType.Number || value.matches(Regex("\\d+"))) {
                number = value
            }
        }
        // Numbers are read out digit by digit
        val contentText = if (number != null) {
            // Only the spoken form changes here: number is used just as a flag, and the original
            // value is what gets split.
            contentDes + splitNumberIntoDigits(value)
        } else {
            contentDes + value
        }
        view.contentDescription = contentText
    }
}
