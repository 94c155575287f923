package com.obrelia.sdk.viewholder

import android.content.Context
import android.view.View

import com.obrelia.sdk.R
import com.obrelia.sdk.model.ConstantsConfiguration
import com.obrelia.sdk.model.FieldConfiguration
import com.obrelia.sdk.model.InputType
import com.obrelia.sdk.model.ValidationRuleType
import com.obrelia.sdk.model.ValueType
import com.obrelia.sdk.singleton.getCreditCardBrand
import com.obrelia.util.sendAccessibilityFocusEvent
import com.obrelia.util.widget.validator.METEmailAddressValidator
import com.obrelia.util.widget.validator.METLengthValidator
import com.obrelia.util.widget.validator.METLuhnValidator
import com.obrelia.util.widget.validator.METMaxLengthValidator
import com.obrelia.util.widget.validator.METMinLengthValidator
import com.obrelia.util.widget.validator.METPhoneNumberValidator
import com.obrelia.util.widget.validator.METRegexValidator
import com.obrelia.util.widget.validator.METRequiredValidator
import com.rengwuxian.materialedittext.validation.METValidator

import java.util.regex.Pattern

/**
 * ViewHolder for SDK form fields.
 *
 * @property view the underlying view for the form field.
 * @property constantsConfiguration the relevant constants for this configuration.
 * @property otherFormFieldViewHolders the relevant view holders for this transaction, to be notified of per-field changes.
 * @property fieldConfiguration the configuration of this field.
 */
internal abstract class FormFieldViewHolder(
  private val view: View,
  protected val constantsConfiguration: ConstantsConfiguration,
  protected val otherFormFieldViewHolders: List<FormFieldViewHolder>,
  protected val fieldConfiguration: FieldConfiguration
) {

  /**
   * Lazily computed lists of other field View Holders, to avoid having to regenerate these lists for every field upon any validation.
   */
  private var otherFormFieldViewHoldersToNotify: List<FormFieldViewHolder>? = null

  /**
   * Cached validation data for the field.
   */
  private var validationTriple: Triple<Int?, Int?, List<METValidator>>? = null

  /**
   * Gets the [String] value of the input.
   */
  abstract val stringValue: String

  /**
   * Sets up any field validation requirements and listeners for the field.
   */
  abstract fun setupValidationAndListeners()

  /**
   * Retrieves the field data.
   */
  abstract fun getFieldData(formData: MutableMap<String, String?>)

  /**
   * Set the field data.
   */
  abstract fun setFieldData(formData: Map<String, String?>)

  /**
   * Determines if the field is currently considered "empty".
   * @return true if the field should be considered to be empty.
   */
  abstract fun isFieldEmpty(): Boolean

  /**
   * Validates the field and all active validation rules.
   *
   * @return true if the field is valid, otherwise false.
   */
  abstract fun validate(): Boolean

  /**
   * Returns a set of field errors or null if there are no errors.
   *
   * @param context the current context.
   * @param fieldValue the field value to check and validate.
   * @return the combined error set or null.
   */
  fun getErrorsOrNull(context: Context, fieldValue: String = stringValue): String? {
    // Every validator runs and each failure's message is kept, in validator order; isEmpty is
    // derived from fieldValue, not from the view.
    val errors = getValidationData(context).third.mapNotNull {
      if (!it.isValid(fieldValue, fieldValue.isEmpty())) it.errorMessage else null
    }
    // Messages are joined one per line, e.g. two failures give "A\nB"; null means all validators
    // passed.
    return if (errors.isEmpty()) null else errors.joinToString("\n")
  }

  /**
   * Called when a field this one depends on for validation has changed. Does nothing by default.
   */
  open fun invalidateDependent() {
  }

  /**
   * Handle any transaction rules relating to this and other fields.
   */
  fun notifyOtherFormFieldViewHolders() {
    // If we have not already computed the field IDs to notify, then do that
    if (otherFormFieldViewHoldersToNotify == null) {
      // Cached on the first call, so holders whose filter rules change later are not re-evaluated.
      // The inner it is the filter rule, not the holder.
      otherFormFieldViewHoldersToNotify = otherFormFieldViewHolders.filter {
        it.fieldConfiguration.filterRules?.any { it.fieldIds?.contains(fieldConfiguration.id) == true } ?: false
      }
    }
    // Update the dependent field visibility
    otherFormFieldViewHoldersToNotify?.forEach { it.refreshVisibility() }

    // Finally, apply validation rules relating to other fields to ensure everything is in a valid state
    otherFormFieldViewHolders
        .mapNotNull {
          // Only Phone and DriverLicense holders get invalidateDependent, and only when one of
          // their validation rules lists this field's id; unlike the visibility list, this is
          // recomputed on every call.
          if ((it.fieldConfiguration.valueType == ValueType.Phone || it.fieldConfiguration.valueType == ValueType.DriverLicense) &&
              it.fieldConfiguration.validationRules?.any { it.fieldIds?.contains(fieldConfiguration.id) == true } == true
          ) {
            it
          } else {
            null
          }
        }
        .forEach { it.invalidateDependent() }
  }

  /**
   * Determines if the field is currently enabled or disabled (i.e. conditional).
   * @return true if the field is enabled.
   */
  fun isFieldEnabled(): Boolean {
    // A rule whose fieldIds match no holder is skipped; otherwise it holds only if its regex is
    // found in every matched holder's value. The field is enabled only when every remaining rule
    // holds, so an empty filterRules list enables it.
    val filterRules = fieldConfiguration.filterRules
    // If the field is enabled/disabled by other fields, find out if it should be enabled or disabled
    if (filterRules != null) {
      // Apply the rules and return whether to enable or disable the field
      return filterRules
          .mapNotNull { rule ->
            // Find the fields associated with this filter rule, regex match the text against the rule and then return a match
            val matches = otherFormFieldViewHolders.filter { that ->
              rule.fieldIds?.contains(that.id) ?: false
            }.map {
              // find() accepts a match anywhere in the value, e.g. regex "US" matches "USA".
              Pattern.compile(rule.regex).matcher(it.stringValue).find()
            }
            // If there were no matches, return null, otherwise the enable/disable status of this rule
            if (matches.isEmpty()) null else !matches.any { !it }
          }
          // If there are rule statuses
          .run {
            // With no rule statuses the field is enabled, otherwise all the rules must apply
            if (isEmpty()) true else !any { !it }
          }
    }

    // The field is enabled if it has no filter rules
    return true
  }

  /**
   * Whether or not the field's value should be considered.
   */
  fun shouldUseValue(): Boolean {
    // A null ignoreValue counts as false, so the value is used unless explicitly ignored or the
    // field is disabled.
    return fieldConfiguration.ignoreValue != true && isFieldEnabled()
  }

  /**
   * Whether or not this field should be considered to be always visible.
   */
  fun isVisible(): Boolean {
    // A null isVisible means visible; refreshVisibility also hides fields whose filter rules fail.
    return fieldConfiguration.isVisible ?: true
  }

  /**
   * Refresh the visibility of the field based on whether it is enabled.
   */
  fun refreshVisibility() {
    // Visibility is gone if the field is explicitly disabled or the field has filter rules that are not satisfied
    view.visibility = if (fieldConfiguration.isVisible == false || !isFieldEnabled()) {
      // GONE rather than INVISIBLE, so the hidden field takes no layout space.
      View.GONE
    } else View.VISIBLE
  }

  /**
   * Gets the label for this field.
   */
  val label: String?
    get() = fieldConfiguration.label

  /**
   * Gets the ID for this field.
   */
  val id: String?
    get() = fieldConfiguration.id

  /**
   * The input type of the underlying field.
   */
  val inputType: InputType?
    get() = fieldConfiguration.inputType

  /**
   * Performs additional actions to request focus of the field upon form validation failure.
   */
  open fun requestFocus() {
    view.requestFocusFromTouch()
    sendAccessibilityFocusEvent()
  }

  /**
   * Sends an accessibility focus event for the field's view.
   */
  open fun sendAccessibilityFocusEvent() {
    com.obrelia.util.sendAccessibilityFocusEvent(view)
  }

  /**
   * Retrieves the validation data for the field as an easily accessed triple including min length (if any), max length (if any), and the set of rules.
   * @param context the current context.
   * @return the triple describing the validation data for this field.
   */
  fun getValidationData(context: Context): Triple<Int?, Int?, List<METValidator>> {
    // If validation has already been parsed then return it
    if (validationTriple != null) {
      // The triple is built once and reused, so string resources resolve with the Context of the
      // first call and later Context arguments are ignored; rule or related-field changes after
      // that are never picked up.
      return validationTriple!!
    }

    // Otherwise, create the validation data by parsing the rules
    var minLength: Int? = null
    var maxLength: Int? = null
    val validators = mutableListOf<METValidator>()
    var minLengthErrorLabel: String? = null
    var maxLengthErrorLabel: String? = null

    // If the field is a CC number, apply the Credit Card-specific length rule
    if (fieldConfiguration.valueType == ValueType.CreditCard) {
      // Apply the CC length rule. If the rule fails, it should fail relative to the specific card.
      validators += object : METValidator(
          constantsConfiguration.defaultGenericStringsMap?.get("CreditCardLengthError").orEmpty()
      ) {
        // A matched brand with an errorLabel overwrites this shared validator's errorMessage, and
        // that message persists into later checks. An unrecognised number, or a brand without
        // validCardLengths, passes this check.
        override fun isValid(text: CharSequence, isEmpty: Boolean): Boolean {
          // Get the Credit Card configuration, and return true if null
          val creditCardConfig = constantsConfiguration.creditCardBrands.getCreditCardBrand(text.toString()) ?: return true
          // If there is a localized error label, use it
          creditCardConfig.errorLabel?.let { errorMessage = it }
          // Return whether or not the length matches the specific configured brand ranges or default to valid
          return creditCardConfig.validCardLengths?.contains(text.length) ?: true
        }
      }
    }

    // If the field is a CVV, apply the CVV-specific length rule
    if (fieldConfiguration.valueType == ValueType.CVV) {
      // Apply the CVV length rule. If the rule fails, it should fail relative to the specific card.
      validators += object : METValidator(
          constantsConfiguration.defaultGenericStringsMap?.get("CVVLengthError").orEmpty()
      ) {
        // Passes when no brand matches; otherwise the length must equal the brand's cvvLength
        // exactly, e.g. 3 characters for a brand configured with 3.
        override fun isValid(text: CharSequence, isEmpty: Boolean): Boolean {
          // Get the card number from the Credit Card field, and return true if there is none
          val cardNumber = otherFormFieldViewHolders.firstOrNull {
            it.fieldConfiguration.valueType == ValueType.CreditCard
          }?.stringValue ?: return true
          // Get the Credit Card configuration, and return true if null
          val creditCardConfig = constantsConfiguration.creditCardBrands.getCreditCardBrand(cardNumber) ?: return true
          // If there is a localized error label, use it
          creditCardConfig.errorLabel?.let { errorMessage = it }
          // Return whether or not the length matches the specific configured brand CVV length
          return creditCardConfig.cvvLength == text.length
        }
      }
    }

    // Apply all validation rules by iterating and adding them to the validators list
    fieldConfiguration.validationRules?.forEach { rule ->
      // Find the relevant field view holders that relate to this rule
      val relevantFieldViewHolders = otherFormFieldViewHolders.filter {
        // Related holders are resolved here, once, and captured by the validators below.
        rule.fieldIds?.contains(it.id) == true
      }
      // Set up the validation rules relative to each type of rule. No rule should be applied if the error label is null.
      rule.errorLabel?.apply {
        // Rules with no errorLabel are dropped entirely, including MinLength and MaxLength; inside
        // this block, this is the label.
        when (rule.type) {
          ValidationRuleType.MaxLength -> {
            // If several MaxLength rules exist, the last one wins; the same holds for MinLength.
            maxLength = rule.value?.toInt()
            maxLengthErrorLabel = this
          }
          ValidationRuleType.MinLength -> {
            minLength = rule.value?.toInt()
            minLengthErrorLabel = this
          }
          ValidationRuleType.Luhn      -> validators += METLuhnValidator(this)
          // A Regex rule with no regex adds no validator.
          ValidationRuleType.Regex     -> rule.regex?.let { regex -> validators += METRegexValidator(regex, this) }
          ValidationRuleType.Phone     -> validators += METPhoneNumberValidator(this)
          ValidationRuleType.Email     -> validators += METEmailAddressValidator(this)
          ValidationRuleType.IsRequired -> validators += METRequiredValidator(this)

          // Only the first related field is consulted: an empty value fails just when that field
          // is non-empty, and with no related field it passes.
          ValidationRuleType.IsRequiredIfFieldNotEmpty -> validators += object : METValidator(this) {
            override fun isValid(text: CharSequence, isEmpty: Boolean): Boolean {
              // A blank value is acceptable unless the first associated field is non-empty
              return !(isEmpty && relevantFieldViewHolders.firstOrNull()?.let {
                !it.isFieldEmpty()
              } ?: false)
            }
          }

          // An empty value fails whenever any related holder exists, whatever that holder
          // contains.
          ValidationRuleType.IsRequiredIfFieldPresent -> validators += object : METValidator(this) {
            override fun isValid(text: CharSequence, isEmpty: Boolean): Boolean {
              // A blank value is only acceptable if none of the associated fields are present
              return !isEmpty || relevantFieldViewHolders.isEmpty()
            }
          }

          // Passes with no related field; otherwise it needs an exact string match, so two empty
          // values also pass.
          ValidationRuleType.MatchField -> validators += object : METValidator(this) {
            override fun isValid(text: CharSequence, isEmpty: Boolean): Boolean {
              // Filters to specific fields and matches the value
              return relevantFieldViewHolders.firstOrNull()?.stringValue?.let {
                it == text.toString()
              } ?: true
            }
          }

          // An empty value always passes; otherwise it fails only when equal to the first related
          // field's value.
          ValidationRuleType.NotMatchField -> validators += object : METValidator(this) {
            override fun isValid(text: CharSequence, isEmpty: Boolean): Boolean {
              // Filters to specific fields and checks that the value differs
              return if (isEmpty) {
                true
              } else {
                !(relevantFieldViewHolders.firstOrNull()?.stringValue?.let {
                  it == text.toString()
                } ?: false)
              }
            }
          }

          else -> {}
        }
      }
    }

    // Now add in the min/max length so the appropriate errors sort in a good order
    if (minLength != null && maxLength != null) {
      // Length validators go last so their errors follow the type and rule errors. With both
      // bounds, a single validator reports the MinLength rule's label for either violation.
      validators += METLengthValidator(
          minLength!!, maxLength!!, minLengthErrorLabel ?: context.getString(R.string.default_required_length_message_min_max, minLength, maxLength)
      )
    } else {
      // An empty label as well as a null one falls back to the default resource message.
      maxLength?.let { max ->
        validators += METMaxLengthValidator(
            max, if (maxLengthErrorLabel.isNullOrEmpty()) {
              context.getString(R.string.default_required_length_message_max, max)
            } else {
              maxLengthErrorLabel.toString()
            }
        )
      }
      minLength?.let { min ->
        validators += METMinLengthValidator(
            min,
            if (minLengthErrorLabel.isNullOrEmpty()) context.getString(R.string.default_required_length_message_min, min) else minLengthErrorLabel.toString()
        )
      }
    }

    // Store and return the created validation rules
    validationTriple = Triple(minLength, maxLength, validators)
    return validationTriple!!
  }
}
