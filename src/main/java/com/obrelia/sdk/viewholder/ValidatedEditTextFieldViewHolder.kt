/*
 * Binds one editable text field in a form to its configuration. On construction it applies
 * optional masking, fills in the default value and then any value from the form data, tags the
 * edit text with the field id and sets its input type. setupValidationAndListeners must run later
 * to attach length rules, the masking or password display and a watcher that notifies the other
 * holders on every edit. Visibility decides validation, as a GONE field always passes.
 */
package com.obrelia.sdk.viewholder

import android.text.Editable
import android.text.TextWatcher
import android.text.method.PasswordTransformationMethod
import android.view.View
import com.obrelia.sdk.cardNumberMasker
import com.obrelia.sdk.model.ConstantsConfiguration
import com.obrelia.sdk.model.FieldConfiguration
import com.obrelia.util.utils.FDLogger
import com.obrelia.util.utils.isNotNullAndNotEmpty
import com.obrelia.util.widget.METextHolder

internal class ValidatedEditTextFieldViewHolder(
    val materialEditTextHolder: METextHolder,
    formData: Map<String, String?>,
    otherFormFieldViewHolders: List<FormFieldViewHolder>,
    constantsConfiguration: ConstantsConfiguration,
    fieldConfiguration: FieldConfiguration
) : FormFieldViewHolder(
    materialEditTextHolder,
    constantsConfiguration,
    otherFormFieldViewHolders,
    fieldConfiguration
) {

    init {
        // Masking with a rule is turned on only when isMasked is true and a mask rule is present.
        if (isMaskingEnabled()) {
            fieldConfiguration.maskRule?.let { materialEditTextHolder.enableMasking(it) }
        }

        // The default value is applied first and the form data second, so a form value overrides
        // the default. An empty form value is skipped and leaves the default in place.
        setFieldData(hashMapOf(Pair(fieldConfiguration.id ?: "", fieldConfiguration.defaultValue)))
        setFieldData(formData)

        // A null id becomes an empty-string tag.
        materialEditTextHolder.materialEditText?.tag = fieldConfiguration.id ?: ""
        materialEditTextHolder.populateWithFormField(fieldConfiguration)
    }

    override val stringValue: String get() = materialEditTextHolder.getData()

    override fun setupValidationAndListeners() {
        materialEditTextHolder.setupValidators(getValidationData(materialEditTextHolder.context))

        // A masked field with no mask rule falls back to the card number display; with a mask rule
        // the masking set in init is used instead.
        if (fieldConfiguration.isMasked == true && fieldConfiguration.maskRule.isNullOrEmpty()) {
            materialEditTextHolder.materialEditText?.transformationMethod = cardNumberMasker
        }

        // This runs after the masking branch, so for a field that is both masked and a password,
        // the password display wins.
        if (fieldConfiguration.isPassword == true) {
            materialEditTextHolder.materialEditText?.transformationMethod =
                    PasswordTransformationMethod.getInstance()
        }

        materialEditTextHolder.materialEditText?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Each finished edit notifies the other form holders, which lets their visibility
                // or values depend on this field.
                notifyOtherFormFieldViewHolders()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        refreshVisibility()
    }

    /**
     * A null text counts as empty.
     */
    override fun isFieldEmpty() = materialEditTextHolder.editTextString?.isEmpty() ?: true

    private fun isMaskingEnabled() = fieldConfiguration.isMasked ?: false &&
            fieldConfiguration.maskRule.isNotNullAndNotEmpty()

    /**
     * Nothing is set when the id is null or the value is missing or empty, so existing text is
     * never cleared here.
     */
    override fun setFieldData(formData: Map<String, String?>) {
        // Setting value from formData or with default value
        fieldConfiguration.id?.let { id ->
            formData[id]?.let { if (it.isNotEmpty()) materialEditTextHolder.setText(it) }
        }
    }

    /**
     * The value is written under the field id only when shouldUseValue allows it; otherwise the
     * key in formData is left untouched.
     */
    override fun getFieldData(formData: MutableMap<String, String?>) {
        fieldConfiguration.id?.let { id ->
            (if (shouldUseValue()) id else null)?.let {
                formData[it] = materialEditTextHolder.getData()
                FDLogger.d("TEMP_DEBUG", it)
            }
        }
    }

    override fun validate(): Boolean {
        // A hidden (GONE) field always passes, but an INVISIBLE one is still validated.
        return if (materialEditTextHolder.visibility == View.GONE) {
            true
        } else {
            materialEditTextHolder.validate()
        }
    }

    /**
     * Forwarded only when a mask rule is active, matching the condition used in init.
     */
    override fun invalidateDependent() {
        if (isMaskingEnabled()) {
            materialEditTextHolder.invalidateDependent()
        }
    }
}
