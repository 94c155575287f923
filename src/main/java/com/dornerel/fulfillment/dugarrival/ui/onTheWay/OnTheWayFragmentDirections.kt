/*
 * Builds the NavDirections for two actions. The notify-store action puts the DugArrivalResponse in
 * a new Bundle under "dug_arrival_object". The pick-up error action carries no arguments. The
 * private constructor leaves the two companion functions as the only way to get directions.
 */
package com.dornerel.fulfillment.dugarrival.ui.onTheWay

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dornerel.fulfillment.R
import com.dornerel.fulfillment.dugarrival.model.DugArrivalResponse

/**
 * Actions of onTheWayFragment in the dug arrival navigation graph.
 */
class OnTheWayFragmentDirections private constructor() {
    private data class ActionOnTheWayFragmentToNotifyStoreFragment(
        val dugArrivalObject: DugArrivalResponse
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_onTheWayFragment_to_notifyStoreFragment

        override fun getArguments(): Bundle = Bundle().apply {
            // putParcelable accepts the response only because DugArrivalResponse is Parcelable,
            // and each getArguments call builds a fresh Bundle.
            putParcelable("dug_arrival_object", dugArrivalObject)
        }
    }

    companion object {
        fun actionOnTheWayFragmentToNotifyStoreFragment(dugArrivalObject: DugArrivalResponse): NavDirections =
            ActionOnTheWayFragmentToNotifyStoreFragment(dugArrivalObject)

        fun actionPickUpError(): NavDirections = ActionOnlyNavDirections(R.id.actionPickUpError)
    }
}
