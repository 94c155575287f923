/*
 * Declares how callers read the currently selected store as a UI model.
 */
package com.gg.uma.feature.dashboard.changestore.usecase

import com.gg.uma.feature.dashboard.changestore.uimodel.SelectedStoreUiModel

interface SelectedStoreUseCase {

    fun getCurrentSelectedStore() : SelectedStoreUiModel
}
