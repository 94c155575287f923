package com.dornerel.mcommerce.android.ui

import com.dornerel.mcommerce.android.model.FilterObject

/** Told by FilterSortDialogFragment when the user saves a sort order and filters. */
interface FilterSortListener {
    fun onFilterSortSaved(
        filterObjectArrayList: ArrayList<FilterObject>?,
        selectedSort: Int,
        changedMethod: FilterSortDialogFragment.CHANGED_METHOD?
    )
}
