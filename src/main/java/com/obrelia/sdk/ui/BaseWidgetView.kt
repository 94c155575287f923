/*
 * Builds a vertical Android form from a WidgetConfiguration. initializeFromConfiguration inflates
 * the layout and sets the titles. It then turns each field group into a container of horizontal
 * rows, whose fields become view holders collected in fieldViewHolders, and adds the Done and
 * Cancel buttons. Values live in formData, a map resolved from Koin, and in ApiValues.apiValues;
 * hidden fields are seeded in both while rows are populated. Clicking the next button runs
 * saveForm, which validates every holder, copies holder data into ApiValues.apiValues, maps it
 * into formData and calls next(). initializeFromConfiguration must run before anything reads
 * widgetConfiguration.
 */
package com.obrelia.sdk.ui

import android.annotation.SuppressLint
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.RadioButton
import androidx.appcompat.widget.SwitchCompat
import com.obrelia.sdk.R
import com.obrelia.sdk.di.getKoin
import com.obrelia.sdk.model.ButtonType
import com.obrelia.sdk.model.ConstantsConfiguration
import com.obrelia.sdk.model.FieldConfiguration
import com.obrelia.sdk.model.FieldGroup
import com.obrelia.sdk.model.FieldType
import com.obrelia.sdk.model.InputType
import com.obrelia.sdk.model.WidgetConfiguration
import com.obrelia.sdk.setHtmlText
import com.obrelia.sdk.setHtmlTitle
import com.obrelia.sdk.singleton.ConfigurationManager
import com.obrelia.sdk.viewholder.CompoundButtonFieldViewHolder
import com.obrelia.sdk.viewholder.DisplayAndEditFieldViewHolder
import com.obrelia.sdk.viewholder.DisplayOnlyFieldViewHolder
import com.obrelia.sdk.viewholder.FormFieldViewHolder
import com.obrelia.sdk.viewholder.HeaderFieldViewHolder
import com.obrelia.sdk.viewholder.ValidatedEditTextFieldViewHolder
import com.obrelia.util.utils.FDLogger
import com.obrelia.util.utils.isNotNullAndNotEmpty
import com.obrelia.util.utils.showErrorDialog
import com.obrelia.util.widget.METextHolder

/**
 * Base class of the widget views built from a [WidgetConfiguration].
 */
@SuppressLint("ViewConstructor")
open class BaseWidgetView(private val activity: SDKActivity) : LinearLayout(activity) {
    /**
     * Every holder created in populateFormFields is appended here and receives this same list as
     * otherFormFieldViewHolders. Order follows field order: validate relies on it to focus the
     * first invalid field, and setLastEditViewIMEIOptionToDone walks it backwards. Nothing here
     * clears it, so a second initializeFromConfiguration call would append a second set of
     * holders.
     */
    internal val fieldViewHolders = mutableListOf<FormFieldViewHolder>()
    /**
     * Resolved from Koin on first access. initializeFromConfiguration passes this map as dataMap,
     * so holders and the hidden-field defaults write to the same map.
     */
    val formData by lazy { getKoin().get<MutableMap<String, String?>>() }

    val configurationManager by lazy { getKoin().get<ConfigurationManager>() }

    /**
     * Taken from the context's system service at construction, before any layout is inflated.
     */
    protected var inflater: LayoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

    /**
     * Reading this before initializeFromConfiguration assigns it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var widgetConfiguration: WidgetConfiguration

    /**
     * Subclasses may swap the layout. It must contain views with ids container and subTitle, which
     * are looked up without null checks; title, secureLogo and secureWarningText are looked up
     * with safe calls.
     */
    open val resourceId: Int
        get() = R.layout.widget_default

    open fun setupView() {
        orientation = LinearLayout.VERTICAL
        // attachToRoot is true, so the layout's views become children of this LinearLayout and
        // findViewById on this view can reach them.
        inflater.inflate(resourceId, this, true)
    }

    open fun initializeFromConfiguration(widgetConfiguration: WidgetConfiguration) {
        // setupView must come first: the title, subtitle and container lookups below only find
        // views once the layout is inflated.
        setupView()
        // Initialize the widget from the configuration object
        this.widgetConfiguration = widgetConfiguration
        setActionBarTitle(widgetConfiguration)
        setSubTitle(widgetConfiguration)

        // Initialize groups of components and add them to the view
        widgetConfiguration.fieldGroups?.forEach { fieldGroup ->
            val fields = fieldGroup.fields
            // A group is shown when at least one of its fields is visible (no visibility set counts as visible)
            var isGroupVisible = false
            // Visibility is decided from all fields before any holder exists. Example: fields with
            // isVisible false and null give true, because null counts as visible; if every field
            // is false the group stays false.
            fields?.forEach { row ->
                row.forEach {
                    // Once true it stays true, so the logged boolean is the running group value,
                    // not this field's own visibility.
                    isGroupVisible = isGroupVisible || it.isVisible == null || it.isVisible == true
                    FDLogger.d("Field ", "%s-%b", it.id ?: "", isGroupVisible)
                }
            }

            // Populate the field group
            val fieldGroupContainer = inflater.inflate(R.layout.layout_field_group, this, false)
            val groupLabel = fieldGroup.label
            if (!groupLabel.isNullOrEmpty()) {
                // The label is rendered as HTML and shown only when non-empty; otherwise the
                // branch below hides it.
                fieldGroupContainer.findViewById<AppTextView>(R.id.labelTextView).setHtmlText(groupLabel)
                fieldGroupContainer.findViewById<AppTextView>(R.id.labelTextView).visibility = View.VISIBLE
            } else {
                fieldGroupContainer.findViewById<AppTextView>(R.id.labelTextView).visibility = View.GONE
            }
            val labelTextView = fieldGroupContainer.findViewById<AppTextView>(R.id.labelTextView)
            // The hook gets the label view even when it is hidden; the base implementation does
            // nothing.
            applyStyleToFieldGroup(fieldGroup, labelTextView)
            // Without a constants configuration, the group container is still handled below but no
            // rows or holders are created for it.
            configurationManager.constantsConfiguration?.let { constantsConfig ->
                val fieldGroupLinearLayout = fieldGroupContainer.findViewById<LinearLayout>(R.id.fieldGroupContainer)
                // Fields are populated for hidden groups too, so their holders still take part in
                // validate and saveForm.
                populateFormFields(
                    linearLayout = fieldGroupLinearLayout,
                    constantsConfiguration = constantsConfig,
                    fieldConfigurationList = fieldGroup.fields,
                    fieldHolders = fieldViewHolders,
                    dataMap = formData
                )
            }
            // Three outcomes: a visible group is added whole; a hidden group with a label is added
            // as a centered title with its fields hidden; a hidden unlabeled group is marked GONE
            // and never attached.
            if (isGroupVisible) {
                this.findViewById<LinearLayout>(R.id.container).addView(fieldGroupContainer)
            } else if (fieldGroup.label.isNotNullAndNotEmpty()) {
                fieldGroupContainer.findViewById<AppTextView>(R.id.labelTextView).apply {
                    // The cast requires the label's parent in layout_field_group to be a
                    // LinearLayout; any other parent type throws ClassCastException.
                    val params = layoutParams as LinearLayout.LayoutParams
                    params.setMargins(0, 0, 0, 0)
                    layoutParams = params
                    setWidgetStyle(WidgetType.TITLE)
                    gravity = Gravity.CENTER
                }
                fieldGroupContainer.findViewById<LinearLayout>(R.id.fieldGroupContainer).visibility = View.GONE
                this.findViewById<LinearLayout>(R.id.container).addView(fieldGroupContainer)
            } else {
                fieldGroupContainer.visibility = View.GONE
            }
        }


        // Buttons with a null or empty label are skipped. Done adds the next button, which saves
        // the form. Cancel gets the layout_cancel_button view, which calls cancel(). Any other
        // type adds nothing.
        widgetConfiguration.buttons?.filter { it.label.isNotNullAndNotEmpty() }
            ?.forEach { buttonConfiguration ->
                if (buttonConfiguration.type == ButtonType.Done) {
                    // Set NEXT button
                    val nextContainer = inflater.inflate(R.layout.layout_next_container, this, false)
                    nextContainer.findViewById<AppButton>(R.id.nextButton).apply {
                        tag = "nextButton"
                        // The next button only reaches next() through saveForm, after validation
                        // passes and the form is found to hold data.
                        setOnClickListener {
                            saveForm()
                        }
                        setHtmlText(buttonConfiguration.label)
                    }
                    this.findViewById<LinearLayout>(R.id.container).addView(
                        nextContainer, LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT
                        )
                    )
                    // The secure warning is configured only when a Done button is added; otherwise
                    // it keeps the visibility set in the layout.
                    configureSecureWarning(widgetConfiguration)
                } else if (buttonConfiguration.type == ButtonType.Cancel) {
                    // Set CANCEL button
                    val cancelButton = inflater.inflate(R.layout.layout_cancel_button, this, false) as Button
                    cancelButton.apply {
                        tag = "cancelButton"
                        setOnClickListener {
                            // Qualified so the call is clearly the widget's overridable cancel(),
                            // not anything on the Button receiver of apply.
                            this@BaseWidgetView.cancel()
                        }
                        setHtmlText(buttonConfiguration.label)
                    }
                    this.findViewById<LinearLayout>(R.id.container).addView(
                        cancelButton,
                        LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
                    )
                }

            }
        // Runs after all groups are populated, so the search sees the complete holder list.
        setLastEditViewIMEIOptionToDone()
    }

    open fun applyStyleToFieldGroup(fieldGroup: FieldGroup, labelTextView: AppTextView) {
        // You can apply custom styling here if needed
    }
    /**
     * A null resources map leaves the warning untouched. An absent or empty secureLogo.label hides
     * it. Safe calls let layouts without these ids pass silently.
     */
    open fun configureSecureWarning(widgetConfiguration: WidgetConfiguration) {
        widgetConfiguration.otherResourcesMap?.let { resources ->
            val secureWarningText = resources["secureLogo.label"]?.takeIf { it.isNotEmpty() }

            if (secureWarningText != null) {
                findViewById<AppTextView>(R.id.secureLogo)?.setHtmlText(secureWarningText)
                findViewById<View>(R.id.secureWarningText)?.visibility = View.VISIBLE
            } else {
                findViewById<View>(R.id.secureWarningText)?.visibility = View.GONE
            }
        }
    }


    open fun setSubTitle(widgetConfiguration: WidgetConfiguration) {
        val subLabel = widgetConfiguration.subLabel
        // An empty subLabel hides the subtitle, as a null one does.
        if (!subLabel.isNullOrEmpty()) {
            this.findViewById<AppTextView>(R.id.subTitle).setHtmlText(subLabel)
            this.findViewById<AppTextView>(R.id.subTitle).visibility = View.VISIBLE
        } else {
            this.findViewById<AppTextView>(R.id.subTitle).visibility = View.GONE
        }
    }

    open fun setActionBarTitle(aConfiguration: WidgetConfiguration) {
        val label = aConfiguration.label
        if (!label.isNullOrEmpty()) {
            findViewById<AppTextView>(R.id.title)?.setHtmlText(label)
            // The label goes to the activity title. The in-layout title is filled but hidden in
            // both branches, so only the activity title shows it.
            activity.setHtmlTitle(label)
            findViewById<AppTextView>(R.id.title)?.visibility = View.GONE
        } else {
            findViewById<AppTextView>(R.id.title)?.visibility = View.GONE
        }
    }

    /**
     * Initialize view components from FormFields configuration
     *
     * @param linearLayout          - Form LinearLayout to add components to
     * @param fieldConfigurationList - Form field configuration to instantiate view components from
     * @param fieldHolders     - Array of field holders to add the field holder created
     * @param dataMap       - Map containing the data to map to the form fields
     */
    internal fun populateFormFields(
        linearLayout: LinearLayout,
        constantsConfiguration: ConstantsConfiguration,
        fieldConfigurationList: List<List<FieldConfiguration>>?,
        fieldHolders: MutableList<FormFieldViewHolder>,
        dataMap: MutableMap<String, String?>
    ) {
        // Add a layout for each field row
        fieldConfigurationList?.forEach { fieldLineArray ->
            val rowLinearLayout = LinearLayout(context)
            // Each row is horizontal. addViewInternal gives children width 0 plus a weight, so the
            // row's width is shared out by weight.
            rowLinearLayout.orientation = LinearLayout.HORIZONTAL
            rowLinearLayout.gravity = Gravity.TOP

            // For each row, create the field components
            fieldLineArray.forEach { fieldConfiguration ->
                val apiName: String? = if (fieldConfiguration.id.isNullOrEmpty()) null else fieldConfiguration.id
                if (apiName != null) {
                    // hidden fields keep their stored value or get their default value
                    if (fieldConfiguration.isVisible == false) {
                        // Example: stored "" with default "X" becomes "X"; stored "Y" stays "Y".
                        // This writes the class property formData, which equals dataMap only when
                        // the caller passes formData, as initializeFromConfiguration does.
                        formData[apiName] = if (formData[apiName].isNullOrEmpty()) {
                            fieldConfiguration.defaultValue
                        } else {
                            formData[apiName]
                        }
                        // The resolved value is copied into ApiValues.apiValues under the same id.
                        ApiValues.apiValues[apiName] = formData[apiName]
                    }
                    addViewInternal(
                        fieldConfiguration,
                        constantsConfiguration,
                        inflater,
                        rowLinearLayout,
                        dataMap,
                        fieldHolders
                    )
                }
            }
            // A row is added even when none of its fields produced a view.
            linearLayout.addView(
                rowLinearLayout, LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
            )
        }

        // fieldHolders is the shared list, so holders from groups populated earlier get this call
        // again on every later call.
        fieldHolders.forEach { it.setupValidationAndListeners() }
    }

    /**
     * Helper method to create, populate and add form field view component
     *
     * @param fieldConfiguration - Configuration to apply the component
     * @param layoutInflater    - [LayoutInflater] to inflate the view component
     * @param rowLinearLayout   - The [LinearLayout] the view should be added to
     * @param dataMap           - Map containing the data to map to the form fields
     * @param fieldHolders      - Array of field holders to add the field holder created
     */
    private fun addViewInternal(
        fieldConfiguration: FieldConfiguration,
        constantsConfiguration: ConstantsConfiguration,
        layoutInflater: LayoutInflater,
        rowLinearLayout: LinearLayout,
        dataMap: MutableMap<String, String?>,
        fieldHolders: MutableList<FormFieldViewHolder>
    ) {
        // Each branch adds its holder inside also, before the view is attached, so holder order
        // matches field order. The when yields the view, or null when no view is made.
        val itemView: View? = when (fieldConfiguration.fieldType) {
            FieldType.Header -> {
                layoutInflater.inflate(
                    R.layout.layout_header_field, rowLinearLayout, false
                ).also { layout ->
                    fieldHolders.add(
                        HeaderFieldViewHolder(
                            view = layout,
                            otherFormFieldViewHolders = fieldHolders,
                            constantsConfiguration = constantsConfiguration,
                            fieldConfiguration = fieldConfiguration
                        )
                    )
                }
            }

            // Input and InputMultiLine take the same branches; any difference between them can
            // only reach the holder through fieldConfiguration.
            FieldType.Input, FieldType.InputMultiLine ->
                when (fieldConfiguration.inputType) {
                    // The cast requires the root of layout_met_field to be a METextHolder.
                    InputType.Number, InputType.String -> {
                        (layoutInflater.inflate(
                            R.layout.layout_met_field, rowLinearLayout, false
                        ) as METextHolder).also { holder ->
                            fieldHolders.add(
                                ValidatedEditTextFieldViewHolder(
                                    materialEditTextHolder = holder,
                                    formData = dataMap,
                                    otherFormFieldViewHolders = fieldHolders,
                                    constantsConfiguration = constantsConfiguration,
                                    fieldConfiguration = fieldConfiguration
                                )
                            )
                        }
                    }

                    // Dropdown reuses the DisplayAndEdit layout and holder.
                    InputType.Dropdown -> {
                        layoutInflater.inflate(
                            R.layout.layout_display_and_edit_field, rowLinearLayout, false
                        ).also { viewGroup ->
                            fieldHolders.add(
                                DisplayAndEditFieldViewHolder(viewGroup, dataMap, fieldHolders, constantsConfiguration, fieldConfiguration)
                            )
                        }
                    }

                    // The cast requires the root of layout_switch to be a SwitchCompat.
                    InputType.Switch -> {
                        (layoutInflater.inflate(
                            R.layout.layout_switch, rowLinearLayout, false
                        ) as SwitchCompat).also { switchCompat ->
                            fieldHolders.add(
                                CompoundButtonFieldViewHolder(
                                    view = switchCompat,
                                    formData = dataMap,
                                    otherFormFieldViewHolders = fieldHolders,
                                    constantsConfiguration = constantsConfiguration,
                                    fieldConfiguration = fieldConfiguration
                                )
                            )
                        }
                    }

                    InputType.RadioButton -> {
                        // Radio buttons and checkboxes are created in code, not inflated, and
                        // share CompoundButtonFieldViewHolder with switches.
                        RadioButton(context).also { radioButton ->
                            fieldHolders.add(
                                CompoundButtonFieldViewHolder(
                                    view = radioButton,
                                    formData = dataMap,
                                    otherFormFieldViewHolders = fieldHolders,
                                    constantsConfiguration = constantsConfiguration,
                                    fieldConfiguration = fieldConfiguration
                                )
                            )
                        }
                    }

                    InputType.Checkbox -> {
                        CheckBox(context).also { checkBox ->
                            fieldHolders.add(
                                CompoundButtonFieldViewHolder(
                                    view = checkBox,
                                    formData = dataMap,
                                    otherFormFieldViewHolders = fieldHolders,
                                    constantsConfiguration = constantsConfiguration,
                                    fieldConfiguration = fieldConfiguration
                                )
                            )
                        }
                    }

                    else -> {
                        // Other input types yield no view and no holder, so the field is skipped
                        // entirely.
                        null
                    }
                }


            FieldType.DisplayOnly ->
                layoutInflater.inflate(
                    R.layout.layout_display_only_field, rowLinearLayout, false
                ).also { viewGroup ->
                    fieldHolders.add(
                        DisplayOnlyFieldViewHolder(
                            view = viewGroup,
                            formData = dataMap,
                            otherFormFieldViewHolders = fieldHolders,
                            constantsConfiguration = constantsConfiguration,
                            fieldConfiguration = fieldConfiguration
                        )
                    )
                }

            FieldType.DisplayAndEdit ->
                layoutInflater.inflate(
                    R.layout.layout_display_and_edit_field, rowLinearLayout, false
                ).also { viewGroup ->
                    fieldHolders.add(
                        DisplayAndEditFieldViewHolder(
                            view = viewGroup,
                            formData = dataMap,
                            otherFormFieldViewHolders = fieldHolders,
                            constantsConfiguration = constantsConfiguration,
                            fieldConfiguration = fieldConfiguration
                        )
                    )
                }

            // Opt-in fields use their own layout but the same DisplayOnlyFieldViewHolder.
            FieldType.DisplayOnlyOptIn ->
                layoutInflater.inflate(
                    R.layout.layout_display_only_optin_field, rowLinearLayout, false
                ).also { viewGroup ->
                    fieldHolders.add(
                        DisplayOnlyFieldViewHolder(
                            view = viewGroup,
                            formData = dataMap,
                            otherFormFieldViewHolders = fieldHolders,
                            constantsConfiguration = constantsConfiguration,
                            fieldConfiguration = fieldConfiguration
                        )
                    )
                }

            else -> null
        }
        if (itemView != null) {
            // A missing weight defaults to 1. Example: weights 2 and 1 in one row give the first
            // view two thirds of the row width.
            val displayWeight = fieldConfiguration.displayWeight ?: 1f
            rowLinearLayout.addView(
                itemView, LinearLayout.LayoutParams(
                    0,
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    displayWeight // Weight for each view
                )
            )
        }
    }

    /**
     * Validate the widget by validating all the form field components. Make sure all the components are validated, so the error message will communicate all components that are not valid.
     * @return  boolean representing if all form fields are valid or not
     */
    open fun validate(): Boolean {
        // The early return is required because reduce throws on an empty sequence.
        if (fieldViewHolders.isEmpty()) {
            return true
        }

        var isFirstValidationErrorFocused = false
        // reduce consumes every element, so every holder's validate runs and can show its own
        // error; there is no short-circuit. Example: valid, invalid, invalid gives false, with
        // focus on the second holder.
        val isWidgetValid: Boolean = fieldViewHolders
            .asSequence()
            .map {
                val isFieldValid = it.validate()
                if (!isFieldValid && !isFirstValidationErrorFocused) {
                    // run only for first error
                    isFirstValidationErrorFocused = true
                    it.requestFocus()
                }
                isFieldValid
            }.reduce { acc, isFormFieldValid -> acc && isFormFieldValid }
        return isWidgetValid
    }

    open fun cancel() {
        // Default implementation of cancel()
    }

    open fun next() {
        // Default implementation of next()
    }

    /**
     * Make sure we can save the form data for each component and the form success.
     */
    private fun saveForm() {

        //validate all fields
        if (!validate()) return

        // Starts true only when holders exist, and any holder that is both non-empty and visible
        // clears it. getFieldData still runs for every holder, hidden ones included.
        var isFormEmpty = fieldViewHolders.isNotEmpty()
        //Iterate through form fields
        for (formFieldViewHolder in fieldViewHolders) {
            //Get form field data
            formFieldViewHolder.getFieldData(ApiValues.apiValues)

            //Check if the form is empty
            if (!formFieldViewHolder.isFieldEmpty() && formFieldViewHolder.isVisible()) {
                isFormEmpty = false
            }

        }

        // An empty form returns silently. By then values are already written to
        // ApiValues.apiValues but not to formData, and next() is not called.
        if (isFormEmpty) return
        mapAPIDataWithFormData()

        next()
    }

    open fun mapAPIDataWithFormData() {
        // Kotlin's toMap(destination) puts every entry into formData, overwriting shared keys;
        // keys present only in formData are kept.
        ApiValues.apiValues.toMap(formData)
    }


    /**
     * Method to show an alert displaying error message of invalid fields/form.
     */
    fun showFieldValidationError() {
        // Falls back to the string resource when the constants, the error map or the
        // FormFieldsErrorMsg key is missing.
        val errorString = configurationManager.constantsConfiguration?.errorCodesMap?.get("FormFieldsErrorMsg")
            ?: context.getString(R.string.error_form_generic)
        context.showErrorDialog(errorString)
    }

    private fun setLastEditViewIMEIOptionToDone() {
        // The reversed walk finds the last String or Number text field, sets its IME action to
        // Done and stops. Other holder types are passed over; if no such field exists, nothing
        // changes.
        loop@ for (fieldViewHolder in fieldViewHolders.reversed()) {
            when (fieldViewHolder) {
                is ValidatedEditTextFieldViewHolder -> {
                    if (fieldViewHolder.inputType == InputType.String || fieldViewHolder.inputType == InputType.Number) {
                        fieldViewHolder.materialEditTextHolder.materialEditText?.imeOptions = EditorInfo.IME_ACTION_DONE
                        break@loop
                    }
                }
            }
        }
    }
}
