package com.dornerel.mcommerce.android.model

/**
 * One row of the product list's filter: its name, row type, whether it is selected and how many
 * products it matches. Title rows expand and collapse the rows under them.
 */
data class FilterObject(
    val name: String?,
    val filterType: FilterType,
    var isSelected: Boolean,
    val count: Int? = null,
    var isVisible: Boolean = false,
    var isExpanded: Boolean = false
) {

    class FilterObjectBuilder(
        private val name: String?,
        private val filterType: FilterType,
        private val isSelected: Boolean
    ) {
        private var count: Int? = null

        fun count(count: Int?): FilterObjectBuilder {
            this.count = count
            return this
        }

        fun build(): FilterObject = FilterObject(name, filterType, isSelected, count)
    }
}
