/*
 * Drives a screen that shows COVID eligibility text for the customer's selected state and turns
 * user actions into integer codes for the view. fetchCovidEligibilityByState reads the state from
 * PharmacyDataHelper and collects the repository flow on the IO dispatcher. Each successful
 * emission is copied into @Bindable properties, whose setters call notifyPropertyChanged for data
 * binding. currentEligibilityState is also posted to currentEligibilityStateLiveData, and spinner
 * start and end codes are posted to updateUILiveData around the collection. The span getters build
 * styled, clickable text from those properties and from string resources, and Factory supplies the
 * constructor arguments.
 */
package com.dornerel.pharmacy.viewmodel

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import android.view.View

import androidx.annotation.VisibleForTesting
import androidx.core.content.ContextCompat
import androidx.databinding.Bindable
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope

import com.dornerel.core.component.data.DataWrapper
import com.dornerel.coreui.util.Banners
import com.dornerel.pharmacy.BR
import com.dornerel.pharmacy.R
import com.dornerel.pharmacy.model.eligibility.EligibilityResponse
import com.dornerel.pharmacy.repository.ExperienceFragmentRepository
import com.dornerel.pharmacy.util.PharmacyDataHelper
import com.dornerel.pharmacy.util.SingleLiveEvent

import java.util.Locale

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class Covid19EligibleViewModel(
    val context: Context,
    val banner: Banners,
    internal val experienceFragmentRepo: ExperienceFragmentRepository
) : BaseObservableViewModel() {

    /**
     * Codes posted to updateUILiveData; the observing view maps each value to a navigation or
     * spinner action, so these values must stay distinct.
     */
    companion object {
        const val LAUNCH_COVID_INFO_SCREEN = 0
        const val LAUNCH_NOT_ELIGIBLE_WEB_PAGE = 1
        const val LAUNCH_STORE_LOCATOR = 2
        const val START_PROGRESS_SPINNER = 3
        const val END_PROGRESS_SPINNER = 4
        const val LAUNCH_STATE_REQUIREMENTS = 5
        const val LAUNCH_NOTIFY = 6
    }

    /**
     * postValue is used here rather than setValue because fetchCovidEligibilityByState assigns
     * this property from the IO coroutine, and LiveData's setValue throws off the main thread.
     */
    @Bindable
    var currentEligibilityState: EligibilityState = EligibilityState.FETCHING
        set(value) {
            field = value
            notifyPropertyChanged(BR.currentEligibilityState)
            currentEligibilityStateLiveData.postValue(value)
        }

    @Bindable
    var covidEligibilityDisclaimer: String? = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.covidEligibilityDisclaimer)
        }

    @Bindable
    var buttonLabel: String? = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.buttonLabel)
        }

    /**
     * Built from the trimmed buttonLabel. When the result is non-empty, the whole text is coloured
     * (primaryTextColor when isUMA, otherwise the Safeway link colour), underlined and made
     * clickable, and a click emits LAUNCH_STATE_REQUIREMENTS. A null or blank label returns an
     * empty string with no spans.
     */
    fun getStateRequirements(): SpannableString {
        val spannedString = SpannableString(buttonLabel?.trim() ?: "")
        if (spannedString.isNotEmpty()) {
            spannedString.setSpan(
                ForegroundColorSpan(
                    ContextCompat.getColor(
                        context, if (PharmacyDataHelper.isUMA) PharmacyDataHelper.primaryTextColor
                        else Banners.SAFEWAY.linkColor
                    )
                ),
                0,
                spannedString.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spannedString.setSpan(UnderlineSpan(), 0, spannedString.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            spannedString.setSpan(
                object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        updateUILiveData.value = LAUNCH_STATE_REQUIREMENTS
                    }
                },
                0,
                spannedString.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        return spannedString
    }

    @Bindable
    var covidProofOfEligibilityText: String? = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.covidProofOfEligibilityText)
        }

    /**
     * Splits on either tag and bolds only the segment at index 1. For example, "Bring <b>ID</b>
     * now" gives ["Bring ", "ID", " now"] with "ID" in bold. Text without tags is one plain
     * segment, and a null text gives an empty builder. In "a<b>b</b>c<b>d</b>", "d" is index 3, so
     * it stays plain.
     */
    fun getProofRequirement(): SpannableStringBuilder {
        val list = covidProofOfEligibilityText?.split("<b>|</b>".toRegex())
        val spannableStringBuilder = SpannableStringBuilder("")
        // The part between <b> and </b> is shown in bold
        list?.forEachIndexed { index, it ->
            if (index == 1) {
                val spannableString = SpannableString(it)
                spannableString.setSpan(StyleSpan(Typeface.BOLD), 0, it.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                spannableStringBuilder.append(spannableString)
            } else {
                spannableStringBuilder.append(SpannableString(it))
            }
        }
        return spannableStringBuilder
    }

    @Bindable
    var covidEligibilityDescription: String? = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.covidEligibilityDescription)
        }

    @Bindable
    var covidEligibilityTitle: String? = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.covidEligibilityTitle)
        }

    @Bindable
    var buttonLink: String? = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.buttonLink)
        }

    @Bindable
    var buttonPreText: String? = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.buttonPreText)
        }

    @Bindable
    var buttonPostText: String? = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.buttonPostText)
        }

    /**
     * Read once when the view model is created and empty if any link in the chain is null; the
     * fetch does not refresh it.
     */
    @Bindable
    var vaccinationLocation: String = PharmacyDataHelper.customerData?.selectedLocation?.fullAddress.orEmpty()
        set(value) {
            field = value
            notifyPropertyChanged(BR.vaccinationLocation)
        }

    /**
     * Initial colour taken from PharmacyDataHelper at construction time.
     */
    @Bindable
    var btnTextColor = PharmacyDataHelper.primaryTextColor
        set(value) {
            field = value
            notifyPropertyChanged(BR.btnTextColor)
        }

    /**
     * Stays null until a fetch succeeds with eligibility content, then holds the state as stored
     * in customer data, not the lowercased form sent to the repository.
     */
    var currentState: String? = null

    /**
     * The setter derives hideLocationRequirements from the new list before notifying, so an empty
     * list also hides the requirements section.
     */
    @Bindable
    var requirementsList: List<String> = emptyList()
        set(value) {
            field = value
            hideLocationRequirements = value.isEmpty()
            notifyPropertyChanged(BR.requirementsList)
        }


    @Bindable
    var hideLocationRequirements: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.hideLocationRequirements)
        }

    /**
     * Bolds the character range 11 until 52 of the resource text; the string must be at least 52
     * characters long, or setSpan throws IndexOutOfBoundsException.
     */
    fun getCovidNotAvailableText(): SpannableString {
        val spannedString = SpannableString(context.getString(R.string.inventory_not_available_text))
        spannedString.setSpan(StyleSpan(Typeface.BOLD), 11, 52, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return spannedString
    }

    /**
     * Colours, underlines and makes clickable the range 56 until 76, so the resource text must be
     * at least 76 characters long. The colour uses the same isUMA choice as getStateRequirements,
     * and a click emits LAUNCH_NOTIFY.
     */
    fun getCovidNotAvailableNotifyText(): SpannableString {
        val spannedString = SpannableString(context.getString(R.string.inventory_not_available_notify))
        spannedString.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(
                    context, if (PharmacyDataHelper.isUMA) PharmacyDataHelper.primaryTextColor
                    else Banners.SAFEWAY.linkColor
                )
            ),
            56,
            76,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannedString.setSpan(UnderlineSpan(), 56, 76, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannedString.setSpan(
            object : ClickableSpan() {
                override fun onClick(widget: View) {
                    updateUILiveData.value = LAUNCH_NOTIFY
                }
            },
            56, 76,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return spannedString
    }
    /**
     * Set directly by clicks and the launch functions on the main thread, and posted from the IO
     * coroutine for the spinner codes.
     */
    val updateUILiveData = MutableLiveData<Int>()
    val serviceErrorLiveData = MutableLiveData<DataWrapper<EligibilityResponse>>()
    /**
     * Created on first access and used only as a signal; the posted value is always null.
     */
    val fetchedStateEligibilityData: SingleLiveEvent<Any> by lazy { SingleLiveEvent<Any>() }
    val currentEligibilityStateLiveData = MutableLiveData<EligibilityState>()

    /**
     * Shares its name with the property above and only fires that event, so observers learn that
     * new eligibility fields have been copied.
     */
    @VisibleForTesting
    fun fetchedStateEligibilityData() {
        fetchedStateEligibilityData.postValue(null)
    }

    fun launchNextScreen() {
        updateUILiveData.value = LAUNCH_COVID_INFO_SCREEN
    }

    fun launchNotEligibleWebPage() {
        updateUILiveData.value = LAUNCH_NOT_ELIGIBLE_WEB_PAGE
    }

    fun launchStoreLocator() {
        updateUILiveData.value = LAUNCH_STORE_LOCATOR
    }


    /**
     * FETCHING is set first on the calling thread. If customer data, the selected location or its
     * state is null, no coroutine starts, no spinner codes are posted and the state stays
     * FETCHING. Otherwise every emission of the flow is handled in turn, and END_PROGRESS_SPINNER
     * is posted after collection returns.
     */
    fun fetchCovidEligibilityByState() {
        currentEligibilityState = EligibilityState.FETCHING
        PharmacyDataHelper.customerData?.selectedLocation?.state?.let {
            viewModelScope.launch(Dispatchers.IO) {
                updateUILiveData.postValue(START_PROGRESS_SPINNER)
                // Lowercased with a fixed root locale before it is passed to the repository.
                experienceFragmentRepo.fetchEligibilityByState(it.lowercase(Locale.ROOT))
                    .collect { response ->
                        if (response.data != null && response.status == DataWrapper.STATUS.SUCCESS) {
                            // A successful response whose covidEligibility is null changes
                            // nothing. A non-null one sets the state first, then copies each text
                            // field, then fires the fetched event.
                            response.data?.root?.responsiveGrid?.covidEligibility?.let { data ->
                                currentEligibilityState = if (PharmacyDataHelper.customerData?.inventoryAvailable == true)
                                    EligibilityState.INVENTORY_AVAILABLE
                                else EligibilityState.INVENTORY_NOT_AVAILABLE
                                covidEligibilityDisclaimer = data.covidEligibilityDisclaimer
                                buttonLabel = data.buttonLabel
                                covidProofOfEligibilityText = data.covidProofOfEligibilityText
                                covidEligibilityDescription = data.covidEligibilityDescription
                                covidEligibilityTitle = data.covidEligibilityTitle
                                buttonLink = data.buttonLink
                                buttonPreText = data.buttonPreText
                                buttonPostText = data.buttonPostText
                                fetchedStateEligibilityData()
                                currentState = PharmacyDataHelper.customerData?.selectedLocation?.state
                            }
                        } else {
                            // Reached for any non-success status or null data; the whole wrapper
                            // is posted so the observer can read its status and error.
                            currentEligibilityState = EligibilityState.API_ERROR
                            serviceErrorLiveData.postValue(response)
                        }
                    }
                updateUILiveData.postValue(END_PROGRESS_SPINNER)
            }
        }
    }

    /**
     * The factory ignores modelClass and always builds Covid19EligibleViewModel, so it must only
     * be used to request this class.
     */
    class Factory(private var context: Context, private val banner: Banners,
                  private val experienceFragmentRepo: ExperienceFragmentRepository) :
        ViewModelProvider.NewInstanceFactory() {

        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>) = Covid19EligibleViewModel(
            context, banner, experienceFragmentRepo
        ) as T
    }
}
