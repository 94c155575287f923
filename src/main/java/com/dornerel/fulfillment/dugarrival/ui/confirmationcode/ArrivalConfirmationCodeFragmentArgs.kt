/*
 * Packs the screen's single required DugArrivalResponse argument into a Bundle under the key
 * "dug_arrival_object" and reads it back. toBundle picks Parcelable or Serializable storage by
 * checking the class at runtime, and fromBundle reverses this. Both methods throw when the type
 * supports neither.
 */
package com.dornerel.fulfillment.dugarrival.ui.confirmationcode

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavArgs

import com.dornerel.fulfillment.dugarrival.model.DugArrivalResponse

import java.io.Serializable

data class ArrivalConfirmationCodeFragmentArgs(
    val dugArrivalObject: DugArrivalResponse
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked first, so a type implementing both interfaces is stored as a
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(DugArrivalResponse::class.java)) {
            result.putParcelable("dug_arrival_object", this.dugArrivalObject as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(DugArrivalResponse::class.java)) {
            result.putSerializable("dug_arrival_object", this.dugArrivalObject as Serializable)
        } else {
            throw UnsupportedOperationException(
                DugArrivalResponse::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ArrivalConfirmationCodeFragmentArgs {
            // The bundle needs this class loader to unparcel app classes such as
            // DugArrivalResponse.
            bundle.classLoader = ArrivalConfirmationCodeFragmentArgs::class.java.classLoader
            if (bundle.containsKey("dug_arrival_object")) {
                if (Parcelable::class.java.isAssignableFrom(DugArrivalResponse::class.java)
                    || Serializable::class.java.isAssignableFrom(DugArrivalResponse::class.java)
                ) {
                    // bundle.get returns the value whether it was stored as a Parcelable or a
                    // Serializable, so one cast covers both.
                    val dugArrivalObject =
                        bundle.get("dug_arrival_object") as DugArrivalResponse?
                    if (dugArrivalObject == null) {
                        // A key that is present but holds null is rejected, because the property
                        // is non-null.
                        throw IllegalArgumentException("Argument \"dug_arrival_object\" is marked as non-null but was passed a null value.")
                    }
                    return ArrivalConfirmationCodeFragmentArgs(dugArrivalObject)
                } else {
                    throw UnsupportedOperationException(
                        DugArrivalResponse::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            } else {
                // A missing key always fails, because there is no default to fall back on.
                throw IllegalArgumentException("Required argument \"dug_arrival_object\" is missing and does not have an android:defaultValue")
            }
        }
    }
}
