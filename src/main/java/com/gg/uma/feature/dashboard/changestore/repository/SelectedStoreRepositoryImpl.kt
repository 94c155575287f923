package com.gg.uma.feature.dashboard.changestore.repository

import android.content.Context
import com.gg.uma.base.BaseUserSessionRepository
import com.gg.uma.common.UMASystemPreference

/**
 * Selected Store Repository implementation
 * Extends from BaseUserSessionRepository class
 */
class SelectedStoreRepositoryImpl constructor(
    context: Context,
    systemPreference: UMASystemPreference
) : BaseUserSessionRepository(context, systemPreference), SelectedStoreRepository {
}
