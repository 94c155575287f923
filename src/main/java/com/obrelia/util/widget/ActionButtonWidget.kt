/*
 * A LinearLayout that inflates button rows from a layout given by the caller and sends every row's
 * click to one shared listener. Calling setOnClickListener on the container stores that shared
 * listener instead of making the container clickable. Each row reports its own view, whose id was
 * set by addButton.
 */
package com.obrelia.util.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.obrelia.util.library.R

class ActionButtonWidget : LinearLayout, View.OnClickListener {
    lateinit var layoutInflater: LayoutInflater

    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init(context)
    }

    /**
     * Every constructor calls this, and it has to run before addButton because layoutInflater is
     * lateinit.
     */
    fun init(context: Context) {
        layoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    }

    /**
     * The layout must contain an ImageView with id imageView and a TextView with id button, or the
     * casts fail. Rows are appended in the order of the calls.
     */
    fun addButton(viewId: Int, layoutId: Int, imageId: Int, titleId: Int) {
        val view = layoutInflater.inflate(layoutId, this, false)
        // This id is how the shared listener tells the rows apart through v.id.
        view.id = viewId
        (view.findViewById(R.id.imageView) as ImageView).setImageDrawable(ContextCompat.getDrawable(this.context, imageId))
        (view.findViewById(R.id.button) as TextView).setText(titleId)
        view.setOnClickListener(this)
        this.addView(view)
    }

    internal var clickListener: View.OnClickListener? = null

    /**
     * super is never called, so the container itself gets no click handling.
     */
    override fun setOnClickListener(onClickListener: View.OnClickListener?) {
        clickListener = onClickListener
    }

    /**
     * If no listener has been set, clicks are ignored.
     */
    override fun onClick(v: View) {
        if (clickListener != null) {
            clickListener?.onClick(v)
        }

    }
}
