package com.gg.uma.feature.dashboard.changestore.repository

import com.gg.uma.base.BaseUserSessionDataRepository

/**
 * Selected Store Repository
 * Extends from Base.BaseUserSessionDataRepository class
 */
interface SelectedStoreRepository : BaseUserSessionDataRepository {
}
