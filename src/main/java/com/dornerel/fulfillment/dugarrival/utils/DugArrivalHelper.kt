/*
 * Decides which screen of the arrival flow to show for an order, after loading the repository's
 * shared settings. The entry point either opens the nav graph at once or fetches order details on
 * the IO dispatcher and passes each emitted result to a main-thread dispatcher. That dispatcher
 * picks geo loading, the nav graph, the entry dialog, the share-location dialog or nothing, based
 * on settings and response fields. Every step reads DugArrivalRepository.settings, so initialize
 * must run first. A failed fetch shows an alert whose try-again button runs the fetch again.
 */
package com.dornerel.fulfillment.dugarrival.utils

import android.os.Parcelable
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.dornerel.core.component.configuration.ModuleConfig
import com.dornerel.core.component.data.DataWrapper
import com.dornerel.coreui.util.AlertDialogClickListener
import com.dornerel.coreui.util.CoreUIUtils
import com.dornerel.fulfillment.R
import com.dornerel.fulfillment.base.ui.FulfillmentDialogProvider
import com.dornerel.fulfillment.dugarrival.config.DugArrivalPhase
import com.dornerel.fulfillment.dugarrival.config.DugArrivalSetting
import com.dornerel.fulfillment.dugarrival.model.ArrivalStatus
import com.dornerel.fulfillment.dugarrival.model.DugArrivalResponse
import com.dornerel.fulfillment.dugarrival.model.DugExperience
import com.dornerel.fulfillment.dugarrival.model.DugTimeBasedFlow
import com.dornerel.fulfillment.dugarrival.preferences.DugArrivalPreferences
import com.dornerel.fulfillment.dugarrival.repository.DugArrivalRepository
import com.dornerel.fulfillment.dugarrival.ui.NavHolderFragment
import com.dornerel.fulfillment.dugarrival.ui.entryPoint.EntryPointDialogFragment
import com.dornerel.fulfillment.dugarrival.ui.sharelocation.DugShareLocationFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

const val OSLM_NW_CONFIG = "oslm_network_config"

/**
 * Start the Dug Arrival flow
 *
 * @param activity [FragmentActivity]
 * @param moduleConfig [ModuleConfig]<[Parcelable], [DugArrivalSetting], [Any]>
 * @param dialogVisibility [DialogVisibility]?
 */
@JvmOverloads
fun startDugArrivalFlow(
    activity: FragmentActivity,
    moduleConfig: ModuleConfig<Parcelable, DugArrivalSetting, Any>,
    dialogVisibility: DialogVisibility? = null
) {
    // Must precede the settings reads on the next line, since settings drive every later branch.
    DugArrivalRepository.initialize(moduleConfig, DugArrivalPreferences(activity))
    // With null settings the `== true` check fails, so the flow falls through to the order fetch.
    if (DugArrivalRepository.settings?.shopErrorDirectly == true && !DugArrivalRepository.settings?.locationState.isGeoFlow()) {
        // Passing null here also gives NavHolderFragment a null eta.
        navigateToNavGraph(activity, null)
    } else {
        invokeGetOrderDetailsApi(activity, dialogVisibility)
    }

}

private fun invokeGetOrderDetailsApi(activity: FragmentActivity, dialogVisibility: DialogVisibility? = null) {
    // Collection runs off the main thread, and each value is relaunched on Main because the
    // dispatcher shows fragments and dialogs; a flow that emits several values runs the dispatcher
    // once per value.
    activity.lifecycleScope.launch(Dispatchers.IO) {
        DugArrivalRepository.getOrderDetails().collect {
            activity.lifecycleScope.launch(Dispatchers.Main) {
                startDugArrivalFlowForPhaseOneAndTwo(activity, it, dialogVisibility)
            }
        }
    }
}

/**
 * Start the Dug Arrival flow for Phase 1 & 2 only
 *
 * @param activity [FragmentActivity]
 * @param dataWrapper DataWrapper<[DugArrivalResponse]>
 * @param dialogVisibility [DialogVisibility]?
 */
private fun startDugArrivalFlowForPhaseOneAndTwo(
    activity: FragmentActivity,
    dataWrapper: DataWrapper<DugArrivalResponse>,
    dialogVisibility: DialogVisibility? = null
) {
    // A result is dropped when dialogVisibility is null, reports hidden, or another provider
    // dialog is already showing.
    if (dialogVisibility?.isFragmentVisible() == true && !FulfillmentDialogProvider.isCurrentDialogVisible()) {
        // A result with no data shows the error dialog when its status is not success, and is
        // otherwise dropped.
        val response = dataWrapper.data
        if (response == null) {
            if (dataWrapper.status != DataWrapper.STATUS.SUCCESS) showApiErrorAlertDialog(activity, dialogVisibility)
            return
        }
        // Only the ABS experience continues; other experiences are dropped even when the status is
        // an error.
        if (response.dugExperience != DugExperience.ABS) {
            return
        }
        when (dataWrapper.status) {
            DataWrapper.STATUS.SUCCESS -> {
                with(response) {
                    val isLateOrder = isLateOrder
                    val locationState = DugArrivalRepository.settings?.locationState

                    // The first matching branch wins. For example, a late order with canShowError
                    // true opens the nav graph with no response, while with canShowError false it
                    // falls into the empty branch.
                    when {
                        locationState.isGeoReady(this) -> {
                            // Geo readiness takes precedence over the late and arrival-status
                            // checks below.
                            locationState?.load(activity, response)
                        }

                        DugArrivalRepository.settings?.canShowError == true && isLateOrder -> {
                            navigateToNavGraph(activity, null)
                        }

                        (customerArrivalStatus == ArrivalStatus.READY || customerArrivalStatus == null) && !isLateOrder -> {
                            // Reached only for an on-time order whose status is READY or not yet
                            // set.
                            navigateToDugArrivalEntryPoint(activity, this)
                        }

                        (customerArrivalStatus != ArrivalStatus.READY && DugArrivalRepository.settings?.canShowError == false) || isLateOrder -> { }

                        // Getting here requires an on-time order with a non-null, non-READY status
                        // and canShowError not false, so this branch needs canShowError true or
                        // null settings; other statuses open the nav graph with the response.
                        isPhaseTwoEnabled() && !permissionsGranted(activity) && customerArrivalStatus == ArrivalStatus.ON_THE_WAY -> {
                            DugShareLocationFragment.newInstance(response).show(activity.supportFragmentManager, "")
                        }

                        else -> navigateToNavGraph(activity, response)
                    }
                }
            }

            else -> showApiErrorAlertDialog(activity, dialogVisibility)
        }
    }
}

/**
 * Null settings yield false.
 */
fun isPhaseTwoEnabled() = DugArrivalRepository.settings?.phase == DugArrivalPhase.PHASE_2

private fun permissionsGranted(activity: FragmentActivity): Boolean {
    return PermissionUtils.hasLocationPermission(activity)
}

private fun navigateToDugArrivalEntryPoint(activity: FragmentActivity, response: DugArrivalResponse) {
    // The tag comes from settings and may be null.
    EntryPointDialogFragment.newInstance(response)
        .show(activity.supportFragmentManager, DugArrivalRepository.settings?.currentFragmentTag)
}

/**
 * Does nothing when settings or fragmentContainer is null; the transaction is added to the back
 * stack under "DugArrival", so back navigation removes it.
 */
fun navigateToNavGraph(activity: FragmentActivity, response: DugArrivalResponse?, flowType: DugTimeBasedFlow = DugTimeBasedFlow.NORMAL_FLOW) {
    DugArrivalRepository.settings?.fragmentContainer?.let { id ->
        activity.supportFragmentManager.beginTransaction()
            .replace(id, NavHolderFragment.newInstance(response, response?.eta, flowType), "DugArrival")
            .addToBackStack("DugArrival")
            .commit()
    }
}

private fun showApiErrorAlertDialog(activity: FragmentActivity, dialogVisibility: DialogVisibility? = null) {
    // Launched in the activity's lifecycleScope, so the dialog is not shown once that scope is
    // cancelled on destroy.
    activity.lifecycleScope.launch(Dispatchers.Main) {
        CoreUIUtils.showAlertDialog(
            activity,
            activity.getString(R.string.dug_arrival_common_error_title),
            activity.getString(R.string.dug_arrival_common_error_message),
            activity.getString(android.R.string.ok),
            activity.getString(R.string.try_again),
            object : AlertDialogClickListener {
                override fun onClickNegativeButton() {
                    // The try-again button repeats the fetch with the same visibility check; the
                    // OK button adds no action here.
                    invokeGetOrderDetailsApi(activity, dialogVisibility)
                }
            }
        )
    }
}
