/*
 * Pairs a MaterialEditTextHolder with an ImageButton inside one frame, and lets the button switch
 * the field between hidden and visible password input. addView picks up both children as they are
 * attached, in either order. Once both are present, the field's input type and the button's icon
 * and content description are kept in step with passwordVisible.
 */
package com.obrelia.util.widget

import android.annotation.TargetApi
import android.content.Context
import android.os.Build
import android.text.InputType
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageButton
import com.obrelia.util.library.R

/**
 * Captures entry for password fields including button to allow masking/de-masking input of that field
 */
public class PasswordMaterialEditTextHolder : FrameLayout {

    private var passwordButton: ImageButton? = null
    /**
     * Starts false, so the field is first set up as a hidden password.
     */
    private var passwordVisible: Boolean = false
    var materialEditTextHolder: MaterialEditTextHolder? = null
        private set

    constructor(context: Context) : super(context) {}

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {}

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    constructor(context: Context, attrs: AttributeSet, style: Int) : super(context, attrs, style) {}

    override fun addView(child: View, index: Int, params: ViewGroup.LayoutParams) {
        super.addView(child, index, params)

        if (child is MaterialEditTextHolder) {
            materialEditTextHolder = child
        }

        if (child is ImageButton) {
            passwordButton = child

            // Each tap flips passwordVisible and reapplies the UI.
            passwordButton?.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    togglePasswordVisible()
                }
            })



            passwordButton?.setAlpha(0.65f)
            passwordButton?.setBackgroundColor(getResources().getColor(android.R.color.transparent))
        }

        // Runs for every child added once both are known, so the starting state is applied
        // whichever child arrives last.
        if (passwordButton != null && materialEditTextHolder != null) {
            updatePasswordUI()
        }
    }

    private fun updatePasswordUI() {
        materialEditTextHolder?.materialEditText?.let { materialEditText ->
            val selection = materialEditText.selectionStart
            // Only the variation bits are swapped, so the field's class and flag bits survive each
            // toggle.
            val inputType = materialEditText.inputType and InputType.TYPE_MASK_CLASS
            val flags = materialEditText.inputType and InputType.TYPE_MASK_FLAGS

            if (passwordVisible) {
                passwordButton?.setContentDescription(getResources().getString(R.string.content_description_password_visibility_off, materialEditText.hint))
                passwordButton?.setImageDrawable(getResources().getDrawable(R.drawable.ic_eye_strike))
                materialEditTextHolder?.setInputType(inputType or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD or flags)
            } else {
                passwordButton?.setContentDescription(getResources().getString(R.string.content_description_password_visibility_on, materialEditText.hint))
                passwordButton?.setImageDrawable(getResources().getDrawable(R.drawable.ic_eye))
                materialEditTextHolder?.setInputType(inputType or InputType.TYPE_TEXT_VARIATION_PASSWORD or flags)
            }
            // Puts the cursor back where it was before the input type change.
            materialEditText.setSelection(selection)
        }
    }

    /**
     * If no holder has been added yet, only the flag flips, and addView applies it once both
     * children are present.
     */
    public fun togglePasswordVisible() {
        passwordVisible = !passwordVisible
        updatePasswordUI()
    }
}
