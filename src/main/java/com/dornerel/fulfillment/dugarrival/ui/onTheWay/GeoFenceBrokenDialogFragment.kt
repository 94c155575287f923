/*
 * Shows a dialog that lets the customer report arrival and then moves the arrival flow on.
 * onCreate hands the order argument to OnTheWayViewModel, and onViewCreated starts watching
 * arrivedStatusUpdated. The arrived button starts the status update behind a progress dialog. Each
 * result hides that dialog and then either replaces the fragment container with a
 * NavHolderFragment or offers a retry alert. Theme and layout both follow the UMA phase 2 setting,
 * which counts as false when the repository settings are null.
 */
package com.dornerel.fulfillment.dugarrival.ui.onTheWay

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.content.Context
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.observe
import com.dornerel.coreui.util.AlertDialogClickListener
import com.dornerel.coreui.util.CoreUIUtils
import com.dornerel.fulfillment.R
import com.dornerel.fulfillment.base.ui.BaseDialogFragment
import com.dornerel.fulfillment.base.utils.trackState
import com.dornerel.fulfillment.databinding.FragmentDialogGeoFenceBrokenBinding
import com.dornerel.fulfillment.databinding.FragmentDialogGeoFenceBrokenUmaBinding
import com.dornerel.fulfillment.dugarrival.model.ArrivalStatus
import com.dornerel.fulfillment.dugarrival.model.DugArrivalResponse
import com.dornerel.fulfillment.dugarrival.model.VerticalButtonClickListener
import com.dornerel.fulfillment.dugarrival.repository.DugArrivalRepository
import com.dornerel.fulfillment.dugarrival.ui.NavHolderFragment
import com.dornerel.fulfillment.dugarrival.utils.FulfillmentAnalyticsScreen
import com.dornerel.fulfillment.dugarrival.viewmodel.OnTheWayViewModel

class GeoFenceBrokenDialogFragment : BaseDialogFragment(), OnTheWayDialogClickHandler,
    VerticalButtonClickListener {
  private val viewModel: OnTheWayViewModel by viewModels {
    OnTheWayViewModel.Factory(requireActivity().application, DugArrivalRepository)
  }

  /**
   * Falls back to a default-constructed DugArrivalResponse when no argument was set, so a real
   * order only arrives through newInstance.
   */
  private val arrivalResponse: DugArrivalResponse by lazy {
    arguments?.getParcelable(ARG_DUG_ARRIVAL_OBJECT) ?: DugArrivalResponse()
  }

  override fun getTheme(): Int {
    val dugArrivalRepository = viewModel.dugArrivalRepository
    val isUMAEnabled = if (dugArrivalRepository.settings != null) {
      dugArrivalRepository.settings!!.isUMAPhase2Enabled
    } else {
      false
    }
    // With UMA enabled, the dialog uses the rounded bottom-sheet theme; otherwise it keeps the
    // base theme.
    return if (isUMAEnabled) {
      R.style.AppBottomSheetRoundedCornerDialogTheme
    } else {
      super.getTheme()
    }
  }

  override fun onAttach(context: Context) {
    super.onAttach(context)
    // Marks the geofence prompt as shown. If the geofence repository or its prefs are null,
    // nothing is recorded.
    viewModel.geoFenceRepository?.geoPrefs?.userPrompted = true
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // navigateToNextScreen later copies the order back out of the view model, so it must be set
    // here before any result arrives.
    viewModel.dugArrivalOrder = arrivalResponse
    trackState(FulfillmentAnalyticsScreen.DUG_ARRIVAL_STAGE2)
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
      savedInstanceState: Bundle?): View {
    val dugArrivalRepository = viewModel.dugArrivalRepository
    val isUMAEnabled= if (dugArrivalRepository.settings != null) {
      dugArrivalRepository.settings!!.isUMAPhase2Enabled
    } else {
      false
    }

    val rootView : View
    // The two generated bindings name their variables differently, so each branch sets its own
    // handler and view model.
    if(isUMAEnabled) {
      val binding = FragmentDialogGeoFenceBrokenUmaBinding.inflate(inflater, container, false).apply {
        fragment = this@GeoFenceBrokenDialogFragment
        viewModel = this@GeoFenceBrokenDialogFragment.viewModel
      }
      rootView = binding.root
    }else{
      val binding = FragmentDialogGeoFenceBrokenBinding.inflate(inflater, container, false).apply {
        handler = this@GeoFenceBrokenDialogFragment
        vm = viewModel
      }
      rootView = binding.root
    }
    return rootView
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    observerArrivedStatus()
  }

  override fun onClickPrimaryButton() {
    ivArrivedClicked()
  }

  override fun onClickSecondaryButton() {
  }

  override fun ivArrivedClicked() {
    invokeUpdateStatusApi()
  }

  override fun close() {
    closeBottomSheet()
  }

  private fun invokeUpdateStatusApi() {
    // The dialog cannot be cancelled and stays up until the arrivedStatusUpdated observer receives
    // its next value.
    CoreUIUtils.showProgressDialog(context, null, getString(
        R.string.dug_arrival_progress_dialog_message), false)
    viewModel.invokeGeoUpdateStatusApiForIHaveArrived()
  }

  private fun showApiErrorAlertDialog() {
    CoreUIUtils.showAlertDialog(context, getString(R.string.dug_arrival_common_error_title),
        getString(R.string.dug_arrival_common_error_message), getString(
        android.R.string.ok), getString(R.string.try_again), object : AlertDialogClickListener {
      // The Try again button repeats the whole update, which shows the progress dialog again.
      override fun onClickNegativeButton() {
        invokeUpdateStatusApi()
      }
    })
  }

  private fun observerArrivedStatus() = viewModel.arrivedStatusUpdated.run {
    // Earlier observers tied to this view owner are removed first, so one result cannot navigate
    // or alert twice.
    removeObservers(viewLifecycleOwner)
    observe(viewLifecycleOwner) { isArrivedStatusUpdated ->
      CoreUIUtils.hideProgressDialog()
      if (isArrivedStatusUpdated) {
        navigateToNextScreen()
      } else {
        showApiErrorAlertDialog()
      }
    }
  }

  private fun navigateToNextScreen() {
    closeBottomSheet()
    viewModel.getFragmentContainer()?.let {
      // Skipped when the view model has no container id. Otherwise the holder gets the order
      // marked GEO_FENCE_BROKEN, reuses this fragment's tag, and the replacement is added to the
      // "DugArrival" back stack entry so Back can undo it.
      activity?.supportFragmentManager?.beginTransaction()?.replace(it, NavHolderFragment.newInstance(
          viewModel.dugArrivalOrder.copy(customerArrivalStatus = ArrivalStatus.GEO_FENCE_BROKEN), null), tag)
          ?.addToBackStack("DugArrival")?.commit()
    }
  }

  companion object {
    private const val ARG_DUG_ARRIVAL_OBJECT = "dug_arrival_object"

    @JvmStatic
    fun newInstance(dugArrivalResponse: DugArrivalResponse): GeoFenceBrokenDialogFragment =
        GeoFenceBrokenDialogFragment().apply {
          // The order is stored under ARG_DUG_ARRIVAL_OBJECT and read back as a Parcelable by
          // arrivalResponse.
          arguments = bundleOf(ARG_DUG_ARRIVAL_OBJECT to dugArrivalResponse)
        }
  }
}
