/*
 * Holds this screen's one required argument, the arrival order, and turns it into a Bundle and
 * back under the key "dug_arrival_object". The storage form depends on whether DugArrivalResponse
 * implements Parcelable or Serializable at runtime.
 */
package com.dornerel.fulfillment.dugarrival.ui.notifyStore

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.dornerel.fulfillment.dugarrival.model.DugArrivalResponse
import java.io.Serializable

data class NotifyStoreFragmentArgs(
  val dugArrivalObject: DugArrivalResponse
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is checked first, so a type that implements both is stored as Parcelable. A type
    // that implements neither throws instead of writing the bundle.
    if (Parcelable::class.java.isAssignableFrom(DugArrivalResponse::class.java)) {
      result.putParcelable("dug_arrival_object", this.dugArrivalObject as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(DugArrivalResponse::class.java)) {
      result.putSerializable("dug_arrival_object", this.dugArrivalObject as Serializable)
    } else {
      throw UnsupportedOperationException(DugArrivalResponse::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): NotifyStoreFragmentArgs {
      // The bundle uses this class's loader so it can rebuild the custom DugArrivalResponse class
      // when reading.
      bundle.classLoader = NotifyStoreFragmentArgs::class.java.classLoader
      val __dugArrivalObject : DugArrivalResponse?
      if (bundle.containsKey("dug_arrival_object")) {
        if (Parcelable::class.java.isAssignableFrom(DugArrivalResponse::class.java) ||
            Serializable::class.java.isAssignableFrom(DugArrivalResponse::class.java)) {
          __dugArrivalObject = bundle.get("dug_arrival_object") as DugArrivalResponse?
          if (__dugArrivalObject == null) {
            throw IllegalArgumentException("Argument \"dug_arrival_object\" is marked as non-null but was passed a null value.")
          }
        } else {
          throw UnsupportedOperationException(DugArrivalResponse::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"dug_arrival_object\" is missing and does not have an android:defaultValue")
      }
      return NotifyStoreFragmentArgs(__dugArrivalObject)
    }
  }
}
