/*
 * Builds a spinner-style date dialog. The builder collects the context, theme, start date, range
 * and flags, and build() creates the dialog, puts the range on its DatePicker and blanks the title
 * or hides the day column as asked. The dialog gives the platform dialog a null listener and
 * reports the chosen date through its own OK button instead, reading the values straight from the
 * picker.
 */
package com.obrelia.util.widget.datepicker

import android.content.Context
import android.view.View
import android.widget.DatePicker
import java.util.Calendar

/**
 * A date picker dialog in spinner mode, limited to a range, optionally without the day spinner.
 */
class DatePickerDialog(context: Context, theme: Int, private val listener: OnDateSetListener?,
                       year: Int, month: Int, day: Int) :
    android.app.DatePickerDialog(context, theme, null, year, month, day) {

    fun interface OnDateSetListener {
        fun onDateSet(view: DatePicker, year: Int, monthOfYear: Int, dayOfMonth: Int)
    }

    init {
        // Replacing the positive button means the platform's date callback is never used; the
        // listener gets the month zero-based, as DatePicker reports it.
        setButton(BUTTON_POSITIVE, context.getString(android.R.string.ok)) { _, _ ->
            datePicker.clearFocus()
            listener?.onDateSet(datePicker, datePicker.year, datePicker.month, datePicker.dayOfMonth)
        }
    }

    fun hideDaySpinner() {
        // Finds the platform's internal "day" view id at run time; if the picker's layout has no
        // such view, findViewById gives null and nothing is hidden.
        datePicker.findViewById<View>(context.resources.getIdentifier("day", "id", "android"))?.visibility = View.GONE
    }
}

class SpinnerDatePickerDialogBuilder {
    private var context: Context? = null
    private var callback: DatePickerDialog.OnDateSetListener? = null
    private var showTitle = true
    private var showDaySpinner = true
    private var theme = 0
    /**
     * Starts as the current moment; defaultDate() overwrites only year, month and day, with
     * Calendar's zero-based months, so month 0 is January.
     */
    private val defaultDate = Calendar.getInstance()
    private var minDate: Calendar? = null
    private var maxDate: Calendar? = null

    fun context(context: Context) = apply { this.context = context }
    fun callback(callback: DatePickerDialog.OnDateSetListener) = apply { this.callback = callback }
    fun showTitle(showTitle: Boolean) = apply { this.showTitle = showTitle }
    fun showDaySpinner(show: Boolean) = apply { showDaySpinner = show }
    fun dialogTheme(theme: Int) = apply { this.theme = theme }
    fun defaultDate(year: Int, month: Int, day: Int) = apply { defaultDate.set(year, month, day) }
    /**
     * The bounds keep the current time of day, because Calendar.set(year, month, day) leaves the
     * hour and minute as they are.
     */
    fun minDate(year: Int, month: Int, day: Int) = apply { minDate = Calendar.getInstance().apply { set(year, month, day) } }
    fun maxDate(year: Int, month: Int, day: Int) = apply { maxDate = Calendar.getInstance().apply { set(year, month, day) } }

    fun build(): DatePickerDialog {
        // context must have been set before build(), or the !! throws.
        val dialog = DatePickerDialog(context!!, theme, callback, defaultDate.get(Calendar.YEAR),
            defaultDate.get(Calendar.MONTH), defaultDate.get(Calendar.DAY_OF_MONTH))
        minDate?.let { dialog.datePicker.minDate = it.timeInMillis }
        maxDate?.let { dialog.datePicker.maxDate = it.timeInMillis }
        if (!showTitle) dialog.setTitle("")
        // Runs after the range is applied, so hiding the day column does not affect minDate or
        // maxDate.
        if (!showDaySpinner) dialog.hideDaySpinner()
        return dialog
    }
}
