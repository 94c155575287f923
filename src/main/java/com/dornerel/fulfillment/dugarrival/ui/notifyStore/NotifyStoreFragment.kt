/*
 * Shows the store-arrival screen, where the user picks a vehicle type and color from two
 * horizontal lists and then notifies the store. The order object comes in as a navigation argument
 * and is handed to the view model in onCreate, before the binding reads it in onCreateView.
 * Tapping notify either sends late orders to the pickup error screen, or shows a progress dialog
 * and asks the view model to send the update. An observer added in onViewCreated gets the boolean
 * result. It then moves to the confirmation-code screen or offers a retry dialog that starts the
 * same path again.
 */
package com.dornerel.fulfillment.dugarrival.ui.notifyStore

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dornerel.coreui.util.AlertDialogClickListener
import com.dornerel.coreui.util.CoreUIUtils
import com.dornerel.fulfillment.R
import com.dornerel.fulfillment.base.ui.BaseFragment
import com.dornerel.fulfillment.base.utils.trackState
import com.dornerel.fulfillment.databinding.FragmentDugArrivalNotifyStoreBinding
import com.dornerel.fulfillment.databinding.FragmentDugArrivalNotifyStoreUmaBinding
import com.dornerel.fulfillment.dugarrival.adapter.VehicleColorSelectorAdapter
import com.dornerel.fulfillment.dugarrival.repository.DugArrivalRepository
import com.dornerel.fulfillment.dugarrival.utils.FulfillmentAnalyticsScreen
import com.dornerel.fulfillment.dugarrival.utils.isPhaseTwoEnabled
import com.dornerel.fulfillment.dugarrival.viewmodel.NotifyStoreViewModel
import com.dornerel.fulfillment.geofence.GeoHelper
import com.dornerel.fulfillment.geofence.LocationState
import com.dornerel.fulfillment.geofence.repository.GeoFenceRepository

class NotifyStoreFragment : BaseFragment(), NotifyStoreListener {

    /**
     * The view model belongs to this fragment and is built by its Factory from the application and
     * the DugArrivalRepository object.
     */
    private val viewModel by viewModels<NotifyStoreViewModel> {
        NotifyStoreViewModel.Factory(requireActivity().application, DugArrivalRepository)
    }
    private val args by navArgs<NotifyStoreFragmentArgs>()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // When phase two is on, the geofence prefs are marked as already prompted and the shared
        // location state is set to ShutDown. postValue queues that change for the main thread
        // instead of setting it at once.
        if (isPhaseTwoEnabled()) {
            GeoFenceRepository.init(context).geoPrefs.userPrompted = true
            GeoHelper.locationState.postValue(LocationState.ShutDown)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        trackState(FulfillmentAnalyticsScreen.DUG_ARRIVAL_STAGE3)
        // This must run here, because onCreate comes before onCreateView, where the binding starts
        // reading the view model.
        viewModel.dugArrivalOrder = args.dugArrivalObject
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The layout depends on the repository settings flag. Null settings or a false flag both
        // give the standard layout, because the test is == true.
        return if (DugArrivalRepository.settings?.isUMAPhase2Enabled == true) {
            FragmentDugArrivalNotifyStoreUmaBinding.inflate(inflater, container, false).apply {
                fragment = this@NotifyStoreFragment
                listener = this@NotifyStoreFragment
                this.viewModel = this@NotifyStoreFragment.viewModel
                snippetVehicleProperties.rvVehicle.init(VehicleColorSelectorAdapter.Type.VEHICLE)
                snippetVehicleProperties.rvColor.init(VehicleColorSelectorAdapter.Type.COLOR)
                // Only the UMA layout turns off all-caps on the submit button.
                cardViewButtonLayout.commonSubmitBtn.isAllCaps = false
            }.root
        } else {
            FragmentDugArrivalNotifyStoreBinding.inflate(inflater, container, false).apply {
                fragment = this@NotifyStoreFragment
                listener = this@NotifyStoreFragment
                this.viewModel = this@NotifyStoreFragment.viewModel
                snippetVehicleProperties.rvVehicle.init(VehicleColorSelectorAdapter.Type.VEHICLE)
                snippetVehicleProperties.rvColor.init(VehicleColorSelectorAdapter.Type.COLOR)
            }.root
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        addObservers()
    }

    override fun onNotifyStoreClicked(view: View) {
        invokeUpdateStatusApi()
    }

    private fun addObservers() {
        viewModel.apply {
            // Any observers tied to the current view lifecycle owner are removed before one is
            // added, so one callback handles each result.
            isStoreNotifiedLiveData.removeObservers(viewLifecycleOwner)
            isStoreNotifiedLiveData.observe(viewLifecycleOwner, {
                // The progress dialog shown in invokeUpdateStatusApi is closed for either outcome.
                // true means the store was notified, false means the call failed.
                CoreUIUtils.hideProgressDialog()
                if (it) {
                    navigateToNextScreen()
                } else {
                    showApiErrorAlertDialog()
                }
            })
        }
    }

    private fun navigateToPickUpErrorScreen() {
        findNavController().navigate(NotifyStoreFragmentDirections.actionPickUpError())
    }

    private fun invokeUpdateStatusApi() {
        // Late orders never call the API; they go straight to the pickup error screen.
        if (viewModel.dugArrivalOrder.isLateOrder) {
            navigateToPickUpErrorScreen()
        } else {
            CoreUIUtils.showProgressDialog(
                context,
                message = getString(R.string.dug_arrival_progress_dialog_message)
            )
            viewModel.invokeUpdateStatusApiForNotifyStore()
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
                // The negative button, labelled try again, runs invokeUpdateStatusApi again, so
                // the late-order check is repeated as well.
                override fun onClickNegativeButton() {
                    invokeUpdateStatusApi()
                }
            })
    }


    override fun getDugSpotEditTextFocus(): View.OnFocusChangeListener {
        // The flag is true while the dug-spot field has focus and false once focus leaves.
        return View.OnFocusChangeListener { view, hasFocus ->
            viewModel.dugSpotSelected = hasFocus
        }
    }

    override fun getOtherSpotEditTextFocus(): View.OnFocusChangeListener {
        // Same pattern for the other-spot field.
        return View.OnFocusChangeListener { view, hasFocus ->
            viewModel.otherSpotSelected = hasFocus
        }
    }

    private fun navigateToNextScreen() {
        // The same argument object that opened this screen is passed on to the confirmation-code
        // screen.
        findNavController().navigate(
            NotifyStoreFragmentDirections.actionNotifyStoreFragmentToArrivalConfirmationCodeFragment(
                args.dugArrivalObject
            )
        )
    }

    /**
     * This sets up one selector list as a horizontal row. Its click callback stores the chosen
     * value in the vehicle type or the color field, depending on type. It then calls
     * updateButtonState so the button reflects both selections.
     */
    private fun RecyclerView.init(type: VehicleColorSelectorAdapter.Type) {
        layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        adapter =
            VehicleColorSelectorAdapter(viewModel.isUMAPhase2Enabled, type) {
                if (type == VehicleColorSelectorAdapter.Type.VEHICLE) {
                    viewModel.vehicleTypeSelected = it
                } else {
                    viewModel.vehicleColorSelected = it
                }
                viewModel.updateButtonState()
            }
    }
}
