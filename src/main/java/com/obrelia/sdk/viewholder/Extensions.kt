/*
 * Sets up the Android keyboard type, label, helper text and length validators on an edit-text
 * holder from a form field configuration. The functions come in identical pairs, one for
 * MaterialEditTextHolder and one for METextHolder, so any change to one pair must be repeated in
 * the other. populateWithFormField picks a single input type by priority: a multi-line field type
 * wins first, then a phone, email or amount value type, then the plain string or number input
 * type. Every path ends with updateContentDescription, so that call follows whatever input type
 * was set.
 */
package com.obrelia.sdk.viewholder

import android.text.InputType as AndroidInputType
import com.obrelia.sdk.model.FieldConfiguration
import com.obrelia.sdk.model.FieldType
import com.obrelia.sdk.model.InputType
import com.obrelia.sdk.model.ValueType
import com.obrelia.util.widget.METextHolder
import com.obrelia.util.widget.MaterialEditTextHolder
import com.rengwuxian.materialedittext.validation.METValidator

internal fun MaterialEditTextHolder.populateWithFormField(fieldConfiguration: FieldConfiguration) {

    // Null and empty label or hint are both skipped, which leaves any text already on the holder
    // in place.
    fieldConfiguration.label?.let { label -> if (label.isNotEmpty()) setLabelAndHintText(label) }
    fieldConfiguration.hint?.let { hint -> if (hint.isNotEmpty()) setHelperText(hint) }

    // Each mask is zero when the field is not a password, so OR-ing it into a type changes
    // nothing.
    val passwordMask = if (fieldConfiguration.isPassword == true) AndroidInputType.TYPE_TEXT_VARIATION_PASSWORD else 0
    val numberPasswordMask = if (fieldConfiguration.isPassword == true) AndroidInputType.TYPE_NUMBER_VARIATION_PASSWORD else 0

    when (fieldConfiguration.fieldType) {
        // Multi-line returns early and ignores the password flag and the value type, so a
        // multi-line password field gets plain multi-line text.
        FieldType.InputMultiLine -> {
            setInputType(AndroidInputType.TYPE_CLASS_TEXT or AndroidInputType.TYPE_TEXT_FLAG_MULTI_LINE or AndroidInputType.TYPE_TEXT_FLAG_IME_MULTI_LINE)
            updateContentDescription()
            return
        }
        else -> {}
    }

    when (fieldConfiguration.valueType) {
        ValueType.Phone -> {
            setInputType(AndroidInputType.TYPE_CLASS_NUMBER or numberPasswordMask)
            updateContentDescription()
            return
        }
        ValueType.Email -> {
            // Text variations replace one another, so a password email drops the email variation;
            // for example, isPassword true gives TYPE_CLASS_TEXT or TYPE_TEXT_VARIATION_PASSWORD.
            setInputType(AndroidInputType.TYPE_CLASS_TEXT or (if (passwordMask != 0) passwordMask else AndroidInputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS))
            updateContentDescription()
            return
        }
        ValueType.Amount -> {
            // A password amount field gives TYPE_CLASS_NUMBER or TYPE_NUMBER_VARIATION_PASSWORD or
            // TYPE_NUMBER_FLAG_DECIMAL.
            setInputType(AndroidInputType.TYPE_CLASS_NUMBER or numberPasswordMask or AndroidInputType.TYPE_NUMBER_FLAG_DECIMAL)
            updateContentDescription()
            return
        }
        else -> {}
    }

    // Any other input type makes no setInputType call here, so the holder keeps the type it
    // already had.
    when (fieldConfiguration.inputType) {
        InputType.String -> {
            setInputType(AndroidInputType.TYPE_CLASS_TEXT or passwordMask)
        }
        InputType.Number -> {
            setInputType(AndroidInputType.TYPE_CLASS_NUMBER or numberPasswordMask)
        }
        else -> {}
    }

    updateContentDescription()
}

/**
 * The triple holds the minimum length, the maximum length and extra validators, and each part may
 * be set on its own.
 */
internal fun MaterialEditTextHolder.setupValidators(validators: Triple<Int?, Int?, List<METValidator>>) {
    // Every extra validator is added before the length limits are applied.
    validators.third.forEach { addValidator(it) }
    // Destructuring a Triple this way takes only its first two components.
    val (minLength, maxLength) = validators

    // When both limits are present they are set in one call; otherwise each present limit is set
    // alone, and none is set when both are null.
    if (minLength != null && maxLength != null) setMinAndMaxCharacters(minLength, maxLength, false)
    else {
        if (minLength != null) setMinCharacters(minLength, false)
        if (maxLength != null) setMaxCharacters(maxLength, false)
    }
}

internal fun METextHolder.populateWithFormField(fieldConfiguration: FieldConfiguration) {

    fieldConfiguration.label?.let { label -> if (label.isNotEmpty()) setLabelAndHintText(label) }
    fieldConfiguration.hint?.let { hint -> if (hint.isNotEmpty()) setHelperText(hint) }

    val passwordMask = if (fieldConfiguration.isPassword == true) AndroidInputType.TYPE_TEXT_VARIATION_PASSWORD else 0
    val numberPasswordMask = if (fieldConfiguration.isPassword == true) AndroidInputType.TYPE_NUMBER_VARIATION_PASSWORD else 0

    when (fieldConfiguration.fieldType) {
        FieldType.InputMultiLine -> {
            setInputType(AndroidInputType.TYPE_CLASS_TEXT or AndroidInputType.TYPE_TEXT_FLAG_MULTI_LINE or AndroidInputType.TYPE_TEXT_FLAG_IME_MULTI_LINE)
            updateContentDescription()
            return
        }
        else -> {}
    }

    when (fieldConfiguration.valueType) {
        ValueType.Phone -> {
            setInputType(AndroidInputType.TYPE_CLASS_NUMBER or numberPasswordMask)
            updateContentDescription()
            return
        }
        ValueType.Email -> {
            setInputType(AndroidInputType.TYPE_CLASS_TEXT or (if (passwordMask != 0) passwordMask else AndroidInputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS))
            updateContentDescription()
            return
        }
        ValueType.Amount -> {
            setInputType(AndroidInputType.TYPE_CLASS_NUMBER or numberPasswordMask or AndroidInputType.TYPE_NUMBER_FLAG_DECIMAL)
            updateContentDescription()
            return
        }
        else -> {}
    }

    when (fieldConfiguration.inputType) {
        InputType.String -> {
            setInputType(AndroidInputType.TYPE_CLASS_TEXT or passwordMask)
        }
        InputType.Number -> {
            setInputType(AndroidInputType.TYPE_CLASS_NUMBER or numberPasswordMask)
        }
        else -> {}
    }

    updateContentDescription()
}

internal fun METextHolder.setupValidators(validators: Triple<Int?, Int?, List<METValidator>>) {
    validators.third.forEach { addValidator(it) }
    val (minLength, maxLength) = validators

    if (minLength != null && maxLength != null) setMinAndMaxCharacters(minLength, maxLength, false)
    else {
        if (minLength != null) setMinCharacters(minLength, false)
        if (maxLength != null) setMaxCharacters(maxLength, false)
    }
}
