package com.dornerel.fulfillment.dugarrival.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.IdRes
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.NavHostFragment
import com.dornerel.fulfillment.R
import com.dornerel.fulfillment.base.ui.BaseFragment
import com.dornerel.fulfillment.dugarrival.model.ArrivalStatus
import com.dornerel.fulfillment.dugarrival.model.DugArrivalResponse
import com.dornerel.fulfillment.dugarrival.model.DugTimeBasedFlow
import com.dornerel.fulfillment.dugarrival.repository.DugArrivalRepository
import com.dornerel.fulfillment.dugarrival.utils.isPhaseTwoEnabled
import com.dornerel.fulfillment.dugarrival.viewmodel.NavHolderViewModel
import com.dornerel.fulfillment.geofence.repository.GeoFenceRepository

/**
 * It serves a Navigation Host and Navigation Graph should always be started from this Host Fragment.
 */
class NavHolderFragment : BaseFragment() {

    companion object {
        private const val ARG_DUG_ARRIVAL_OBJECT = "dug_arrival_object"
        private const val ARG_DUG_SELECTED_ETA = "dug_selected_eta"
        private const val ARG_DUG_ARRIVAL_FLOW_TYPE = "flowType"
        const val BACK_STACK_NAME = "DugArrival"

        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param dugArrivalResponse [DugArrivalResponse] object
         * @param selectedEta selected ETA
         * @param flowType [DugTimeBasedFlow] of the arrival
         * @return A new instance of fragment NavHolderFragment.
         */
        @JvmStatic
        fun newInstance(
            dugArrivalResponse: DugArrivalResponse?,
            selectedEta: String?,
            flowType: DugTimeBasedFlow = DugTimeBasedFlow.NORMAL_FLOW
        ) =
            NavHolderFragment().apply {
                // The flow type enum is stored as a Serializable and read back with
                // getSerializable.
                arguments = bundleOf(
                    ARG_DUG_ARRIVAL_OBJECT to dugArrivalResponse,
                    ARG_DUG_SELECTED_ETA to selectedEta,
                    ARG_DUG_ARRIVAL_FLOW_TYPE to flowType
                )
            }
    }

    private val viewModel: NavHolderViewModel by viewModels {
        NavHolderViewModel.Factory(DugArrivalRepository)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must run before onViewCreated, because getStartDestinationForNormalFlow reads the
        // response from the view model and not from the arguments.
        viewModel.dugArrivalResponse = arguments?.getParcelable(ARG_DUG_ARRIVAL_OBJECT)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The layout is inflated here. The view returned by super is not used.
        super.onCreateView(inflater, container, savedInstanceState)
        return inflater.inflate(R.layout.fragment_dug_arrival_nav_holder, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpStartDestination()
    }

    /**
     * Setup Start Destination & bundled info to the Navigation Graph.
     * Also, apply 'phase 2' specific changes while establishing the start destination.
     */
    private fun setUpStartDestination() {
        val navController =
            (childFragmentManager.findFragmentById(R.id.nav_host_fragment) as? NavHostFragment)?.navController
        // The graph is re-set with the chosen start destination so that its bundle reaches that
        // first screen. If the nav host fragment is not found, no start destination is set.
        navController?.graph?.apply {
                this.setStartDestination(getStartDestinationForNormalFlow())
                navController.setGraph(this, initStartDestinationBundle())
        }
    }

    /**
     * The start destination always gets a response object: an empty DugArrivalResponse stands in
     * when none was passed. A missing or null ETA is replaced by the given default.
     */
    private fun initStartDestinationBundle() = bundleOf(
        Pair(
            ARG_DUG_ARRIVAL_OBJECT, arguments?.getParcelable(ARG_DUG_ARRIVAL_OBJECT)
                ?: DugArrivalResponse()
        ),
        Pair(ARG_DUG_SELECTED_ETA, arguments?.getString(ARG_DUG_SELECTED_ETA, ""))
    )

    /**
     * Determines the start destination in the Navigation Graph.
     * For STORE_CLOSED & STORE_ABOUT_TO_CLOSE the start destination is determined by the flow type argument,
     * for the other flows by the customer arrival status.
     *
     * When phase two is enabled, the OSS message clicked flag in the geo-fence preferences is reset.
     *
     * @return navigation destination of where the NavHost should start.
     */
    @IdRes
    private fun getStartDestinationForNormalFlow(): Int {
        // The flag reset runs every time the view is created, before the start destination is
        // chosen.
        if (isPhaseTwoEnabled()) {
            val geoPrefs = GeoFenceRepository.init(requireContext()).geoPrefs
            // Reset the OSS message clicked flag
            if (geoPrefs.ossMessageClicked) {
                geoPrefs.ossMessageClicked = false
            }
        }
        // Default screen. It stays in place when the status is unknown and the settings do not
        // allow the error screen.
        var startDestinationRes = R.id.onTheWayFragment
        // This cast is non-null, so a missing flow type throws. newInstance always stores one,
        // with NORMAL_FLOW as the default.
        val flowType =
            arguments?.getSerializable(ARG_DUG_ARRIVAL_FLOW_TYPE) as DugTimeBasedFlow

        when (flowType) {
            DugTimeBasedFlow.STORE_CLOSED -> {
                startDestinationRes = R.id.dugPickupErrorFragment
            }
            DugTimeBasedFlow.STORE_ABOUT_TO_CLOSE -> {
                startDestinationRes = R.id.notifyStoreFragment
            }
            else -> {
                val dugArrivalResponse = viewModel.dugArrivalResponse
                // A null response (no argument passed) falls to the else branch, the same as an
                // unknown status.
                when (dugArrivalResponse?.customerArrivalStatus) {
                    ArrivalStatus.READY,
                    ArrivalStatus.ETA_SHARED,
                    ArrivalStatus.ON_THE_WAY -> {
                        startDestinationRes = R.id.onTheWayFragment
                    }
                    ArrivalStatus.ARRIVED -> {
                        startDestinationRes = R.id.notifyStoreFragment
                    }
                    ArrivalStatus.STORE_NOTIFIED -> {
                        startDestinationRes = R.id.arrivalConfirmationCodeFragment
                    }
                    ArrivalStatus.GEO_FENCE_BROKEN -> {
                        startDestinationRes = R.id.notifyStoreFragment
                    }
                    else -> {
                        // No known status: the settings decide whether the error screen is shown
                        if (DugArrivalRepository.settings?.canShowError == true) {
                            startDestinationRes = R.id.dugPickupErrorFragment
                        }
                    }
                }
            }
        }
        return startDestinationRes
    }
}
