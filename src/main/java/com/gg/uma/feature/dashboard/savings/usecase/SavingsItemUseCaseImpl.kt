/*
 * Provides the SavingsItemUseCase implementation, with no constructor arguments or state.
 */
package com.gg.uma.feature.dashboard.savings.usecase

import com.gg.uma.base.BaseUiModel

class SavingsItemUseCaseImpl() : SavingsItemUseCase {
    override fun getSavingsItemUIData(): BaseUiModel {
        TODO("Not yet implemented")
    }

}
