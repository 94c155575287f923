/*
 * Holds the on-the-way destination's two arguments and converts them to and from a Bundle under
 * the keys "dug_selected_eta" and "dug_arrival_object". toBundle checks at runtime whether
 * DugArrivalResponse is Parcelable or Serializable to choose how it is stored. fromBundle reads it
 * back, throwing IllegalArgumentException for a missing or null value and
 * UnsupportedOperationException if the type is neither.
 */
package com.dornerel.fulfillment.dugarrival.ui.onTheWay

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.dornerel.fulfillment.dugarrival.model.DugArrivalResponse
import java.io.Serializable

data class OnTheWayFragmentArgs(
    val dugSelectedEta: String,
    val dugArrivalObject: DugArrivalResponse
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("dug_selected_eta", this.dugSelectedEta)
        // Parcelable is tested first, so a type implementing both is stored as Parcelable.
        if (Parcelable::class.java.isAssignableFrom(DugArrivalResponse::class.java)) {
            result.putParcelable("dug_arrival_object", this.dugArrivalObject as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(DugArrivalResponse::class.java)) {
            result.putSerializable("dug_arrival_object", this.dugArrivalObject as Serializable)
        } else {
            throw UnsupportedOperationException(DugArrivalResponse::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }

        return result
    }

    companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): OnTheWayFragmentArgs {
            // Sets the class loader so the stored response class can be read back from the bundle.
            bundle.setClassLoader(OnTheWayFragmentArgs::class.java.classLoader)
            if (!bundle.containsKey("dug_selected_eta")) {
                throw IllegalArgumentException("Required argument \"dug_selected_eta\" is missing and does not have an android:defaultValue")
            } else {
                val dugSelectedEta = bundle.getString("dug_selected_eta")
                // A key that is present but holds null is reported separately from a missing key.
                if (dugSelectedEta == null) {
                    throw IllegalArgumentException("Argument \"dug_selected_eta\" is marked as non-null but was passed a null value.")
                } else if (!bundle.containsKey("dug_arrival_object")) {
                    throw IllegalArgumentException("Required argument \"dug_arrival_object\" is missing and does not have an android:defaultValue")
                } else if (!Parcelable::class.java.isAssignableFrom(DugArrivalResponse::class.java) && !Serializable::class.java.isAssignableFrom(
                        DugArrivalResponse::class.java
                    )
                ) {
                    throw UnsupportedOperationException(
                        DugArrivalResponse::class.java.getName() + " must implement Parcelable or Serializable or must be an Enum."
                    )
                } else {
                    // The cast is to a nullable type, so a stored null reaches the null check
                    // below; a value of any other type fails the cast with ClassCastException.
                    val dugArrivalObject =
                        bundle["dug_arrival_object"] as DugArrivalResponse?
                    if (dugArrivalObject == null) {
                        throw IllegalArgumentException("Argument \"dug_arrival_object\" is marked as non-null but was passed a null value.")
                    } else {
                        return OnTheWayFragmentArgs(dugSelectedEta, dugArrivalObject)
                    }
                }
            }
        }
    }
}
