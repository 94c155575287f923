/*
 * A Parcelable holder for four ints, so the reveal's start and area can travel in a Bundle or
 * Intent.
 */
package com.dornerel.mcommerce.android.util

import android.os.Parcel
import android.os.Parcelable

/** Where the cart's reveal starts (centerX, centerY, in window pixels) and the area it fills. */
class RevealAnimationSetting(val centerX: Int, val centerY: Int, val width: Int, val height: Int) : Parcelable {

    /**
     * The write order must match the read order in createFromParcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(centerX)
        dest.writeInt(centerY)
        dest.writeInt(width)
        dest.writeInt(height)
    }

    override fun describeContents() = 0

    companion object {
        @JvmStatic
        fun with(centerX: Int, centerY: Int, width: Int, height: Int) = RevealAnimationSetting(centerX, centerY, width, height)

        @JvmField
        val CREATOR = object : Parcelable.Creator<RevealAnimationSetting> {
            // Kotlin evaluates arguments left to right, so each read fills the field written in
            // that position.
            override fun createFromParcel(source: Parcel) =
                RevealAnimationSetting(source.readInt(), source.readInt(), source.readInt(), source.readInt())

            override fun newArray(size: Int) = arrayOfNulls<RevealAnimationSetting>(size)
        }
    }
}
