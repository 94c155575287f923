/*
 * Wraps the progress indicator layout in a ConstraintLayout styled as a dialog. The visibility of
 * that layout follows the show flag, which XML can set through umaShow. The flag takes effect only
 * when show() is called.
 */
package com.dornerel.coreui.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.dornerel.coreui.R
import com.dornerel.coreui.util.hide
import com.dornerel.coreui.util.show

class UMAProgressDialog @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs, 0, R.style.umaProgressIndicatorDialog) {

    /**
     * Stays false when the view is built without attributes. When attributes are given and umaShow
     * is absent, it becomes true.
     */
    var show: Boolean = false
    private val progress_indicator: View get() = findViewById(R.id.progress_indicator)

    init {
        setupLayout()
        readAttributes(attrs)
    }

    private fun setupLayout() {
        LayoutInflater.from(context).inflate(R.layout.uma_layout_progress_indicator, this)
    }

    private fun readAttributes(attrs: AttributeSet?) {
        attrs?.let {
            context.obtainStyledAttributes(it, R.styleable.UMAProgressDialog, 0, 0).apply {
                show = getBoolean(R.styleable.UMAProgressDialog_umaShow,true)
                recycle()
            }
        }
    }

    /**
     * Assigning the flag alone changes nothing on screen; this method applies it to the indicator.
     */
    fun show() {
        if (show) progress_indicator.show()
        else progress_indicator.hide()
    }

}
