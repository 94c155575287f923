/*
 * Collects profile details, produced on the IO dispatcher, into a GreetingsCollector for this view
 * model; a null flow does nothing.
 */
package com.gg.uma.feature.dashboard.home.viewmodel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn

internal suspend fun HomeViewModel.loadGreetings() {
    homeUseCase.fetchProfileDetails("y")
        ?.flowOn(Dispatchers.IO)
        ?.collect(GreetingsCollector(this))
}
