/*
 * Builds argument-free NavDirections for the two ways out of the confirmation code screen: the
 * finished screen, reached on completion, and the pickup error screen, reached from call store on
 * late orders.
 */
package com.dornerel.fulfillment.dugarrival.ui.confirmationcode

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.dornerel.fulfillment.R

class ArrivalConfirmationCodeFragmentDirections private constructor() {
    companion object {
        fun actionArrivalConfirmationCodeFragmentToDugPickupFinishedFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_arrivalConfirmationCodeFragment_to_dugPickupFinishedFragment)

        fun actionPickUpError(): NavDirections = ActionOnlyNavDirections(R.id.actionPickUpError)

    }
}
