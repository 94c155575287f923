package com.gg.uma.feature.dashboard.home.viewmodel

import com.gg.uma.common.Status
import com.gg.uma.util.LogUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOn

/**
 * Coroutine task behind `HomeViewModel.clipOffer(offerId)`.
 *
 * Calls [com.gg.uma.feature.clip.usecase.ClipOfferUseCase.clipOffer] on the IO
 * dispatcher, logs flow exceptions and fires `_clipErrorDialogLiveData.call()`
 * on `Status.ERROR` so the view can show a clip-failure dialog.
 */
internal class ClipOfferTask(
    private val viewModel: HomeViewModel,
    private val offerId: String,
) {
    suspend fun run() {
        viewModel.clipOfferUseCase
            .clipOffer(offerId)
            .flowOn(Dispatchers.IO)
            .catch {
                LogUtil.d(HomeViewModel.TAG, "clip offer flow exception: $it")
            }.collect {
                // Only failures reach the view. Successful emissions do nothing here, and
                // exceptions the flow throws are only logged by catch above, so they never raise
                // the dialog.
                if (it.status == Status.ERROR) {
                    viewModel._clipErrorDialogLiveData.call()
                }
            }
    }
}

/** What `HomeViewModel.clipOffer(offerId)` launches; an offer without an id is not clipped. */
internal suspend fun HomeViewModel.clipOfferRequest(offerId: String?) {
    offerId?.let { ClipOfferTask(this, it).run() }
}
