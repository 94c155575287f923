/*
 * An image button that draws a plus icon on a fixed background and forwards taps to an optional
 * ClickActionListener. The size attribute is read before the view is set up; 0 gives small padding
 * and any other value gives large padding.
 */
package com.dornerel.coreui.customviews

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.ImageView
import androidx.annotation.DimenRes
import androidx.appcompat.widget.AppCompatImageView
import com.appdynamics.eumagent.runtime.InstrumentationCallbacks
import com.dornerel.coreui.R

class MiniPlusButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatImageView(context, attrs) {

    var onclickListener: ClickActionListener? = null

    private var buttonSize = 0

    init {
        // This must run before initViews, because the padding there depends on buttonSize.
        readAttributes(attrs)
        initViews()

        InstrumentationCallbacks.setOnClickListenerCalled(this) {
            onclickListener?.onMiniPlusButtonClick()
        }
    }

    private fun initViews() {
        scaleType = ImageView.ScaleType.CENTER
        setImageResource(R.drawable.uma_core_ui_add)
        setBackgroundResource(R.drawable.uma_core_ui_mini_plus_bg)
        // These assignments have no effect while layoutParams is null.
        layoutParams?.width = ViewGroup.LayoutParams.WRAP_CONTENT
        layoutParams?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        val padding = if (buttonSize == 0) getDimension(R.dimen.uma_core_ui_small_button_padding) else getDimension(R.dimen.uma_core_ui_large_button_padding)
        setPadding(padding, padding, padding, padding)
    }

    /**
     * The returned TypedArray has already been recycled in the finally block and should not be
     * read; buttonSize carries the result.
     */
    private fun readAttributes(attrs: AttributeSet?): TypedArray {
        val theme = context.theme
        val typedArray = theme.obtainStyledAttributes(attrs, R.styleable.MiniPlusButton, 0, 0).apply {
            try {
                buttonSize = getInteger(R.styleable.MiniPlusButton_size, 0)
            } finally {
                recycle()
            }
        }
        return typedArray
    }

    private fun getDimension(@DimenRes res: Int): Int {
        return resources.getDimensionPixelSize(res)
    }

    interface ClickActionListener {
        fun onMiniPlusButtonClick()
    }
}
