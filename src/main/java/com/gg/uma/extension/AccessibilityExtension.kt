package com.gg.uma.extension

import android.content.Context
import android.view.View
import android.view.accessibility.AccessibilityManager
import android.view.accessibility.AccessibilityNodeInfo

/**
 * Checks the accessibility (ADA) status: returns true when accessibility is enabled
 * together with touch exploration (e.g. TalkBack), else returns false.
 */
fun Context.isAdaEnabled(): Boolean {
    // getSystemService can return null, so the cast is nullable and a missing service counts as
    // disabled.
    val am = getSystemService(Context.ACCESSIBILITY_SERVICE)
            as AccessibilityManager?

    return am != null && am.isEnabled && am.isTouchExplorationEnabled
}

/**
 *
 * When a user finishes some activity on your screen, you may want to return focus to some predefined element.
 * By using [requestVoiceOver] function on desired view, Talkback is forcefully
 * directed on that view.
 *
 */
fun View.requestVoiceOver() {
    isFocusable = true

    // The returned success flag is ignored, so the caller never learns whether focus moved.
    performAccessibilityAction(AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS, null)
}
