/*
 * Form-field validators for MaterialEditText: each overrides isValid, which the library calls with
 * the text and whether it is empty. The required, email, phone and Luhn checks fail on empty text,
 * while the regex, length and minimum-length checks let it pass, so those are combined with
 * METRequiredValidator when a value must be present.
 */
package com.obrelia.util.widget.validator

import android.util.Patterns
import com.rengwuxian.materialedittext.validation.METValidator

/** Fails on empty text. */
class METRequiredValidator(errorMessage: String) : METValidator(errorMessage) {
    override fun isValid(text: CharSequence, isEmpty: Boolean) = !isEmpty && text.isNotBlank()
}

/** The whole text must match [regex]; empty text passes (required is checked on its own). */
class METRegexValidator(private val regex: String, errorMessage: String) : METValidator(errorMessage) {
    override fun isValid(text: CharSequence, isEmpty: Boolean) = isEmpty || Regex(regex).matches(text)
}

/** Length between [min] and [max], both inclusive. */
class METLengthValidator(private val min: Int, private val max: Int, errorMessage: String) : METValidator(errorMessage) {
    override fun isValid(text: CharSequence, isEmpty: Boolean) = isEmpty || text.length in min..max
}

class METMinLengthValidator(private val min: Int, errorMessage: String) : METValidator(errorMessage) {
    override fun isValid(text: CharSequence, isEmpty: Boolean) = isEmpty || text.length >= min
}

class METMaxLengthValidator(private val max: Int, errorMessage: String) : METValidator(errorMessage) {
    override fun isValid(text: CharSequence, isEmpty: Boolean) = text.length <= max
}

class METEmailAddressValidator(errorMessage: String) : METValidator(errorMessage) {
    override fun isValid(text: CharSequence, isEmpty: Boolean) = !isEmpty && Patterns.EMAIL_ADDRESS.matcher(text).matches()
}

/** Ten digits, after dropping spaces, dashes, dots, brackets and a leading +1. */
class METPhoneNumberValidator(errorMessage: String) : METValidator(errorMessage) {
    override fun isValid(text: CharSequence, isEmpty: Boolean) =
        !isEmpty && text.replace(Regex("[\\s().-]"), "").removePrefix("+1").matches(Regex("\\d{10}"))
}

class METEmailOrPhoneNumberValidator(errorMessage: String) : METValidator(errorMessage) {
    /**
     * Builds both validators on every call and accepts the text if either one does.
     */
    override fun isValid(text: CharSequence, isEmpty: Boolean) =
        METEmailAddressValidator(errorMessage).isValid(text, isEmpty) || METPhoneNumberValidator(errorMessage).isValid(text, isEmpty)
}

/** The Luhn checksum of a card number; spaces are ignored. */
class METLuhnValidator(errorMessage: String) : METValidator(errorMessage) {
    override fun isValid(text: CharSequence, isEmpty: Boolean): Boolean {
        val digits = text.filter { it != ' ' }
        // Any character other than digits and spaces, or no digits at all, fails at once.
        if (digits.isEmpty() || !digits.all { it.isDigit() }) return false
        val sum = digits.reversed().mapIndexed { i, c ->
            val d = c - '0'
            // Every second digit from the right is doubled, less 9 when above 9: "79927398713"
            // sums to 70, so it passes.
            if (i % 2 == 1) (d * 2).let { if (it > 9) it - 9 else it } else d
        }.sum()
        return sum % 10 == 0
    }
}
