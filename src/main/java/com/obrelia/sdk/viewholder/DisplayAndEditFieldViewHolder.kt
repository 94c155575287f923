/*
 * Shows one form field as a label, a read-only value line and an error line, and edits the value
 * through dialogs opened by tapping the row. The init block seeds the value from the field's
 * default and then from the supplied form data, sets up the label and hint, and installs a click
 * listener. That listener picks a date spinner, a single-choice list or a text-entry dialog based
 * on the input and value types. Every dialog result goes through setValueAndNotify, which stores
 * the shown value, redraws it and tells the other holders. idToDisplayValue turns stored ids into
 * shown text on load, and getFieldData turns the text back into ids on save.
 */
package com.obrelia.sdk.viewholder

import android.view.View
import com.afollestad.materialdialogs.MaterialDialog
import com.obrelia.sdk.R
import com.obrelia.sdk.model.ConstantsConfiguration
import com.obrelia.sdk.model.FieldConfiguration
import com.obrelia.sdk.model.InputType
import com.obrelia.sdk.model.ValueType
import com.obrelia.sdk.setHtmlText
import com.obrelia.sdk.ui.AppTextView
import com.obrelia.sdk.utility.convertDate
import com.obrelia.sdk.utility.getValidDisplayDate
import com.obrelia.sdk.utility.getValidDisplayDateStr
import com.obrelia.util.utils.FDLogger
import com.obrelia.util.utils.MaterialDialogDataCallback
import com.obrelia.util.utils.isNotNullAndNotEmpty
import com.obrelia.util.utils.showMaterialEditTextHolderDialog
import com.obrelia.util.widget.MaterialEditTextHolder
import com.obrelia.util.widget.datepicker.DatePickerDialog
import com.obrelia.util.widget.datepicker.SpinnerDatePickerDialogBuilder
import org.joda.time.DateTime
import org.joda.time.LocalDate

internal class DisplayAndEditFieldViewHolder(
        val view: View,
        formData: Map<String, String?>,
        otherFormFieldViewHolders: List<FormFieldViewHolder>,
        constantsConfiguration: ConstantsConfiguration,
        fieldConfiguration: FieldConfiguration
) : FormFieldViewHolder(
        view,
        constantsConfiguration,
        otherFormFieldViewHolders,
        fieldConfiguration
) {

    /**
     * Holds the human-readable text shown in valueTextView, which may be a label or a formatted
     * date rather than the stored id; stringValue, isFieldEmpty and getFieldData all read it, and
     * it stays null until data or a selection arrives.
     */
    var displayValue: String? = null

    init {
        // The default is applied first so that a non-empty entry for the same id in formData,
        // applied next, overrides it; an empty or missing entry leaves the default in place
        // because setFieldData ignores it.
        setFieldData(hashMapOf(fieldConfiguration.id.orEmpty() to fieldConfiguration.defaultValue))
        setFieldData(formData)
        view.tag = fieldConfiguration.id.orEmpty()

        // The label starts hidden and is shown only when a non-empty label exists; INVISIBLE
        // rather than GONE keeps its space in the layout.
        view.findViewById<AppTextView>(R.id.labelTextView).visibility = View.INVISIBLE
        fieldConfiguration.label?.takeIf { it.isNotEmpty() }?.let {
            view.findViewById<AppTextView>(R.id.labelTextView).setHtmlText(it)
            view.findViewById<AppTextView>(R.id.labelTextView).visibility = View.VISIBLE
            view.findViewById<AppTextView>(R.id.labelTextView).contentDescription = view.context.getString(R.string.content_des_choose).format(it)
        }
        // The input format, upper-cased, becomes the value hint, so a format of dd/MM/yyyy shows
        // as DD/MM/YYYY.
        fieldConfiguration.inputFormat?.let {
            view.findViewById<AppTextView>(R.id.valueTextView).hint = it.uppercase()
        }
        view.findViewById<AppTextView>(R.id.errorTextView).visibility = View.INVISIBLE

        view.setOnClickListener {
            // Each tap clears any earlier error; validate is what shows it again.
            view.findViewById<AppTextView>(R.id.errorTextView).visibility = View.INVISIBLE
            when (fieldConfiguration.inputType) {
                InputType.Dropdown -> {
                    when (fieldConfiguration.valueType) {
                        // When displayValue parses with inputFormat, the picker opens on that
                        // date, otherwise on the fixed defaults; the picker counts months from
                        // zero, so a monthOfYear of 3 becomes 2 here and the callback adds 1 back
                        // before formatting.
                        ValueType.DateOfBirth -> {
                            var startYear = 1990
                            var startMonth = 0
                            var startDay = 1
                            displayValue?.takeIf { it.isNotEmpty() }?.let { displayValue ->
                                getValidDisplayDate(fieldConfiguration.inputFormat, displayValue)?.apply {
                                    startYear = year
                                    startMonth = monthOfYear - 1
                                    startDay = dayOfMonth
                                }
                            }
                            // The chosen date is bounded by the fixed min and max dates, formatted
                            // with inputFormat and stored as the shown value.
                            SpinnerDatePickerDialogBuilder()
                                    .context(view.context)
                                    .callback(DatePickerDialog.OnDateSetListener { _, selectedYear, selectedMonth, selectedDay ->
                                        setValueAndNotify(LocalDate(selectedYear, selectedMonth + 1, selectedDay).toString(fieldConfiguration.inputFormat))
                                    })
                                    .showTitle(true)
                                    .dialogTheme(R.style.FD_Theme_NumberPickerStyle)
                                    .defaultDate(startYear, startMonth, startDay)
                                    .maxDate(2010, 0, 1)
                                    .minDate(1900, 0, 1)
                                    .build()
                                    .show()
                            // Returning here keeps the generic list dialog below from opening as
                            // well.
                            return@setOnClickListener
                        }
                        // The day is always 1 because the day spinner is hidden; the start is
                        // January of the current year unless displayValue parses.
                        ValueType.CreditCardExpiry -> {
                            val now = DateTime.now()
                            var startYear = now.year
                            var startMonth = 0
                            displayValue?.takeIf { it.isNotEmpty() }?.let { displayValue ->
                                getValidDisplayDate(fieldConfiguration.inputFormat, displayValue)?.apply {
                                    startYear = year
                                    startMonth = monthOfYear - 1
                                }
                            }

                            // The range runs from January of startYear to January ten years later,
                            // and startYear comes from the parsed value when there is one, so a
                            // stored year Y limits the choice to Y through Y+10.
                            SpinnerDatePickerDialogBuilder()
                                    .context(view.context)
                                    .showDaySpinner(false)
                                    .callback(DatePickerDialog.OnDateSetListener { _, selectedYear, selectedMonth, _ ->
                                        setValueAndNotify(LocalDate(selectedYear, selectedMonth + 1, 1).toString(fieldConfiguration.inputFormat))
                                    })
                                    .showTitle(true)
                                    .dialogTheme(R.style.FD_Theme_NumberPickerStyle)
                                    .defaultDate(startYear, startMonth, 1)
                                    .maxDate(startYear + 10, 0, 1)
                                    .minDate(startYear, 0, 1)
                                    .build()
                                    .show()
                            return@setOnClickListener
                        }
                        else -> {
                        }
                    }
                    // Other dropdowns list the labels from itemsList; indexOf gives -1 when the
                    // shown text is not among the labels, and in that case no entry is
                    // preselected.
                    val labels = itemsList.map { it.second }
                    MaterialDialog.Builder(view.context)
                            .title(view.findViewById<AppTextView>(R.id.labelTextView).text)
                            .items(labels)
                            .itemsCallbackSingleChoice(
                                    labels.indexOf(stringValue),
                                    object : MaterialDialog.ListCallbackSingleChoice {
                                        // Because of alwaysCallSingleChoiceCallback, this runs on
                                        // each tap in the list and not only on OK, so the value
                                        // and the other holders update at once; returning true
                                        // accepts the selection.
                                        override fun onSelection(dialog: MaterialDialog, itemView: View, which: Int, text: CharSequence?): Boolean {
                                            itemView.requestFocusFromTouch()
                                            text?.toString()?.takeIf { it.isNotEmpty() }?.let { value ->
                                                setValueAndNotify(value)
                                            }
                                            return true
                                        }
                                    })
                            .alwaysCallSingleChoiceCallback()
                            .positiveText(R.string.button_ok)
                            .build()
                            .apply { titleView?.setPadding(0, 8, 0, 0) }
                            .show()
                }
                else -> {
                    // Other input types open a text-entry dialog titled with the label text and
                    // checked by the validators from getValidationData; only non-empty captured
                    // text replaces the value.
                    view.context?.let {
                        view.context.showMaterialEditTextHolderDialog(
                                view.findViewById<AppTextView>(R.id.labelTextView).text.toString(),
                                object : MaterialDialogDataCallback {
                                    override fun setupMaterialEditTextHolder(materialEditTextHolder: MaterialEditTextHolder) {
                                        materialEditTextHolder.populateWithFormField(fieldConfiguration)
                                        materialEditTextHolder.setupValidators(getValidationData(view.context))
                                    }

                                    override fun onDataCaptured(data: String) {
                                        data.takeIf { it.isNotEmpty() }?.let { value ->
                                            setValueAndNotify(value)
                                        }
                                    }
                                })
                    }
                }
            }
        }
    }

    /**
     * Returns the shown text rather than the id, so holders that depend on this one compare
     * against labels or formatted dates.
     */
    override val stringValue: String
        get() = displayValue.orEmpty()

    override fun isFieldEmpty(): Boolean = displayValue.isNullOrEmpty()

    /**
     * The only setup this field needs is a visibility refresh.
     */
    override fun setupValidationAndListeners() = refreshVisibility()

    /**
     * Only a non-empty entry for this field's id changes displayValue; the text view is redrawn
     * either way, so an absent entry simply redraws the current value.
     */
    override fun setFieldData(formData: Map<String, String?>) {
        fieldConfiguration.id?.let(formData::get)?.takeIf { it.isNotEmpty() }?.let {
            displayValue = idToDisplayValue(it)
        }
        view.findViewById<AppTextView>(R.id.valueTextView).setHtmlText(displayValue)
    }

    override fun getFieldData(formData: MutableMap<String, String?>) {
        // Nothing is written when the id is null or shouldUseValue is false. When useValue is
        // true, the shown text is stored as it is. Otherwise it is mapped back to an id, which is
        // null when the text matches no item.
        fieldConfiguration.id?.takeIf { shouldUseValue() }?.let {
            formData.put(
                    it,
                    if (fieldConfiguration.dropDownValues?.useValue == true)
                        displayValue
                    else
                        displayValueToId(displayValue.orEmpty())
            )
            FDLogger.d("TEMP_DEBUG", it)
        }
    }

    override fun validate(): Boolean {
        // A field hidden with GONE always passes. Otherwise any error text from getErrorsOrNull is
        // shown and the method returns false.
        if (view.visibility != View.GONE) {
            getErrorsOrNull(view.context)?.apply {
                view.findViewById<AppTextView>(R.id.errorTextView).setHtmlText(this)
                view.findViewById<AppTextView>(R.id.errorTextView).visibility = View.VISIBLE
                return false
            }
        }
        return true
    }

    /**
     * Empty values and non-dropdown values pass through unchanged, and dates are reformatted for
     * display. State ids are looked up across all supported countries rather than itemsList, so
     * they do not depend on the linked country holder. Every other id maps to the label of its
     * itemsList pair, or to null when no pair matches.
     */
    private fun idToDisplayValue(value: String): String? {
        if (value.isEmpty() || fieldConfiguration.inputType != InputType.Dropdown) {
            return value
        }
        return when (fieldConfiguration.valueType) {
            ValueType.DateOfBirth, ValueType.CreditCardExpiry -> getValidDisplayDateStr(fieldConfiguration.inputFormat, value)
            ValueType.State -> {
                // Every supported country is searched; a match in a later country wins.
                var label: String? = null
                constantsConfiguration.supportedCountries?.forEach { country ->
                    country.states?.firstOrNull { it.id.equals(value) }?.label?.let { label = it }
                }
                label
            }
            else -> itemsList.firstOrNull { it.first == value }?.second
        }
    }

    /**
     * This is the inverse of idToDisplayValue. Dates are converted from inputFormat to the API
     * value format, and labels map to the first pair that has that label, so duplicate labels
     * resolve to the earlier id.
     */
    private fun displayValueToId(value: String): String? {
        if (value.isEmpty() || fieldConfiguration.inputType != InputType.Dropdown) {
            return value
        }
        return when (fieldConfiguration.valueType) {
            ValueType.DateOfBirth, ValueType.CreditCardExpiry -> convertDate(fieldConfiguration.inputFormat, fieldConfiguration.apiMetadata?.valueFormat, value)
            else -> itemsList.firstOrNull { value == it.second }?.first
        }
    }

    // (id, label) pairs offered by this dropdown.
    val itemsList: List<Pair<String, String>>
        get() =
            when (fieldConfiguration.valueType) {
                // Only supported countries whose id also appears among dropDownValues ids are
                // offered, and entries with a missing or empty id or label are dropped.
                ValueType.Country ->
                    constantsConfiguration.supportedCountries
                        ?.asSequence()
                        ?.filter { fieldConfiguration.dropDownValues?.values?.asSequence()?.map { it.id }?.contains(it.id) == true }
                        ?.mapNotNull { if (it.id.isNotNullAndNotEmpty() && it.label.isNotNullAndNotEmpty()) it.id!! to it.label!! else null }
                        ?.toList()
                        ?: emptyList()
                // The state list depends on another holder whose id equals dropDownValues.fieldId.
                // That holder's stringValue is compared with country ids and labels. If there is no such
                // holder, or no country matches, the list is empty.
                ValueType.State ->
                    otherFormFieldViewHolders
                            .firstOrNull { fieldConfiguration.dropDownValues?.fieldId?.equals(it.id) == true }
                            ?.stringValue
                            ?.let { code -> constantsConfiguration.supportedCountries?.firstOrNull { country -> code == country.id || code == country.label }?.states }
                            ?.mapNotNull { if (it.id.isNotNullAndNotEmpty() && it.label.isNotNullAndNotEmpty()) it.id!! to it.label!! else null }
                            ?: emptyList()
                else ->
                    fieldConfiguration.dropDownValues?.values?.mapNotNull { if (it.id.isNotNullAndNotEmpty() && it.label.isNotNullAndNotEmpty()) it.id!! to it.label!! else null }
            } ?: emptyList()

    /**
     * This is the single path by which dialog results reach the field. Notifying the other holders
     * lets dependents such as a state list rebuild from the new stringValue.
     */
    fun setValueAndNotify(value: String) {
        displayValue = value
        view.findViewById<AppTextView>(R.id.valueTextView).setHtmlText(value)
        notifyOtherFormFieldViewHolders()
    }
}
