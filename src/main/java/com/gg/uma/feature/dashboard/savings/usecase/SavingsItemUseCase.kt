/*
 * Declares the contract for producing a single savings row's UI model.
 */
package com.gg.uma.feature.dashboard.savings.usecase

import com.gg.uma.base.BaseUiModel

interface SavingsItemUseCase {
    fun getSavingsItemUIData(): BaseUiModel
}
