/*
 * Binds a checkbox-style form field to the form's string map and stores its state as "true" or
 * "false". The init block applies defaults first and then the supplied form data. Each toggle
 * calls notifyOtherFormFieldViewHolders before visibility is refreshed.
 */
package com.obrelia.sdk.viewholder

import android.widget.CompoundButton
import android.widget.TextView
import com.obrelia.sdk.model.ConstantsConfiguration
import com.obrelia.sdk.model.FieldConfiguration
import com.obrelia.sdk.setHtmlText
import com.obrelia.util.utils.FDLogger

internal class CompoundButtonFieldViewHolder(private val view: CompoundButton,
                                    formData: Map<String, String?>,
                                    otherFormFieldViewHolders: List<FormFieldViewHolder>,
                                    constantsConfiguration: ConstantsConfiguration,
                                    fieldConfiguration: FieldConfiguration)
    : FormFieldViewHolder(view, constantsConfiguration, otherFormFieldViewHolders, fieldConfiguration) {

    init {

        //Load defaults
        setFieldData(hashMapOf(Pair(fieldConfiguration.id ?: "", fieldConfiguration.defaultValue)))

        //Now override with the given form data
        setFieldData(formData)

        //Tag the view with the field id
        view.tag = fieldConfiguration.id ?: ""

        //Apply the label
        (view as TextView).setHtmlText(fieldConfiguration.label)
    }

    override fun setupValidationAndListeners() {
        view.setOnCheckedChangeListener { _, _ ->
            notifyOtherFormFieldViewHolders()
        }
        refreshVisibility()
    }

    /**
     * Only a key that is present with a non-null value changes the state, so a missing key keeps
     * the default. Because of toBoolean, anything other than "true" (in any case) leaves the box
     * unchecked.
     */
    override fun setFieldData(formData: Map<String, String?>) {
        fieldConfiguration.id?.let {
            formData[it]?.let {
                view.isChecked = it.toBoolean()
            }
        }
    }

    override fun getFieldData(formData: MutableMap<String, String?>) {
        // When shouldUseValue() is false, nothing is written and the caller's existing entry for
        // this key stays as it was.
        fieldConfiguration.id?.takeIf { shouldUseValue() }?.let {
            formData[it] = stringValue
            FDLogger.d("TEMP_DEBUG", "$id " + formData[id])
        }
    }

    override fun validate(): Boolean {
        return true
    }

    override val stringValue: String
        get() = view.isChecked.toString()

    /**
     * An unchecked box counts as empty, and validate() never fails for this field.
     */
    override fun isFieldEmpty(): Boolean {
        return !view.isChecked
    }
}
