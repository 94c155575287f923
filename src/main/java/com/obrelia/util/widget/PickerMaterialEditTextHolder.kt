/*
 * Turns a MaterialEditTextHolder into a tap-to-pick field. When its MaterialEditText is attached,
 * the text field is made unfocusable, taps on the holder are forwarded to it, and an arrow image
 * is added at the top end. Click listeners set on the holder go to the text field, so they run
 * when the holder is tapped.
 */
package com.obrelia.util.widget

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import com.obrelia.util.library.R
import com.rengwuxian.materialedittext.MaterialEditText

class PickerMaterialEditTextHolder : MaterialEditTextHolder {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun addView(child: View, index: Int, params: ViewGroup.LayoutParams) {
        super.addView(child, index, params)

        if (child is MaterialEditText) {
            super.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    materialEditText?.callOnClick()
                }
            })
            // Drops any listener the edit text already had; only listeners set later through
            // setOnClickListener receive the forwarded taps.
            materialEditText?.setOnClickListener(null)
            materialEditText?.setFocusable(false)

            val imageView = ImageView(getContext())
            imageView.setImageDrawable(getResources().getDrawable(R.mipmap.arrow))
            val layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            layoutParams.gravity = Gravity.TOP or Gravity.END
            layoutParams.topMargin = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20f, getResources().getDisplayMetrics()).toInt()
            // This re-enters addView with an ImageView, which is not a MaterialEditText, so no
            // second arrow is added.
            addView(imageView, layoutParams)
        }
    }

    override fun setOnClickListener(l: View.OnClickListener?) {
        materialEditText?.setOnClickListener(l)
    }
}
