package com.dornerel.coreui.util

import android.graphics.Rect
import android.view.MotionEvent
import android.view.View
import android.view.Window

// On a down event, tells every listening view in the hierarchy whose visible area doesn't contain the touch.
fun Window.Callback.handleOutsideTouch(rootView: View?, event: MotionEvent?) {
    // Only a down event starts the check, so moves and ups never fire outside-touch callbacks.
    if (event != null && event.action == MotionEvent.ACTION_DOWN && rootView != null) {
        rootView.traverse { view ->
            val isListener = (view as? OnOutsideTouchViewListener)?.detectOutsideTouch() ?: return@traverse
            if (isListener) {
                val sRect = Rect()
                view.getGlobalVisibleRect(sRect)
                // Visible bounds are compared with the event's x and y truncated to whole pixels.
                if (!sRect.contains(event.x.toInt(), event.y.toInt())) {
                    (view as OnOutsideTouchViewListener).onOutsideTouch()
                }
            }
        }
    }
}
