/*
 * A composite text field built by inflating a layout into this ConstraintLayout: a LinearLayout
 * whose background shows the field's state, the EditText, a right ImageButton, a left ImageView
 * and a TextView used for error text. readAttributes runs once from init; it reads the styleable
 * attributes, sets icons, colors, hint, text, filters and alignment, and installs focus and
 * editor-action listeners. editTextState (REST or ACTIVE) is the shared visual state, and
 * setBackgroundImage and setValueColor turn it into a background drawable and a text color. To
 * show an error, set showError and then call update; that shows errorMessage and sets
 * errorEnabled, which keeps a non-empty field ACTIVE after it loses focus. Focus changes and
 * editor actions are passed on to an optional UmaEditTextEventChangeListener.
 */
package com.dornerel.coreui.customviews

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable
import android.telephony.PhoneNumberFormattingTextWatcher
import android.text.InputFilter
import android.text.InputType
import android.text.TextPaint
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.annotation.DimenRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat

import com.dornerel.coreui.R

import java.util.Locale

class UMAEditText
@JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ConstraintLayout(context, attrs, defStyleAttr) {
    // Shows the error message (the uma_error_message view). It is hidden at setup and made visible
    // by update or setErrorText.
    lateinit var labelView: TextView
    lateinit var editTextView: EditText
    lateinit var btnRightView: ImageButton
    lateinit var leftImageView: ImageView
    // Read by setImageTint to pick the icon tint and to enable or disable btnRightView. update
    // sets it to false while an error is shown.
    var rightButtonEnabled: Boolean = false
    // A one-shot request for update: when true, update shows the error and then resets this to
    // false, so the next update clears the error.
    var showError: Boolean = false
    // Null until readAttributes sets it. setBackgroundImage and setValueColor treat null like
    // ACTIVE, because they only test for REST.
    private var editTextState: EDITTEXTSTATE? = null
    private var showLeftImage: Boolean = false
    // 0 means no right button. The values 1, 2 and 3 select an icon in updateDrawables.
    private var rightIcon: Int = RIGHT_BUTTON_NONE
    private var focusListener: OnFocusChangeListener? = null
    private lateinit var mTextPaint: TextPaint
    private lateinit var mSuffixDrawable: Drawable
    private var mSuffix: String? = null
    lateinit var editTextLayout: LinearLayout
    // Set to true only by setErrorText when the text is non-null. update's else branch and
    // removeErrorText clear it. The focus listener reads it.
    private var errorEnabled: Boolean = false
    private var umaEventListener: UmaEditTextEventChangeListener? = null
    private var errorMessage: String? = ""

    init {
        // Every view and attribute is set up inside readAttributes, so the lateinit views are
        // assigned only when attrs is non-null.
        readAttributes(context, attrs)
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun readAttributes(context: Context, attrs: AttributeSet?) {
        attrs?.let {
            val view =
                LayoutInflater.from(context).inflate(R.layout.uma_core_ui_edittext_view, this)
            editTextLayout = view.findViewById(R.id.uma_edit_text_layout) as LinearLayout
            labelView = view.findViewById(R.id.uma_error_message) as TextView
            labelView.setVisibility(View.GONE)
            editTextView = view.findViewById(R.id.uma_edit_text) as EditText
            btnRightView = view.findViewById(R.id.uma_btn_next) as ImageButton
            leftImageView = view.findViewById(R.id.uma_btn_left) as ImageView
            leftImageView.setVisibility(View.GONE)
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.UMAEditText)
            val imeOptions = typedArray.getInteger(R.styleable.UMAEditText_android_imeOptions, 0)
            val maxLength = typedArray.getInteger(R.styleable.UMAEditText_android_maxLength, -1)
            val maxLines = typedArray.getInteger(R.styleable.UMAEditText_android_maxLines, -1)
            val fontType = typedArray.getInteger(R.styleable.UMAEditText_fontName, 0)
            // The state attribute is used as an ordinal: 0 gives REST and 1 gives ACTIVE. Any
            // other value is outside values() and throws.
            editTextState =
                EDITTEXTSTATE.values()[typedArray.getInt(R.styleable.UMAEditText_state, 0)]
            rightButtonEnabled = typedArray.getBoolean(R.styleable.UMAEditText_umaButtonEnable, false)
            mSuffix = typedArray.getString(R.styleable.UMAEditText_uma_suffix)
            val suffixSize =
                typedArray.getDimension(R.styleable.UMAEditText_uma_suffix_size, 0.0f);
            val editTextHint = typedArray.getString(R.styleable.UMAEditText_uma_hint);
            val editTextData = typedArray.getString(R.styleable.UMAEditText_android_text);

            val sixteendp = getDimension(R.dimen.uma_core_ui_edit_text_padding_16dp)
            val seventeendp = getDimension(R.dimen.uma_core_ui_edit_text_padding_17dp)
            val twentydp = getDimension(R.dimen.uma_core_ui_margin_20)
            val paddingLeft =
                typedArray.getDimensionPixelOffset(R.styleable.UMAEditText_paddingLeft, seventeendp)

            errorMessage = typedArray.getString(R.styleable.UMAEditText_umaErrorMessage)
            showError = typedArray.getBoolean(R.styleable.UMAEditText_umaShowError, false)
            showLeftImage =
                typedArray.getBoolean(R.styleable.UMAEditText_showLeftIcon, false)
            rightIcon =
                typedArray.getInteger(R.styleable.UMAEditText_rightIcon, RIGHT_BUTTON_NONE)
            // showLeftImage, rightIcon and rightButtonEnabled must already be read at this point,
            // because updateDrawables calls setImageTint, which reads those fields.
            updateDrawables(showLeftImage, rightIcon, rightIcon)
            val paddingRight =
                typedArray.getDimensionPixelOffset(R.styleable.UMAEditText_paddingRight, sixteendp)
            val paddingTop =
                typedArray.getDimensionPixelOffset(R.styleable.UMAEditText_paddingTop, sixteendp)
            val paddingBottom =
                typedArray.getDimensionPixelOffset(R.styleable.UMAEditText_paddingBottom, sixteendp)
            val marginLeft =
                typedArray.getDimensionPixelOffset(R.styleable.UMAEditText_marginLeft, twentydp)
            val marginRight =
                typedArray.getDimensionPixelOffset(R.styleable.UMAEditText_marginRight, twentydp)
            val marginTop =
                typedArray.getDimensionPixelOffset(R.styleable.UMAEditText_marginTop, 0)
            val marginBottom =
                typedArray.getDimensionPixelOffset(R.styleable.UMAEditText_marginBottom, 0)
            // The margin attributes become this layout's own padding. The sides default to the
            // uma_core_ui_margin_20 dimension, and top and bottom default to 0.
            setPadding(marginLeft, marginTop, marginRight, marginBottom)
            setValueColor()
            val textAlignment = typedArray.getInteger(R.styleable.UMAEditText_textAlignment, 1)

            setEditTextHint(editTextHint)
            setEditTextData(editTextData)
            setIMEOptions(imeOptions)
            setMaxLength(maxLength)
            setEditTextMaxLines(maxLines)
            // The input type is set directly here, not through setTextInputType, so a phone type
            // from XML gets no number-formatting watcher.
            editTextView.setInputType(
                typedArray.getInteger(
                    R.styleable.UMAEditText_android_inputType,
                    InputType.TYPE_CLASS_TEXT
                )
            )
            // fontType is passed as the Typeface style int, so 0 gives normal, 1 bold, 2 italic
            // and 3 bold italic.
            editTextView.setTypeface(editTextView.getTypeface(), fontType)
            // The default of 1 falls into the START branch of dataAlignment.
            dataAlignment(textAlignment)
            setBackgroundImage()
            setSuffix(mSuffix, suffixSize)
            editTextView.setTag(editTextView.id)
            // This listener drives the visual state. It is replaced entirely when the overridden
            // setOnFocusChangeListener below is called.
            editTextView.setOnFocusChangeListener { v, hasFocus ->
                val valueLength = getValue().length;
                // && binds tighter than ||, so the field is ACTIVE when it has focus, or when it
                // has lost focus but holds text and an error is on. For example, leaving a field
                // with "abc" and errorEnabled true keeps it ACTIVE, while leaving an empty field
                // makes it REST.
                if (hasFocus || !valueLength.equals(0) && this.errorEnabled) {
                    editTextState = EDITTEXTSTATE.ACTIVE
                    setBackgroundImage()
                } else {
                    editTextState = EDITTEXTSTATE.REST
                    setBackgroundImage()
                }
                setValueColor()
                umaEventListener?.onFocusChanged(hasFocus)
            }
            editTextView.setOnEditorActionListener(object : TextView.OnEditorActionListener {
                override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                    umaEventListener?.onEditorActionListener(v!!, actionId, event)
                    // Returning false lets the EditText run its default handling for the IME
                    // action after the listener is notified.
                    return false
                }

            })
            // Recycled only after every attribute has been read.
            typedArray.recycle()
        }
    }

    private fun setBackgroundImage() {
        if (editTextState == EDITTEXTSTATE.REST) {
            editTextLayout.setBackgroundResource(R.drawable.uma_core_ui_edittext_inacitive_bg)
        } else {
            editTextLayout.setBackgroundResource(R.drawable.uma_core_ui_edittext_active_bg)
        }

    }

    private fun setImageTint() {
        // The same tint is applied to both icons: the primary color when the right button is
        // enabled, the secondary variant color otherwise.
        var drawableColor: Int =
            if (rightButtonEnabled) R.color.uma_primary_1 else R.color.colorSecondaryVariant
        if (rightIcon != RIGHT_BUTTON_NONE)
            DrawableCompat.setTint(
                btnRightView.getDrawable(),
                ContextCompat.getColor(context, drawableColor)
            )
        // This runs even when there is no right icon, so the button's enabled state always follows
        // rightButtonEnabled.
        btnRightView.setEnabled(rightButtonEnabled)
        if (showLeftImage)
            DrawableCompat.setTint(
                leftImageView.getDrawable(),
                ContextCompat.getColor(context, drawableColor)
            )
    }

    private fun setValueColor() {
        editTextView.setTextColor(
            if (editTextState == EDITTEXTSTATE.REST) ContextCompat.getColor(
                context,
                R.color.colorSecondaryVariant
            ) else ContextCompat.getColor(context, R.color.colorPrimaryVariant)
        )
    }

    fun setOnUmaBtnClickListener(listener: OnClickListener) {

        btnRightView.setOnClickListener(listener)
    }

    fun update() {
        // Label visibility is set before showError is reset below, so a second update call hides
        // the label again.
        labelView.setVisibility(if (showError) View.VISIBLE else View.GONE)
        if (showError) {
            rightButtonEnabled = false
            showError = false
            // This border is replaced by uma_core_ui_edittext_error_bg when setErrorText receives
            // a non-null errorMessage.
            editTextLayout.setBackgroundResource(R.drawable.edittext_border_radius_error)
            setErrorText(errorMessage)
        } else {
            // Without an error, the background falls back to the one for the current
            // editTextState.
            errorEnabled = false
            setBackgroundImage()
        }
        setImageTint()
    }

    private fun setSuffix(mSuffix: String?, suffixSize: Float) {
        this.mSuffix = mSuffix
        // A null suffix leaves the compound drawables unchanged, and mTextPaint and
        // mSuffixDrawable stay uninitialized.
        mSuffix?.let { it ->
            this.mTextPaint = TextPaint()
            mTextPaint.setTextSize(suffixSize)
            mTextPaint.setColor(ContextCompat.getColor(context, R.color.colorPrimaryVariant))
            // With right alignment and x = 0 in draw, the suffix text ends at the drawable's
            // origin, with its baseline 10 px down.
            mTextPaint.setTextAlign(Paint.Align.RIGHT)

            this.mSuffixDrawable = object : Drawable() {
                override fun draw(canvas: Canvas) {
                    canvas.drawText(it, 0f, 10f, mTextPaint)
                }

                // Alpha and color filters are ignored, so the suffix always draws with
                // mTextPaint's color.
                override fun setAlpha(alpha: Int) {}
                override fun setColorFilter(colorFilter: ColorFilter?) {}
                override fun getOpacity(): Int {
                    return PixelFormat.TRANSLUCENT
                }
            }
            // Unlike setDrawables, this uses setCompoundDrawables, which takes the drawable's
            // current bounds as they are rather than its intrinsic size.
            editTextView.setCompoundDrawables(null, null, mSuffixDrawable, null)
        }
    }

    private fun getDimension(@DimenRes resId: Int): Int {
        return resources.getDimensionPixelSize(resId)
    }

    private fun setErrorText(errorText: String?) {
        // A null errorText does nothing: errorEnabled stays unchanged and the label keeps its
        // previous text.
        errorText?.let {
            errorEnabled = true
            labelView.setVisibility(View.VISIBLE)
            labelView.setText(errorText)
            editTextLayout.setBackgroundResource(R.drawable.uma_core_ui_edittext_error_bg)
            // Only the text color is refreshed here. The error background set on the line above
            // stays until update or a focus change replaces it.
            setValueColor()
        }
    }

    private fun removeErrorText() {
        errorEnabled = false
        labelView.setVisibility(View.GONE)
        labelView.setText("")
        editTextView.setBackgroundResource(R.drawable.uma_core_ui_edittext_active_bg)
    }

    private fun dataAlignment(textAlignment: Int) {
        // The codes map as follows: 2 gives RIGHT, 3 CENTER and 4 CENTER_HORIZONTAL; any other
        // value, including the attribute default of 1, gives START.
        when (textAlignment) {
            2 -> editTextView.gravity = Gravity.RIGHT
            3 -> editTextView.gravity = Gravity.CENTER
            4 -> editTextView.gravity = Gravity.CENTER_HORIZONTAL
            else -> editTextView.gravity = Gravity.START
        }
    }

    fun getValue(): String {
        return editTextView.text.toString()
    }

    fun setIsEditable(isEditable: Boolean?) {
        // A null argument enables the field.
        editTextView.isEnabled = isEditable ?: true
    }

    fun clearText() {
        // The selection is reset to 0 after clearing, so the cursor sits at the start of the
        // now-empty text.
        editTextView.text?.clear()
        editTextView.setSelection(0)
    }

    fun setDrawables(
        drawableLeft: Drawable?,
        drawableTop: Drawable?,
        drawableRight: Drawable?,
        drawableBottom: Drawable?
    ) {
        // The intrinsic-bounds variant sizes each drawable itself. Passing null for a side removes
        // that side's drawable, including the suffix drawable.
        editTextView.setCompoundDrawablesWithIntrinsicBounds(
            drawableLeft,
            drawableTop,
            drawableRight,
            drawableBottom
        )

    }

    // Holds the left, top, right and bottom compound drawables of the EditText, in that order.
    fun getDrawables(): Array<Drawable> {
        return editTextView.compoundDrawables
    }

    fun setEditTextHint(editTextHint: String?) {
        editTextView.setHint(editTextHint)
    }

    fun setEditTextData(editTextData: String?) {
        editTextView.setText(editTextData)
    }

    fun isErrorEnabled(): Boolean {
        return errorEnabled
    }

    enum class EDITTEXTSTATE {
        REST, ACTIVE
    }

    // rightButton chooses the icon: 1 gives the arrow, 2 the add icon, 3 the scan icon, and
    // anything else the arrow. rightIcon only decides whether a right button is shown at all.
    private fun updateDrawables(showLeftImage: Boolean, rightIcon: Int, rightButton: Int) {
        if (rightIcon != RIGHT_BUTTON_NONE) {
            val btnId = when (rightButton) {
                1 -> R.drawable.ic_arrow_cta_
                2 -> R.drawable.uma_ic_add
                3 -> R.drawable.uma_scan_icon
                else -> R.drawable.ic_arrow_cta_
            }
            btnRightView.setImageResource(btnId)
            setImageTint()
            btnRightView.setVisibility(View.VISIBLE)
        }

        // When shown, the left icon is always the search drawable, tinted with the same rule as
        // the right button.
        if (showLeftImage) {
            leftImageView.setVisibility(View.VISIBLE)
            leftImageView.setImageResource(R.drawable.ic_search)
            setImageTint()
        }
    }

    fun addTextChangeListner(textWatcher: TextWatcher) {
        editTextView.addTextChangedListener(textWatcher)
    }

    fun removeTextChangeListner(textWatcher: TextWatcher) {
        editTextView.removeTextChangedListener(textWatcher)
    }

    // Installs the caller's listener on the inner EditText in place of the one from
    // readAttributes. After this, focus changes no longer update editTextState, background or
    // color, and no longer notify umaEventListener.
    override fun setOnFocusChangeListener(onFocusChangeListener: OnFocusChangeListener) {
        this.focusListener = onFocusChangeListener
        editTextView.setOnFocusChangeListener(focusListener)
    }

    fun getOnFocusChangedListner(onFocusChangeListener: OnFocusChangeListener) {
        editTextView.onFocusChangeListener
    }

    fun setEditTextClickable(isClickableEnable: Boolean) {
        editTextView.setClickable(isClickableEnable)
    }

    fun setEditTextFocusable(isFocusable: Boolean) {
        editTextView.setFocusable(isFocusable)
    }

    fun setEditTextCursorVisible(isCursorVisible: Boolean) {
        editTextView.setCursorVisible(isCursorVisible)
    }

    fun setCursorIndexSelection(index: Int) {
        editTextView.setSelection(index)
    }

    // Forces REST after clearing focus but calls neither setBackgroundImage nor setValueColor, so
    // the visuals stay as the focus listener left them.
    fun clearEditTextFocus() {
        editTextView.clearFocus()
        editTextState = EDITTEXTSTATE.REST
    }

    fun getSuffix(): String? {
        return mSuffix
    }

    fun setOnTouchedListner(onTouchListener: OnTouchListener) {
        editTextView.setOnTouchListener(onTouchListener)
    }


    private fun setIMEOptions(imeOptions: Int) {
        editTextView.setImeOptions(imeOptions)
    }

    // Each call with TYPE_CLASS_PHONE adds another formatting watcher, which uses the US country
    // code. Changing to another type later removes none of them.
    fun setTextInputType(inputType: Int) {
        editTextView.inputType = inputType
        if (inputType == InputType.TYPE_CLASS_PHONE) {
            editTextView.addTextChangedListener(
                PhoneNumberFormattingTextWatcher(Locale.US.getCountry())
            )
        }
    }

    // -1 means no limit, which matches the default used in readAttributes. Filters are added to
    // the existing ones, so after setMaxLength(10) and then setMaxLength(5), input is capped at 5.
    fun setMaxLength(maxLength: Int) {
        if (maxLength != -1)
            editTextView.setFilters(editTextView.filters + InputFilter.LengthFilter(maxLength))
    }

    fun setEditTextMaxLines(maxLines: Int) {
        // -1 leaves the EditText's current maxLines unchanged.
        if (maxLines != -1) editTextView.maxLines = maxLines
    }

    fun setSelection(statIndex: Int, endIndex: Int) {
        editTextView.setSelection(statIndex, endIndex)
    }

    // Replaces the listener from readAttributes, so umaEventListener no longer receives editor
    // actions.
    fun setOnEditorActionListener(listener: TextView.OnEditorActionListener) {
        editTextView.setOnEditorActionListener(listener)
    }

    override fun dispatchKeyEventPreIme(event: KeyEvent?): Boolean {
        // On release of the back key, before the IME consumes it, focus is cleared so the focus
        // listener can set the REST state. The event is still passed to super.
        if (event?.keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
            clearFocus()
        }
        return super.dispatchKeyEventPreIme(event)
    }

    fun setOnUmaEventChangeListener(umaEventListener: UmaEditTextEventChangeListener) {
        this.umaEventListener = umaEventListener
    }

    companion object {
        /**
         * Matches the default of the rightIcon attribute and means no right button is shown.
         */
        private const val RIGHT_BUTTON_NONE = 0
        private const val RIGHT_BUTTON_NEXT = 1
    }

    fun updateAccessibility(isEnabled: Boolean) {
        // Only the EditText and the right button are switched. The label and the left icon keep
        // their accessibility settings.
        if (isEnabled) {
            editTextView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES)
            btnRightView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES)
        } else {
            editTextView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO)
            btnRightView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO)
        }
    }

    // Receives focus changes from the internal focus listener and editor actions from the internal
    // editor-action listener. Neither call arrives once the matching public setter has replaced
    // that listener.
    interface UmaEditTextEventChangeListener {
        fun onFocusChanged(hasFocus: Boolean)
        fun onEditorActionListener(v: TextView, actionId: Int, event: KeyEvent?)
    }
}
