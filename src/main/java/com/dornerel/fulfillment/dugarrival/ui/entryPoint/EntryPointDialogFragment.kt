package com.dornerel.fulfillment.dugarrival.ui.entryPoint

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.dornerel.coreui.customviews.horizontalProgressStepBar.getPx
import com.dornerel.coreui.util.AlertDialogClickListener
import com.dornerel.coreui.util.Banners
import com.dornerel.coreui.util.CoreUIUtils
import com.dornerel.fulfillment.R
import com.dornerel.fulfillment.base.ui.BaseDialogFragment
import com.dornerel.fulfillment.base.utils.trackAction
import com.dornerel.fulfillment.databinding.FragmentDugArrivalEntryPointBinding
import com.dornerel.fulfillment.databinding.FragmentDugArrivalEntryPointUmaBinding
import com.dornerel.fulfillment.dugarrival.model.ArrivalStatus
import com.dornerel.fulfillment.dugarrival.model.DugArrivalResponse
import com.dornerel.fulfillment.dugarrival.model.DugTimeBasedFlow
import com.dornerel.fulfillment.dugarrival.model.VerticalButtonClickListener
import com.dornerel.fulfillment.dugarrival.repository.DugArrivalRepository
import com.dornerel.fulfillment.dugarrival.ui.NavHolderFragment
import com.dornerel.fulfillment.dugarrival.ui.etaPickerSheet.ChooseArrivalTimeBottomFragment
import com.dornerel.fulfillment.dugarrival.ui.sharelocation.DugShareLocationFragment
import com.dornerel.fulfillment.dugarrival.utils.PermissionUtils
import com.dornerel.fulfillment.dugarrival.utils.navigateToNavGraph
import com.dornerel.fulfillment.dugarrival.viewmodel.DugArrivalEntryPointViewModel

class EntryPointDialogFragment : BaseDialogFragment(), EntryPointClickHandler,
    VerticalButtonClickListener {

    /**
     * Created lazily on first access; the factory receives the application and the
     * DugArrivalRepository object.
     */
    private val viewModel: DugArrivalEntryPointViewModel by viewModels {
        DugArrivalEntryPointViewModel.Factory(
            requireActivity().application,
            DugArrivalRepository
        )
    }
    /**
     * Set only in the non-UMA branch of onCreateView, so changeColorDynamically may only run on
     * that path.
     */
    private lateinit var binding: FragmentDugArrivalEntryPointBinding
    /**
     * Must be set before navigateToNavGraph reads it; onCreate sets it from the arguments that
     * newInstance always supplies.
     */
    lateinit var response: DugArrivalResponse

    companion object {
        @JvmStatic
        fun newInstance(dugArrivalOrder: DugArrivalResponse) = EntryPointDialogFragment().apply {
            // Stores the order as a Parcelable under ARG_DUG_ARRIVAL_OBJECT, which is where
            // onCreate looks for it.
            arguments = bundleOf(
                ARG_DUG_ARRIVAL_OBJECT to dugArrivalOrder
            )
        }

        private const val ARG_DUG_ARRIVAL_OBJECT = "dug_arrival_object"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // If the parcelable is missing, an empty DugArrivalResponse is used, so both this
            // field and the view model still get an order.
            response = it.getParcelable(ARG_DUG_ARRIVAL_OBJECT) ?: DugArrivalResponse()
            viewModel.dugArrivalOrder = response
        }

        // Records one modal view event each time the fragment is created.
        trackAction(
            "modalView",
            modalLink = "dug-notification-pickup-ready|view")
    }

    override fun getTheme(): Int {
        val appSettings = viewModel.dugArrivalRepository.settings
        // Uses the rounded bottom-sheet theme only when settings exist and UMA phase 2 is on; this
        // must agree with the layout chosen in onCreateView.
        return if(appSettings!=null && appSettings.isUMAPhase2Enabled){
            R.style.AppBottomSheetRoundedCornerDialogTheme
        }else{
            super.getTheme()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val appSettings = viewModel.dugArrivalRepository.settings
        return if(appSettings!=null && appSettings.isUMAPhase2Enabled){
            // This local binding shadows the field, so the lateinit field stays unset on this
            // path.
            val binding = FragmentDugArrivalEntryPointUmaBinding.inflate(inflater, container, false)
            binding.apply {
                this.fragment = this@EntryPointDialogFragment
                this.handler = this@EntryPointDialogFragment
                this.viewModel = this@EntryPointDialogFragment.viewModel
            }
            binding.root
        }else{
            binding =
                FragmentDugArrivalEntryPointBinding.inflate(inflater, container, false)
            binding.apply {
                this.fragment = this@EntryPointDialogFragment
                this.handler = this@EntryPointDialogFragment
                this.viewModel = this@EntryPointDialogFragment.viewModel
            }
            // isUMAEnabled comes from the base class; the outline recolor runs only when it
            // returns false.
            if (!isUMAEnabled()) {
                changeColorDynamically()
            }
            binding.root
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The dialog's content view sits inside the bottom-sheet container, so its parent is the
        // view that BottomSheetBehavior controls.
        val bottomSheet = view.parent as View
        val bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet)
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        // Observers use viewLifecycleOwner, so they can only be registered once the view exists.
        addObservers()
    }

    /**
     * Returns true after closing the sheet and navigating away. That happens for a late order
     * (STORE_CLOSED, with no order passed) or when the store closes within the ETA interval
     * (STORE_ABOUT_TO_CLOSE, with the order). False means the caller may continue.
     */
    private fun isStoreClosedOrAboutToClose() =
        if (viewModel.dugArrivalOrder.isLateOrder) {
            closeBottomSheet()
            navigateToNavGraph(
                requireActivity(),
                null,
                DugTimeBasedFlow.STORE_CLOSED
            )
            true
        } else {
            if (viewModel.dugArrivalOrder.isStoreAboutToClose(
                    viewModel.dugArrivalRepository.settings?.etaTimeIntervalInMinutes ?: 10
                )
            ) {
                closeBottomSheet()
                navigateToNavGraph(
                    requireActivity(), viewModel.dugArrivalOrder,
                    DugTimeBasedFlow.STORE_ABOUT_TO_CLOSE
                )
                true
            } else {
                false
            }
        }

    override fun onTheWayClicked() {
        trackAction(
            "modalClick",
            modalLink = "dug-notification-pickup-ready|im-on-the-way"
        )
        if (isStoreClosedOrAboutToClose())
            return
        // With location permission and the device provider on, goes straight to the nav graph.
        // With permission but the provider off, shows a prompt. Without permission, shows the
        // share-location sheet.
        if (viewModel.isPhaseTwoEnabled()) {
            // Does nothing when the fragment has no activity.
            activity?.supportFragmentManager?.let { fm ->
                if (isLocationPermissionEnabled()) {
                    if (PermissionUtils.isDeviceLevelLocationProviderEnabled(
                            requireContext()
                        )
                    ) {
                        navigateToNavGraph()
                    } else {
                        showAlertForDeviceLevelLocationNotEnabled()
                    }
                } else {
                    closeBottomSheet()
                    DugShareLocationFragment.newInstance(viewModel.dugArrivalOrder)
                        .show(fm, tag)
                }

            }
        } else {
            activity?.supportFragmentManager?.let { fm ->
                closeBottomSheet()
                // Without phase two, the customer picks an arrival time in the ETA picker sheet.
                ChooseArrivalTimeBottomFragment.newInstance(viewModel.dugArrivalOrder)
                    .show(fm, tag)
            }
        }
    }

    override fun close() {
        closeBottomSheet()
    }

    override fun getAlternativeButtonColor(): Int? =
        context?.let {
            ContextCompat.getColor(
                it,
                Banners.getCurrentBanner().primaryButtonColor
            )
        }

    override fun iHaveArrivedClicked() {
        invokeUpdateStatusApi()
    }

    private fun invokeUpdateStatusApi() {
        if (isStoreClosedOrAboutToClose())
            return
        // The observer in addObservers hides this progress dialog when arrivedStatusUpdated emits.
        CoreUIUtils.showProgressDialog(
            context,
            message = getString(R.string.dug_arrival_progress_dialog_message)
        )
        viewModel.invokeUpdateStatusApiForIHaveArrived()
    }

    private fun changeColorDynamically() {
        // The button background must be a GradientDrawable for this cast; it is filled white and
        // then outlined.
        val gradientDrawable = binding.cardViewButtonLayout.commonSubmitBtnLeft.background as GradientDrawable
        gradientDrawable.setColor(Color.WHITE)
        // Outline the button with the banner's primary button color
        getAlternativeButtonColor()?.let {
            // The stroke width is 2 converted to pixels by getPx.
            gradientDrawable.setStroke(2.getPx(), it)
        }
    }

    private fun addObservers() {
        // Clears any observer already bound to this owner, so each emission is handled once.
        viewModel.arrivedStatusUpdated.removeObservers(viewLifecycleOwner)
        viewModel.arrivedStatusUpdated.observe(viewLifecycleOwner, Observer {
            CoreUIUtils.hideProgressDialog()
            // true means the arrival update succeeded; false shows the error dialog with a retry
            // option.
            if (it)
                navigateToNextScreen()
            else
                showApiErrorAlertDialog()
        })
    }

    private fun navigateToNextScreen() {
        closeBottomSheet()
        // Marks the shared order as arrived before handing it to NavHolderFragment.
        viewModel.dugArrivalOrder.customerArrivalStatus = ArrivalStatus.ARRIVED
        val appSettings = DugArrivalRepository.settings
        // Without settings there is no container id, so nothing is shown after the sheet closes.
        appSettings?.let { settings ->
            activity?.supportFragmentManager?.beginTransaction()
                ?.replace(
                    settings.fragmentContainer,
                    NavHolderFragment.newInstance(viewModel.dugArrivalOrder, null),
                    tag
                )?.addToBackStack("DugArrival")?.commit()
        }
    }

    private fun showApiErrorAlertDialog() {
        CoreUIUtils.showAlertDialog(context,
            getString(R.string.dug_arrival_common_error_title),
            getString(R.string.dug_arrival_common_error_message),
            getString(android.R.string.ok),
            getString(R.string.try_again),
            object : AlertDialogClickListener {
                override fun onClickNegativeButton() {
                    // The "try again" button reruns both the closing-time check and the API call.
                    invokeUpdateStatusApi()
                }
            })
    }

    /**
     * In the vertical button layout, the primary button maps to "on the way" and the secondary
     * button to "arrived".
     */
    override fun onClickPrimaryButton() {
        onTheWayClicked()
    }

    override fun onClickSecondaryButton() {
        invokeUpdateStatusApi()
    }

    private fun showAlertForDeviceLevelLocationNotEnabled() {
        CoreUIUtils.showAlertDialog(
            context,
            getString(R.string.location_access_provider_dialog_title),
            getString(R.string.location_access_provider_dialog_description),
            getString(R.string.dismiss), "",
            object : AlertDialogClickListener {
                // Dismissing the alert still goes on to the nav graph, even though device location
                // is off.
                override fun onClickPositiveButton() {
                    super.onClickPositiveButton()
                    navigateToNavGraph()
                }
            })
    }

    private fun navigateToNavGraph() {
        closeBottomSheet()
        val appSettings = DugArrivalRepository.settings
        // Passes response and its eta rather than the view model's order, and adds the transaction
        // to the "DugArrival" back stack.
        appSettings?.let { settings ->
            requireActivity().supportFragmentManager.beginTransaction()
                .replace(
                    settings.fragmentContainer,
                    NavHolderFragment.newInstance(response, response.eta),
                    tag
                )
                .addToBackStack("DugArrival")
                .commit()
        }
    }

}
