/*
 * Backs a shopper-information form: it holds one FormEditTextModel per text field plus bindable
 * values for radio groups and state spinners, and recomputes enableContinueButton through
 * validateForm. Each text model is given validateForm and a check function that returns
 * Pair(isError, message), with messages read from string resources. initializeFields prefills the
 * form from PharmacyDataHelper.customerData. notifyMappedStateList must run before state names can
 * be turned into codes, because getStateByName only searches stateList. getCustomerRequestMap
 * flattens the form into string pairs, submit launches submitCustomer on the IO dispatcher, and
 * updateSharedObject writes the entered values back into the shared customer data.
 */
package com.dornerel.pharmacy.viewmodel

import android.content.Context
import android.widget.RadioGroup
import androidx.annotation.VisibleForTesting
import androidx.databinding.Bindable
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.dornerel.core.component.data.DataWrapper
import com.dornerel.core.component.utils.absoluteSize
import com.dornerel.core.component.utils.asSpannableString
import com.dornerel.core.component.utils.isValidLength
import com.dornerel.core.component.utils.isValidUSANumber
import com.dornerel.core.component.utils.newLine
import com.dornerel.core.component.utils.plus
import com.dornerel.core.component.utils.validateEmail
import com.dornerel.coreui.model.FormEditTextModel
import com.dornerel.coreui.util.Banners
import com.dornerel.pharmacy.BR
import com.dornerel.pharmacy.R
import com.dornerel.pharmacy.model.AppointmentPlusResponse
import com.dornerel.pharmacy.model.CreateCustomerResponseData
import com.dornerel.pharmacy.model.CustomerData
import com.dornerel.pharmacy.model.Patient
import com.dornerel.pharmacy.model.PrimaryProviderInfo
import com.dornerel.pharmacy.model.Provider
import com.dornerel.pharmacy.model.State
import com.dornerel.pharmacy.repository.PharmacyCustomerRepository
import com.dornerel.pharmacy.util.AddressUtils
import com.dornerel.pharmacy.util.FeaturesPharmacy
import com.dornerel.pharmacy.util.PharmacyDataHelper
import com.dornerel.pharmacy.util.SingleLiveEvent
import com.dornerel.pharmacy.util.validateDate
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.regex.Pattern
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Needs a Context for every string resource, the state asset file and the race and ethnicity
 * arrays, so it must outlive no longer than that context is usable.
 */
class ShopperInformationViewModel(val context : Context, val banner: Banners?, val repository: PharmacyCustomerRepository) : BaseObservableViewModel() {

    /**
     * Length bounds used by checkFirstName and checkLastName, compared against the trimmed input
     * and inclusive at both ends.
     */
    companion object {
        const val MAX_FIRSTNAME_LENGTH = 20
        const val MIN_FIRSTNAME_LENGTH = 2
        const val MIN_LASTNAME_LENGTH = 2
        const val MAX_LASTNAME_LENGTH = 25
    }

    val pattern: Pattern? = null

    var firstName: FormEditTextModel
    var middleName: FormEditTextModel
    var lastName: FormEditTextModel
    var dateOfBirth: FormEditTextModel
    var address: FormEditTextModel
    var city: FormEditTextModel
    var zipCode: FormEditTextModel
    var mail: FormEditTextModel
    var phone: FormEditTextModel
    var primaryCareProviderName: FormEditTextModel
    var primaryCareAddress: FormEditTextModel
    var primaryCareCity: FormEditTextModel
    var primaryCareZipCode: FormEditTextModel
    var primaryCarePhone: FormEditTextModel

    init {
        // Every model gets the same validateForm callback. The Boolean is true only for
        // middleName, and the third argument is the check that yields Pair(isError, message).
        firstName = FormEditTextModel(::validateForm, false, ::checkFirstName)
        // middle name is optional and always valid
        middleName = FormEditTextModel(::validateForm, true , { Pair(false, "") })
        lastName = FormEditTextModel(::validateForm, false, ::checkLastName)
        dateOfBirth = FormEditTextModel(::validateForm, false, ::checkValidDate)
        address = FormEditTextModel(::validateForm, false, ::checkAddress)
        city = FormEditTextModel(::validateForm, false, ::checkCity)
        // state is a spinner (dropDown)
        zipCode = FormEditTextModel(::validateForm, false, ::checkZipCode)
        mail = FormEditTextModel(::validateForm, false, ::checkEmail)
        phone = FormEditTextModel(::validateForm, false, ::checkPhone)
        primaryCareProviderName = FormEditTextModel(::validateForm, false, ::checkProviderName)
        // The primary care address and city reuse the shopper's checkAddress and checkCity rules,
        // so both sets of fields accept the same input.
        primaryCareAddress = FormEditTextModel(::validateForm, false, ::checkAddress)
        primaryCareCity = FormEditTextModel(::validateForm, false, ::checkCity)
        // primaryCare state is a spinner (dropDown)
        primaryCareZipCode = FormEditTextModel(::validateForm, false, ::checkZipCode)
        primaryCarePhone = FormEditTextModel(::validateForm, false, ::checkPhone)
    }

    /**
     * The setter revalidates before notifying, so enableContinueButton is already current when the
     * gender binding refreshes.
     */
    var gender : String = ""
        @Bindable
        get() {
            return field
        }
        set(newgender) {
            field = newgender
            validateForm()
            notifyPropertyChanged(BR.gender)
        }

    /**
     * Maps a radio button id to its localized label. An id outside the three buttons leaves gender
     * unchanged and skips validation.
     */
    fun onGenderChanged(radioGroup: RadioGroup?, checkedId: Int) {
        if (checkedId == R.id.maleRadioButton) {
            gender = context.getString(R.string.shopper_info_gender_male)
        } else if (checkedId == R.id.femaleRadioButton) {
            gender = context.getString(R.string.shopper_info_gender_female)
        } else if (checkedId == R.id.otherRadioButton) {
            gender = context.getString(R.string.shopper_info_gender_other)
        }
    }

    /**
     * Read once when the view model is built, so later changes to the feature flag don't affect
     * this instance.
     */
    var shopperInfoRaceAndEthnicityEnabled = FeaturesPharmacy.SHOPPER_INFO_RACE_AND_ETHNICITY.enabled

    /**
     * The getter reloads the resource array on every read, so a value passed to the setter is not
     * what bindings read back.
     */
    @get:Bindable
    var listOfRace: Array<String> = arrayOf()
        get() {
            return context.resources.getStringArray(R.array.race_arrays)
        }
        set(likeCategories) {
            field = likeCategories
            notifyPropertyChanged(BR.listOfRace)
        }

    @get:Bindable
    var race = ""
        set(race) {
            field = race
            notifyPropertyChanged(BR.race)
        }

    @get:Bindable
    var listOfEthnicity: Array<String> = arrayOf()
        get() {
            return context.resources.getStringArray(R.array.ethnicity_arrays)
        }
        set(likeCategories) {
            field = likeCategories
            notifyPropertyChanged(BR.listOfEthnicity)
        }

    @get:Bindable
    var ethnicity = ""
        set(ethnicity) {
            field = ethnicity
            notifyPropertyChanged(BR.ethnicity)
        }

    /**
     * Empty until notifyMappedStateList runs. Until then the spinner has no entries and
     * getStateByName returns null for every name.
     */
    var stateList: List<State> = emptyList()

    /**
     * Derived from stateList on each read, so its first entry is the "Select One" placeholder that
     * loadStates inserts.
     */
    @get:Bindable
    var mappedStateList: Array<String> = arrayOf()
        get() = stateList.map { it.name }.toTypedArray()
        set(value) {field = value}

    /**
     * Loads the states from assets and then notifies the binding. This must happen before state or
     * providerState can be resolved to a State in the request map or the shared object.
     */
    fun notifyMappedStateList() {
        stateList = loadStates()
        notifyPropertyChanged(BR.mappedStateList)
    }

    @get:Bindable
    var state = ""
        set(newState) {
            field = newState
            checkSpinnerState()
            notifyPropertyChanged(BR.state)
        }

    @get:Bindable
    var providerState = ""
        set(newProviderState) {
            field = newProviderState
            checkSpinnerProviderState()
            notifyPropertyChanged(BR.providerState)
        }

    //Validate state spinner
    @get:Bindable
    var stateError = false
        set(newstateError) {
            field = newstateError
            notifyPropertyChanged(BR.stateError)
        }

    //Validate providerState spinner
    @get:Bindable
    var providerStateError = false
        set(newProviderStateError) {
            field = newProviderStateError
            notifyPropertyChanged(BR.providerStateError)
        }

    /**
     * Treats both an empty value and the "Select One" placeholder from loadStates as no selection,
     * which keeps validateForm from passing.
     */
    private fun checkSpinnerState() {
        stateError = (state=="" || state=="Select One")
        validateForm()
    }
    /**
     * Sets providerStateError only; validateForm does not read that flag, so the provider state
     * never blocks the continue button.
     */
    private fun checkSpinnerProviderState() {
        providerStateError = (providerState=="" || providerState=="Select One")
        validateForm()
    }

    @get:Bindable
    var enableContinueButton = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.enableContinueButton)
        }

    //MOBILE UPDATES
    @get:Bindable
    var phoneType: String = ""
        set(newValue) {
            field = newValue
            validateForm()
            notifyPropertyChanged(BR.phoneType)
        }
    /**
     * Setting this does not revalidate, because validateForm does not depend on the opt-in.
     */
    @get:Bindable
    var mobileUpdatesCheckbox = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.mobileUpdatesCheckbox)
        }
    /**
     * Builds two lines: the title, to which newLine is applied, is joined with the description,
     * which is shrunk with absoluteSize(14).
     */
    @Bindable
    fun getMobileUpdatesCheckboxText(): CharSequence {
        val mobileUpdatesText = context.getString(R.string.shopper_info_mobile_updates_description).asSpannableString().absoluteSize(14)
        val mobileUpdatesHeader = context.getString(R.string.shopper_info_mobile_updates_title).asSpannableString().newLine()
        return mobileUpdatesHeader + mobileUpdatesText
    }

    //PREFERRED ARM
    @get:Bindable
    var preferredArm = ""
        set(newPreferredArm) {
            field = newPreferredArm
            validateForm()
            notifyPropertyChanged(BR.preferredArm)
        }

    /**
     * Only the left and right buttons change preferredArm. Any other id leaves the previous choice
     * and validation untouched.
     */
    fun onPreferredArmChanged(radioGroup: RadioGroup?, checkedId: Int) {
        if (checkedId == R.id.leftRadioButton) {
            preferredArm = context.getString(R.string.shopper_info_left_arm)
        } else if (checkedId == R.id.rightRadioButton) {
            preferredArm = context.getString(R.string.shopper_info_right_arm)
        }
    }

    //PRIMARY CARE PROVIDER
    var primaryCareProvider = ""
        @Bindable
        get() {
            return field
        }
        set(newPhoneType) {
            field = newPhoneType
            validateForm()
            notifyPropertyChanged(BR.primaryCareProvider)
        }

    /**
     * The stored value is the localized yes or no label. validateForm and updateSharedObject
     * compare against the yes string, so everything depends on these resources staying in sync.
     */
    fun onPrimaryCareProviderChanged(radioGroup: RadioGroup?, checkedId: Int) {
        if (checkedId == R.id.yesRadioButton) {
            primaryCareProvider = context.getString(R.string.shopper_info_primary_care_yes)
        } else if (checkedId == R.id.noRadioButton) {
            primaryCareProvider = context.getString(R.string.shopper_info_primary_care_no)
        }
    }

    fun onPhoneTypeChanged(radioGroup: RadioGroup?, checkedId: Int) {
        if (checkedId == R.id.homeRadioButton) {
            phoneType = context.getString(R.string.shopper_info_phone_type_home)
        } else if (checkedId == R.id.workRadioButton) {
            phoneType = context.getString(R.string.shopper_info_phone_type_work)
        } else if (checkedId == R.id.mobileRadioButton) {
            phoneType = context.getString(R.string.shopper_info_phone_type_mobile)
        }
    }

    /**
     * Combines every required check into one flag. The text fields are asked through isValid,
     * while the radio-backed strings only need to be non-empty. The primary care block is added
     * only when "yes" is selected, and then only the provider name and address are required. For
     * example, choosing "no" enables the button even when all primary care fields are blank.
     */
    private fun validateForm() {

        var isFormValid = firstName.isValid()
                && lastName.isValid()
                && dateOfBirth.isValid()
                && address.isValid()
                && city.isValid()
                && !stateError
                && zipCode.isValid()
                && mail.isValid()
                && phone.isValid()
                && phoneType.isNotEmpty()
                && preferredArm.isNotEmpty()
                && primaryCareProvider.isNotEmpty()

        if (primaryCareProvider == context.getString(R.string.shopper_info_primary_care_yes)) {

            isFormValid = isFormValid
                    && primaryCareProviderName.isValid()
                    && primaryCareAddress.isValid()
        }
        enableContinueButton = isFormValid
    }

    /* checkFirstName */
    fun checkFirstName(label: String): Pair<Boolean, String> {
        // Checks run in order and the first failure wins. For example, " Al " trims to length 2
        // and passes, "A" fails on length, and "O'Neil" fails on the letters, hyphen and space
        // pattern.
        return if (label.isNullOrBlank()) {
            Pair(true, context.getString(R.string.shopper_info_first_name_blank_error))
        } else if ((label.trim().length < MIN_FIRSTNAME_LENGTH) or (label.trim().length > MAX_FIRSTNAME_LENGTH)) {
            Pair(true, context.getString(R.string.shopper_info_first_name_length_error))
        } else if (!label.trim().matches("[a-zA-Z- ]+".toRegex())) {
            Pair(true, context.getString(R.string.shopper_info_name_char_num_error))
        } else {
            Pair(false, "")
        }
    }

    /* checkLastName */
    fun checkLastName(label: String): Pair<Boolean, String> {
        // Same order as checkFirstName with bounds of 2 to 25. A 26-letter name reports the length
        // error before the character check runs.
        return if (label.isNullOrBlank()) {
            Pair(true, context.getString(R.string.shopper_info_last_name_blank_error))
        } else if ((label.trim().length < MIN_LASTNAME_LENGTH) or (label.trim().length > MAX_LASTNAME_LENGTH)) {
            Pair(true, context.getString(R.string.shopper_info_last_name_length_error))
        } else if (!label.trim().matches("[a-zA-Z- ]+".toRegex())) {
            Pair(true, context.getString(R.string.shopper_info_name_char_num_error))
        } else {
            Pair(false, "")
        }
    }

    /* checkValidDate */
    private fun checkValidDate(label: String): Pair<Boolean, String> {
        // Requires exactly ten characters, the length of a MM/dd/yyyy value such as 03/07/1985.
        // Shorter or longer input is rejected without calling validateDate.
        return if (label.isNullOrEmpty() || label.length != 10) {
            Pair<Boolean, String>(
                true,
                context.getString(R.string.pharmacy_date_error_text)
            )
        } else {
            val isInvalid = !validateDate(label, 1900)
            Pair(isInvalid, if (isInvalid) context.getString(R.string.pharmacy_date_error_text) else "")
        }
    }

    /* checkAddress */
    fun checkAddress(label: String): Pair<Boolean, String> {
        // Empty is the only failure. Whitespace-only input passes here, unlike in the name and
        // email checks, which use isNullOrBlank.
        return if (label.isNullOrEmpty()) {
            Pair(true, context.getString(R.string.shopper_info_address_error_message))
        } else {
            Pair(false, "")
        }
    }

    /* checkEmail */
    fun checkEmail(label: String): Pair<Boolean, String> {
        // A blank value gets the empty-field message. Otherwise the trimmed text goes to
        // validateEmail, and a failure there gets the general email message.
        return when {
            label.isNullOrBlank() -> Pair(true, context.getString((R.string.email_empty_error)))
            !validateEmail(label.trim()) -> Pair(true, context.getString((R.string.email_error)))
            else -> Pair(false, "")
        }
    }

    /* checkPhone */
    private fun checkPhone(label: String): Pair<Boolean, String> {
        // Works on the unformatted number from AddressUtils. Input is rejected when that number is
        // blank, when its length falls outside 10 to 20, or when it has exactly ten characters and
        // fails isValidUSANumber at offset 0 or offset 3.
        val numbers = AddressUtils.getUnformattedPhoneNumber(label)
        return when {
            numbers.isNullOrBlank() -> Pair(true, context.getString((R.string.phone_number_error_pharmacy)))
            !numbers.replace("-|[(]|[)]| ", "").isValidLength(10, 20) -> {
                Pair(true, context.getString((R.string.phone_number_error_pharmacy)))
            }
            else -> {
                val inputPhone = numbers.trim().replace("-|[(]|[)]| ", "")
                val invalidEight = (inputPhone.length == 10 && (!inputPhone.isValidUSANumber(0) || !inputPhone.isValidUSANumber(3)))
                if (invalidEight) Pair(true, context.getString((R.string.phone_number_error_pharmacy)))
                else Pair(false, "")
            }
        }

    }
    /* checkZipCode */
    fun checkZipCode(label: String): Pair<Boolean, String> {
        // Only presence is checked. Any non-empty text is accepted as a zip code.
        return if (label.isNullOrEmpty()) {
            Pair(true, context.getString(R.string.shopper_info_zipcode_error_message))
        } else {
            Pair(false, "")
        }
    }

    /* checkProviderName */
    fun checkProviderName(label: String): Pair<Boolean, String> {
        // Used only for primaryCareProviderName, which counts toward form validity only when the
        // primary care answer is yes.
        return if (label.isNullOrEmpty()) {
            Pair(true, context.getString(R.string.shopper_info_provider_name_error_message))
        } else {
            Pair(false, "")
        }
    }

    /* checkCity */
    fun checkCity(label: String): Pair<Boolean, String> {
         // The first matching rule wins. For example, "NY" fails the 3-to-40 trimmed length rule,
         // and "Area 51" fails the no-digit rule.
         return when {
             label.isNullOrBlank() -> Pair(first = true, second = context.getString((R.string.city_validation_error_3)))
             label.trim().length < 3 || label.trim().length > 40 -> Pair(first = true, second = context.getString((R.string.city_validation_error_1)))
             label.isNotBlank() && label.matches(".*\\d.*".toRegex()) -> Pair(first = true, second = context.getString((R.string.city_validation_error_2)))
             else -> Pair(first = false, second = "")
        }
    }

    /**
     * Parses the bundled states_list.json into State objects and puts a placeholder at index 0.
     * Its "Select One" name is the value that checkSpinnerState treats as no selection.
     */
    fun loadStates() : List<State> {
        val jsonFileString = context.assets.open("states_list.json")
            .bufferedReader().use { it.readText() }
        val listStatesType = object : TypeToken<ArrayList<State>>() {}.type
        val listStates: List<State> = Gson().fromJson(jsonFileString, listStatesType)
        val listStatesModified = listStates.toMutableList()
        listStatesModified.add(0, State("Select One", "Select One"))
        return listStatesModified
    }

    /**
     * Returns the first entry whose name matches exactly, or null. The placeholder matches "Select
     * One", and its code is sent as the state if nothing was chosen.
     */
    private fun getStateByName(stateName: String): State? {
        for (state in stateList) {
            if (state.name == stateName) {
                return state
            }
        }
        return null
    }

    /**
     * Returns null whenever the field is invalid, so a bad date becomes an empty birth_date rather
     * than an exception. Example: 03/07/1985 parses with MM/dd/yyyy and is reformatted to
     * 19850307.
     */
    private fun getFormattedDateOfBirth() : String? {
        if (dateOfBirth.isValid()){
            val oldFormat = SimpleDateFormat("MM/dd/yyyy", Locale.US)
            val newFormat = SimpleDateFormat("yyyyMMdd", Locale.US)
            val formattedDate = oldFormat.parse(dateOfBirth.label)
            if (formattedDate != null) {
                return newFormat.format(formattedDate)
            }
            return null
        } else {
           return null
        }
    }

    /**
     * The three maps share no keys, so merging them in this order produces the same result as any
     * other order.
     */
    internal fun getCustomerRequestMap(): Map<String, String> {
        val requestMap = mutableMapOf<String,String>()
        requestMap.putAll(getCustomerRequiredMap())
        requestMap.putAll(getCustomerPhoneMap())
        requestMap.putAll(getCustomerOptionalMap())
        return requestMap
    }
    private fun getCustomerRequiredMap(): Map<String, String> {
        val requestMap = mutableMapOf<String, String>()
        val customerData = PharmacyDataHelper.customerData
        // Without a selected location in the shared customer data, a fixed location id is sent
        // instead.
        val locationID = customerData?.selectedLocation?.locationID ?: "973"
        val birthDate = getFormattedDateOfBirth()
        var stateAbbreviation = ""
        // The state is sent as its code. When stateList is empty or has no matching name, the
        // value stays as an empty string.
        getStateByName(state)?.let { stateAbbreviation = it.code ?: "" }
        requestMap["location_id"] = locationID
        requestMap["response_type"] = "json"
        requestMap["first_name"] = firstName.label
        requestMap["last_name"] = lastName.label
        requestMap["birth_date"]= birthDate ?: ""
        requestMap["address1"] = address.label
        requestMap["city"] = city.label
        requestMap["state"] = stateAbbreviation
        requestMap["zip"] = zipCode.label
        requestMap["email"] = mail.label
        return requestMap
    }
    private fun getCustomerPhoneMap(): Map<String, String> {
        val requestMap = mutableMapOf<String, String>()
        val phoneNumbers = AddressUtils.getUnformattedPhoneNumber(phone.label)
        // Only one phone key is written, chosen by phone type. A mobile number also sends
        // country_code 1 and the SMS opt-in. If phoneType matches none of the three labels, the
        // map is empty and no phone is sent.
        when (phoneType) {
            context.getString(R.string.shopper_info_phone_type_home) -> requestMap["night_phone"] = phoneNumbers
            context.getString(R.string.shopper_info_phone_type_work) -> requestMap["day_phone"] = phoneNumbers
            context.getString(R.string.shopper_info_phone_type_mobile) -> {
                requestMap["cell_phone"] = phoneNumbers
                requestMap["country_code"] = "1"
                if (mobileUpdatesCheckbox) {
                    requestMap["sms_opt_in"] = "1"
                    requestMap["sms_phone_number"] = phoneNumbers
                } else {
                    requestMap["sms_opt_in"] = "0"
                }
            }
        }
        return requestMap
    }
    private fun getCustomerOptionalMap(): Map<String, String> {
        val requestMap = mutableMapOf<String, String>()
        // Blank optional values are left out of the request instead of being sent as empty
        // strings.
        if (middleName.label.isNotBlank()) requestMap["middle_name"] = middleName.label
        if (gender.isNotBlank()) requestMap["gender"]= gender
        return requestMap
    }

    /**
     * postValue lets these events be raised from the IO coroutine as well as from the main thread.
     */
    val toggleProgress: SingleLiveEvent<Boolean> by lazy { SingleLiveEvent<Boolean>() }
    fun toggleProgress(show: Boolean) = toggleProgress.postValue(show)

    val navigateToNextScreen: SingleLiveEvent<Any> by lazy { SingleLiveEvent<Any>() }
    /**
     * Posts null purely as a signal. Observers should react to the event, not to its value.
     */
    fun navigateToNextScreen() = navigateToNextScreen.postValue(null)

    /**
     * Holds the wrapped create-customer response for observers. Nothing in this class posts to it,
     * so it is filled only by whatever code receives this view model.
     */
    val serviceErrorLiveData = MutableLiveData<DataWrapper<AppointmentPlusResponse<CreateCustomerResponseData>>>()

    /**
     * Shows progress before launching the work. The work runs in viewModelScope, so it is
     * cancelled when the view model is cleared.
     */
    fun submit() {
        toggleProgress(true)
        viewModelScope.launch(Dispatchers.IO) {
            submitCustomer(this@ShopperInformationViewModel)
        }
    }

    fun initializeFields() {
        val data = PharmacyDataHelper.customerData
        // Fields are prefilled only when a stored profile exists. Assigning gender, phoneType,
        // preferredArm and primaryCareProvider each reruns validateForm, and primaryCareProvider
        // is set last so the final check sees every prefilled value.
        data?.customerProfile?.let { profile ->
            firstName.label = profile.firstName ?: ""
            middleName.label = profile.middleName ?: ""
            lastName.label = profile.lastName ?: ""
            dateOfBirth.label = profile.dateOfBirth ?: ""
            // The two address lines are joined with no separator, so "12 Main St" and "Apt 4"
            // become "12 Main StApt 4".
            address.label = (profile.addressLine1 ?: "") + (profile.addressLine2 ?: "")
            city.label = profile.city ?: ""
            // State is assigned only when present, so a missing value keeps the current selection
            // and does not rerun the spinner check.
            profile.state?.let { state = it }
            zipCode.label = profile.zip ?: ""
            mail.label = profile.emailAddress ?: ""
            preferredArm = profile.preferredArm ?: ""
            gender = profile.gender ?: ""
            profile.race?.let { race = it }
            profile.ethnicity?.let { ethnicity = it }
            phone.label = profile.phoneNumber ?: ""
            phoneType = profile.phoneType ?: ""
            mobileUpdatesCheckbox = profile.smsOptIn ?: false
            // A null answer maps to an empty string, which keeps validateForm failing until the
            // user picks yes or no.
            val string = when (profile.primaryProviderExists) {
                true -> context.getString(R.string.shopper_info_primary_care_yes)
                false -> context.getString(R.string.shopper_info_primary_care_no)
                null -> ""
            }
            primaryCareProvider = string
        }
        data?.primaryProvideProfile?.let { provider ->
            primaryCareProviderName.label = provider.name ?: ""
            primaryCareAddress.label = provider.address ?: ""
            primaryCareCity.label = provider.city ?: ""
            // Uses the stored State's name because the spinner binds names. That name must match
            // an entry in stateList for getStateByName to resolve it later.
            provider.state?.name?.let { providerState = it}
            primaryCareZipCode.label = provider.zip ?: ""
            primaryCarePhone.label = provider.phoneNumber ?: ""
        }
    }

    @VisibleForTesting
    fun updateSharedObject(customerId: Int) {
        // agreeToSMS is true for a mobile phone type, and only then is smsOptIn stored; for other
        // types it is null.
        val hasPrimaryProvider = primaryCareProvider == context.getString(R.string.shopper_info_primary_care_yes)
        val agreeToSMS = phoneType == context.getString(R.string.shopper_info_phone_type_mobile)
        // When no shared data exists yet, a fresh CustomerData is created and stored at the end of
        // this method.
        val customerData = PharmacyDataHelper.customerData ?: CustomerData()
        // The profile is replaced as a whole, so the government id and driver license fields are
        // carried over from the previous profile to keep them.
        val patientCopy = customerData.customerProfile?.copy()
         customerData.customerId = customerId
         //update patient info
         customerData.customerProfile =
             Patient(
                 firstName = firstName.label,
                 middleName = middleName.label,
                 lastName = lastName.label,
                 addressLine1 = address.label,
                 preferredArm = preferredArm,
                 city = city.label,
                 dateOfBirth = dateOfBirth.label,
                 gender = gender.ifBlank { null },
                 race = race.takeIf { !it.equals("Select one", true) && !it.isBlank() },
                 ethnicity = ethnicity.takeIf { !it.equals("Select one", true) && !it.isBlank() },
                 governmentId = patientCopy?.governmentId,
                 driverLicenseNumber = patientCopy?.driverLicenseNumber,
                 driverLicenseState = patientCopy?.driverLicenseState,
                 phoneNumber = phone.label,
                 phoneType = phoneType,
                 state = state,
                 zip = zipCode.label,
                 emailAddress = mail.label,
                 smsOptIn = if (agreeToSMS) mobileUpdatesCheckbox else null,
                 primaryProviderExists = hasPrimaryProvider
             )
        //update primary provider info
        customerData.primaryProvideProfile =
            if (hasPrimaryProvider) {
                // Provider details are kept only for a yes answer. Otherwise the stored provider
                // is cleared to null.
                PrimaryProviderInfo(
                    primaryCareProviderName.label,
                    primaryCareAddress.label,
                    primaryCareCity.label,
                    getStateByName(providerState),
                    primaryCareZipCode.label,
                    primaryCarePhone.label
                )
            } else {
                null
            }
        //update provider
        customerData.providerProfile =
            if (hasPrimaryProvider) {
                // Builds a single address line such as "1 Elm St, Springfield, IL, 62701" from the
                // provider fields and the resolved state code.
                Provider(
                    "${primaryCareAddress.label}, " +
                            "${primaryCareCity.label}, " +
                            "${getStateByName(providerState)?.code}, " +
                            primaryCareZipCode.label,
                    null,
                    primaryCareProviderName.label,
                    primaryCarePhone.label
                )
            } else {
                null
            }
        // The write-back is required when customerData started out null. Otherwise the same object
        // was already updated in place.
        PharmacyDataHelper.customerData = customerData
    }

    class Factory(var context: Context, private val banner: Banners?,private val repository: PharmacyCustomerRepository) : ViewModelProvider.NewInstanceFactory() {
        /**
         * Always builds this view model from the three stored dependencies, whatever modelClass is
         * requested.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return ShopperInformationViewModel(context, banner, repository) as T
        }
    }
}
