package com.gg.uma.feature.deals.usecase

import com.gg.uma.feature.deals.uimodel.DealUiModel

class StartDateDescendingComparator<T> : Comparator<T> {
    override fun compare(a: T, b: T):Int {
        // Operands are swapped so that later start dates come first
        val startDateB = (b as DealUiModel).startDate
        val startDateA = (a as DealUiModel).startDate
        // With the operands swapped, a null start date sorts after every dated deal.
        return compareValues(startDateB?.toLong(), startDateA?.toLong())
    }
}
