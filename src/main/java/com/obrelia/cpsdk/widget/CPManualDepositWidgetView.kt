/*
 * Collects an account number and two deposit amounts and turns them into one numeric answer.
 * During setup, each field is filled from the shared ApiValues map. The two deposit fields also
 * get a minimum-length validator and a watcher that rewrites typed text as a decimal amount. On
 * next, the same length rule is checked again and the answer is stored in formData and ApiValues
 * under AUTHENTICATION_ANSWER. The raw account and deposit entries in ApiValues are then blanked
 * before the base class continues.
 */
package com.obrelia.cpsdk.widget

import android.annotation.SuppressLint
import android.text.Editable
import android.view.Gravity
import com.obrelia.cpsdk.R
import com.obrelia.cpsdk.utils.getDecimalValue
import com.obrelia.sdk.model.FieldGroup
import com.obrelia.sdk.model.WidgetConfiguration
import com.obrelia.sdk.setHtmlText
import com.obrelia.sdk.setupPrivacyPolicy
import com.obrelia.sdk.ui.ApiValues
import com.obrelia.sdk.ui.AppButton
import com.obrelia.sdk.ui.AppTextView
import com.obrelia.sdk.ui.SDKActivity
import com.obrelia.sdk.ui.WidgetType
import com.obrelia.sdk.viewholder.ValidatedEditTextFieldViewHolder
import com.rengwuxian.materialedittext.validation.METValidator
import kotlin.math.roundToInt

@SuppressLint("ViewConstructor")
class CPManualDepositWidgetView(val activity: SDKActivity) : BaseCPWidgetView(activity) {

    override fun initializeFromConfiguration(widgetConfiguration: WidgetConfiguration) {
        super.initializeFromConfiguration(widgetConfiguration)

        // Each holder first loads its value from ApiValues. The validator captures the index, so
        // it looks up the holder again each time it runs.
        fieldViewHolders.forEachIndexed { index, _ ->
            fieldViewHolders[index].getFieldData(ApiValues.apiValues)
            val value = fieldViewHolders[index].stringValue
            if (fieldViewHolders[index].id == FIRST_DEPOSIT_AMOUNT_ID || fieldViewHolders[index].id == SECOND_DEPOSIT_AMOUNT_ID) {
                // The deposit fields must be ValidatedEditTextFieldViewHolder instances, or this
                // cast throws ClassCastException.
                val holder = fieldViewHolders[index] as ValidatedEditTextFieldViewHolder
                holder.materialEditTextHolder.addValidator(object : METValidator("Invalid deposit amount") {
                    override fun isValid(text: CharSequence, isEmpty: Boolean): Boolean {
                        // Reads the holder's current stringValue rather than the text argument. A
                        // field with no minimum is reported valid.
                        val depositMin = fieldViewHolders[index]?.getValidationData(activity)?.first
                        if (depositMin != null) {
                            val value = fieldViewHolders[index].stringValue
                            val numValue = value.trim()
                            // With a minimum of 4, "0.1" and "0.12" fail because lengths 3 and 4
                            // are at most 4, while "0.123" passes. ".12" fails and ".123" passes,
                            // so a leading-dot entry needs one character fewer. Other forms such
                            // as "1.5" are not checked.
                            if ((numValue.startsWith("0.") && numValue.length <= depositMin) || (numValue.startsWith(".") && numValue.length < depositMin)) {
                                return false
                            }
                            return true
                        }
                        return true
                    }
                })
                // The preloaded value is shown in decimal form before the watcher is attached, so
                // this setText is not reformatted by it.
                holder.materialEditTextHolder.materialEditText?.setText(getDecimalValue(value))

                holder.materialEditTextHolder.materialEditText?.addTextChangedListener(object : android.text.TextWatcher {

                    // Re-formats the typed amount as a decimal value; a lone "." or "0" becomes "0."
                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                        holder.materialEditTextHolder.materialEditText?.let {
                            val editTextValue = it.text.toString()
                            // Text already starting with "0." is left alone, which also stops the
                            // setText below from reformatting its own "0." result. Otherwise the
                            // text is rewritten when it starts with ".", has a nonzero whole part,
                            // or is zero after an insertion (count > 0). For example, typing "0"
                            // yields "0.".
                            if ((editTextValue.startsWith(".") || (editTextValue != "0." && (editTextValue.toFloatOrNull()?.toInt() ?: 0) > 0) || (editTextValue != "0." && (editTextValue.toFloatOrNull()?.toInt() ?: 0) == 0 && count > 0)) && !editTextValue.startsWith("0.")) {
                                if (it.text.toString() != "." && it.text.toString() != "0") {
                                    val stringValue = it.text.toString()
                                    val numValue = stringValue.trim()
                                    it.setText(getDecimalValue(numValue))
                                } else {
                                    it.setText("0.")
                                }
                                // setText moves the cursor, so it is placed back at the end.
                                it.setSelection(it.text.toString().length)
                            }
                        }
                    }

                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                    }

                    override fun afterTextChanged(s: Editable?) {

                    }

                })
            }
        }
        findViewById<com.obrelia.sdk.ui.AppButton>(R.id.privacyPolicyButton)
            ?.let { it.setupPrivacyPolicy(activity, widgetConfiguration) }
        // Description and next-button labels from otherResourcesMap replace the layout text only
        // when present and non-empty.
        widgetConfiguration.otherResourcesMap?.let {
            it["description.label"]?.also { descriptionText ->
                if (descriptionText.isNotEmpty()) {
                    findViewById<AppTextView>(R.id.description).setHtmlText(descriptionText)
                }
            }
            it["bankLoginButton.label"]?.also { buttonText ->
                if (buttonText.isNotEmpty()) {
                    findViewById<AppButton>(R.id.nextButton).setHtmlText(buttonText)
                }
            }
        }
    }

    override fun next() {
        // Does nothing unless the configuration is of type CPManualDepositWidget.
        if (widgetConfiguration.type != "CPManualDepositWidget") {
            return
        }
        if (validateDepositMinLength().not())
            return
        // The answer is computed only after the length check passes. getData throws if the account
        // or a deposit field is missing or not numeric.
        formData[AUTHENTICATION_ANSWER] = getData().toString()
        ApiValues.apiValues[AUTHENTICATION_ANSWER] = formData[AUTHENTICATION_ANSWER]
        // After the derived answer is stored, the raw account number and amounts are cleared from
        // the shared map before the base class proceeds.
        ApiValues.apiValues[FIRST_DEPOSIT_AMOUNT_ID] = ""
        ApiValues.apiValues[SECOND_DEPOSIT_AMOUNT_ID] = ""
        ApiValues.apiValues[ACCOUNT_NUMBER_ID] = ""
        super.next()
    }

    /**
     * Applies the same length rule as the field validator; a field with no minimum passes
     * here too.
     */
    private fun validateDepositMinLength(): Boolean {
        for (field in fieldViewHolders.filter { it?.id == FIRST_DEPOSIT_AMOUNT_ID || it?.id == SECOND_DEPOSIT_AMOUNT_ID }) {
            val depositMin = field?.getValidationData(activity)?.first
            if (depositMin != null) {
                val value = field.stringValue
                val numValue = value.trim()
                if ((numValue.startsWith("0.") && (numValue.length <= depositMin)) || (numValue.startsWith(".") && (numValue.length < depositMin))) {
                    return false
                }
            }
        }
        return true
    }

    // Last four digits of the account number multiplied by the sum of both deposits in cents.
    private fun getData(): Int {
        // Example: account "123456789" keeps "6789", and deposits 0.12 and 0.34 become 12 and 34
        // cents, giving 6789 × 46 = 312294. Values of four or fewer characters are used whole.
        val accountNumber: Int =
            fieldViewHolders.firstOrNull { it.id == ACCOUNT_NUMBER_ID }?.stringValue
                ?.let { if (it.length >4) {
                    it.substring(it.length - 4, it.length)
                } else {
                    it
                } }
                ?.trim()!!.toInt()
        // Rounding rather than truncating keeps float error from dropping a cent.
        val firstAmount =
            (fieldViewHolders.firstOrNull { it.id == FIRST_DEPOSIT_AMOUNT_ID }!!.stringValue.toFloat() * 100f).roundToInt()
        val secondAmount =
            (fieldViewHolders.firstOrNull { it.id == SECOND_DEPOSIT_AMOUNT_ID }!!.stringValue.toFloat() * 100f).roundToInt()
        return (accountNumber * (firstAmount + secondAmount)).toInt()
    }

    override fun applyStyleToFieldGroup(fieldGroup: FieldGroup, labelTextView: AppTextView) {
        super.applyStyleToFieldGroup(fieldGroup, labelTextView)
        // After the base styling, field group labels switch to the default widget style and are
        // centered.
        labelTextView.setWidgetStyle(WidgetType.DEFAULT)
        labelTextView.gravity = Gravity.CENTER
    }

    companion object {
        const val AUTHENTICATION_ANSWER = "authenticationAnswer"
        const val ACCOUNT_NUMBER_ID = "accountNumber"

        const val FIRST_DEPOSIT_AMOUNT_ID = "firstDepositedAmount"
        const val SECOND_DEPOSIT_AMOUNT_ID = "secondDepositedAmount"
    }

}
