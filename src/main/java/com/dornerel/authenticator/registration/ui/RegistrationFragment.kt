/*
 * Runs the sign-up screen: it inflates a data-bound layout, binds itself and a
 * RegistrationViewModel to it, and the layout calls back into the click, focus and editor-action
 * handlers here. Email and phone validation answers arrive through LiveData observers; an answer
 * is applied only when its id still matches the field, and network errors become view-model error
 * text that formatErrorMessages turns into clickable links. Tapping register checks the network,
 * shows a progress dialog and observes vm.register(); success leads either to an automatic sign-in
 * or to the callback and a back-stack pop, and failure shows an alert. Alerts share the single
 * CoreUIUtils.alertDialog slot, which is dismissed before each new alert and again in onPause.
 */
package com.dornerel.authenticator.registration.ui

import android.app.ProgressDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Paint
import android.net.Uri
import android.os.Bundle
import android.telephony.PhoneNumberUtils
import android.text.InputFilter
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.util.Pair
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityManager
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.dornerel.android.network.utils.NetworkUtils
import com.dornerel.authenticator.databinding.AndAuthRegistrationFragmentBinding
import com.dornerel.authenticator.registration.config.RegistrationSettings
import com.dornerel.authenticator.registration.model.RegistrationEmailNPhoneValidationResponse
import com.dornerel.authenticator.token.model.OktaAccessToken
import com.dornerel.authenticator.token.model.UserCredentials
import com.dornerel.authenticator.util.NetworkErrorWrapper
import com.dornerel.authenticator.util.RegistrationAnalyticsActions
import com.dornerel.core.component.data.DataWrapper
import com.dornerel.coreui.customviews.FormEditText
import com.dornerel.coreui.util.CoreUIUtils

import java.util.regex.Pattern

import kotlin.jvm.JvmStatic

class RegistrationFragment : Fragment() {
    lateinit var analyticsData: List<Pair<String, String>>
    /**
     * Progress dialog held by startProgressDialog; it is null when none is held, and
     * endProgressDialog sets it back to null so the next start builds a fresh dialog.
     */
    var dialog: ProgressDialog? = null
    lateinit var binding: AndAuthRegistrationFragmentBinding
    var backFragmentTag :String =""
    private lateinit var vm: RegistrationViewModel
    internal lateinit var registrationAnalyticsActions: RegistrationAnalyticsActions
    lateinit var firstName: FormEditText
    lateinit var lastName: FormEditText
    private lateinit var phoneTextWatcher: TextWatcher
    internal lateinit var registrationCallback: RegistrationActions
    private lateinit var registrationSettings: RegistrationSettings

    companion object {

        const val TAG = "RegistrationFragment"
        /**
         * Intent extra keys for the email and password in onRegistrationSuccess.
         */
        const val EMAIL = "email"
        const val PASSWORD = "password"
        const val URL_TERMS_AND_CONDITIONS =
            "https://www.grocer.example/about-us/our-policies/terms-of-use.html"
        const val URL_PRIVACY_POLICY =
            "https://www.grocer.example/about-us/our-policies/privacy-policy.html"
        /**
         * Action tags passed to trackRegistrationAction: REGISTRATION2 for email or phone
         * validation errors, REGISTRATION4 for a failed registration.
         */
        const val REGISTRATION2 = "REGISTRATION2"
        const val REGISTRATION4 = "REGISTRATION4"

        /**
         * registrationSettings, registrationCallback and registrationAnalyticsActions are lateinit
         * and set only here, yet onCreateView and the handlers read them, so the fragment has to
         * be built through this method before it is shown.
         */
        @JvmStatic
        fun newInstance(comeFrom: String,regSettings: RegistrationSettings, callback: RegistrationActions, analyticsActions: RegistrationAnalyticsActions): RegistrationFragment {
            val classObj = RegistrationFragment()
            classObj.registrationSettings = regSettings
            classObj.registrationCallback = callback
            classObj.registrationAnalyticsActions = analyticsActions

            return classObj
        }
    }

    /**
     * Phone answers go to the named observer class at the end of the file and email answers to the
     * anonymous one below; both drop answers whose id no longer matches the field.
     */
    private val mPhoneValidateObserver = PhoneValidateObserver(this)

    private val mEmailValidateObserver =
        object : Observer<DataWrapper<RegistrationEmailNPhoneValidationResponse>> {
            override fun onChanged(wrapper: DataWrapper<RegistrationEmailNPhoneValidationResponse>) {
                if (vm.email == wrapper!!.id) {
                    vm.validatingEmailProgress = false
                    if (wrapper.status == DataWrapper.STATUS.SUCCESS) {
                        if (wrapper.data?.notInUse == false) {
                            // The in-use message is first set as plain text and then replaced by
                            // its spanned form, so a "sign in" phrase or a dash-separated number
                            // in it becomes a link.
                            vm.emailError = getString(com.dornerel.authenticator.R.string.email_already_inuse_message)
                            vm.emailError = formatErrorMessages(SpannableStringBuilder(vm.emailError))
                            vm.isEmailErrorShown = true
                            val email = binding.regContent.tvEmailAddress.getErrorMessageView()
                            // The runnable is posted to the error view's message queue, so it runs
                            // after the current main-thread work instead of inline.
                            email.handler.post(EmailAlreadyInUseRunnable(email))
                        } else {
                            vm.emailError = ""
                            vm.isEmailErrorShown = false
                            vm.isEmailValidated = true
                        }
                        // emailStatus is set on any successful answer, whether the address is in
                        // use or not; a failed answer goes to onNWEmailError instead.
                        vm.emailStatus = true
                    } else {
                        onNWEmailError(wrapper!!.errorCode, wrapper!!.message)
                    }
                }
            }
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Lets onPrepareOptionsMenu run, where the menu is cleared, so the screen shows no menu
        // items.
        setHasOptionsMenu(true)
        binding =
            DataBindingUtil.inflate(
                inflater,
                com.dornerel.authenticator.R.layout.and_auth_registration_fragment,
                container,
                false
            )

        // ViewModelProviders scopes the model to this fragment, so a model already built for it is
        // reused rather than created again through the Factory.
        vm = ViewModelProviders.of(this, RegistrationViewModel.Factory(this.context!!,registrationSettings))
            .get(RegistrationViewModel::class.java)
        // The layout's binding expressions read the view model's fields and call this fragment's
        // public handlers, such as onRegistrationClicked and the focus and editor-action methods.
        binding.setFragment(this)
        binding.setViewmodel(vm)

        val btnTerms = binding.regContent.buttonTerms
        // OR-ing in UNDERLINE_TEXT_FLAG keeps the paint flags the buttons already have and adds an
        // underline.
        btnTerms.paintFlags = btnTerms.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        val btnPrivacy = binding.regContent.buttonPrivacy
        btnPrivacy.paintFlags = btnPrivacy.paintFlags or Paint.UNDERLINE_TEXT_FLAG

        // Observing with viewLifecycleOwner removes these observers when the view is destroyed, so
        // a rebuilt view does not register a second copy.
        vm.validatePhoneLiveData.observe(viewLifecycleOwner, mPhoneValidateObserver)
        vm.validateEmailLiveData.observe(viewLifecycleOwner, mEmailValidateObserver)

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // On every resume, focus moves to the root view and the sign-up title is announced, so
        // screen readers start from the top of the form.
        binding.root.requestFocus()
        binding.root.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
        binding.root.announceForAccessibility(getString(com.dornerel.authenticator.R.string.signup_button))
    }

    private fun setSpaceFilter(editText: EditText) {
        editText.setFilters(arrayOf<InputFilter>(object : InputFilter {
            override fun filter(
                source: CharSequence,
                start: Int,
                end: Int,
                dest: Spanned,
                dstart: Int,
                dend: Int
            ): CharSequence {
                if (source == "") {
                    return source
                }
                val patternNoSpace = Pattern.compile("[\\w]+")
                // if source is space or special characters then return empty string
                val matcher = patternNoSpace.matcher(source.toString())
                if (matcher.find()) {
                    return source
                } else {
                    sendAccessibilityMessage(getString(com.dornerel.authenticator.R.string.reg1_invalid_char))
                    return ""
                }
            }
        }))
    }

    /**
     * With autoSignIn, the progress dialog that onRegistrationClicked left open stays up until the
     * sign-in answer arrives and is closed in onChanged. Without autoSignIn the dialog is already
     * closed.
     */
    private fun onRegistrationSuccess() {
        if (registrationSettings.autoSignIn) {
            val mEmail = vm.email
            val mUserPassword = vm.password
            val mUserCredentials = UserCredentials(mEmail, mUserPassword)
            // Observers held on tokenLiveData for the view lifecycle are removed first, so an
            // earlier token observer does not react to the sign-in as well.
            vm.tokenLiveData.removeObservers(viewLifecycleOwner)
            vm.postRegistrationSignIn(mUserCredentials).observe(viewLifecycleOwner, object : Observer<DataWrapper<OktaAccessToken>> {
                override fun onChanged(token: DataWrapper<OktaAccessToken>) {
                    endProgressDialog()
                    // Success needs a SUCCESS status and non-null token data of the expected type.
                    // Anything else reports failure with the server message, or with an empty
                    // string when there is none.
                    if (token!!.status != null && token.status == DataWrapper.STATUS.SUCCESS && token.data != null && token.data is OktaAccessToken) {
                        registrationCallback.onPostRegistrationSignInSuccess(
                            (token!!.data as OktaAccessToken?)!!, vm.email, vm.password
                        )
                    } else {
                        registrationCallback.onPostRegistrationSignInFail(
                            vm.email, token!!.message ?: ""
                        )
                    }
                }
            })
        } else {
            val intent = Intent()
            intent.putExtra(EMAIL, vm.email)
            intent.putExtra(PASSWORD, vm.password)
            // The callback gets the credentials, then the fragment removes itself; popBackStack is
            // asynchronous, so the pop happens after this method returns.
            registrationCallback.onRegistrationSuccess(vm.email, vm.password)
            fragmentManager?.popBackStack()
        }
    }

    /**
     * A null message shows nothing and sends no analytics. An empty message is still tracked, and
     * the alert then shows the generic service-problem text instead.
     */
    private fun onRegistrationFailure(strMsg : String?) {
        if (null != strMsg) {
            registrationAnalyticsActions.trackRegistrationAction(REGISTRATION4,
                strMsg
            )
            val scrollView = binding.regContent.scrollMain
            // Scrolls the form back to the top so the fields are in view once the alert is closed.
            scrollView.scrollTo(0, 0)
            // The shared alert slot holds one dialog at a time: any earlier alert is dismissed
            // before a new one takes its place.
            if (CoreUIUtils.alertDialog != null)
                CoreUIUtils.alertDialog!!.dismiss()
            CoreUIUtils.alertDialog =
                AlertDialog.Builder(this@RegistrationFragment.context!!).create()
            CoreUIUtils.alertDialog?.setTitle("Server Error")
            CoreUIUtils.alertDialog?.setMessage(strMsg.ifEmpty { getString(com.dornerel.authenticator.R.string.auth_service_problem_text) })

            // The OK button does nothing beyond the dialog's own dismissal.
            CoreUIUtils.alertDialog?.setButton(
                AlertDialog.BUTTON_POSITIVE, "OK",
                DialogInterface.OnClickListener
                { dialog, which -> return@OnClickListener })
            CoreUIUtils.alertDialog?.show()
        }
    }

    fun onTermsClicked() {
        openWebPage(URL_TERMS_AND_CONDITIONS)
    }

    fun onPrivacyClicked() {
        openWebPage(URL_PRIVACY_POLICY)
    }

    /**
     * resolveActivity returns null when no installed app can open the link; in that case nothing
     * happens, instead of startActivity throwing.
     */
    private fun openWebPage(url: String) {
        val webpage = Uri.parse(url)
        val intent = Intent(Intent.ACTION_VIEW, webpage)
        if (activity != null && activity!!.packageManager != null && intent.resolveActivity(activity!!.packageManager) != null) {
            startActivity(intent)
        }
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        // Clearing here removes any items other fragments or the activity added, each time the
        // menu is prepared.
        menu.clear()
    }

    /**
     * Without a context nothing happens. Offline, only an alert is shown and register() is never
     * called.
     */
    fun onRegistrationClicked() {
        if (context != null) {
            if (!NetworkUtils.isNetworkAvailable(context!!)) {
                if (CoreUIUtils.alertDialog != null)
                    CoreUIUtils.alertDialog!!.dismiss()
                CoreUIUtils.alertDialog = AlertDialog.Builder(context!!).create()
                CoreUIUtils.alertDialog?.setTitle(getString(com.dornerel.authenticator.R.string.auth_network_problem))
                CoreUIUtils.alertDialog
                    ?.setMessage(getString(com.dornerel.authenticator.R.string.auth_no_internet_connection))
                CoreUIUtils.alertDialog?.setButton(
                    AlertDialog.BUTTON_POSITIVE,
                    getString(android.R.string.ok),
                    DialogInterface.OnClickListener { dialogInterface, i -> })
                CoreUIUtils.alertDialog?.show()
            } else {
                startProgressDialog("Please wait....", context)
                // The answer is observed with the fragment itself as lifecycle owner, not
                // viewLifecycleOwner as the validation observers are.
                vm.register().observe(this, Observer<DataWrapper<NetworkErrorWrapper>> {
                    if (it != null) {
                        // Without autoSignIn the dialog closes on any answer. With it, a success
                        // keeps the dialog open for the sign-in, and a failure closes it after the
                        // alert is shown.
                        if(!registrationSettings.autoSignIn) {
                            endProgressDialog()
                        }
                        // An answer counts as success when it has no error code and its status is
                        // not FAILED. A null status counts as success, so errorCode null with
                        // status null leads to onRegistrationSuccess.
                        if (it.errorCode == null && (it.status == null || it.status != DataWrapper.STATUS.FAILED)) {
                            Log.d(TAG, "registration success")
                            onRegistrationSuccess()
                        } else {
                            Log.d(TAG, "registration failed with error" + it.message)
                            onRegistrationFailure( it.message)
                            endProgressDialog()

                        }
                    } else {
                        // A null answer is only logged.
                        Log.d(TAG, "registration failed")
                    }
                })
            }
        }
    }

    /**
     * On focus loss this does not re-check the field. It re-posts the error runnable only when the
     * view model already flags a first-name error.
     */
    fun onFirstNameFocusChange(view: View, hasFocus: Boolean) {
        Log.v(TAG, "First name onFocusChange() hasFocus? $hasFocus")
        if (!hasFocus) {
            if (vm.isFirstNameErrorShown) {
                val firstName = binding.regContent.tvFirstName.getErrorMessageView()
                firstName.handler.post(FirstNameErrorRunnable(firstName))
            }
        }
    }

    /**
     * Returning true consumes the IME Next action, so focus stays on the field while it has an
     * error. Returning false lets the default move to the next field go ahead.
     */
    fun onFirstNameEditorAction(view: TextView, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_NEXT) {
            vm.checkFirstNameErrors()
            if (vm.isFirstNameErrorShown) {
                val firstName = binding.regContent.tvFirstName.getErrorMessageView()
                firstName.handler.post(FirstNameEditorErrorRunnable(firstName))
                return true
            }
        }
        return false
    }

    fun onLastNameFocusChange(view: View, hasFocus: Boolean) {
        Log.v(TAG, "Last name onFocusChange() hasFocus? $hasFocus")
        if (!hasFocus) {
            if (vm.isLastNameErrorShown) {
                val lastName = binding.regContent.tvLastName.getErrorMessageView()
                lastName.handler.post(LastNameErrorRunnable(lastName))
            }
        }
    }

    /**
     * Unlike the first-name handler, no check runs before the flag is read, so this acts on
     * whatever error state was last set in the view model.
     */
    fun onLastNameEditorAction(view: TextView, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_NEXT) {
            if (vm.isLastNameErrorShown) {
                val lastName = binding.regContent.tvLastName.getErrorMessageView()
                lastName.handler.post(LastNameEditorErrorRunnable(lastName))
                return true
            }
        }
        return false
    }

    /**
     * Only local email checks run here on focus loss; the server-side answer arrives separately
     * through mEmailValidateObserver.
     */
    fun onEmailFocusChange(view: View, hasFocus: Boolean) {
        Log.v(TAG, "Email onFocusChange() hasFocus? $hasFocus")
        if (!hasFocus) {
            vm.checkLocalEmailErrors()
            if (vm.isEmailErrorShown) {
                val email = binding.regContent.tvEmailAddress.getErrorMessageView()
                email.handler.post(EmailErrorRunnable(email))
            } else {
                vm.isEmailErrorShown = false
            }
        }
    }

    /**
     * Listed codes get the already-registered message with its links. Other codes use the server
     * message, or a fixed fallback text when there is none. With a null code, vm.emailError is
     * left as it was, but the error is still flagged, tracked and shown.
     */
    private fun onNWEmailError(errorCode: String?, errorMessage: String?) {
        Log.v(TAG, "Email validation failed with $errorCode")
                if (errorCode != null) {

                    when (errorCode) {
                        "RSS01021E",
                        "RSS01022E",
                        "OSEC0016E",
                        "OSEC0023E"
                        -> {
                            val emailError =
                                SpannableStringBuilder(getString(com.dornerel.authenticator.R.string.email_already_registered))
                            vm.emailError = formatErrorMessages(emailError)
                        }
                        else -> {
                            if (errorMessage != null) {
                                vm.emailError = errorMessage
                            } else {
                                vm.emailError = "Email address was not valid."
                            }
                        }
                    }
                    vm.isEmailErrorShown = true
                    vm.emailStatus = true

                }
        vm.isEmailErrorShown = true
        // Analytics receives the plain text of the error, without spans.
        registrationAnalyticsActions.trackRegistrationAction(REGISTRATION2,
            vm.emailError.toString())

        if (vm.isEmailErrorShown) {
            val email = binding.regContent.tvEmailAddress.getErrorMessageView()
            email.handler.post(EmailNetworkErrorRunnable(email))
            // The view is made clickable and given LinkMovementMethod so the ClickableSpans in the
            // message respond to taps.
            email.isClickable = true
            email.movementMethod = LinkMovementMethod.getInstance()
        }
    }

    /**
     * Adds spans to errorMsg in place and returns the same builder; only the first match of each
     * pattern gets a span. The first pattern matches "sign in", "signin" or "sign into" in any
     * case, and also the start of "signing". For example, in "Email taken. Please Sign in." the
     * span covers "Sign in".
     */
    fun formatErrorMessages(errorMsg: SpannableStringBuilder): SpannableStringBuilder {
        val errorString = errorMsg.toString()
        val resourceStrPattern = Pattern.compile("sign[ ]?(into|in)", Pattern.CASE_INSENSITIVE)

        // Link movement is set on both the phone and the email error views on every call, so spans
        // are clickable whichever field shows the message.
        binding.regContent.tvPhoneNumOrCC.getErrorMessageView().movementMethod =
            LinkMovementMethod.getInstance()
        binding.regContent.tvEmailAddress.getErrorMessageView().movementMethod =
            LinkMovementMethod.getInstance()

        //Formatting "sign in" text
        val resourcesStrlinkMatcher = resourceStrPattern.matcher(errorString)
        if (resourcesStrlinkMatcher.find()) {
            val clickableSpan600s = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    // Tapping "sign in" hands control to the callback and then removes this screen
                    // from the back stack.
                    registrationCallback.onRegistrationErrorSignInClicked()
                    fragmentManager?.popBackStack()
                }
            }
            val sIdx = resourcesStrlinkMatcher.start()
            val eIdx = resourcesStrlinkMatcher.end()
            // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge from joining the span.
            errorMsg.setSpan(clickableSpan600s, sIdx, eIdx, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            val myColor = ContextCompat.getColor(context!!, com.dornerel.authenticator.R.color.safeway_standard_red_2)
            val fcSpan = ForegroundColorSpan(myColor)
            // A colour span over the same range marks the link text.
            errorMsg.setSpan(fcSpan, sIdx, eIdx, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        //Formatting "contact customer care number" text
        val resourceStrlinkPattern = Pattern.compile("\\d–\\d{1,3}–\\d{1,3}–\\d{1,4}")
        val resourcesStrlinkMatcher1 = resourceStrlinkPattern.matcher(errorString)
        if (resourcesStrlinkMatcher1.find()) {
            val clickableSpan600s = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    val intent = Intent(Intent.ACTION_DIAL)
                    val customerCareNumber = getString(com.dornerel.authenticator.R.string.contact_number)
                    // The dialled number comes from the contact_number resource, not from the
                    // matched text. ACTION_DIAL opens the dialer without placing the call.
                    intent.data = Uri.parse(customerCareNumber)
                    if (activity != null && activity!!.packageManager != null && intent.resolveActivity(activity!!.packageManager) != null) {
                        startActivity(intent)
                    }
                }
            }
            val sIdx = resourcesStrlinkMatcher1.start()
            val eIdx = resourcesStrlinkMatcher1.end()
            errorMsg.setSpan(clickableSpan600s, sIdx, eIdx, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            val myColor = ContextCompat.getColor(context!!, com.dornerel.authenticator.R.color.safeway_standard_red_2)
            val fcSpan = ForegroundColorSpan(myColor)
            errorMsg.setSpan(fcSpan, sIdx, eIdx, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return errorMsg
    }

    /**
     * Same pattern as email: the check runs on focus loss, and the error runnable is posted only
     * when the check flags an error.
     */
    fun onPasswordFocusChange(view: View, hasFocus: Boolean) {
        Log.v(TAG, "Password onFocusChange() hasFocus? $hasFocus")
        if (!hasFocus) {
            vm.checkPasswordErrors()
            if (vm.isPasswordErrorShown) {
                val password = binding.regContent.tvPassword.getErrorMessageView()
                password.handler.post(PasswordErrorRunnable(password))
            } else {
                vm.isPasswordErrorShown = false// Indicates no password errors to show/no errors
            }
        }
    }

    /**
     * Checks the password before the flag is read; returning true keeps focus on the field while
     * it has an error.
     */
    fun onPasswordEditorAction(view: TextView, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_NEXT) {
            vm.checkPasswordErrors()
            if (vm.isPasswordErrorShown) {
                val password = binding.regContent.tvPassword.getErrorMessageView()
                password.handler.post(PasswordEditorErrorRunnable(password))
                return true
            }
        }
        return false
    }

    /**
     * Like the first-name handler, this only re-posts the runnable for an error already flagged;
     * it does not re-check the field.
     */
    fun onPhoneFocusChange(view: View, hasFocus: Boolean) {
        if (!hasFocus) {
            if (vm.isPhoneErrorShown) {
                val phone = binding.regContent.tvPhoneNumOrCC.getErrorMessageView()
                phone.handler.post(PhoneErrorRunnable(phone))
            }
        }
    }

    fun formatValidPhoneNumber() {
        // Formats as a US number, for example 4155550123 becomes (415) 555-0123, and writes the
        // result back to the view model.
        val formatPhnNum = PhoneNumberUtils.formatNumber(vm.phone, "US")
        vm.phone = formatPhnNum
    }

    private fun unformatPhoneNumber() {
        if (vm.phone.isNotEmpty()) {
            val phoneNumberwoformat = getUnformattedPhoneNumber(vm.phone)
            vm.phone = phoneNumberwoformat
        }
    }


    fun Context.hideKeyboard(view: View) {
        val inputMethodManager = getSystemService(
            Context.INPUT_METHOD_SERVICE
        ) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
    }


    /**
     * Each listed code maps to its own resource message. RSS01103E is also the code
     * PhoneValidateObserver passes for a number already in use. Any other code uses the server
     * message, or an empty string. Every branch goes through formatErrorMessages, so links are
     * added wherever the message has a match.
     */
    private fun onNWPhoneError(errorCode: String?, errorMessage: String?) {
        when (errorCode) {
            "RSS01033E" -> {
                val errorMessage = SpannableStringBuilder(getString(com.dornerel.authenticator.R.string.error_rss01033e))
                vm.phoneError = formatErrorMessages(errorMessage)

            }
            "RSS01103E", "RSS01032E" -> {
                val errorMessage = SpannableStringBuilder(getString(com.dornerel.authenticator.R.string.phone_already_registered))
                vm.phoneError = formatErrorMessages(errorMessage)

            }
            "RSS01106E" -> {
                val errorMessage = SpannableStringBuilder(getString(com.dornerel.authenticator.R.string.error_rss01106e))
                vm.phoneError = formatErrorMessages(errorMessage)

            }
            "RSS01000E" -> {
                val errorMessage = SpannableStringBuilder(getString(com.dornerel.authenticator.R.string.error_rss01000e))
                vm.phoneError = formatErrorMessages(errorMessage)

            }
            "RSS01010E" -> {
                val errorMessage = SpannableStringBuilder(getString(com.dornerel.authenticator.R.string.error_rss01010e))
                vm.phoneError = formatErrorMessages(errorMessage)

            }
            "RSS01031E" -> {
                val errorMessage = SpannableStringBuilder(getString(com.dornerel.authenticator.R.string.error_rss01031e))
                vm.phoneError = formatErrorMessages(errorMessage)

            }
            else -> {
                val errorMessage = SpannableStringBuilder(errorMessage ?: "")
                vm.phoneError = formatErrorMessages(errorMessage)

            }

        }

        // The error is flagged, tracked and shown for every code, including a null one.
        vm.isPhoneErrorShown = true
        registrationAnalyticsActions.trackRegistrationAction(REGISTRATION2,
            vm.phoneError.toString())

        if (vm.isPhoneErrorShown) {
            val phone = binding.regContent.tvPhoneNumOrCC.getErrorMessageView()
            phone.handler.post(PhoneNetworkErrorRunnable(phone))
            phone.isClickable = true
            phone.movementMethod = LinkMovementMethod.getInstance()
        }
    }

    /**
     * A dialog is built only when none is held. If one is held and showing, only its message
     * changes; a held dialog that is not showing is left as is. The dialog can be cancelled with
     * Back but not by touching outside it, and any exception is printed and swallowed.
     */
    fun startProgressDialog(str: String, context: Context?) {

        try {
            if (dialog == null) {
                dialog = ProgressDialog.show(context, "", str, true)

                dialog!!.setCancelable(true)
                dialog!!.setCanceledOnTouchOutside(false)
                dialog!!.setOnDismissListener { }
            } else if (dialog!!.isShowing) {
                dialog!!.setMessage(str)
            }
            if (registrationSettings.loggingEnabled)
                Log.i(TAG, "----->>--inside start dialog")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Dismisses the dialog only if it is showing and ignores failures there. The field is cleared
     * either way, so the next startProgressDialog builds a new dialog.
     */
    fun endProgressDialog() {

        if (dialog != null) {
            if (dialog!!.isShowing) {
                try {
                    dialog!!.dismiss()
                } catch (e: Exception) {

                }
            }
            dialog = null
        }
    }

    /**
     * Removes hyphens, parentheses and spaces and keeps every other character. For example, "(415)
     * 555-0123" becomes "4155550123", while "+1 415.555.0123" becomes "+1415.555.0123".
     */
    private fun getUnformattedPhoneNumber(inputStr: String): String {
        var inputStr = inputStr
        inputStr = inputStr.replace("-".toRegex(), "")
        inputStr = inputStr.replace("[(]".toRegex(), "")
        inputStr = inputStr.replace("[)]".toRegex(), "")
        inputStr = inputStr.replace(" ".toRegex(), "")
        return inputStr
    }


    private val isAccessibilityEnabled: Boolean
        get() {
            val am = activity?.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
            return am.isEnabled && am.isTouchExplorationEnabled
        }

    private fun sendAccessibilityMessage(errorMsg: String) {
        val am = activity?.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
        if (am.isEnabled) {

            val event: AccessibilityEvent = AccessibilityEvent
                .obtain(AccessibilityEvent.TYPE_ANNOUNCEMENT)
            event.packageName = activity?.getPackageName()
            event.text.add(errorMsg)

            am.sendAccessibilityEvent(event)

        }
    }

    /**
     * Dismisses whatever alert the shared slot holds, so an alert from this screen does not stay
     * up while it is paused.
     */
    override fun onPause() {
        super.onPause()
        if (CoreUIUtils.alertDialog != null)
            CoreUIUtils.alertDialog!!.dismiss()
    }


    /**
     * Answers of the phone check, matched to the number in the form as the email answers are: a
     * number in use or refused shows its error, any other answer validates it.
     */
    private class PhoneValidateObserver(private val fragment: RegistrationFragment) :
        Observer<DataWrapper<RegistrationEmailNPhoneValidationResponse>> {
        override fun onChanged(value: DataWrapper<RegistrationEmailNPhoneValidationResponse>) {
            val vm = fragment.vm
            // The form number is stripped of punctuation before it is compared with the answer id,
            // so a formatted "(415) 555-0123" matches an id of "4155550123". A mismatched answer
            // is dropped and the progress flag stays on.
            if (fragment.getUnformattedPhoneNumber(vm.phone) != value.id) return
            vm.isPhoneValidationProgressShown = false
            if (value.status != DataWrapper.STATUS.SUCCESS) {
                fragment.onNWPhoneError(value.errorCode, value.message)
            } else if (value.data?.notInUse == false) {
                // A number already in use goes through the network-error path with code RSS01103E
                // and no message, so it shows the phone-already-registered text.
                fragment.onNWPhoneError("RSS01103E", null)
            } else {
                vm.phoneError = ""
                vm.isPhoneErrorShown = false
                vm.isPhoneValidated = true
            }
            // phoneStatus is set for every answer that matches, whether it succeeded, failed or
            // found the number in use.
            vm.phoneStatus = true
        }
    }
}
