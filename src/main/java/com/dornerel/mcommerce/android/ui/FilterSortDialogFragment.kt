/*
 * Builds the sort and filter dialog by hand from its arguments: a radio group for the sort names
 * and a checkbox for each FilterObject. The checkboxes write each choice straight into its
 * FilterObject, and a snapshot taken before the dialog opens is what Save compares against. Save
 * works out whether the sort, the filters or both changed, then calls the listener with the same
 * filter list it was given.
 */
package com.dornerel.mcommerce.android.ui

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.ScrollView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.dornerel.mcommerce.android.R
import com.dornerel.mcommerce.android.model.FilterObject

/**
 * The product lists' sort and filter dialog: one sort order (ARG_SORT, ARG_SELECTED_SORT) and any
 * of the filters (ARG_FILTER, copies of the list's); Save hands them to the FilterSortListener.
 */
class FilterSortDialogFragment : DialogFragment() {

    /** What the user changed before saving. */
    enum class CHANGED_METHOD { SORT, FILTER, SORT_AND_FILTER }

    /**
     * Set through setFilterSortListener before the dialog is shown. If it is null, Save still
     * closes the dialog but reports nothing.
     */
    private var listener: FilterSortListener? = null

    fun setFilterSortListener(listener: FilterSortListener) {
        this.listener = listener
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val context = requireContext()
        @Suppress("UNCHECKED_CAST")
        val filters = (arguments?.getSerializable("ARG_FILTER") as? ArrayList<FilterObject>) ?: ArrayList()
        @Suppress("UNCHECKED_CAST")
        val sorts = (arguments?.getSerializable("ARG_SORT") as? Array<String>) ?: emptyArray()
        // A missing key reads as 0, so the first sort is chosen.
        val initialSort = arguments?.getInt("ARG_SELECTED_SORT") ?: 0
        // Taken before any checkbox exists, so it holds the selections as they arrived.
        val initialFilters = filters.map { it.isSelected }

        val content = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL; setPadding(48, 24, 48, 0) }
        content.addView(TextView(context).apply { setText(R.string.sort_by) })
        val sortGroup = RadioGroup(context)
        sorts.forEachIndexed { index, name ->
            sortGroup.addView(RadioButton(context).apply { id = index + 1; text = name })
        }
        // Radio ids are index + 1 so they stay positive, and Save subtracts the 1 again. The
        // stored index is clamped first: with 3 sorts and ARG_SELECTED_SORT 5, index 2 is checked
        // (id 3).
        if (sorts.isNotEmpty()) sortGroup.check(initialSort.coerceIn(sorts.indices) + 1)
        content.addView(sortGroup)
        if (filters.isNotEmpty()) content.addView(TextView(context).apply { setText(R.string.filter_by) })
        filters.forEach { filter ->
            content.addView(CheckBox(context).apply {
                // A null count shows the bare name; a count of 12 shows "Organic (12)".
                text = filter.count?.let { "${filter.name} ($it)" } ?: filter.name
                isChecked = filter.isSelected
                // Changes the caller's FilterObject at once, so the list handed to the listener
                // already carries the choices.
                setOnCheckedChangeListener { _, checked -> filter.isSelected = checked }
            })
        }
        return AlertDialog.Builder(context)
            .setView(ScrollView(context).apply { addView(content) })
            .setPositiveButton(R.string.save_filters) { _, _ ->
                val selectedSort = if (sorts.isEmpty()) 0 else sortGroup.checkedRadioButtonId - 1
                val sortChanged = selectedSort != initialSort
                // Compared element by element, so checking a box and unchecking it again counts as
                // no change.
                val filterChanged = filters.map { it.isSelected } != initialFilters
                // When neither the sort nor the filters changed, SORT is still reported.
                val changed = when {
                    sortChanged && filterChanged -> CHANGED_METHOD.SORT_AND_FILTER
                    filterChanged -> CHANGED_METHOD.FILTER
                    else -> CHANGED_METHOD.SORT
                }
                listener?.onFilterSortSaved(filters, selectedSort, changed)
            }
            .setNegativeButton(android.R.string.cancel, null)
            .create()
    }
}
