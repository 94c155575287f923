/*
 * Reformats an EditText's contents as a US-dollar amount after every edit, treating the typed
 * digits as cents. afterTextChanged strips the symbol, separators and whitespace, divides by 100,
 * writes the formatted text back and moves the cursor. The watcher is detached while it writes, so
 * its own setText does not call it again. init must run first, because getCurrencySymbol casts the
 * NumberFormat that init creates. The Boolean constructor then runs getCurrencySymbol a second
 * time to blank the symbol inside the format.
 */
package com.obrelia.util.text

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Locale

class AmountTextWatcher(editText: EditText, maxLength: Int) : TextWatcher {

    private var editText: EditText? = null
    private var numberFormat: NumberFormat? = null
    private var currencySymbol: String? = null
    private var withoutCurrencySymbol = false
    private var maxLength = -1

    constructor(editText: EditText) : this(editText, false) {}
    constructor(editText: EditText, withoutCurrencySymbol: Boolean) : this(editText, -1) {
        this.withoutCurrencySymbol = withoutCurrencySymbol
        getCurrencySymbol()
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
    override fun afterTextChanged(s: Editable) {
        editText?.removeTextChangedListener(this)
        var valueString = s.toString()
        // strip currency symbol, separators and whitespace to keep only the digits
        val replace = "[" + currencySymbol + ",.\\s+]"
        valueString = valueString.replace(Regex(replace), "")
        if ("" != valueString) {
            val value = valueString.toDouble()
            val formattedString = numberFormat!!.format(value / 100)
            editText?.setText(formattedString)
            // Once the formatted text is longer than maxLength, the cursor is placed one character
            // before the end instead of at the end.
            if (maxLength == -1) {
                editText?.setSelection(formattedString.length)
            } else if (formattedString.length <= maxLength) {
                editText?.setSelection(formattedString.length)
            } else {
                editText?.setSelection(formattedString.length - 1)
            }
        }
        editText?.addTextChangedListener(this)
    }

    private fun getCurrencySymbol() {
        val formatSymbols = (numberFormat as DecimalFormat).decimalFormatSymbols
        currencySymbol = formatSymbols.currencySymbol
        if (withoutCurrencySymbol) {
            currencySymbol = ""
            formatSymbols.currencySymbol = currencySymbol
            (numberFormat as DecimalFormat).decimalFormatSymbols = formatSymbols
        }
    }

    init {
        this.editText = editText
        numberFormat = NumberFormat.getCurrencyInstance(Locale.US)
        this.maxLength = maxLength
        getCurrencySymbol()
    }
}
