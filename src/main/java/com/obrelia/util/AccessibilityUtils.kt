/*
 * Screen-reader helpers: one announces a view as focused to the system accessibility manager,
 * either at once or after a delay on the view's queue; the other spaces out a number's characters.
 */
package com.obrelia.util

import android.content.Context
import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityManager

import java.util.ArrayList

fun sendAccessibilityFocusEvent(view: View) {
    val accessibilityManager = view.context.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
    // Returns before building any event when accessibility is off.
    if (!accessibilityManager.isEnabled)
        return

    val event = AccessibilityEvent.obtain(AccessibilityEvent.TYPE_VIEW_FOCUSED)
    event.setSource(view)
    event.packageName = view.context.packageName
    event.className = view.javaClass.name
    event.isEnabled = view.isEnabled

    accessibilityManager.sendAccessibilityEvent(event)
}

fun postDelayedAccessibilityEvent(aView: View?, millis: Long) {
    // A null view schedules nothing, and any exception thrown while sending is swallowed.
    aView?.postDelayed({
        try {
            sendAccessibilityFocusEvent(aView)
        } catch (e: Exception) { }
    }, millis)
}


fun splitNumberIntoDigits(number: String?): String {
    if (number != null && number.isNotEmpty()) {
        val res = ArrayList<String>(number.length)

        for (i in 0 until number.length)
            res.add(number[i] + " ")

        // For "123" this yields "[1 , 2 , 3 ]", which is the list's bracketed, comma-joined form.
        return res.toString()
    }

    return ""
}
