/*
 * Builds the navigation actions that lead away from the notify-store screen. One action carries a
 * DugArrivalResponse to the arrival confirmation code destination, and the other is an error
 * action with no arguments. Callers reach them only through the companion factories, because the
 * class constructor and the argument-carrying action type are private.
 */
package com.dornerel.fulfillment.dugarrival.ui.notifyStore

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dornerel.fulfillment.R
import com.dornerel.fulfillment.dugarrival.model.DugArrivalResponse
import java.io.Serializable

class NotifyStoreFragmentDirections private constructor() {
  private data class ActionNotifyStoreFragmentToArrivalConfirmationCodeFragment(
    val dugArrivalObject: DugArrivalResponse
  ) : NavDirections {
    override fun getActionId(): Int =
        R.id.action_notifyStoreFragment_to_arrivalConfirmationCodeFragment

    override fun getArguments(): Bundle {
      val result = Bundle()
      // The check runs on the declared class, so the same branch is taken on every call. The
      // response is stored under the same "dug_arrival_object" key that
      // GeoFenceBrokenDialogFragment reads its argument from.
      if (Parcelable::class.java.isAssignableFrom(DugArrivalResponse::class.java)) {
        result.putParcelable("dug_arrival_object", this.dugArrivalObject as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(DugArrivalResponse::class.java)) {
        result.putSerializable("dug_arrival_object", this.dugArrivalObject as Serializable)
      } else {
        throw UnsupportedOperationException(DugArrivalResponse::class.java.getName() +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }

  companion object {
    fun actionNotifyStoreFragmentToArrivalConfirmationCodeFragment(dugArrivalObject:
        DugArrivalResponse): NavDirections = ActionNotifyStoreFragmentToArrivalConfirmationCodeFragment(dugArrivalObject)

    fun actionPickUpError(): NavDirections =
        ActionOnlyNavDirections(R.id.actionPickUpError)
  }
}
