/*
 * Carries one required DugArrivalResponse between navigation destinations under the bundle key
 * dug_arrival_object. toBundle stores it as a Parcelable or a Serializable, depending on which
 * interface the class implements at runtime. fromBundle reads it back and throws
 * IllegalArgumentException when the key is missing or holds null.
 */
package com.dornerel.fulfillment.dugarrival.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.dornerel.fulfillment.dugarrival.model.DugArrivalResponse
import java.io.Serializable
import kotlin.jvm.JvmStatic

data class DataSharedFragmentArgs(val dugArrivalObject: DugArrivalResponse) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is checked first, so a class implementing both interfaces is stored with
    // putParcelable.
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
    fun fromBundle(bundle: Bundle): DataSharedFragmentArgs {
      // Setting the class loader lets the bundle rebuild the app's own class when it unparcels the
      // stored object.
      bundle.classLoader = DataSharedFragmentArgs::class.java.classLoader
      val __dugArrivalObject : DugArrivalResponse?
      if (bundle.containsKey("dug_arrival_object")) {
        if (Parcelable::class.java.isAssignableFrom(DugArrivalResponse::class.java) ||
            Serializable::class.java.isAssignableFrom(DugArrivalResponse::class.java)) {
          __dugArrivalObject = bundle.get("dug_arrival_object") as DugArrivalResponse?
        } else {
          throw UnsupportedOperationException(DugArrivalResponse::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null still fails, because the property is non-null.
        if (__dugArrivalObject == null) {
          throw IllegalArgumentException("Argument \"dug_arrival_object\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"dug_arrival_object\" is missing and does not have an android:defaultValue")
      }
      return DataSharedFragmentArgs(__dugArrivalObject)
    }
  }
}
