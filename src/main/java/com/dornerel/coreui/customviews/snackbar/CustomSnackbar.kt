package com.dornerel.coreui.customviews.snackbar

import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.TextView
import com.dornerel.coreui.R
import com.google.android.material.snackbar.Snackbar

/**
 * A snack bar whose message may hold a clickable span (the home screen's "view cart" link).
 */
object CustomSnackbar {

    @JvmStatic
    fun make(view: View, message: CharSequence): Snackbar? {
        val snackbar = Snackbar.make(view, message, Snackbar.LENGTH_LONG)
        snackbar.view.findViewById<TextView>(R.id.snackbar_text)?.movementMethod = LinkMovementMethod.getInstance()
        return snackbar
    }
}
