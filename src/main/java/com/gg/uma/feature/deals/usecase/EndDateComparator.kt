/*
 * Orders DealUiModel items by end date, earliest first.
 */
package com.gg.uma.feature.deals.usecase

import com.gg.uma.feature.deals.uimodel.DealUiModel

class EndDateComparator<T> : Comparator<T> {
    override fun compare(o1: T, o2: T):Int {
        val endDate1 = (o1 as DealUiModel).endDate
        val endDate2 = (o2 as DealUiModel).endDate
        // Both end dates go through toLong(), and compareValues puts a null end date before any
        // non-null one.
        return compareValues(endDate1?.toLong(), endDate2?.toLong())
    }
}
