package com.dornerel.mcommerce.android.model

/**
 * The rows of the filter list: a section title and the aisle (or department) names under it.
 */
enum class FilterType {
    FILTER_TITLE_AISLE,
    FILTER_AISLE_NAME
}
