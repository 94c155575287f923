/*
 * Wraps a single MaterialEditText child in a clickable, focusable LinearLayout that speaks for the
 * field to accessibility services and sets up its validators and brand colours when the child is
 * added. Attributes read in the constructors, such as the regex, the required flag and the error
 * messages, become validators only inside addView, so they must be known before the child arrives.
 * Each setter that changes the text, hint, label, helper text or input type rebuilds the holder's
 * content description from the child's current state. An optional masking mode keeps the unmasked
 * user entry separately, validates that entry instead of the shown text, and writes a masked
 * string back when focus leaves. Instance state is saved by collecting each child's hierarchy
 * state into this view's own SavedState rather than the shared container.
 */
package com.obrelia.util.widget

import android.content.Context
import android.graphics.Color
import android.os.Parcel
import android.os.Parcelable
import android.os.Parcelable.ClassLoaderCreator
import android.text.Editable
import android.text.InputType
import android.text.TextUtils
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.SparseArray
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout

import androidx.annotation.StringRes
import androidx.core.content.ContextCompat

import com.obrelia.sdk.R
import com.obrelia.sdk.di.inject
import com.obrelia.sdk.setTextSilently
import com.obrelia.sdk.singleton.ConfigurationManager
import com.obrelia.util.utils.disableCopyPaste
import com.obrelia.util.utils.isNotNullAndNotEmpty
import com.obrelia.util.widget.validator.METLengthValidator
import com.obrelia.util.widget.validator.METMaxLengthValidator
import com.obrelia.util.widget.validator.METMinLengthValidator
import com.obrelia.util.widget.validator.METRegexValidator
import com.obrelia.util.widget.validator.METRequiredValidator
import com.rengwuxian.materialedittext.MaterialEditText
import com.rengwuxian.materialedittext.validation.METValidator

/**
 * Defines a sophisticated class called METextHolder that extends LinearLayout.
 * It is intended to be a holder for a MaterialEditText
 */
@Suppress("unused")
open class METextHolder : LinearLayout {

    /**
     * Pattern read from attributes; when it is non-empty at child-add time, addView adds a
     * METRegexValidator with errorMessageRegex.
     */
    private var regex: String? = null
    /**
     * Applied by editTextString and editTextSafeString to the raw field text, and so also to
     * getData outside masking mode and to the comparisons in applyMaskTransformation.
     */
    private var textTransformer: TextTransformer? = null
    /**
     * Set from addView to the last MaterialEditText child added; while it is null, most methods
     * skip their work through safe calls.
     */
    var materialEditText: MaterialEditText? = null
        protected set
    /**
     * Read once in addView; changing it after the child is attached adds or removes no validator.
     */
    var fieldRequired: Boolean = false

    /**
     * Assigned only by initializeCustomAttrs. The one-argument constructor and edit mode leave
     * them unset, and addView reads them only when fieldRequired is true or regex is non-empty.
     */
    lateinit var errorMessageRequired: String
    lateinit var errorMessageRegex: String

    /**
     * Caller's listener, invoked by the child's focus listener installed in addView, before the
     * masking listener.
     */
    private var focusChangeListener: OnFocusChangeListener? = null

    /**
     * Resolved through the DI helper and read in addView for branding colours.
     */
    val configurationManager by inject<ConfigurationManager>()

    /**
     * Created by enableMasking; it is also handed to setTextSilently whenever masking code
     * rewrites the field.
     */
    private var maskTextWatcher: TextWatcher? = null
    /**
     * Value last given to setText; masking compares against it to tell whether the user changed
     * anything.
     */
    private var mOriginalText = ""
    /**
     * Unmasked text the user typed while masking is on; validateMasked checks it and getData
     * returns it.
     */
    private var mUserEnteredText = ""
    /**
     * Focus half of masking, reached through the child's focus listener from addView.
     */
    private var maskFocusWatcher: OnFocusChangeListener? = null
    /**
     * True after the field gains focus while its current value passes validation; the next edit
     * then replaces the whole content instead of editing the shown text.
     */
    private var firstFocused = false
    /**
     * Once true, enableMasking returns early, so the masking listeners are installed at most once.
     */
    public var isMaskingEnabled: Boolean = false
    private var maskRule = ""

    /**
     * Reads no attributes, so regex, fieldRequired and the lateinit messages keep their defaults.
     */
    constructor(context: Context) : super(context) {
        isClickable = true
        isFocusable = true
        importantForAccessibility = IMPORTANT_FOR_ACCESSIBILITY_YES
    }

    /**
     * Attributes are read here, before layout inflation adds the children, so addView already sees
     * them.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initializeCustomAttrs(context, attrs)
        isClickable = true
        isFocusable = true
        importantForAccessibility = IMPORTANT_FOR_ACCESSIBILITY_YES
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initializeCustomAttrs(context, attrs)
        isClickable = true
        isFocusable = true
        importantForAccessibility = IMPORTANT_FOR_ACCESSIBILITY_YES
    }

    /**
     * Runs for every child. Only a MaterialEditText child gets wired; if a second one is added, it
     * replaces materialEditText while the first keeps its listeners.
     */
    override fun addView(child: View, index: Int, params: ViewGroup.LayoutParams) {
        super.addView(child, index, params)
        if (child is MaterialEditText) {
            materialEditText = child
            // Every holder gives its child this same id; dispatchSaveInstanceState below keeps
            // those ids from colliding in the activity's state container.
            materialEditText?.id = R.id.materialEditTextId
            //Set callback for click on holder to propagate event to materialEditText (for better accessibility).
            setOnClickListener {
                // requestFocus has no effect on a view that is not focusable, so focusability is
                // forced first.
                materialEditText?.isFocusable = true
                materialEditText?.requestFocus()
                // A programmatic focus request does not raise the keyboard on its own, so it is
                // shown explicitly with no flags.
                val imm: InputMethodManager? =
                    materialEditText?.context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
                imm?.showSoftInput(materialEditText, 0)
            }
            //Hide the inner field from accessibility; the holder announces it
            materialEditText?.importantForAccessibility = IMPORTANT_FOR_ACCESSIBILITY_NO
            // Sets a description right away so the holder can be announced before any edit.
            updateContentDescription()
            //Set listener for editText that modify text in contentDescription on each change
            materialEditText?.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {

                }

                override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {

                }

                // Rebuilds after every edit so the spoken text, error and counter follow the
                // field.
                override fun afterTextChanged(editable: Editable) {
                    updateContentDescription()
                }
            })
            //Set listener for editText on focus change event.
            materialEditText?.setOnFocusChangeListener { v, hasFocus ->
                if (focusChangeListener != null) {
                    // Both listener fields are read when the event fires, so listeners set later
                    // through setMaterialEditTextOnFocusChangeListener or enableMasking still run.
                    focusChangeListener!!.onFocusChange(v, hasFocus)
                }
                // Runs after the caller's listener, so the caller sees the field before masking
                // rewrites it.
                if (maskFocusWatcher != null) {
                    maskFocusWatcher!!.onFocusChange(v, hasFocus)
                }
                updateContentDescription()
            }

            // Validators are appended, not replaced; each later call that adds validators stacks
            // more on the child.
            if (fieldRequired)
                materialEditText?.addValidator(METRequiredValidator(errorMessageRequired))
            if (!regex.isNullOrEmpty())
                materialEditText?.addValidator(METRegexValidator(regex!!, errorMessageRegex))
            // Uses the min and max counts the child already carries from its own attributes.
            addLengthValidators()

            //Apply styling from configurator
            configurationManager.mainScreenConfiguration?.branding?.clientBranding?.let {
                // primaryColor wins over navigationBarBgColor, and the chosen value sets both the
                // primary and base colours. Values are hex without "#", e.g. "FF0000" becomes
                // "#FF0000"; Color.parseColor throws on a malformed value.
                if (it.primaryColor != null) {
                    materialEditText?.setPrimaryColor(Color.parseColor("#" + it.primaryColor))
                    materialEditText?.setBaseColor(Color.parseColor("#" + it.primaryColor))
                } else if (it.navigationBarBgColor != null) {
                    materialEditText?.setPrimaryColor(Color.parseColor("#" + it.navigationBarBgColor))
                    materialEditText?.setBaseColor(Color.parseColor("#" + it.navigationBarBgColor))
                }
                if (it.primaryTextColor != null) {
                    materialEditText?.setMetTextColor(Color.parseColor("#" + it.primaryTextColor))
                }
                if (it.errorTextColor != null) {
                    materialEditText?.setErrorColor(Color.parseColor("#" + it.errorTextColor));
                }
                // The hint_color fallback applies only when a branding object exists; without
                // branding, the library's own colours stay.
                if (it.hintTextColor != null) {
                    materialEditText?.setMetHintTextColor(Color.parseColor("#" + it.hintTextColor));
                    materialEditText?.setFloatingLabelTextColor(Color.parseColor("#" + it.hintTextColor));
                } else {
                    materialEditText?.setMetHintTextColor(ContextCompat.getColor(context, R.color.hint_color))
                    materialEditText?.setFloatingLabelTextColor(ContextCompat.getColor(context, R.color.hint_color))
                }
            }

        }
    }

    /*
    Adds text length validation for positive min/max character values
     */
    fun addLengthValidators() {
        // A count of 0 or below means no limit here, also when no child is attached.
        val minCharacters = materialEditText?.minCharacters ?: 0
        val maxCharacters = materialEditText?.maxCharacters ?: 0
        // Example: min 4 and max 8 give one METLengthValidator with the range message; min 6 and
        // max 6 use the exact-length message; min 4 and max 0 give only a METMinLengthValidator.
        if (minCharacters > 0 && maxCharacters > 0) {
            var message = context.getString(R.string.default_required_length_message_min_max, minCharacters, maxCharacters)
            if (minCharacters == maxCharacters) {
                message = context.getString(R.string.default_required_length_message_exact_length, minCharacters)
            }
            materialEditText?.addValidator(METLengthValidator(minCharacters, maxCharacters, message))
        } else if (minCharacters > 0) {
            materialEditText?.addValidator(
                METMinLengthValidator(
                    minCharacters,
                    context.getString(R.string.default_required_length_message_min, minCharacters)
                )
            )
        } else if (maxCharacters > 0) {
            materialEditText?.addValidator(
                METMaxLengthValidator(
                    maxCharacters,
                    context.getString(R.string.default_required_length_message_max, maxCharacters)
                )
            )
        }
    }

    /**
     * Get the label (hint) string.
     */
    val labelString: String?
        get() {
            // Branches are tested in order, so a non-empty floating label beats the hint. With
            // label "" and hint "Email" the result is "Email"; when both are empty it is null.
            return when (true) {
                (materialEditText?.floatingLabelText != null && materialEditText?.floatingLabelText.toString().isNotEmpty()) -> {
                    materialEditText?.floatingLabelText.toString()
                }

                (materialEditText?.hint != null && materialEditText?.hint.toString().isNotEmpty()) -> {
                    materialEditText?.hint.toString()
                }

                else -> null
            }
        }

    /**
     * Return String for associated EditText.
     */
    val editTextString: String?
        get() {
            // Null only when there is no child or the child has no text.
            val stringStructure = materialEditText?.text?.toString() ?: return null
            if (textTransformer != null) {
                return textTransformer?.transform(stringStructure) ?: stringStructure
            }
            return stringStructure
        }

    /**
     * Return String for associated EditText.
     * If EditText is empty, this method return empty string("") instead of null
     */
    val editTextSafeString: String
        get() {
            // Same as editTextString except that a missing child or missing text gives "" instead
            // of null.
            val stringStructure = materialEditText?.text?.toString() ?: return ""
            if (textTransformer != null) {
                return textTransformer?.transform(stringStructure) ?: stringStructure
            }
            return stringStructure
        }

    @Suppress("BooleanLiteralArgument")
    private fun initializeCustomAttrs(context: Context, attrs: AttributeSet?) {
        // In the layout preview the attributes are skipped, so the lateinit messages stay unset.
        if (isInEditMode)
            return
        // Passes 0 for defStyleAttr and defStyleRes, so a style passed to the three-argument
        // constructor does not feed these attributes.
        val typedArray = context.theme.obtainStyledAttributes(attrs, R.styleable.MaterialEditTextHolder, 0, 0)
        regex = typedArray.getString(R.styleable.MaterialEditTextHolder_met_regex)
        fieldRequired = typedArray.getBoolean(R.styleable.MaterialEditTextHolder_met_isRequired, false)
        // ifEmpty handles an empty attribute and the elvis operator handles a missing one, so both
        // fall back to the default message.
        errorMessageRequired = typedArray.getString(R.styleable.MaterialEditTextHolder_met_requiredValidationMessage)
            ?.ifEmpty { context.getString(R.string.default_required_validation_message) }
                ?: context.getString(R.string.default_required_validation_message)
        errorMessageRegex = typedArray.getString(R.styleable.MaterialEditTextHolder_met_regexValidationMessage)
            ?.ifEmpty { context.getString(R.string.default_regex_validation_message) }
                ?: context.getString(R.string.default_regex_validation_message)
        // Recycled only after every read.
        typedArray.recycle()
    }


    /**
     * Set new transformer for transform input string before show it in [.getEditTextString]
     *
     * @param textTransformer transformer of input string
     */
    fun setTextTransformer(textTransformer: TextTransformer) {
        // Affects only later reads; the text already shown is not transformed.
        this.textTransformer = textTransformer
    }

    /**
     * Set helper text for associated EditText.
     *
     * @param resId is string id from resources for set to helper text
     */
    fun setHelperText(@StringRes resId: Int) {
        // Resolves the resource, then delegates to the String overload.
        setHelperText(resources.getString(resId))
    }

    /**
     * Set helper text for associated EditText.
     *
     * @param helperText is string for set to helper text
     */
    fun setHelperText(helperText: String?) {
        materialEditText?.let {
            // Without a child, nothing happens and the description stays as it was.
            it.helperText = helperText
            updateContentDescription()
        }
    }

    /**
     * Set text for associated EditText.
     *
     * @param resId is string id from resources for set to text
     */
    fun setText(@StringRes resId: Int) {
        setText(resources.getString(resId))
    }

    /**
     * Set text for associate EditText.
     *
     * @param text is string for set to text
     */
    fun setText(text: String?) {
        // Both masking baselines are updated even when no child exists. Example:
        // setText("****1234") makes mOriginalText and mUserEnteredText "****1234", so
        // validateMasked accepts it without running the validators.
        materialEditText?.let {
            it.setText(text)
            updateContentDescription()
        }
        // Null is stored as an empty string so later comparisons never meet null.
        mOriginalText = text ?: ""
        mUserEnteredText = mOriginalText
    }

    /**
     * Set hint for associate EditText.
     *
     * @param resId is string id from resources for set to hint
     */
    fun setHint(@StringRes resId: Int) {
        setHint(resources.getString(resId))
    }

    /**
     * Set hint for associate EditText.
     *
     * @param hintText is string for set to hint
     */
    fun setHint(hintText: String?) {
        materialEditText?.let {
            it.hint = hintText
            updateContentDescription()
        }
    }

    /**
     * Set label text for associated EditText.
     *
     * @param resId is string id from resources for set to label text
     */
    fun setFloatingLabelText(@StringRes resId: Int) {
        setFloatingLabelText(resources.getString(resId))
    }

    /**
     * Set floating label text for associated EditText.
     *
     * @param floatingLabelText is string for set to floating label text
     */
    fun setFloatingLabelText(floatingLabelText: String?) {
        materialEditText?.let {
            it.floatingLabelText = floatingLabelText
            updateContentDescription()
        }
    }

    /**
     * Set hint and label text for associated EditText.
     *
     * @param resId is string id from resources for set to hint/label text
     */
    fun setLabelAndHintText(@StringRes resId: Int) {
        setLabelAndHintText(resources.getString(resId))
    }

    /**
     * Set hint and label text for associated EditText.
     * Usually EditText[android.widget.TextView] have hint-text property and MaterialEditText have more additional label-text
     *
     * @param labelAndHintText is string for set to floating label text
     */
    fun setLabelAndHintText(labelAndHintText: String?) {
        materialEditText?.let {
            it.floatingLabelText = labelAndHintText
            it.hint = labelAndHintText
            updateContentDescription()
        }
    }

    /**
     * The description depends on inputType because a plain text-password field leaves its text
     * unspoken.
     */
    fun setInputType(inputType : Int) {
        materialEditText?.let {
            it.inputType = inputType
            updateContentDescription()
        }
    }

    /**
     * Convenience overload that always adds validators.
     */
    fun setMinAndMaxCharacters(minCharacter: Int?, maxCharacter: Int?) {
        setMinAndMaxCharacters(minCharacter, maxCharacter, true)
    }

    fun setMaxCharacters(maxCharacter: Int) {
        setMaxCharacters(maxCharacter, true)
    }

    fun setMinCharacters(minCharacter: Int) {
        setMinCharacters(minCharacter, true)
    }

    /**
     * Set min and/or max character length for associated EditText
     * null values leave the current length unchanged
     *
     * @param minCharacter is provided and enforced in [com.obrelia.util.widget.validator.METLengthValidator]
     * @param maxCharacter is provided and enforced in [com.obrelia.util.widget.validator.METLengthValidator]
     * @param addValidators boolean (refer to [.addLengthValidators])
     */
    @Suppress("MemberVisibilityCanBePrivate")
    fun setMinAndMaxCharacters(minCharacter: Int?, maxCharacter: Int?, addValidators: Boolean) {
        // Inside run, minCharacters and maxCharacters are the child's properties; a null argument
        // keeps the child's current value, and addLengthValidators then builds from the combined
        // values.
        materialEditText?.run {
            minCharacter?.let {
                minCharacters = it
            }
            maxCharacter?.let {
                maxCharacters = it
            }

            if (addValidators)
                addLengthValidators()
        }
    }

    /**
     * The limit is stored even when it is 0 or negative, but a validator is added only for a
     * positive value, and only a max validator, never a combined one.
     */
    fun setMaxCharacters(maxCharacter: Int, addValidators: Boolean) {
        materialEditText?.run {
            maxCharacters = maxCharacter
            if (maxCharacter > 0 && addValidators) {
                val message = context.getString(R.string.default_required_length_message_max, maxCharacter)
                addValidator(METMaxLengthValidator(maxCharacter, message))
            }
        }
    }

    /**
     * Mirrors setMaxCharacters: the value is always stored, and a min validator is added only when
     * it is positive.
     */
    fun setMinCharacters(minCharacter: Int, addValidators: Boolean) {
        materialEditText?.run {
            minCharacters = minCharacter
            if (minCharacter > 0 && addValidators) {
                val message = context.getString(R.string.default_required_length_message_min, minCharacter)
                addValidator(METMinLengthValidator(minCharacter, message))
            }
        }
    }

    /**
     * Set  listener for editText on focus change event.
     *
     * @param onFocusChangeListener provided by user
     */
    fun setMaterialEditTextOnFocusChangeListener(onFocusChangeListener: OnFocusChangeListener) {
        // Stored rather than set on the child, because the child's only focus listener slot is
        // taken by addView.
        focusChangeListener = onFocusChangeListener
    }

    /**
     * addValidator
     *
     * @param metValidator provided by user
     */
    fun addValidator(metValidator: METValidator) {
        // Adds nothing when no child has been attached yet.
        materialEditText?.addValidator(metValidator)
    }

    /**
     * Validates the field and returns the result.
     *
     * @return boolean value when true - success, when false - error.
     */
    fun validate(): Boolean {
        // In masking mode the field shows masked text, so the unmasked mUserEnteredText is
        // validated instead.
        return if(isMaskingEnabled) {
            validateMasked()
        } else {
            // With no child this returns false, whereas validateMasked returns true in the same
            // case.
            val valid = materialEditText?.validate() ?: return false
            updateContentDescription()
            valid
        }
    }

    //Validates the unmasked user text against the field validators
    private fun validateMasked(setError: Boolean = true): Boolean {
        // With no child, a null validator list or an empty one, the field counts as valid.
        if (materialEditText == null) return true
        materialEditText?.validators ?: return true
        if (materialEditText!!.validators!!.isEmpty()) return true
        // An unchanged, non-empty value from setText is accepted without checks, so a prefilled
        // masked value never runs into a regex meant for raw input.
        if (!TextUtils.isEmpty(mOriginalText) && !TextUtils.isEmpty(mUserEnteredText)) {
            if (mOriginalText contentEquals mUserEnteredText) return true
        }
        // Passed along because METValidator.isValid receives the text plus whether it is empty,
        // the way the library's own validate does.
        val isEmpty = mUserEnteredText.isEmpty()
        var valid = true
        // Stops at the first failing validator, so only that validator's message is shown.
        for (validator in materialEditText!!.validators!!) {
            valid = valid and validator.isValid(mUserEnteredText, isEmpty)
            if (!valid) {
                // setError is false for the check made on focus gain, which tests the value
                // without showing an error.
                if (setError) materialEditText?.error = validator.errorMessage
                break
            }
        }
        // A pass clears any earlier error even when setError is false.
        if (valid) materialEditText?.error = null
        // postInvalidate requests a redraw of the child with its new error state.
        materialEditText?.postInvalidate()

        updateContentDescription()
        return valid
    }

    /**
     * Get the text description of the view.
     *
     * @param editText the view
     *
     * @return the text description of view
     */
    private fun getDescription(editText: MaterialEditText): String {
        // Lines are joined with "\n" in this order: the input prefix plus the label when there is
        // text or the label is always shown, then the hint (if empty) or the text, then helper
        // text or error, then the counter.
        var des: String = editText.context.getString(R.string.content_des_input)
        if (!editText.text.isNullOrEmpty() || editText.isFloatingLabelAlwaysShown) {

            if (!editText.floatingLabelText.isNullOrEmpty()) {
                des += editText.floatingLabelText
            }
        }

        if (editText.text.isNullOrEmpty() && !editText.hint.isNullOrEmpty()) {
            des = des + "\n" + editText.hint.toString()
        } else {
            // Only this exact inputType value hides the text; any other value, including other
            // password variations, is read aloud.
            if (editText.inputType != (InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD)) {
                des = des + "\n" + editText.text.toString()
            }
        }

        // Helper text is left out whenever an error is showing.
        if (!editText.helperText.isNullOrEmpty()
            && (editText.error.isNullOrEmpty())
        ) {
            des = des + "\n" + editText.helperText
        }
        if (!editText.error.isNullOrEmpty()) {
            des = des + "\n" + editText.error
        }

        // The counter part is empty when neither limit is positive.
        materialEditText?.let { des = des + "\n" + getCharactersCounterText(it) }
        return des
    }

    /**
     * Gets the characters counter text.
     *
     * @param view the view
     *
     * @return the characters counter text
     */
    private fun getCharactersCounterText(view: MaterialEditText): String {
        // The limits named follow the branch: only the maximum when min is 0 or below, only the
        // minimum when max is 0 or below, and both otherwise.
        if (view.minCharacters > 0 || view.maxCharacters > 0) {
            var message = ""

            if (view.minCharacters <= 0) {
                message = "Entered " + view.text?.length + " characters" + "." + "Maximum" + view.maxCharacters
            } else if (view.maxCharacters <= 0) {
                message = "Entered " + view.text?.length + " characters" + "." + "Minimum" + view.minCharacters
            } else {
                message = "Entered " + view.text?.length + " characters" + "." + "Minimum" + view.minCharacters + " and " + "Maximum " + view.maxCharacters
            }
            return message
        }
        return ""
    }

    /**
     * Update content description.
     */
    fun updateContentDescription() {
        // With no child the description becomes an empty string.
        val contentDescription = materialEditText?.let { getDescription(it) } ?: ""
        this.contentDescription = contentDescription
    }

    /**
     * Disables copy and paste actions on the field.
     */
    fun disableCopyPaste() {
        // Delegates to the util extension on the nullable child reference.
        materialEditText.disableCopyPaste()
    }

    /*
    Saves and restores the children's state together with this view's state.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onSaveInstanceState(): Parcelable? {
        // Every child writes into one SparseArray keyed by view id, so children of one holder need
        // distinct ids.
        val ret = SavedState(super.onSaveInstanceState()!!)
        ret.childrenStates = SparseArray()
        for (i in 0 until childCount) {
            getChildAt(i).saveHierarchyState(ret.childrenStates as SparseArray<Parcelable>)
        }
        return ret
    }

    @Suppress("UNCHECKED_CAST")
    override fun onRestoreInstanceState(state: Parcelable) {
        // The cast throws if the state did not come from onSaveInstanceState above.
        val savedState = state as SavedState
        super.onRestoreInstanceState(savedState.superState)
        for (i in 0 until childCount) {
            getChildAt(i).restoreHierarchyState(savedState.childrenStates as SparseArray<Parcelable>)
        }
    }

    /**
     * Freezing only this view keeps the framework from saving children into the activity-wide
     * container, where holders sharing materialEditTextId would overwrite each other; child state
     * goes through onSaveInstanceState instead.
     */
    override fun dispatchSaveInstanceState(container: SparseArray<Parcelable>) {
        dispatchFreezeSelfOnly(container)
    }

    override fun dispatchRestoreInstanceState(container: SparseArray<Parcelable>) {
        dispatchThawSelfOnly(container)
    }

    /**
     * Parcels childrenStates after the superclass state; the reading constructor must keep that
     * order.
     */
    class SavedState : BaseSavedState {
        var childrenStates: SparseArray<Any>? = null

        constructor(superState: Parcelable) : super(superState)
        /**
         * Reads in the same order writeToParcel writes; the loader lets the children's Parcelables
         * be unmarshalled.
         */
        private constructor(`in`: Parcel, loader: ClassLoader?) : super(`in`) {
            childrenStates = `in`.readSparseArray(loader)
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            super.writeToParcel(out, flags)
            out.writeSparseArray(childrenStates)
        }

        companion object {
            @JvmField
            val CREATOR: ClassLoaderCreator<SavedState> = object : ClassLoaderCreator<SavedState> {
                // A ClassLoaderCreator lets the framework supply the right loader; the plain
                // variant passes null.
                override fun createFromParcel(`in`: Parcel, loader: ClassLoader?): SavedState {
                    return SavedState(`in`, loader)
                }

                override fun createFromParcel(`in`: Parcel): SavedState {
                    return SavedState(`in`, null)
                }

                override fun newArray(size: Int): Array<SavedState?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * Read-and-clear, so it returns true at most once per focus gain.
     */
    private fun consumeFirstFocusedState(): Boolean {
        val wasFirstFocused = firstFocused
        if (firstFocused) {
            firstFocused = false
        }
        return wasFirstFocused
    }

    /**
     * Needs the child to be attached: before addView the listener calls are skipped, yet
     * isMaskingEnabled is already set and later calls return early.
     */
    fun enableMasking(aMaskRule: String) {
        if (isMaskingEnabled) return
        isMaskingEnabled = true
        maskRule = aMaskRule
        // The library's validation on focus loss is turned off because applyMaskTransformation
        // validates the unmasked text itself when focus leaves.
        materialEditText?.setValidateOnFocusLost(false)

        maskFocusWatcher = object : OnFocusChangeListener {
            override fun onFocusChange(v: View, hasFocus: Boolean) {
                if (hasFocus) { //Focused
                    // Checks without showing errors; a valid value makes the next keystroke
                    // replace the whole content.
                    firstFocused = validateMasked(false)
                } else {
                    applyMaskTransformation()
                }
            }
        }
        maskTextWatcher = object: TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                // On the first edit after a valid focus, the stored entry and the field are
                // cleared first.
                if (firstFocused) {
                    mUserEnteredText = ""
                    materialEditText?.let { it.setTextSilently(this, "") }
                }
            }
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // When s is longer than start+before, the character at that index is taken as the
                // edit's first new character and becomes the whole entry; e.g. start 8, before 0,
                // length 9 keeps s[8].
                if (consumeFirstFocusedState()) {
                    if (s.length > start + before) {
                        val c = s[start + before].toString()
                        materialEditText?.let { it.setTextSilently(this, c) }
                        mUserEnteredText = c
                    }
                } else {
                    // Ordinary edits track the full current text as the unmasked entry.
                    mUserEnteredText = s.toString()
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }
        }
        materialEditText?.addTextChangedListener(maskTextWatcher)
    }

    private fun applyMaskTransformation() {
        // editTextSafeString passes through textTransformer when one is set.
        if (editTextSafeString.contentEquals(mOriginalText)) //Nothing to do while the original text is unchanged
            return
        // An empty value that fails validation, such as a required field left blank, restores the
        // original value.
        if (editTextSafeString.isEmpty() && !validate()) {
            mUserEnteredText = mOriginalText
            materialEditText?.let { it.setTextSilently(maskTextWatcher, mUserEnteredText) }
            return
        }
        // A non-empty invalid value stays shown as typed, with the error set by validate.
        if(!validate()) return

        val maskedString = doMasking(maskRule, editTextSafeString)
        // The masked string is written only when it is non-empty and the child no longer has
        // focus; otherwise the unmasked entry is written back.
        if (maskedString.isNotNullAndNotEmpty() && materialEditText?.hasFocus() == false) {
            materialEditText?.let { it.setTextSilently(maskTextWatcher, maskedString) }
        } else {
            materialEditText?.let { it.setTextSilently(maskTextWatcher, mUserEnteredText) }
        }
    }

    /**
     * In masking mode return unmasked data
     * In non-mask mode return the field text
     */
    fun getData() = if(isMaskingEnabled){ mUserEnteredText } else { editTextSafeString }

    /**
     * Clears the field only while masking is on and the value is still the one from setText;
     * setText("") also resets both baselines to "".
     */
    fun invalidateDependent() {
        if(isValueNotChangedInMaskEnabledField() && isMaskingEnabled)
            setText("")
    }

    /**
     * True only when the shown text is non-empty, masking is on and the user entry still equals
     * the original.
     */
    private fun isValueNotChangedInMaskEnabledField(): Boolean {
        if(editTextSafeString.isNotNullAndNotEmpty()) {
            if(mUserEnteredText.contentEquals(mOriginalText) && isMaskingEnabled) {
                return true
            }
        }
        return false
    }

    /**
     * TextTransformer interface for transform input text
     */
    @FunctionalInterface
    interface TextTransformerABC {
        fun transform(input: String?): String
    }

    /**
     * A fun interface, so setTextTransformer accepts a lambda such as { it?.trim() ?: "" }; the
     * holder always passes a non-null string.
     */
    fun interface TextTransformer {
        fun transform(input: String?): String
    }
}
