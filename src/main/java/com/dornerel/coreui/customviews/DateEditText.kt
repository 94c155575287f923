/*
 * Builds a labelled form field by inflating a layout of label, text input, error message, status
 * icon, progress bar, next button and password toggle into this layout, then configuring it from
 * FormEditText XML attributes. init reads the attributes into flags through small setters, then
 * calls update() to turn those flags into visibility and backgrounds, and initListeners() to wire
 * clear-on-tap, focus forwarding and the password toggle. The plain flag setters only store
 * values, so callers must call update() afterwards to see a change. clear() resets the flags and
 * calls update() itself.
 */
package com.dornerel.coreui.customviews

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.telephony.PhoneNumberFormattingTextWatcher
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.text.method.PasswordTransformationMethod
import android.util.AttributeSet
import android.util.TypedValue
import android.view.ActionMode
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.inputmethod.EditorInfo
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat

import com.dornerel.coreui.EditTextPicker
import com.dornerel.coreui.R

import java.util.Locale

/**
 * Composite field whose only constructors take an AttributeSet, so it is built from XML
 * attributes; every child view is looked up once in init and kept in the lateinit fields below.
 */
class DateEditText : RelativeLayout {

    /**
     * Only NORMAL has an effect: initListeners resets the label to a normal typeface, while BOLD
     * keeps whatever the layout sets.
     */
    enum class TextStyle {
        BOLD,
        NORMAL
    }

    /**
     * Chosen by ordinal from the clear attribute, so the attribute value must be 0, 1 or 2; any
     * other value makes values()[...] throw. NEVER leaves the status icon inert, ON_ERROR clears
     * only while an error shows, ALWAYS clears on every tap.
     */
    enum class CLEAR {
        NEVER,
        ALWAYS,
        ON_ERROR
    }

    /**
     * The flags from here to showPasswordToggle are read by update() or initListeners(); their
     * setters do not touch any view.
     */
    private var showError: Boolean = false
    private var showStatus: Boolean = false
    private var showButton: Boolean = false
    private var loading: Boolean = false
    private var actionable: Boolean = false
    /**
     * Resource id of an external TextView that labels the input for accessibility; 0 means none,
     * and the field's own label is used instead.
     */
    var labelForEditText: Int = 0
    private var fieldRequired: Boolean = false
    private var isEditable :Boolean = true

    private var showPasswordToggle: Boolean = false
    /**
     * Starts false, so the text begins masked whenever the password toggle is enabled.
     */
    private var showPassword: Boolean = false

    lateinit var progressBarView: ProgressBar
    lateinit var imageStatusView: ImageView
    lateinit var labelView: TextView
    lateinit var errorMessageView: TextView
    lateinit var editTextView: EditTextPicker
    lateinit var btnNextView: ImageButton
    lateinit var passwordToggleView: CoreCheckableImageView
    private var listener: ViewTreeObserver.OnGlobalLayoutListener? = null
    /**
     * Listener supplied through setOnFocusChangeListener and forwarded to the inner input.
     */
    private var focusListener: View.OnFocusChangeListener? = null
    private var clearOption: CLEAR? = null
    private var nextButtonColor: Int? = null
    private var nextButtonIcon: Int? = null
    /**
     * -1 means the lines attribute was absent; init reads it before setInputType because the
     * multi-line branch depends on it.
     */
    private var lines: Int = 0
    private var labelStyleOption: TextStyle? = null
    private var isSSN: Boolean = false

    var rightPadding: Int = 0
    /**
     * 5dp converted to pixels for the current display, e.g. 10 px at a density of 2.0.
     */
    var extraPaddingRight: Int = 0

    /**
     * With a non-null root the layout is attached to this view and the root is returned, so the
     * result is this layout itself and its children can be found on it.
     */
    fun getLayoutView(context: Context): View =
            LayoutInflater.from(context).inflate(R.layout.core_ui_date_edittext_layout, this)


    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        init(context, attrs)
    }

    /**
     * Child lookups must come first because every setter below uses those views; update() and
     * initListeners() run after all attributes are read, since they consume the stored flags.
     */
    fun init(context: Context, attrs: AttributeSet) {
        val rootView = getLayoutView(context)

        errorMessageView = rootView.findViewById(R.id.error_message)
        labelView = rootView.findViewById(R.id.label_text)
        editTextView = rootView.findViewById(R.id.edit_text)
        progressBarView = rootView.findViewById(R.id.progress_bar)
        imageStatusView = rootView.findViewById(R.id.status_image)
        btnNextView = rootView.findViewById(R.id.btn_next)
        passwordToggleView = rootView.findViewById(R.id.password_toggles)

        rightPadding = editTextView.paddingRight
        extraPaddingRight = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5f, context.resources.displayMetrics).toInt()

        val a = context.theme.obtainStyledAttributes(attrs,
                R.styleable.FormEditText,
                0, 0
        )

        labelView.text = a.getString(R.styleable.FormEditText_labelName)
        errorMessageView.text = a.getString(R.styleable.FormEditText_errorMessage)
        editTextView.setText(a.getString(R.styleable.FormEditText_value))
        editTextView.hint = a.getString(R.styleable.FormEditText_hint)
        // Example: a clear value of 1 selects ALWAYS.
        clearOption = CLEAR.values()[a.getInt(R.styleable.FormEditText_clear, 0)]
        lines = a.getInt(R.styleable.FormEditText_android_lines, -1)
        labelStyleOption = TextStyle.values()[a.getInt(R.styleable.FormEditText_labelStyleEnum, 0)]

        // These defaults of -1 mean the attribute is absent, and the called setters then leave the
        // input unchanged.
        setMaxLength(a.getInt(R.styleable.FormEditText_android_maxLength, -1))
        setMaxLines(a.getInt(R.styleable.FormEditText_android_maxLines, -1))
        setImeOptions(a.getInt(R.styleable.FormEditText_android_imeOptions, EditorInfo.IME_NULL))
        setInputType(a.getInt(R.styleable.FormEditText_android_inputType, InputType.TYPE_NULL))
        setShowError(a.getBoolean(R.styleable.FormEditText_showError, false))
        setLoading(a.getBoolean(R.styleable.FormEditText_showError, false))
        setShowStatus(a.getBoolean(R.styleable.FormEditText_showStatus, false))
        setShowButton(a.getBoolean(R.styleable.FormEditText_showButton, false))
        setActionable(a.getBoolean(R.styleable.FormEditText_actionable, false))
        setShowPasswordToggle(a.getBoolean(R.styleable.FormEditText_showPasswordToggle, false))
        setLabelBottomMargin(a.getInteger(R.styleable.FormEditText_labelNameBottomMargin, -1))
        // The color and icon are always stored, but they reach the button only when the attribute
        // is present, so the layout's own look is kept otherwise.
        nextButtonColor = a.getInt(R.styleable.FormEditText_nextButtonColor, ContextCompat.getColor(context, R.color.coreui_charcoal))
        nextButtonIcon = a.getResourceId(R.styleable.FormEditText_nextButtonIcon, R.drawable.coreui_ic_arrow_forward)
        if (a.hasValue(R.styleable.FormEditText_nextButtonColor)) {
            setNextButtonColor(nextButtonColor ?: 0)
        }
        if (a.hasValue(R.styleable.FormEditText_nextButtonIcon)) {
            btnNextView.setImageResource(nextButtonIcon ?: R.drawable.coreui_ic_arrow_forward)
        }
        setLabelForEditText(a.getResourceId(R.styleable.FormEditText_labelForEditText, 0))
        setFieldRequired(a.getBoolean(R.styleable.FormEditText_fieldRequired, false))
        setIsEditable(a.getBoolean(R.styleable.FormEditText_isEditable, true))
        setDisableCopyPaste(a.getBoolean(R.styleable.FormEditText_disableCopyPaste, false))
        setIsSSN(a.getBoolean(R.styleable.FormEditText_isSSN, false))
        update()
        initListeners()
        a.recycle()
    }
    /**
     * Null counts as editable; false disables the whole input, not only typing.
     */
    private fun setIsEditable(isEditable: Boolean?) {
        editTextView.isEnabled = isEditable?:true
    }
    private fun setIsSSN(isSSN: Boolean) {
        this.isSSN = isSSN
    }
    /**
     * Acts only on true; false or null leaves the default long-press and selection behaviour in
     * place.
     */
    private fun setDisableCopyPaste(disableCopyPaste: Boolean?) {
        if(disableCopyPaste==true ) {
            editTextView.isLongClickable = false
            editTextView.disableMask()
            editTextView.setDisablePaste(true)
            // Suppress the text selection action menu so copy/paste is not offered
            editTextView.customSelectionActionModeCallback = object : ActionMode.Callback {
                // Returning false here stops the selection action mode from being created.
                override fun onCreateActionMode(mode: ActionMode?, menu: Menu?): Boolean = false

                override fun onPrepareActionMode(mode: ActionMode?, menu: Menu?): Boolean = false

                override fun onActionItemClicked(mode: ActionMode?, item: MenuItem?): Boolean = false

                override fun onDestroyActionMode(mode: ActionMode?) {}
            }
            editTextView.invalidate()
        }
    }

    /**
     * -1 means no margin attribute; any other value is applied as raw pixels by changing the
     * label's existing layout params in place.
     */
    private fun setLabelBottomMargin(bottomMarginValue: Int) {
        if (bottomMarginValue != -1) {
            val label = findViewById<View>(R.id.label_text) as TextView
            val labelLayoutParams = label.layoutParams as RelativeLayout.LayoutParams
            labelLayoutParams.bottomMargin = bottomMarginValue
        }
    }

    /**
     * Null becomes 0; the id is only read in onAttachedToWindow, so it must be set before the view
     * is attached.
     */
    fun setLabelForEditText(labelForEditText: Int?) {
        this.labelForEditText = labelForEditText ?: 0
    }

    fun setFieldRequired(fieldRequired: Boolean) {
        this.fieldRequired = fieldRequired
    }

    /**
     * Stores the flag only; call update() for the error message, border and status icon to change.
     */
    fun setShowError(showError: Boolean) {
        this.showError = showError
    }

    fun setLoading(loading: Boolean) {
        this.loading = loading
    }

    fun setShowStatus(showStatus: Boolean) {
        this.showStatus = showStatus
    }

    fun setShowButton(showButton: Boolean) {
        this.showButton = showButton
    }

    fun setActionable(actionable: Boolean) {
        this.actionable = actionable
    }

    fun setShowPasswordToggle(showPasswordToggle: Boolean) {
        this.showPasswordToggle = showPasswordToggle
    }

    /**
     * rootView here is the top of the attached window hierarchy, so the labelling TextView may
     * live outside this field. If it is found, a new accessibility delegate marks the input as
     * labelled by it on each attach; otherwise the field's own label is tied to the input through
     * labelFor.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        val labelView = rootView.findViewById<View>(labelForEditText)
        if (labelForEditText != 0 && labelView is TextView) {
            ViewCompat.setAccessibilityDelegate(editTextView, object : AccessibilityDelegateCompat() {
                override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfoCompat) {
                    super.onInitializeAccessibilityNodeInfo(host, info)
                    info.setLabeledBy(labelView)
                }
            })
        } else {
            this.labelView.labelFor = editTextView.id
        }
    }

    /**
     * Derives all visible state from the flags, so it can be called repeatedly after any setter or
     * after clear().
     */
    fun update() {
        editTextView.setBackgroundColor(Color.TRANSPARENT)
        imageStatusView.setImageResource(if (showError) R.drawable.ic_coreui_error else R.drawable.ic_confirmed)
        // Label text and status string are joined without a separator, e.g. a label "Date"
        // followed directly by the error string.
        imageStatusView.contentDescription = labelView.text.toString() +
                context.getString(if (showError) R.string.error else R.string.validate)
        imageStatusView.visibility = if (showStatus) View.VISIBLE else View.GONE
        progressBarView.visibility = if (loading) View.VISIBLE else View.GONE
        errorMessageView.visibility = if (showError) View.VISIBLE else View.GONE
        btnNextView.visibility = if (showButton) View.VISIBLE else View.GONE
        labelView.visibility = if (labelView.text.isNotEmpty()) View.VISIBLE else View.GONE

        // With the button shown, the no-radius border is used even when an error shows; otherwise
        // the error border appears only while showError is set.
        if (showButton) {
            findViewById<LinearLayout>(R.id.edit_text_layout).setBackgroundResource(R.drawable.edittext_border_radius_no_radius)
        } else {
            findViewById<LinearLayout>(R.id.edit_text_layout).setBackgroundResource(if (showError) R.drawable.edittext_border_radius_error else R.drawable.edittext_border_radius)
        }
        // Setting a background drawable can apply that drawable's padding to the view, so padding
        // is reset to zero afterwards.
        findViewById<LinearLayout>(R.id.edit_text_layout).setPadding(0, 0, 0, 0)

        if (fieldRequired) {
            // Each literal asterisk is replaced with the required-field text, e.g. "Birth date*"
            // is read as "Birth date" followed by that text.
            labelView.contentDescription = labelView.text.toString().replace("\\*".toRegex(),
                    resources.getString(R.string.field_required))
        }
    }

    fun setNextButtonIcon(drawable: Drawable) {
        btnNextView.setImageDrawable(drawable)
    }

    /**
     * Fills the button's background with the color; the icon is not tinted.
     */
    fun setNextButtonColor(color: Int) {
        btnNextView.setBackgroundColor(color)
    }

    /**
     * Runs once from init, so later changes to the clear option, label style or password toggle
     * flag are not wired up.
     */
    fun initListeners() {
        if (clearOption !== CLEAR.NEVER) {
            imageStatusView.setOnClickListener { clear() }
            // The wrapper reads focusListener at the moment focus changes, so it forwards
            // whichever listener is stored then; a later setOnFocusChangeListener replaces this
            // wrapper with the listener itself.
            editTextView.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
                if (focusListener != null) {
                    focusListener!!.onFocusChange(v, hasFocus)
                }
            }
        } else {
            if (focusListener != null) {
                editTextView.onFocusChangeListener = focusListener
            }
        }

        if (labelStyleOption === TextStyle.NORMAL) {
            labelView.setTypeface(null, Typeface.NORMAL)
        }

        if (showPasswordToggle) {
            val imageStatusParam = imageStatusView.layoutParams as ViewGroup.MarginLayoutParams
            // Raw pixels, not dp.
            imageStatusParam.rightMargin = 5

            passwordToggleView.setOnClickListener {
                passwordToggleView.toggle()
                // The selection is saved and restored at the end because switching the
                // transformation method can move the cursor.
                val start = editTextView.selectionStart
                val end = editTextView.selectionEnd
                showPassword = !showPassword
                if (showPassword) {
                    editTextView.transformationMethod = null
                } else {
                    editTextView.transformationMethod = PasswordTransformationMethod()
                }
                passwordToggleView.contentDescription = if(isSSN)
                context.getString(if (showPassword) R.string.coreui_hide_ssn else R.string.coreui_show_ssn)
                else context.getString(if (showPassword) R.string.coreui_hide_password else R.string.coreui_show_password)
                editTextView.setSelection(start, end)
            }

            // Applies the initial masked state before any tap.
            if (showPassword) {
                editTextView.transformationMethod = null
            } else {
                editTextView.transformationMethod = PasswordTransformationMethod()
            }

            // Keeps the toggle hidden while the input is empty and refreshes its spoken
            // description on every edit, including when clear() empties the text.
            editTextView.addTextChangedListener(object : TextWatcher {
                override fun onTextChanged(cs: CharSequence, arg1: Int, arg2: Int, arg3: Int) {
                    passwordToggleView.contentDescription = if(isSSN)
                    context.getString(if (showPassword) R.string.coreui_hide_ssn else R.string.coreui_show_ssn)
                    else context.getString(if (showPassword) R.string.coreui_hide_password else R.string.coreui_show_password)
                    passwordToggleView.visibility = if (cs.isNotEmpty()) View.VISIBLE else View.GONE
                }

                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

                }

                override fun afterTextChanged(arg0: Editable) {}
            })
        }
    }

    /**
     * Does nothing under NEVER; under ON_ERROR it does nothing unless an error is showing. An
     * actionable field brings back its next button once cleared.
     */
    fun clear() {
        if (clearOption === CLEAR.ON_ERROR) {
            if (showError) {
                editTextView.setText("")
                errorMessageView.text = ""
                showStatus = false
                showError = false
                if (actionable) {
                    showButton = true
                }
                update()
            }
        } else if (clearOption === CLEAR.ALWAYS) {
            editTextView.setText("")
            errorMessageView.text = ""
            showStatus = false
            showError = false
            if (actionable) {
                showButton = true
            }
            update()
        }
    }

    fun setImeOptions(imeOptions: Int) {
        editTextView.imeOptions = imeOptions
    }

    /**
     * The input type is compared for exact equality, so a multi-line text type with any extra
     * flag, such as sentence capitalisation, matches neither branch.
     */
    fun setInputType(inputType: Int) {
        editTextView.inputType = inputType

        if (inputType == InputType.TYPE_CLASS_PHONE) {
            // Formats phone numbers as they are typed, using United States conventions.
            editTextView.addTextChangedListener(PhoneNumberFormattingTextWatcher(Locale.US.country))
        } else if (inputType == (InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE)) {
            val params = editTextView.layoutParams

            // Without a lines attribute the input gets a fixed height from resources; with one it
            // wraps to that many lines.
            if (lines == -1) {
                params.height = resources.getDimension(R.dimen.coreui_height_158).toInt()
            } else {
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT //always use wrap_content height
                editTextView.setLines(lines)
            }
            editTextView.layoutParams = params
            editTextView.gravity = Gravity.TOP
        }
    }

    /**
     * Appends a length filter after any existing filters. Inside apply the input still holds the
     * old array, so with 2 existing filters the copy has size 3 and the new filter goes into index
     * 2.
     */
    fun setMaxLength(maxLength: Int) {
        if (maxLength == -1) {
            return
        }
        editTextView.filters = editTextView.filters.copyOf(editTextView.filters.size + 1).apply {
            set(editTextView.filters.size, InputFilter.LengthFilter(maxLength) )
        }
    }

    /**
     * -1 means the attribute was absent, so the input keeps its current maximum.
     */
    fun setMaxLines(maxLines: Int) {
        if (maxLines != -1) {
            editTextView.maxLines = maxLines
        }
    }

    fun setOnEditorActionListener(l: TextView.OnEditorActionListener) {
        editTextView.setOnEditorActionListener(l)
    }

    fun setOnBtnClickListener(l: View.OnClickListener) {
        btnNextView.setOnClickListener(l)
    }

    /**
     * Sends focus callbacks from the inner input rather than from this container, and replaces any
     * wrapper installed by initListeners.
     */
    override fun setOnFocusChangeListener(l: View.OnFocusChangeListener) {
        focusListener = l
        editTextView.onFocusChangeListener = focusListener
    }
}
