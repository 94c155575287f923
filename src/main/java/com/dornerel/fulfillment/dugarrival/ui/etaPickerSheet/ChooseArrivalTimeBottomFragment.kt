/*
 * Shows a bottom-sheet dialog where the user picks an arrival hour and minute for an order and
 * shares it through ChooseArrivalTimeViewModel. isUMAPhase2Enabled chooses the layout. One layout
 * has two list pickers wired in setupViews. The other has two RecyclerViews whose shared lists are
 * refilled by the hourList and minuteList observers. During onCreate the order is read from
 * arguments, and the sheet may redirect to a store-closed or about-to-close flow. Sharing shows a
 * progress dialog and calls the status API; isEtaSharedLiveData then either swaps in
 * NavHolderFragment or offers a retry alert.
 */
package com.dornerel.fulfillment.dugarrival.ui.etaPickerSheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityNodeInfo
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.dornerel.coreui.util.AlertDialogClickListener
import com.dornerel.coreui.util.CoreUIUtils
import com.dornerel.fulfillment.R
import com.dornerel.fulfillment.base.ui.BaseDialogFragment
import com.dornerel.fulfillment.base.utils.trackAction
import com.dornerel.fulfillment.databinding.FragmentChooseArrivalTimeBinding
import com.dornerel.fulfillment.databinding.UmaFragmentChooseArrivalTimeBinding
import com.dornerel.fulfillment.dugarrival.adapter.ETAMinutesAdapter
import com.dornerel.fulfillment.dugarrival.adapter.ETAPickerAdapter
import com.dornerel.fulfillment.dugarrival.adapter.ETAPickerListener
import com.dornerel.fulfillment.dugarrival.adapter.ETATimePickerAdapter
import com.dornerel.fulfillment.dugarrival.adapter.TIME
import com.dornerel.fulfillment.dugarrival.model.DugArrivalResponse
import com.dornerel.fulfillment.dugarrival.model.DugTimeBasedFlow
import com.dornerel.fulfillment.dugarrival.model.ETADataObject
import com.dornerel.fulfillment.dugarrival.repository.DugArrivalRepository
import com.dornerel.fulfillment.dugarrival.ui.NavHolderFragment
import com.dornerel.fulfillment.dugarrival.utils.navigateToNavGraph
import com.dornerel.fulfillment.dugarrival.viewmodel.ChooseArrivalTimeViewModel

/**
 * Acts as the click handler for the share and close actions and as the selection callback for both
 * RecyclerView adapters.
 */
class ChooseArrivalTimeBottomFragment : BaseDialogFragment(), EtaPickerClickHandler, ETAPickerAdapter.ItemSelected,
    ETAMinutesAdapter.MinutesItemSelected {

    /**
     * The view model is scoped to this fragment and built lazily by the Factory on first access,
     * which happens in onCreate.
     */
    private val etaViewModel: ChooseArrivalTimeViewModel by viewModels {
        ChooseArrivalTimeViewModel.Factory(requireActivity().application, DugArrivalRepository)
    }

    companion object {

        private const val ARG_DUG_ARRIVAL_OBJECT = "dug_arrival_object"

        @JvmStatic
        fun newInstance(dugArrivalResponse: DugArrivalResponse?) =
            ChooseArrivalTimeBottomFragment().apply {
                // A null response is stored as is; onCreate then falls back to an empty
                // DugArrivalResponse().
                arguments = bundleOf(ARG_DUG_ARRIVAL_OBJECT to dugArrivalResponse)
            }
    }

    /**
     * Only one of these two bindings is initialized, depending on isUMAPhase2Enabled. Touching the
     * other one throws UninitializedPropertyAccessException.
     */
    private lateinit var bindingPhase1: FragmentChooseArrivalTimeBinding
    private lateinit var binding: UmaFragmentChooseArrivalTimeBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments, dugArrivalOrder keeps whatever default the view model holds.
        arguments?.let {
            etaViewModel.dugArrivalOrder =
                it.getParcelable<DugArrivalResponse>(ARG_DUG_ARRIVAL_OBJECT) ?: DugArrivalResponse()
        }
        trackAction(
            action = "modalView",
            modalLink = "dug-notification-choose-arrival-time|view"
        )
        // The result is ignored. Because this runs in onCreate, the redirect starts before any
        // view is inflated, yet the fragment still goes on to create its view.
        isStoreClosedOrAboutToClose()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The flag has to give the same answer here and in onViewCreated, addObservers and
        // getTheme, or code would reach the binding that was never initialized.
        return if (etaViewModel.isUMAPhase2Enabled()) {
            binding = UmaFragmentChooseArrivalTimeBinding.inflate(inflater, container, false).apply {
                fragment = this@ChooseArrivalTimeBottomFragment
                lifecycleOwner = this@ChooseArrivalTimeBottomFragment
                handler = this@ChooseArrivalTimeBottomFragment
                viewModel = etaViewModel
                // The adapters hold the view model's mutable lists. The observers in addObservers
                // edit those same lists in place and then call notifyDataSetChanged, so the list
                // references must not be replaced.
                rvHour.adapter = ETAPickerAdapter(this@ChooseArrivalTimeBottomFragment, etaViewModel.hourListData)
                rvMinute.adapter =
                    ETAMinutesAdapter(this@ChooseArrivalTimeBottomFragment, etaViewModel.minuteListData)
            }
            binding.root
        } else {
            bindingPhase1 = FragmentChooseArrivalTimeBinding.inflate(inflater, container, false).apply {
                fragment = this@ChooseArrivalTimeBottomFragment
                lifecycleOwner = this@ChooseArrivalTimeBottomFragment
                handler = this@ChooseArrivalTimeBottomFragment
                viewModel = etaViewModel
            }
            bindingPhase1.root
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // In the phase-2 layout, the pickers were already wired through adapters in onCreateView.
        if (!etaViewModel.isUMAPhase2Enabled()) {
            setupViews()
        }
        etaViewModel.setupEtaHourPicker()
        addObservers()
    }

    /**
     * The late-order check runs first, so a late order always goes to STORE_CLOSED without a copy
     * of the order. The about-to-close window uses the settings interval, or 10 minutes when the
     * settings or the interval are null.
     */
    private fun isStoreClosedOrAboutToClose(): Boolean {
        return when {
            etaViewModel.dugArrivalOrder.isLateOrder -> {
                closeBottomSheet()
                navigateToNavGraph(requireActivity(), null, DugTimeBasedFlow.STORE_CLOSED)
                true
            }
            etaViewModel.dugArrivalOrder.isStoreAboutToClose(etaViewModel.repository.settings?.etaTimeIntervalInMinutes
                ?: 10) -> {
                closeBottomSheet()
                navigateToNavGraph(
                    requireActivity(),
                    etaViewModel.dugArrivalOrder,
                    DugTimeBasedFlow.STORE_ABOUT_TO_CLOSE
                )
                true
            }
            else -> {
                false
            }
        }
    }

    private fun setupViews() {
        //Hour picker
        bindingPhase1.hourPicker.apply {
            // The hour picker runs in TIME.HOUR mode, and each pick is passed to hourSelected.
            val pickerHandler = ETATimePickerAdapter(
                this,
                object : ETAPickerListener {
                    override fun onTimePickerLoaded() {
                        super.onTimePickerLoaded()
                    }

                    override fun onTimePickerItemSelected(item: String) {
                        super.onTimePickerItemSelected(item)
                        etaViewModel.hourSelected(item)
                    }
                },
                TIME.HOUR
            )
            setListPickerHandler(pickerHandler)
        }
        // Minutes picker
        bindingPhase1.minPicker.apply {
            // The minute picker uses the adapter's default mode, and its pick is written straight
            // into selectedEta.
            val pickerHandler = ETATimePickerAdapter(
                this,
                object : ETAPickerListener {
                    override fun onTimePickerLoaded() {
                        super.onTimePickerLoaded()
                    }

                    override fun onTimePickerItemSelected(item: String) {
                        super.onTimePickerItemSelected(item)
                        etaViewModel.selectedEta = item
                    }
                }
            )
            setListPickerHandler(pickerHandler)
        }
    }

    /**
     * Only the late-order flag is checked again at click time; the about-to-close condition is not
     * rechecked before calling the API.
     */
    override fun etaSelected() {
        trackAction(
            action = "modalClick",
            modalLink = "dug-notification-choose-arrival-time|share-arrival-time"
        )
        if (etaViewModel.dugArrivalOrder.isLateOrder) {
            closeBottomSheet()
            navigateToNavGraph(requireActivity(), null, DugTimeBasedFlow.STORE_CLOSED)
        } else {
            invokeUpdateStatusApi()
        }
    }

    /**
     * The progress dialog shown here is hidden by the isEtaSharedLiveData observer, whichever way
     * the call ends.
     */
    private fun invokeUpdateStatusApi() {
        CoreUIUtils.showProgressDialog(
            context,
            message = getString(R.string.dug_arrival_progress_dialog_message)
        )
        etaViewModel.invokeUpdateStatusApiForEtaShare()
    }

    /**
     * The positive button only dismisses the dialog. The "try again" negative button reruns
     * invokeUpdateStatusApi, which shows the progress dialog again.
     */
    private fun showApiErrorAlertDialog() {
        CoreUIUtils.showAlertDialog(
            context,
            title = getString(R.string.dug_arrival_common_error_title),
            message = getString(R.string.dug_arrival_common_error_message),
            positiveButton = getString(android.R.string.ok),
            negativeButton = getString(R.string.try_again),
            clickListener = object : AlertDialogClickListener {
                override fun onClickPositiveButton() {
                    super.onClickPositiveButton()
                }

                override fun onClickNegativeButton() {
                    invokeUpdateStatusApi()
                }
            }
        )
    }

    private fun addObservers() {
        // Removing earlier observers first keeps repeated calls from stacking duplicate observers
        // on the same view lifecycle.
        etaViewModel.isEtaSharedLiveData.removeObservers(viewLifecycleOwner)
        etaViewModel.isEtaSharedLiveData.observe(viewLifecycleOwner, Observer {
            CoreUIUtils.hideProgressDialog()
            if (it) {
                navigateToNextScreen()
            } else {
                showApiErrorAlertDialog()
            }
        })
        if(etaViewModel.isUMAPhase2Enabled()) {
            etaViewModel.hourList.removeObservers(viewLifecycleOwner)
            etaViewModel.minuteList.removeObservers(viewLifecycleOwner)
            // The hour list is rebuilt from scratch each time it is emitted.
            etaViewModel.hourList.observe(viewLifecycleOwner, Observer { list ->
                etaViewModel.hourListData.clear()
                list.forEach { item ->
                    etaViewModel.hourListData.add(
                        ETADataObject(
                            item
                        )
                    )
                }
                // The first hour is preselected so a default hour is highlighted. An empty list
                // leaves nothing selected. Minutes get no preselection.
                if (etaViewModel.hourListData.isNotEmpty())
                    etaViewModel.hourListData.first().isSelected = true
                binding.rvHour.adapter?.notifyDataSetChanged()
            })

            etaViewModel.minuteList.observe(viewLifecycleOwner, Observer { list ->
                etaViewModel.minuteListData.clear()
                list.forEach { item ->
                    etaViewModel.minuteListData.add(
                        ETADataObject(
                            item
                        )
                    )
                }
                binding.rvMinute.adapter?.notifyDataSetChanged()
                // Expand the sheet once the minutes are shown
                val bottomSheet = requireView().parent as View
                val bottomSheetBehavior: BottomSheetBehavior<*> = BottomSheetBehavior.from(bottomSheet)
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            })
        }
    }

    /**
     * The sheet closes even when getFragmentContainer returns null; in that case no navigation
     * happens. Otherwise the container is replaced with NavHolderFragment, which carries the order
     * and selectedEta, under this fragment's tag and the back-stack name "DugArrival".
     */
    private fun navigateToNextScreen() {
        closeBottomSheet()
        etaViewModel.getFragmentContainer()?.let {
            activity?.supportFragmentManager?.beginTransaction()?.replace(
                it, NavHolderFragment.newInstance(
                    etaViewModel.dugArrivalOrder,
                    etaViewModel.selectedEta
                ), tag
            )
                ?.addToBackStack("DugArrival")
                ?.commit()
        }
    }

    override fun close() {
        closeBottomSheet()
    }

    /**
     * The item's isSelected value after the click decides where accessibility focus goes. If it is
     * selected, focus jumps to the first minute. If not, focus stays on the tapped hour and the
     * hour is announced.
     */
    override fun onItemHourClick(etaDataObject: ETADataObject) {
        etaDataObject.selectedEtaText?.let {
            etaViewModel.hourSelected(it)
        }
        if (etaDataObject.isSelected) {
            // Move accessibility focus to the first minute
            binding.rvMinute.post {
                val v = binding.rvMinute.findViewHolderForAdapterPosition(0)
                v?.itemView?.requestFocus()
                v?.itemView?.performAccessibilityAction(AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS, null)
            }
        } else {
            // indexOf returns -1 when the object is not in hourListData, so no view holder is
            // found and only the announcement runs.
            val pos = etaViewModel.hourListData.indexOf(etaDataObject)
            binding.rvHour.post {
                val v = binding.rvHour.findViewHolderForAdapterPosition(pos)
                v?.itemView?.requestFocus()
                v?.itemView?.performAccessibilityAction(AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS, null)
                view?.announceForAccessibility(
                    resources.getString(
                        R.string.hour_selected_text,
                        etaDataObject.selectedEtaText
                    )
                )
            }
        }
    }

    /**
     * This mirrors onItemHourClick, except that a selected minute sends focus to the share button
     * instead.
     */
    override fun onItemMinuteClick(etaDataObject: ETADataObject) {
        etaDataObject.selectedEtaText?.let {
            etaViewModel.selectedEta = it
        }
        if (etaDataObject.isSelected) {
            // Move accessibility focus to the submit button
            binding.btnShareEtaRoot.commonSubmitBtn?.apply {
                // The runnable goes onto the button's own handler, so focus is requested after
                // pending layout work.
                handler.post(object : Runnable {
                    override fun run() {
                        requestFocus()
                        performAccessibilityAction(AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS, null)
                    }
                })
            }
        } else {
            val pos = etaViewModel.minuteListData.indexOf(etaDataObject)
            binding.rvMinute.post {
                val v = binding.rvMinute.findViewHolderForAdapterPosition(pos)
                v?.itemView?.requestFocus()
                v?.itemView?.performAccessibilityAction(AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS, null)
                // The announcement fills R.string.selected_min with the generic selected_text and
                // the minute text.
                view?.announceForAccessibility(
                    resources.getString(
                        R.string.selected_min,
                        resources.getString(R.string.selected_text),
                        etaDataObject.selectedEtaText
                    )
                )
            }
        }
    }

    /**
     * DialogFragment reads this theme when building the dialog. The phase-2 layout gets the
     * rounded-corner bottom-sheet style, and phase 1 keeps the base theme.
     */
    override fun getTheme(): Int {
        return if (etaViewModel.isUMAPhase2Enabled())
            R.style.AppBottomSheetRoundedCornerDialogTheme
        else
            super.getTheme()
    }

}
