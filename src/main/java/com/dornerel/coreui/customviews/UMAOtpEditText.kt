/*
 * A code-entry widget built from a row of single-digit number boxes inside an inflated
 * ConstraintLayout, with an error message and a next button. init reads styled attributes, creates
 * the boxes and only then fills, repaints and wires them, since each of those steps walks
 * editTexts. The flags enable, showError, mHasFocus and editTextState are shared state that
 * update() turns into button tint, background and text colors. Per-box OtpTextWatcher and
 * onKeyListener move focus forward on input and back on delete. A digit string matching the box
 * count, typed into one box or placed on the clipboard while the view is attached, fills every box
 * at once.
 */
package com.dornerel.coreui.customviews

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Color
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.accessibility.AccessibilityManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat

import com.dornerel.coreui.R
import com.dornerel.coreui.listener.TextChangeListener

class UMAOtpEditText : ConstraintLayout {
    /**
     * Set true only when every box holds non-blank text; it drives the next button's enabled state
     * and tint, and setShowError(true) forces it back to false.
     */
    private var enable = false
    private lateinit var errorMessageView: TextView
    private lateinit var nextBtn: ImageButton
    var textChangeListener: TextChangeListener? = null
    private var fieldRequired: Boolean = false
    internal var mHasFocus: Boolean = false
    private lateinit var containerLayout: ConstraintLayout
    internal var editTextState: UMAEditText.EDITTEXTSTATE? = null
    internal var umaEventListener: UmaEditTextEventChangeListener? = null
    /**
     * Number of boxes to create; the uma_otpLength attribute overrides the default of 4 before
     * addEditTextToLayout reads it.
     */
    private var maxLength = 4
    internal var showError: Boolean = false
    /**
     * Ordered left to right; a box's position here is the index its watcher and key listener use,
     * and getText concatenates in this order.
     */
    internal var editTexts = mutableListOf<EditText>()
    val clipboard: ClipboardManager? = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
            context,
            attrs,
            defStyleAttr
    ) {
        init(context, attrs)
    }

    /**
     * Order matters: views are looked up before the attributes are applied, boxes exist before
     * setText fills them, and listeners attach last.
     */
    fun init(context: Context, attrs: AttributeSet) {
        val view: View =
                LayoutInflater.from(context).inflate(R.layout.uma_core_ui_otp_edittext_view, this)
        errorMessageView = view.findViewById(R.id.text_view)
        nextBtn = view.findViewById(R.id.btn_next)
        containerLayout = view.findViewById(R.id.edit_text_layout)
        val typedArray = context.theme.obtainStyledAttributes(
                attrs, R.styleable.UMAEditText, 0, 0
        )
        errorMessageView.text = typedArray.getString(R.styleable.UMAEditText_umaErrorMessage)
        maxLength = typedArray.getInt(R.styleable.UMAEditText_uma_otpLength, 4)
        // These setters call update() before any box exists, so its loop over editTexts does
        // nothing at this point.
        setFieldRequired(typedArray.getBoolean(R.styleable.UMAEditText_uma_fieldRequired, false))
        setShowError(typedArray.getBoolean(R.styleable.UMAEditText_umaShowError, false))

        editTexts.clear()
        addEditTextToLayout()

        // Fills only if the attribute's length equals the box count and the boxes are still blank.
        setText(typedArray.getString(R.styleable.UMAEditText_uma_value))
        typedArray.recycle()
        update()
        setListenersAndWatcher()

        // Runs on every clipboard change while the view is attached. If the item has no text, the string is "null", which
        // toIntOrNull rejects. Only an all-digit string whose length matches the box count fills
        // the boxes.
        clipListener = ClipboardManager.OnPrimaryClipChangedListener {
            val item: ClipData.Item? = clipboard?.primaryClip?.getItemAt(0)

            // Gets the clipboard as text.
            val pasteData = item?.text.toString()
            setTextAutoFill(pasteData)
        }
    }

    /**
     * Its null initializer runs before the constructor body, so the listener assigned in init is
     * kept.
     */
    private var clipListener: ClipboardManager.OnPrimaryClipChangedListener? = null

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Registration is paired with removal in onDetachedFromWindow, so the clipboard service
        // only calls back while the view is attached.
        clipListener?.let { clipboard?.addPrimaryClipChangedListener(it) }
    }

    override fun onDetachedFromWindow() {
        clipListener?.let { clipboard?.removePrimaryClipChangedListener(it) }
        super.onDetachedFromWindow()
    }

    /**
     * Creates maxLength boxes with generated ids and chains them. With 4 boxes a, b, c, d: a
     * starts at the parent start, b at a's end, c at b's end, d at c's end, and d's end meets the
     * parent end.
     */
    private fun addEditTextToLayout() {
        val idArray = mutableListOf<Int>()
        for (i in 0 until maxLength) {
            val editText = EditText(context).apply {
                inputType = InputType.TYPE_CLASS_NUMBER
                hint = context.getString(R.string.hint_desabled)
                setBackgroundColor(Color.TRANSPARENT)
                id = View.generateViewId()
                gravity = Gravity.CENTER
                setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.text_size_24))
            }
            editTexts.add(editText)
            idArray.add(editText.id)

            //Setting the layout param
            val editTextWidth = resources.getDimensionPixelOffset(R.dimen.uma_padding_large)
            editText.layoutParams = LinearLayout.LayoutParams(
                    editTextWidth,
                    LinearLayout.LayoutParams.WRAP_CONTENT,
            )
            //Add to layout
            containerLayout.addView(editText)
        }
        //Building constraints
        val set = ConstraintSet()
        // Cloning copies the constraints of the inflated children, so applyTo does not drop them.
        set.clone(containerLayout)
        for (index in editTexts.indices) {
            set.connect(editTexts[index].id, ConstraintSet.TOP, containerLayout.id, ConstraintSet.TOP)
            set.connect(editTexts[index].id,
                    ConstraintSet.START,
                    if (index == 0) containerLayout.id else editTexts[index - 1].id,
                    if (index == 0) ConstraintSet.START else ConstraintSet.END)
            if (index == editTexts.size - 1) {
                set.connect(editTexts[index].id, ConstraintSet.END, containerLayout.id, ConstraintSet.END)
            }
            set.constrainDefaultHeight(editTexts[index].id, ConstraintSet.MATCH_CONSTRAINT_SPREAD)
        }
        //Set horizontal chain
        set.createHorizontalChainRtl(
                ConstraintSet.PARENT_ID,
                ConstraintSet.START,
                ConstraintSet.PARENT_ID,
                ConstraintSet.END,
                idArray.toIntArray(),
                null,
                ConstraintSet.CHAIN_SPREAD
        )
        //Apply changes
        set.applyTo(containerLayout)
    }

    /**
     * Background priority: error first, then the ACTIVE state, then the default. With showError
     * false and a focused box, the ACTIVE background shows and box text and hints use the primary
     * color.
     */
    fun update() {
        nextBtn.drawable?.let {
            DrawableCompat.setTint(
                    it, ContextCompat.getColor(
                    context, if (enable) R.color.uma_primary_1 else R.color.colorSecondaryVariant
            )
            )
        }
        nextBtn.isEnabled = enable
        containerLayout.setBackgroundResource(
                if (showError) R.drawable.coreui_uma_form_bg_error else if (editTextState == UMAEditText.EDITTEXTSTATE.ACTIVE) R.drawable.uma_core_ui_edittext_active_bg else R.drawable.coreui_uma_form_bg
        )
        errorMessageView.visibility = if (showError) View.VISIBLE else View.GONE

        editTexts.forEach {
            if (showError) {
                it.setTextColor(resources.getColor(R.color.colorSecondaryVariant))
                it.setHintTextColor(resources.getColor(R.color.uma_coreui_error_text_color))
            } else if (mHasFocus) {
                it.setTextColor(resources.getColor(R.color.uma_primary_1))
                it.setHintTextColor(resources.getColor(R.color.uma_primary_1))
            } else {
                // With no error and no focus, only the hint color resets; text keeps whatever
                // color it last had.
                it.setHintTextColor(resources.getColor(R.color.colorSecondaryVariant))
            }
        }
    }

    /**
     * Each empty setText fires that box's watcher with length 0, which moves focus back and
     * recomputes enable. The first box then takes focus, so at least one box must exist.
     */
    fun clear() {
        clearError()
        editTexts.forEach {
            it.setText("")
        }
        editTexts[0].requestFocus()

    }

    fun clearError() {
        if (showError) {
            showError = false
            update()
        }
    }

    private fun setListenersAndWatcher() {
        for (editText in editTexts) {
            // indexOf gives each watcher and key listener the box's fixed position in the row.
            editText.addTextChangedListener(OtpTextWatcher(editTexts.indexOf(editText)))
            editText.setOnClickListener {
                if (showError) {
                    clear()
                    showError = false
                    update()
                    editText.requestFocus()
                }
            }
            editText.onFocusChangeListener = focusChangeListener
            editText.setOnKeyListener(onKeyListener(editTexts.indexOf(editText)))
        }
        // A tap on the container only opens input when every box is empty, and always at the first
        // box.
        containerLayout.setOnClickListener {
            if (getText().isEmpty()) {
                editTexts[0].requestFocus()
                showSoftKeyboard(editTexts[0])
            }
        }
    }

    private fun showSoftKeyboard(editText: EditText) {
        val imm = context.getSystemService(
                Context.INPUT_METHOD_SERVICE
        ) as InputMethodManager
        imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)
    }

    /**
     * All boxes share this listener, so hasFocus describes only the box that fired. editTextState
     * is recomputed from every box, so moving focus between boxes ends in ACTIVE while any box
     * holds focus.
     */
    private var focusChangeListener: View.OnFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
        mHasFocus = hasFocus
        editTextState = UMAEditText.EDITTEXTSTATE.REST
        editTexts.forEach {
            if (it.hasFocus()) {
                editTextState = UMAEditText.EDITTEXTSTATE.ACTIVE
            }
        }
        update()
        if (hasFocus && showError) {
            clearError()
        }
        umaEventListener?.onFocusChanged(hasFocus)
        // When touch exploration is on and nothing is entered, focus is redirected to the first
        // box and the keyboard is shown.
        if (hasFocus && isAccessibilityEnabled() && getText().isEmpty()) {
            handleAccessibility()
        }
    }

    inner class OtpTextWatcher(private val currentIndex: Int) : TextWatcher {
        private var isFirst = false
        private var isLast = false
        var edited = false

        /**
         * With a single box, index 0 is marked first only, because of the else-if, and isLast
         * stays false.
         */
        init {
            if (currentIndex == 0) this.isFirst = true else if (currentIndex == editTexts.size - 1) this.isLast =
                    true
        }

        override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
        ) {
        }

        override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
        ) {
            if (s != null) {
                // Empty text means a delete, so focus moves back. One character moves focus
                // forward. Longer text is either a pasted six-character code or a second digit
                // typed into a filled box.
                when (s.length) {
                    0 -> moveToPrevious()
                    1 -> moveToNext("")
                    else -> {
                        if (s.length == 6) {
                            setTextAutoFill(s.toString())
                        } else {
                            // Since before is never negative, this range check also keeps start
                            // inside s before it is used as an index.
                            val textOperation = before + start
                            if (textOperation in 0 until s.length) {
                                val lastChar = s.toString()[start]
                                // Example: a box holds "3" and the caret sits at its end. Typing 7
                                // gives s = "37" and start = 1, so the box is reset to "3" and "7"
                                // goes to the next box if that box is blank. Typing at position 0
                                // gives start = 0, and the new digit replaces the box. Each
                                // setText here fires this watcher again with length 1.
                                if (start == 0) {
                                    editTexts[currentIndex].setText(lastChar.toString())
                                    moveToNext("")
                                } else {
                                    editTexts[currentIndex].setText(s.toString().substring(0, 1))
                                    editTexts[currentIndex].requestFocus()
                                    moveToNext(lastChar.toString())
                                }
                            }
                        }
                    }
                }
            }
        }

        /**
         * Only sets enable to true, never false. On the last box, focus moves to the next button
         * once every box is filled. The listener receives the whole concatenated code, not just
         * this digit.
         */
        private fun moveToNext(nextNumber: String) {
            if (isAllEditTextsFilled()) {
                enable = true
                update()
            }
            if (!isLast) {
                val nextEditText = editTexts[currentIndex + 1]
                if (nextEditText.text.isNullOrBlank()) {
                    editTexts[currentIndex + 1].setText(nextNumber)
                }
                editTexts[currentIndex + 1].requestFocus()
            } else if (enable) {
                nextBtn.requestFocus()
            }
            textChangeListener?.onTextChanged(getText())
        }

        private fun moveToPrevious() {
            if (!isFirst) {
                editTexts[currentIndex - 1].requestFocus()
            }
            // enable is recomputed in both directions, but update() runs only when the value
            // actually changes.
            if (enable != isAllEditTextsFilled()) {
                enable = isAllEditTextsFilled()
                update()
            }
            textChangeListener?.onTextChanged(getText())
        }

        private fun hideSoftKeyboard(editText: EditText) {
            val imm = this@UMAOtpEditText.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(editText.windowToken, 0)
        }

        override fun afterTextChanged(s: Editable?) {}
    }

    /**
     * Returns false, so the EditText still handles every key itself.
     */
    inner class onKeyListener(private val currentIndex: Int) : View.OnKeyListener {
        override fun onKey(v: View?, keyCode: Int, event: KeyEvent): Boolean {
            //Moving the cursor to end of number
            if (editTexts[currentIndex].text.isNotEmpty()) {
                // Moving the caret to the end makes a new digit land after the existing one, which
                // the watcher's start != 0 branch then pushes into the next box.
                editTexts[currentIndex].setSelection(editTexts[currentIndex].text.length)
            }
            if (keyCode == KeyEvent.KEYCODE_DEL && event.action == KeyEvent.ACTION_UP) {
                // Reacting to the key's release means a delete in an already empty box only moves
                // focus back, without removing a digit there.
                if (editTexts[currentIndex].text.isEmpty() && currentIndex != 0) {
                    editTexts[currentIndex - 1].requestFocus()
                }
            }
            return false
        }
    }

    fun setValueChangeListener(textChangeListener: TextChangeListener) {
        this.textChangeListener = textChangeListener
    }

    fun setFieldRequired(fieldRequired: Boolean) {
        this.fieldRequired = fieldRequired
        update()
    }

    /**
     * Turning the error on disables the button. Turning it off leaves enable unchanged until the
     * next input recomputes it.
     */
    fun setShowError(uma_showError: Boolean) {
        showError = uma_showError
        if (showError) {
            enable = false
        }
        update()
    }

    fun setOnBtnClickListener(l: View.OnClickListener) {
        nextBtn.setOnClickListener(l)
    }

    /**
     * Empty boxes add nothing, so the result can be shorter than the box count.
     */
    fun getText(): String {
        var text = ""
        for (editText in editTexts) {
            text += editText.text
        }
        return text
    }

    /**
     * Fills boxes only while all of them are blank and the text length equals the box count. Each
     * setText fires that box's watcher, and update() is left to the caller.
     */
    fun setText(enteredText: String?) {
        enteredText?.let { text ->
            if (text.length == editTexts.size && getText().isBlank() && !text.equals(getText(), false)) {
                editTexts.forEach { edittext ->
                    edittext.setText(text[editTexts.indexOf(edittext)].toString())
                }
                enable = isAllEditTextsFilled()
            }
        }
    }

    /**
     * Unlike setText, this overwrites boxes that already hold digits. toIntOrNull rejects text
     * that is not a number within Int range.
     */
    fun setTextAutoFill(enteredText: String?) {
        enteredText?.let { text ->
            text.toIntOrNull()?.let {
                if (text.length == editTexts.size) {
                    editTexts.forEach { edittext ->
                        edittext.setText(text[editTexts.indexOf(edittext)].toString())
                    }
                    enable = isAllEditTextsFilled()
                }
            }
        }
    }

    /**
     * Whitespace counts as empty, so a box holding only a space leaves the code incomplete.
     */
    fun isAllEditTextsFilled(): Boolean {
        editTexts.forEach {
            val text = it.text
            if (text.isBlank()) {
                return false
            }
        }
        return true
    }

    internal fun handleAccessibility() {
        editTexts[0].requestFocus()
        showSoftKeyboard(editTexts[0])
    }

    /**
     * Returns true only when accessibility and touch exploration are both on.
     */
    fun isAccessibilityEnabled(): Boolean {
        val am = context?.getSystemService(Context.ACCESSIBILITY_SERVICE) as? AccessibilityManager
        return (am?.isEnabled == true) && (am?.isTouchExplorationEnabled == true)
    }

    // Event Listeners
    override fun dispatchKeyEventPreIme(event: KeyEvent?): Boolean {
        // Clearing focus on the back key's release resets the focus-driven state. The event still
        // goes to super, so the default back handling also runs.
        if (event != null && event.keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
            // Back key released, so drop the focus
            clearFocus()
        }
        return super.dispatchKeyEventPreIme(event)
    }

    fun setOnUmaEventChangeListener(l: UmaEditTextEventChangeListener) {
        umaEventListener = l
    }

    /**
     * Receives each box's focus change; it is called once per box that gains or loses focus.
     */
    interface UmaEditTextEventChangeListener {
        fun onFocusChanged(hasFocus: Boolean)
    }
}
