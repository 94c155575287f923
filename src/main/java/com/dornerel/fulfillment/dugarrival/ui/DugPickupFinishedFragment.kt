/*
 * Shows the pickup-finished screen and logs the DUG_ARRIVAL_STAGE4 analytics state each time the
 * fragment is created. The isUMAPhase2Enabled flag, read through the view model's repository,
 * decides which of two data-binding layouts to use. Both layouts get this fragment as handler and
 * as fragment, and only the UMA layout also receives the view model. The back-to-home action goes
 * through the activity's back press.
 */
package com.dornerel.fulfillment.dugarrival.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.dornerel.fulfillment.base.ui.BaseFragment
import com.dornerel.fulfillment.base.utils.trackState
import com.dornerel.fulfillment.databinding.FragmentDugPickupFinishedBinding
import com.dornerel.fulfillment.databinding.FragmentDugPickupFinishedUmaBinding
import com.dornerel.fulfillment.dugarrival.repository.DugArrivalRepository
import com.dornerel.fulfillment.dugarrival.utils.DugArrivalSuccessAndErrorClickHandler
import com.dornerel.fulfillment.dugarrival.utils.FulfillmentAnalyticsScreen
import com.dornerel.fulfillment.dugarrival.viewmodel.DugPickupFinishedViewModel

/**
 * [DugPickupFinishedFragment]
 *  pickup finished
 */
class DugPickupFinishedFragment : BaseFragment(), DugArrivalSuccessAndErrorClickHandler {

    /**
     * The factory builds the view model from the application and the DugArrivalRepository object.
     * viewModels creates it lazily on first access, which here is in onCreateView, and keeps it
     * across configuration changes.
     */
    private val viewModel: DugPickupFinishedViewModel by viewModels {
        DugPickupFinishedViewModel.Factory(requireActivity().application, DugArrivalRepository)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Tracking is in onCreate rather than onCreateView, so recreating only the view does not
        // log the stage again.
        trackState(FulfillmentAnalyticsScreen.DUG_ARRIVAL_STAGE4)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        return if(viewModel.repository.settings?.isUMAPhase2Enabled == true) {
            FragmentDugPickupFinishedUmaBinding.inflate(inflater, container, false)
                .apply {
                    handler = this@DugPickupFinishedFragment
                    fragment = this@DugPickupFinishedFragment
                    viewModel = this@DugPickupFinishedFragment.viewModel
                    cardViewButtonLayout.commonSubmitBtn.isAllCaps = false
                }.root
        } else {
            FragmentDugPickupFinishedBinding.inflate(inflater, container, false).apply {
                handler = this@DugPickupFinishedFragment
                fragment = this@DugPickupFinishedFragment
            }.root
        }
    }

    override fun onClickBackToHome() {
        activity?.onBackPressed()
    }

    override fun showBackArrow(): Boolean =
        false

}
