/*
 * Holds the state of a feedback form (topic, email and comments) for data binding, and checks each
 * field as it is set. Each input setter runs its check. The check updates an error text or a
 * per-field validated flag, and those flags feed the derived isAllFieldsValidated that the layout
 * can bind to. Clicks reach the views as SingleLiveEvent signals. saveFeedbackDetails sends the
 * form values plus stored user details to FeedbackRepository and exposes the result as LiveData.
 * The nested Factory builds instances from a Context, UserPreferences and the repository.
 */
package com.dornerel.mcommerce.android.viewmodel

import android.content.Context
import android.text.TextUtils
import androidx.annotation.VisibleForTesting
import androidx.databinding.Bindable
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.asLiveData
import androidx.lifecycle.liveData
import com.dornerel.authenticator.util.StringUtils
import com.dornerel.mcommerce.android.BR
import com.dornerel.mcommerce.android.R
import com.dornerel.mcommerce.android.preferences.UserPreferences
import com.dornerel.mcommerce.android.repository.DataWrapper
import com.dornerel.mcommerce.android.repository.FeedbackRepository
import com.gg.uma.util.SingleLiveEvent
import com.dornerel.mcommerce.android.util.Utils
import kotlinx.coroutines.Dispatchers

class FeedbackViewModel(private val context: Context, private val userPreferences: UserPreferences, private val feedbackRepository: FeedbackRepository) : BaseObservableViewModel() {

    @get:Bindable
    var shouldShowChatBot = Utils.shouldShowChatBot()

    @get:Bindable
    var hhid: String? = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.hhid)
        }


    /**
     * Feedback Topics values get from arrays.xml
     */
    @get:Bindable
    var feedbackTopicsList: Array<String> = emptyArray()
        get() = context.resources.getStringArray(R.array.feedback_topics_arrays)
        set(value) {
            field = value
            notifyPropertyChanged(BR.feedbackTopicsList)
        }

    /**
     * Selected feedback topic
     */
    @get:Bindable
    var topicSelected = ""
        set(value) {
            field = value
            // The check runs before the notify, so when bound views see the new topic,
            // isTopicSelectedValidated already reflects it.
            checkSelectedTopicErrors()
            notifyPropertyChanged(BR.topicSelected)
        }


    /**
     * Entered email value
     */
    @get:Bindable
    var email = ""
        set(value) {
            field = value
            checkLocalEmailErrors()
            notifyPropertyChanged(BR.email)
        }


    /**
     * Email error text
     */
    @get:Bindable
    var emailError: CharSequence = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.emailError)
        }

    /**
     * To check email error is shown or not
     */
    @get:Bindable
    var isEmailErrorShown = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.emailErrorShown)
        }

    /**
     * Entered comments
     */
    @get:Bindable
    var comments = ""
        set(value) {
            field = value
            validateComments()
            notifyPropertyChanged(BR.comments)
        }

    /**
     * When true, checkLocalEmailErrors skips checking the text: it clears the email error and
     * leaves the email marked not validated.
     */
    var isResetFlow = false

    private var allFieldsValidated = false

    @get:Bindable
    var isCommentsValidated = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.commentsValidated)
            // isAllFieldsValidated has no backing field. Each flag setter must announce it too, or
            // bound views would keep the old combined result.
            notifyPropertyChanged(BR.allFieldsValidated)
        }


    @get:Bindable
    var isEmailValidated = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.emailValidated)
            notifyPropertyChanged(BR.allFieldsValidated)
        }


    @get:Bindable
    var isTopicSelectedValidated = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.topicSelectedValidated)
            notifyPropertyChanged(BR.allFieldsValidated)
        }

    val navigateToChatBot: SingleLiveEvent<Any> by lazy {
        SingleLiveEvent<Any>()
    }

    /**
     * Submit feedback clicked
     */
    val saveFeedbackClick: SingleLiveEvent<Any> by lazy {
        SingleLiveEvent<Any>()
    }

    fun navigateToChatBot() {
        navigateToChatBot.call()
    }

    /**
     * Click outside the input fields to hide the keyboard
     */
    val hideKeyboardOnOutsideClick: SingleLiveEvent<Any> by lazy {
        SingleLiveEvent<Any>()
    }

    fun submitFeedback() {
        saveFeedbackClick.call()
    }

    fun hideKeyboard() {
        hideKeyboardOnOutsideClick.call()
    }

    /**
     * Checks for the feedback topic selection errors
     */
    @VisibleForTesting
    fun checkSelectedTopicErrors() {
        //This is required to check if user choosed any topic or not
        isTopicSelectedValidated = !(TextUtils.isEmpty(topicSelected.trim()) || topicSelected.trim() == "Select a Topic")
    }

    /**
     * Checks for the feedback Comments validations
     */
    @VisibleForTesting
    fun validateComments() {
        // To check Comments is empty or not
        if (TextUtils.isEmpty(comments.trim())) {
            isCommentsValidated = false
        } else {
            isCommentsValidated = true
        }
    }

    /**
     * Checks for the feedback card email id errors
     */
    fun checkLocalEmailErrors() {
        // Email validation is skipped and cleared during the reset flow
        if (isResetFlow) {
            emailError = ""
            isEmailErrorShown = false
            isEmailValidated = false
            return
        }

        // isNotBlank treats whitespace-only input as empty, so an email of "   " gets
        // email_empty_error rather than the format error.
        if (email.isNotBlank()) {
            if (!(StringUtils.validateEmail(email.trim { it <= ' ' }))) {
                emailError = context.getString(R.string.email_error)
                isEmailErrorShown = true
                isEmailValidated = false
            } else {
                emailError = ""
                isEmailErrorShown = false
                isEmailValidated = true
            }
        } else {
            emailError = context.getString(R.string.email_empty_error)
            isEmailErrorShown = true
            isEmailValidated = false
        }

        // Every branch above has already set emailError through its notifying setter, so this
        // sends the emailError change once more after all three values are in place.
        notifyPropertyChanged(BR.emailError)
    }

    fun setAllFieldsValidated(isAllFieldsValidated: Boolean) {
        this.allFieldsValidated = isAllFieldsValidated
    }

    /**
     * Recomputed from the three flags on every read. It is true only when the topic, email and
     * comments have all passed their checks.
     */
    @get:Bindable
    val isAllFieldsValidated: Boolean
        get() = isEmailValidated && isCommentsValidated && isTopicSelectedValidated

    /**
     * The liveData block runs when the returned LiveData first gets an active observer, so the
     * field values are read then, not at the moment of the call. Each call builds a new LiveData
     * that calls the repository again. The repository Flow is collected on Dispatchers.IO.
     */
    fun saveFeedbackDetails(): LiveData<DataWrapper<String>> = liveData {
        emitSource(feedbackRepository.saveFeedbackDetails(topicSelected, email, comments, hhid, userPreferences.phoneNumber, userPreferences.coremaClubCardNumber, userPreferences.postalCode, userPreferences.storeId).asLiveData(Dispatchers.IO))
    }


    /**
     * Ignores modelClass and always builds a FeedbackViewModel with an unchecked cast to T, so it
     * only suits requests for this class.
     */
    class Factory(private val context: Context, private val userPreferences: UserPreferences, private val feedbackRepository: FeedbackRepository) : ViewModelProvider.NewInstanceFactory() {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return FeedbackViewModel(context, userPreferences, feedbackRepository) as T
        }
    }
}
