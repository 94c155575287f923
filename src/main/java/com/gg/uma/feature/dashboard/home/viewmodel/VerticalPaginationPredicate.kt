package com.gg.uma.feature.dashboard.home.viewmodel

import com.gg.uma.base.BaseUiModel
import com.gg.uma.common.model.VerticalPaginationProgress
import java.util.function.Predicate

/**
 * Predicate matching [VerticalPaginationProgress] instances. Used by
 * `HomeViewModel.fetchDataForHomeScreen` to strip the "loading more" row
 * from the home list when fetching the home data does not succeed.
 */
internal object VerticalPaginationPredicate : Predicate<BaseUiModel> {
    /**
     * Matches by type alone, so removeIf drops every VerticalPaginationProgress row in the list.
     */
    override fun test(model: BaseUiModel): Boolean = model is VerticalPaginationProgress
}
