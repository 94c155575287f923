/*
 * Resets a view's alpha, scale, translation, rotation, pivot and animator settings so it can be
 * reanimated from a neutral state.
 */
package com.gg.uma.widget

import android.view.View
import kotlin.jvm.JvmStatic

object ViewHelper {
    @JvmStatic
    fun clear(v: View) {
        v.alpha = 1f
        v.scaleY = 1f
        v.scaleX = 1f
        v.translationY = 0f
        v.translationX = 0f
        v.rotation = 0f
        v.rotationY = 0f
        v.rotationX = 0f
        v.pivotY = v.measuredHeight / 2f
        v.pivotX = v.measuredWidth / 2f
        v.animate().setInterpolator(null).startDelay = 0
    }
}
