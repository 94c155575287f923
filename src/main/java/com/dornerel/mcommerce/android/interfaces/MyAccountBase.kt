package com.dornerel.mcommerce.android.interfaces

import android.annotation.SuppressLint
import android.content.Context
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager

/**
 * Base functionalities of My Account module view
 */
interface MyAccountBase {

    /**
     * Method for hiding keyboard on scroll event on a view
     * @param context instance of {@link Context}
     * @param view instance of View
     */
    @SuppressLint("ClickableViewAccessibility")
    fun hideKeyboardOnScroll(context: Context, view: View) {
        // Hides the soft keyboard when a finger drags across the view.
        view.setOnTouchListener { v, event ->
            event?.let {
                if (it.action == MotionEvent.ACTION_MOVE) {

                    /**
                     * Close the keyboard only if it is opened
                     */
                    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    // Hides the keyboard only while an input method is connected.
                    if (imm.isAcceptingText) {
                        imm.hideSoftInputFromWindow(v.windowToken, 0)
                    }
                }
            }
            // Returning false leaves the touch unconsumed, so the view still scrolls.
            false
        }
    }
}
