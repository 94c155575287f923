/*
 * Satisfies the store use case by returning the help repository's help-card flow unchanged.
 */
package com.gg.uma.feature.wallet.usecase

import com.gg.uma.feature.dashboard.help.repository.HelpRepository

class ZtpStoreUseCase(private val dataSource: HelpRepository) :
    IZtpStoreUserCase {
    override suspend fun fetchZtpStore() = dataSource.getHelpCards()
}
