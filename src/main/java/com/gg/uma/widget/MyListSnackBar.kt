/*
 * Builds a custom snackbar around an inflated MyListSnackBarView. make inflates the layout, sets
 * the message, shows or hides the animation view and sets the text's horizontal bias before
 * wrapping the view. init then clears the default background and padding so only the inflated
 * layout shows.
 */
package com.gg.uma.widget

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.dornerel.mcommerce.android.R

/**
 * The same view is passed as both content and callback, since MyListSnackBarView implements
 * ContentViewCallback.
 */
class MyListSnackBar(val parent: ViewGroup, val content: MyListSnackBarView) :
    BaseTransientBottomBar<MyListSnackBar>(parent, content, content) {

    companion object {
        const val ZERO =0
        private const val ALIGN_CENTER = 0.5F
        const val ALIGN_START = 0.2F
        fun make(
            resId: Int,
            viewGroup: ViewGroup,
            showDrawable: Int = ZERO,
            textHorizontalBias: Float = ALIGN_CENTER
        ): MyListSnackBar {
            val snackBarView = LayoutInflater.from(viewGroup.context)
                .inflate(
                    R.layout.layout_mylist_snackbar,
                    viewGroup,
                    false
                ) as MyListSnackBarView

            snackBarView.findViewById<AppCompatTextView>(R.id.snackbar_text).text = viewGroup.context.resources.getString(resId)
            // The value is used directly as the visibility, so the default 0 is View.VISIBLE.
            snackBarView.findViewById<LottieAnimationView>(R.id.animationView).visibility = showDrawable

            val constraintSet = ConstraintSet()
            constraintSet.clone(snackBarView.findViewById<ConstraintLayout>(R.id.snackbar_layout_root))
            // A bias of 0.5 centres the text; ALIGN_START at 0.2 puts a fifth of the free space
            // before it.
            constraintSet.setHorizontalBias(
                snackBarView.findViewById<ConstraintLayout>(R.id.snackbar_layout_root)
                    .findViewById<AppCompatTextView>(R.id.snackbar_text).id,
                textHorizontalBias
            )
            // Nothing changes until applyTo writes the cloned constraints back.
            constraintSet.applyTo(snackBarView.findViewById(R.id.snackbar_layout_root))
            return MyListSnackBar(viewGroup, snackBarView)
        }
    }

    init {
        view.setBackgroundColor(
            ContextCompat.getColor(
                view.context,
                android.R.color.transparent
            )
        )
        view.setPadding(0, 0, 0, 0)
    }
}
