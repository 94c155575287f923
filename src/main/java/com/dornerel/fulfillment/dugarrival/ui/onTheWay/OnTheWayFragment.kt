/*
 * Shows the "on the way" screen and reports that the customer has arrived. onCreate copies the
 * navigation arguments into the view model, and whichever layout is chosen binds this fragment as
 * both fragment and handler, along with the view model. A tap on arrived, or in phase two a true
 * value on GeoHelper.navigateToArrival, runs invokeUpdateStatusApi. That call sends late orders to
 * the pickup error screen; otherwise it shows a progress dialog and asks the view model to update
 * the status. arrivedStatusUpdated then hides the dialog and either moves on to notify-store or
 * offers a retry.
 */
package com.dornerel.fulfillment.dugarrival.ui.onTheWay

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.dornerel.coreui.util.AlertDialogClickListener
import com.dornerel.coreui.util.CoreUIUtils
import com.dornerel.fulfillment.R
import com.dornerel.fulfillment.base.ui.BaseFragment
import com.dornerel.fulfillment.base.utils.trackState
import com.dornerel.fulfillment.databinding.FragmentDugArrivalConfirmationBinding
import com.dornerel.fulfillment.databinding.UmaFragmentArrivalConfirmationBinding
import com.dornerel.fulfillment.dugarrival.repository.DugArrivalRepository
import com.dornerel.fulfillment.dugarrival.utils.FulfillmentAnalyticsScreen
import com.dornerel.fulfillment.dugarrival.utils.isPhaseTwoEnabled
import com.dornerel.fulfillment.dugarrival.viewmodel.OnTheWayViewModel
import com.dornerel.fulfillment.geofence.GeoHelper

class OnTheWayFragment : BaseFragment(), OnTheWayClickHandler {

    /**
     * Created lazily through the factory from the application and the DugArrivalRepository object;
     * the first access is in onCreate.
     */
    private val viewModel: OnTheWayViewModel by viewModels {
        OnTheWayViewModel.Factory(
            requireActivity().application,
            DugArrivalRepository
        )
    }

    private val navArgs by navArgs<OnTheWayFragmentArgs>()
    /**
     * Assigned in onAttach and read only when startLocationService emits true.
     */
    private lateinit var listener: OnTheWayLocationListener

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Rejecting a host that does not implement the listener at attach time means the later
        // read of the lateinit listener cannot meet an uninitialized property.
        if (context is OnTheWayLocationListener) {
            listener = context
        } else {
            throw RuntimeException(context.toString() + " must implement OnTheWayLocationListener")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Order and ETA go into the view model before initGeoFence and before any layout binds vm.
        viewModel.dugArrivalOrder = navArgs.dugArrivalObject
        viewModel.pickupTime = navArgs.dugSelectedEta
        viewModel.initGeoFence()
        trackState(FulfillmentAnalyticsScreen.DUG_ARRIVAL_STAGE2)

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // UMA phase 2 uses its own arrival confirmation layout
        val binding = if(DugArrivalRepository.settings?.isUMAPhase2Enabled == true) {
            val umaBinding = UmaFragmentArrivalConfirmationBinding.inflate(inflater, container, false)
            umaBinding.apply {
                fragment = this@OnTheWayFragment
                handler = this@OnTheWayFragment
                vm = viewModel
            }
        } else {
            val oldBinding = FragmentDugArrivalConfirmationBinding.inflate(inflater, container, false)
            oldBinding.apply {
                fragment = this@OnTheWayFragment
                handler = this@OnTheWayFragment
                vm = viewModel
            }
        }
        // apply returns the binding itself, so both branches give a binding whose root is the view
        // just inflated; it was inflated with attachToParent false, so it is only returned here.
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        addObservers()
    }

    override fun ivArrivedClicked() {
        invokeUpdateStatusApi()
    }

    private fun navigateToPickUpErrorScreen() {
        findNavController().navigate(OnTheWayFragmentDirections.actionPickUpError())
    }

    private fun invokeUpdateStatusApi() {

        // Late orders skip the progress dialog and every status API call.
        if (viewModel.dugArrivalOrder.isLateOrder) {
            navigateToPickUpErrorScreen()
        } else {
            CoreUIUtils.showProgressDialog(
                context,
                message = getString(R.string.dug_arrival_progress_dialog_message)
            )
            // Any null among repository, prefs or flag counts as not broken, so the regular status
            // call is used.
            val geoBroken = viewModel.geoFenceRepository?.geoPrefs?.geoBroken == true
            if (viewModel.isPhaseTwoEnabled && geoBroken) {
                viewModel.invokeGeoUpdateStatusApiForIHaveArrived()
            } else {
                viewModel.invokeUpdateStatusApiForIHaveArrived()
            }
        }
    }


    private fun showApiErrorAlertDialog() {
        CoreUIUtils.showAlertDialog(
            context,
            getString(R.string.dug_arrival_common_error_title),
            getString(R.string.dug_arrival_common_error_message),
            getString(android.R.string.ok),
            getString(R.string.try_again),
            object : AlertDialogClickListener {
                // The negative button, labelled try again, reruns the whole flow, including the
                // late-order check; no handler is given for OK here.
                override fun onClickNegativeButton() {
                    invokeUpdateStatusApi()
                }
            })
    }

    private fun addObservers() {
        if (isPhaseTwoEnabled()) {
            with(GeoHelper.navigateToArrival) {
                // Removing observers first keeps a recreated view from adding a second observer to
                // the same LiveData.
                removeObservers(viewLifecycleOwner)
                observe(viewLifecycleOwner) {
                    if (it) this@OnTheWayFragment.ivArrivedClicked()
                }
            }
        }

        with(viewModel) {
            arrivedStatusUpdated.removeObservers(viewLifecycleOwner)
            arrivedStatusUpdated.observe(viewLifecycleOwner) {
                // The dialog is hidden on both success and failure before the result is acted on.
                CoreUIUtils.hideProgressDialog()
                if (it) navigateToNextScreen() else showApiErrorAlertDialog()
            }

            if (viewModel.isPhaseTwoEnabled) {
                startLocationService.removeObservers(viewLifecycleOwner)
                startLocationService.observe(viewLifecycleOwner) {
                    if (it) {
                        // One-shot trigger: reset it before starting location updates
                        with(startLocationService) {
                            // With the observer already removed, setting false notifies nobody
                            // here, and an observer added by a recreated view sees false and does
                            // not restart the service.
                            removeObservers(viewLifecycleOwner)
                            this.value = false
                        }
                        listener.startLocationService()
                    }
                }
            }
        }
    }

    private fun navigateToNextScreen() {
        // Passes the same order object from the navigation arguments on to the notify-store
        // screen.
        findNavController()
            .navigate(
                OnTheWayFragmentDirections.actionOnTheWayFragmentToNotifyStoreFragment(
                    navArgs.dugArrivalObject
                )
            )

    }
}
