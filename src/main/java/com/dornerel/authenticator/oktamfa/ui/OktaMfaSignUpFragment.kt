/*
 * Runs the MFA sign-up screen, where the user enters an email or phone number and posts it; a good
 * reply opens an OTP validation fragment, and an error reply goes to an error screen that suggests
 * the other channel. When the sign-up view model's ssoLiveData delivers a non-empty account list,
 * the fragment also shows a bottom sheet of existing accounts. For the chosen account it asks
 * SSOAccountListViewModel for an access token, and tokenObserver then shows a success or failure
 * sheet. onCreate must load the module config into OktaMfaDataHelper before sign-up or SSO code
 * reads it. viewModelSSO and the adapter exist only after initSSOScreen has run.
 */
package com.dornerel.authenticator.oktamfa.ui

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.os.Handler
import android.telephony.PhoneNumberFormattingTextWatcher
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityManager
import android.view.accessibility.AccessibilityNodeInfo
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import com.obdaria.core.analytics.audit.logDebug
import com.obdaria.core.analytics.audit.logError
import com.obdaria.core.analytics.audit.startTimer
import com.obdaria.core.analytics.audit.stopTimer
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.dornerel.authenticator.R
import com.dornerel.authenticator.databinding.AndAuthMfaSignupFragmentBinding
import com.dornerel.authenticator.oktamfa.adapter.MfaSSOAcountAdapter
import com.dornerel.authenticator.oktamfa.adapter.OktaMfaViewPagerAdapter
import com.dornerel.authenticator.oktamfa.data.OktaMfaRepository
import com.dornerel.authenticator.oktamfa.model.OktaMfaSignUpCarouselData
import com.dornerel.authenticator.oktamfa.model.OktaMfaSignUpResponse
import com.dornerel.authenticator.oktamfa.utils.AnalyticsScreen
import com.dornerel.authenticator.oktamfa.utils.OktaMfaDataHelper
import com.dornerel.authenticator.oktamfa.viewmodel.OktaMfaSignUpViewModel
import com.dornerel.authenticator.signin.ui.MfaAuthCallbacks
import com.dornerel.authenticator.sso.model.AppsAccount
import com.dornerel.authenticator.sso.viewmodel.SSOAccountListViewModel
import com.dornerel.authenticator.token.model.OktaAccessToken
import com.dornerel.authenticator.util.OktaMfaBaseFragment
import com.dornerel.authenticator.util.StringUtils
import com.dornerel.core.component.configuration.ModuleConfig
import com.dornerel.core.component.data.DataWrapper
import com.dornerel.coreui.customviews.UMAEditText
import com.dornerel.coreui.customviews.bottomsheet.UmaBottomSheet
import com.dornerel.coreui.util.CoreUIUtils
import com.dornerel.coreui.util.hide

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Implements the adapter's click listener, so taps on account rows in the sheet arrive in
 * onItemClickListener.
 */
class OktaMfaSignUpFragment : OktaMfaBaseFragment(),
    MfaSSOAcountAdapter.SingleClickListener {

    /**
     * Holds the parent ViewGroup passed to onCreateView; its id is the container the OTP fragment
     * is added to, so with a null container navigateToOtpScreen adds nothing.
     */
    private var containerVal: ViewGroup? = null
    private lateinit var binding: AndAuthMfaSignupFragmentBinding
    /**
     * Scoped to this fragment through ViewModelProvider, so its state outlives view recreation; it
     * drives both the sign-up form and the SSO sheet visibility.
     */
    private lateinit var mfaSignUpViewModel: OktaMfaSignUpViewModel
    /**
     * Assigned only inside initSSOScreen, so every member that reads it relies on an account list
     * having arrived first.
     */
    private lateinit var viewModelSSO: SSOAccountListViewModel
    /**
     * Also created only in initSSOScreen, from the sorted account list, and used for row selection
     * and account formatting.
     */
    private lateinit var mfaSSOAcountAdapter: MfaSSOAcountAdapter
    /**
     * Keeps the SSO view model's token stream so tokenObserver can be attached to it with the view
     * lifecycle.
     */
    private var accessTokenLiveData : LiveData<DataWrapper<OktaAccessToken>>? = null

    companion object {

        /**
         * Boolean extra read from results posted under START_OVER_BACK_REQ_KEY; true switches the
         * screen back to the email flow.
         */
        const val START_OVER_BACK: String = "start_over_back"

        const val START_OVER_BACK_REQ_KEY: String = "start_over_back_req_key"

        /**
         * String extra read from results posted under TRY_MOBILE_REQUEST_KEY and compared with a
         * string resource to choose the phone flow.
         */
        const val TRY_DIFF_MOBILE ="try_diff_mobile"

        const val TRY_MOBILE_REQUEST_KEY: String = "try_mobile_request_key"

        /**
         * Same name is passed to startTimer in onSignUpClicked and to stopTimer in
         * oktaSignupObserver, so the two calls pair up.
         */
        const val SIGN_UP_TIMER_NAME = "MFA Sign Up Api"

        const val MFA_EMAIL_GET_STARTED_VIEW = "MFA-Email-GetStartedView Loaded"

        const val MFA_MOBILE_GET_STARTED_VIEW = "MFA-Mobile-GetStartedView Loaded"

        const val MFA_LINKING_SSO_ACCOUNT_SHEET_VIEW = "MFA-Account-Linking-Sheet Loaded"

        const val MFA_ACCOUNT_SHEET_VIEW = "MFA-Account-Sheet Loaded"

        const val MFA_SSO_ACCOUNT_SHEET_SUCCESS = "MFA-Account-Success-Sheet Loaded"

        const val MFA_SSO_ACCOUNT_SHEET_FAILURE = "MFA-Account-Failure-Sheet Loaded"

        /**
         * Arguments key under which newInstance stores the module config and onCreate reads it
         * back.
         */
        private const val MODULE_CONFIG = "module_config"

        private const val LOG_TAG = "OktaMfaSignUpFragment"

        /**
         * Packs the config into a fresh arguments Bundle; the fragment reads it back in onCreate,
         * before any view is built.
         */
        @JvmStatic
        fun newInstance(moduleConfig: ModuleConfig<Parcelable, Parcelable, Any>): OktaMfaSignUpFragment =
            OktaMfaSignUpFragment().apply {
                val args = Bundle()
                args.putParcelable(MODULE_CONFIG,moduleConfig)
                this.arguments = args
            }
    }

    /**
     * SSO Account login callback
     */
    private val tokenObserver = Observer<DataWrapper<OktaAccessToken>> { data ->

        when (data.status) {

            // A SUCCESS status with null data still ends on the failure sheet through the run
            // block below, just like the else branch.
            DataWrapper.STATUS.SUCCESS -> {
                // Inside apply, this is the token itself, and it is handed unchanged to
                // navigateAfterDelay.
                data.data?.apply {
                        if(context != null) {
                            // Passes the selected account's isMfaUser flag, or false when no
                            // account is selected.
                            mfaSignUpViewModel.setClientMap(viewModelSSO.getSelectedAccount()?.isMfaUser ?: false)
                        }
                        // Switches the sheet to success before the delayed hand-off starts, so the
                        // success view is what stays visible during the wait.
                        mfaSignUpViewModel.updateSSOAccountLinkFlowVisibility(
                            showSuccess = true
                        )
                        navigateAfterDelay(this)

                    logDebug(LOG_TAG, MFA_SSO_ACCOUNT_SHEET_SUCCESS, true)

                } ?: kotlin.run {
                    mfaSignUpViewModel.updateSSOAccountLinkFlowVisibility(
                        showFailure = true
                        )
                    // The view held in accessibilityManager is the failure sheet's oopsEt; focus
                    // is posted to the view's handler so it runs on a later pass of the main
                    // message queue, after the visibility change above.
                    if (isAccessibilityEnabled()) {
                        val accessibilityManager =
                        binding.ssoAccountFailureSheet.oopsEt
                        view?.handler?.post {
                            accessibilityManager.requestFocus()
                            accessibilityManager.performAccessibilityAction(
                                AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS,
                                null
                            )
                        }
                    }
                    //Update button text oon failure screen
                    mfaSignUpViewModel.updateSignInButtonText(viewModelSSO.getSelectedAccount())
                    logDebug(LOG_TAG, MFA_SSO_ACCOUNT_SHEET_FAILURE, true)
                }
            }
            else -> {
                // Any status other than SUCCESS, failed or otherwise, is treated as a failed link
                // and gets the same failure sheet, focus and button text as null data.
                mfaSignUpViewModel.updateSSOAccountLinkFlowVisibility(
                    showFailure = true
                    )
                if (isAccessibilityEnabled()) {
                    val accessibilityManager =
                        binding.ssoAccountFailureSheet.oopsEt
                    view?.handler?.post {
                        accessibilityManager.requestFocus()
                        accessibilityManager.performAccessibilityAction(
                            AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS,
                            null
                        )
                    }
                }

                //Update button text oon failure screen
                mfaSignUpViewModel.updateSignInButtonText(viewModelSSO.getSelectedAccount())
                logDebug(LOG_TAG, MFA_SSO_ACCOUNT_SHEET_FAILURE, true)
            }
        }
    }

    /** get ssoAccountObserver
     * @return Observer<DataWrapper<List<AppsAccount>>>
     */
    private val ssoAccountObserver : Observer<DataWrapper<List<AppsAccount>>>
        get() = Observer {

            // The getter builds a new Observer on every read; it acts only on a SUCCESS status
            // with at least one account.
            if (it?.status == DataWrapper.STATUS.SUCCESS
                && !it?.data.isNullOrEmpty()) {

                it?.data?.let { list ->
                    mfaSignUpViewModel.enableAccessibilityTalkBack = false
                    // Talkback on the carousel is turned off while the sheet is shown, so page
                    // changes no longer move focus. sortedBy is stable and puts false before true,
                    // so [phone A, email B, phone C] becomes [B, A, C].
                    initSSOScreen(list.sortedBy { account -> account.isPhoneType })
                }

            } else {
                // On failure or an empty list no sheet appears, and carousel talkback stays on so
                // page changes move accessibility focus.
                mfaSignUpViewModel.enableAccessibilityTalkBack = true
                logError(LOG_TAG, " MFA Get SSO Accounts failed or No SSO accounts found", true)
            }
        }

    private val oktaSignupObserver = Observer<DataWrapper<OktaMfaSignUpResponse>>{ it ->
        stopTimer(SIGN_UP_TIMER_NAME)
        // A reply counts as failed when the status is FAILED or the first error entry has a
        // non-empty message or code. For example, a SUCCESS status carrying a non-empty error code
        // still goes to the error screen.
        if (it.status == DataWrapper.STATUS.FAILED
            || it.data?.errors?.error?.firstOrNull()?.message.isNullOrEmpty().not()
            || it.data?.errors?.error?.firstOrNull()?.code.isNullOrEmpty().not()) {
            mfaSignUpViewModel.isProgressBarShown = false
            // navigate to error screen
            val message = if(mfaSignUpViewModel.enableEmailFlow){
                getString(R.string.auth_try_mobile)
            }else getString(R.string.auth_try_email)
            navigateToErrorScreen(
               "signup_requestKey", message)
        } else {
            // Only a reply with no first-error message or code reaches the OTP screen; its fields
            // are copied out in navigateToOtpScreen.
            navigateToOtpScreen(it.data)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Resize mode shrinks the window when the keyboard opens, which gives scrollViewToBottom
        // room to bring the focused field into view.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        containerVal = container
        // With no context no view is built and null is returned, so the lateinit binding and view
        // model stay unset.
        if (context != null) {
            mfaSignUpViewModel =
                ViewModelProvider(this, OktaMfaSignUpViewModel.Factory(requireContext(),OktaMfaRepository()))
                    .get(OktaMfaSignUpViewModel::class.java)
            binding =
                DataBindingUtil.inflate(
                    inflater, R.layout.and_auth_mfa_signup_fragment, container,
                    false)
            initViews()
            // Because ssoAccountObserver is a new instance on every read, LiveData cannot spot a
            // repeat registration; this check skips observe while any observer is already active.
            if (!mfaSignUpViewModel.ssoLiveData.hasActiveObservers()) {
                mfaSignUpViewModel.ssoLiveData.observe(viewLifecycleOwner, ssoAccountObserver)
            }
            return binding.root
        }
        return null
    }

    private fun initViews() {
        // Exposes this fragment and the view model to the layout's binding expressions.
        binding.fragment = this
        binding.viewModel = mfaSignUpViewModel

        binding.switchCompat.setOnClickListener { clickedView ->
            context?.let {
                CoreUIUtils.hideKeyboard(it, clickedView)
            }
        }

        // Formats digits as US phone numbers while typing, so getValue later can hold separators
        // that are stripped below.
        binding.editTextPhone.editTextView.addTextChangedListener(PhoneNumberFormattingTextWatcher("US"))
        StringUtils.spannableDisclaimerText(
            requireActivity(),
            getString(R.string.auth_text_mfa_legal_create),
            binding.tvEmailPhone,
            null,
            R.color.colorPrimaryVariant
        )
        StringUtils.spannableDisclaimerText(
            requireActivity(),
            getString(R.string.auth_text_mfa_mobile_user_info),
            binding.tvDescPhone,
            null,
            R.color.colorPrimaryVariant
        )

        // Enables phone submit only with at least 10 digits once non-digits are removed. "(555)
        // 123-4567" strips to 10 digits and enables it; "555-1234" strips to 7 and does not.
        binding.editTextPhone.addTextChangeListner(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                mfaSignUpViewModel.isPhoneSubmitButtonEnable = binding.editTextPhone.getValue().replace(
                        Regex("[^\\d]"),
                        ""
                    ).length > 9
            }
            override fun beforeTextChanged(
                s: CharSequence, start: Int,
                count: Int, after: Int,
            ) {
                //not used
            }

            override fun onTextChanged(
                s: CharSequence, start: Int,
                before: Int, count: Int,
            ) {
            }
        })

        binding.editTextEmail.addTextChangeListner(object : TextWatcher {
            override  fun afterTextChanged(s: Editable) {
                // Any non-empty email enables submit; the real check happens in isValidated when
                // the user submits.
                mfaSignUpViewModel.isEmailSubmitButtonEnable = binding.editTextEmail.getValue().length > 0
            }

            override fun beforeTextChanged(
                s: CharSequence, start: Int,
                count: Int, after: Int,
            ) {
            }

            override fun onTextChanged(
                s: CharSequence, start: Int,
                before: Int, count: Int,
            ) {
            }
        })
        binding.editTextEmail.setOnUmaEventChangeListener(object :
            UMAEditText.UmaEditTextEventChangeListener {
            override fun onFocusChanged(hasFocus: Boolean) {
                // The second argument tells the view model which field changed focus: false here
                // for email, true for phone below.
                mfaSignUpViewModel.handleErrorViewVisibilityOnFocusChange(hasFocus, false)
                if(hasFocus) scrollViewToBottom()
            }

            override fun onEditorActionListener(
                textView: TextView,
                actionId: Int,
                event: KeyEvent?,
            ) {
                // Either a hardware Enter key or the IME Done action removes focus from the email
                // field.
                if((event != null && event.keyCode == KeyEvent.KEYCODE_ENTER) || actionId == EditorInfo.IME_ACTION_DONE){
                    binding.editTextEmail.clearFocus()
                }
            }
        })
        binding.editTextPhone.setOnUmaEventChangeListener(object :
            UMAEditText.UmaEditTextEventChangeListener {
            override fun onFocusChanged(hasFocus: Boolean) {
                mfaSignUpViewModel.handleErrorViewVisibilityOnFocusChange(hasFocus, true)
                if(hasFocus) scrollViewToBottom()
            }

            override fun onEditorActionListener(
                textView: TextView,
                actionId: Int,
                event: KeyEvent?,
            ) {
                if((event != null && event.keyCode == KeyEvent.KEYCODE_ENTER) || actionId == EditorInfo.IME_ACTION_DONE){
                    binding.editTextPhone.clearFocus()
                }
            }
        })
        mfaSignUpViewModel.analyticsTrackState()
        // Logs which start view loaded, email or mobile, from the flow flag at the time the view
        // is built.
        logDebug(LOG_TAG, if (mfaSignUpViewModel.enableEmailFlow) OktaMfaSignUpFragment.MFA_EMAIL_GET_STARTED_VIEW else OktaMfaSignUpFragment.MFA_MOBILE_GET_STARTED_VIEW, true)
        initViewPager()

        // The failure sheet's login button fills the sign-in screen state from the selected
        // account, formatted by the adapter. The sheet hides even when no account is selected.
        binding.umaBottomSheet.findViewById<View>(R.id.ssoAccountFailureSheet)
            .findViewById<AppCompatButton>(R.id.login_btn)
            .setOnClickListener {
            viewModelSSO.getSelectedAccount()?.let {
                mfaSignUpViewModel.updateSignInScreenState(
                    it.isPhoneType,
                    mfaSSOAcountAdapter.fetchFormattedAccount(it.email, it.isPhoneType)
                )
            }
                binding.umaBottomSheet.hide()
        }

        // Choosing to create an account switches to the email flow and dismisses the SSO sheet
        // without linking.
        binding.ssoAccountSheet.findViewById<TextView>(R.id.tv_create_account)
            .setOnClickListener {
                mfaSignUpViewModel.enableEmailFlow = true
                binding.umaBottomSheet.hide()
                mfaSignUpViewModel.isShowAccountSheet = false
            }

        // Both result listeners use this fragment as lifecycle owner, so results are delivered
        // only while it is at least started.
        setTryMobileResultListner()

        setStartOverResultListner()
    }

    private fun scrollViewToBottom(){
        // Runs in the view lifecycle scope, so the delayed scroll is cancelled if the view is
        // destroyed during the 200 ms wait.
        viewLifecycleOwner.lifecycleScope.launch {
            delay(200)
            // Distance equals the last child's bottom plus bottom padding, minus the visible
            // bottom edge. With bottom 1500, padding 20, scrollY 600 and height 800, that is 1520
            // − 1400 = 120 px downward.
            val scrollY = (binding.scrollLyt.getChildAt(binding.scrollLyt.childCount -1).bottom +binding.scrollLyt.paddingBottom)-(
                     binding.scrollLyt.scrollY + binding.scrollLyt.height)
            binding.scrollLyt.smoothScrollBy(0, scrollY)
        }
    }

    private fun initBottomSheetCallBackListener(){
        binding.umaBottomSheet.setListener(object : UmaBottomSheet.BottomSheetCallBackListener{
            override fun onSlide(view: View, slideoffset: Float) {
                // Below −0.5 the button fades linearly: −0.75 gives 0.5 and −1 gives 0. From −0.5
                // up it stays fully opaque, so the curve is continuous at the boundary.
                binding.btnContinue.alpha = when {
                    slideoffset < -0.5 -> (1 - Math.abs(slideoffset)) * 2
                    else -> 1f
                }
            }

            override fun onStateChanged(view: View, state: Int) {
                // A hidden sheet counts as closed; half or full expansion restores the button's
                // opacity after any fade.
                if (state == BottomSheetBehavior.STATE_HIDDEN) {
                    onSsoBottomSheetClosed()
                } else if (state == BottomSheetBehavior.STATE_HALF_EXPANDED
                    || state == BottomSheetBehavior.STATE_EXPANDED) {
                    binding.btnContinue.alpha = 1f
                }
            }

            // Touching outside the sheet is treated the same as hiding it.
            override fun onTouchOutside() {
                onSsoBottomSheetClosed()
            }

        })
    }

    fun onSsoBottomSheetClosed(){
        // The delayed call reads the talkback flag when it runs, 50 ms later, so it sees the value
        // set by handleAccessibilityTalkBack below; it targets carousel page 0.
        Handler().postDelayed({
           performAccessibilityActions(0)
        }, 50)
        mfaSignUpViewModel.handleAccessibilityTalkBack(true)
        // Once the sheet closes, the continue button is removed from layout rather than faded.
        binding.btnContinue.visibility = View.GONE
    }

    /**
     * Initialise ViewPager Data
     */
    private fun initViewPager() {
        // Four slides in fixed order; adapter positions 0 to 3 match this list.
        val dataList = mutableListOf<OktaMfaSignUpCarouselData>().apply {
            add(
                OktaMfaSignUpCarouselData(
                    R.drawable.ic_img_sign_up_carousel_1,
                    getString(R.string.auth_carousel_one_desc)
                )
            )
            add(
                OktaMfaSignUpCarouselData(
                    R.drawable.ic_img_sign_up_carousel_2, getString(R.string.auth_carousel_two_desc)
                )
            )
            add(
                OktaMfaSignUpCarouselData(
                    R.drawable.ic_img_sign_up_carousel_3, getString(R.string.auth_carousel_three_desc)
                )
            )
            add(
                OktaMfaSignUpCarouselData(
                    R.drawable.ic_img_sign_up_carousel_4, getString(R.string.auth_carousel_four_desc)
                )
            )
        }
        val adapter = OktaMfaViewPagerAdapter(dataList)
        binding.signUpViewPager.adapter = adapter
        binding.signUpViewPager.offscreenPageLimit = 1
        // ViewPager2's first child is its internal RecyclerView; side padding with clipToPadding
        // off lets neighbouring pages show at the edges.
        val recyclerView = binding.signUpViewPager.getChildAt(0) as? RecyclerView
        recyclerView?.apply {
            val padding = binding.signUpViewPager.resources.getDimensionPixelOffset(R.dimen.margin_35)
            setPadding(padding, 0, padding, 0)
            clipToPadding = false
        }
        binding.signUpViewPager.registerOnPageChangeCallback(object :
                ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // Each selected page tries to move accessibility focus to its image.
                    performAccessibilityActions(position)
                }
            })
    }

    /**
     * Does nothing unless accessibility is on and the talkback flag is set. It also does nothing
     * when the page's view holder is not bound, because the lookup returns null.
     */
    private fun performAccessibilityActions(position: Int) {
        if (isAccessibilityEnabled() && mfaSignUpViewModel.enableAccessibilityTalkBack) {
            binding.signUpViewPager.findViewHolderForAdapterPosition(position)?.itemView?.findViewById<ImageView>(
                R.id.appCompatImageView
            )?.let { accessibilityManager ->
                view?.handler?.post {
                    accessibilityManager.requestFocus()
                    accessibilityManager.performAccessibilityAction(
                        AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS, null
                    )
                }
            }
        }
    }

    /**
     * Reaches the same internal RecyclerView used in initViewPager to find a bound view holder by
     * adapter position.
     */
    private fun ViewPager2.findViewHolderForAdapterPosition(position: Int)
            = (getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(position)

    /**
     * Initialise SSO account list data after validations
     * @param accountsList : List<AppsAccount>
     */
    private fun initSSOScreen(accountsList: List<AppsAccount>) {
        context?.let {
            // Scoped to this fragment, so a retained instance is returned on later calls instead
            // of a new one.
            viewModelSSO = ViewModelProviders.of(
                this,
                SSOAccountListViewModel.Factory(
                    it,
                    OktaMfaDataHelper.ssoAccountSettings
                )
            ).get(SSOAccountListViewModel::class.java)
        }
        // Accounts are added and preselected only when the list is empty, so a retained view model
        // keeps its accounts without duplicating them.
        if (viewModelSSO.accounts.size == 0) {
            viewModelSSO.accounts.addAll(accountsList)
            viewModelSSO.makePreselection()
        }

        accessTokenLiveData = viewModelSSO.accessTokenLiveData
        viewModelSSO.bannerImage = OktaMfaDataHelper.ssoAccountSettings.banner.ssoLogo
        // Observed with the view lifecycle owner, so the token result reaches tokenObserver only
        // while the view exists.
        accessTokenLiveData!!.observe(viewLifecycleOwner, tokenObserver)

        mfaSignUpViewModel.updateSSOAccountLinkFlowVisibility(
            showAccountSheet = true
        )
        initBottomSheetCallBackListener()
        mfaSSOAcountAdapter = MfaSSOAcountAdapter(accountsList)
        val recyclerViewAccount = binding.ssoAccountSheet.findViewById<RecyclerView>(R.id.ssoAccountList)
        recyclerViewAccount?.let { rv ->
            rv.adapter = mfaSSOAcountAdapter
        }

        mfaSSOAcountAdapter.setOnItemClickListener(this)
        // Highlights row 0, which after the sort in ssoAccountObserver is the first non-phone
        // account when there is one.
        mfaSSOAcountAdapter.selectedItem(0) //set first item as default

        mfaSignUpViewModel.analyticsTrackAction()
        logDebug(LOG_TAG, MFA_ACCOUNT_SHEET_VIEW, true)

        // Accessibility on the sheet is triggered only when the accessibility check passes.
        performTalkBackOnSsoSheet()
    }

    private fun performTalkBackOnSsoSheet() {
        if (isAccessibilityEnabled()) {
            binding.umaBottomSheet.performAccessibility()

        }
    }

    private fun navigateAfterDelay(data: OktaAccessToken) {
        // The wait is tied to the view lifecycle. The success sheet stays visible for 3000
        // ms before the token is handed on.
        viewLifecycleOwner.lifecycleScope.launch {
            delay(3000)
            navigateToNextScreen(data)
        }
        // The success text's focus request is posted right away, while the navigation coroutine is
        // still waiting.
        if (isAccessibilityEnabled()) {
            val accessibilityManager =
                binding.ssoAccountSuccessSheet.findViewById<AppCompatTextView>(R.id.success_tv)
            view?.handler?.post {
                accessibilityManager.requestFocus()
                accessibilityManager.performAccessibilityAction(
                    AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS,
                    null
                )
            }
        }

    }

    private fun navigateToNextScreen(data: OktaAccessToken) {
        // Builds the analytics map for the home screen and passes it, the token and two fixed
        // flags to the shared callback listener cast to MfaAuthCallbacks.
        val map = OktaMfaDataHelper.analyticTrackActionWithUser("sign-in-app-to-app", AnalyticsScreen.OKTA_MFA_HOME)
        (OktaMfaDataHelper.callbackListener as MfaAuthCallbacks).onOktaMfaTokenSuccess(data,map,true, false)
    }

    override fun onItemClickListener(position: Int, view: View?) {
        // isAcctSelected becomes false only when the adapter reports −1 for the selected position.
        mfaSSOAcountAdapter.selectedItem(position)
        viewModelSSO.isAcctSelected = mfaSSOAcountAdapter.getSelectedAccountPosition() != -1
    }

    fun onContinueButtonClicked() {
        // With no selected account the click does nothing; otherwise the token fetch result comes
        // back through tokenObserver.
        val account = viewModelSSO.getSelectedAccount()
        account?.let {
            mfaSignUpViewModel.updateSSOAccountLinkFlowVisibility(
                isLoading = true
                )
            viewModelSSO.isProgressBarShown = true
            viewModelSSO.doFetchAccessToken(it)
            logDebug(LOG_TAG, MFA_LINKING_SSO_ACCOUNT_SHEET_VIEW, true)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val moduleConfig = arguments?.getParcelable<ModuleConfig<Parcelable, Parcelable, Any>>(MODULE_CONFIG)
        // Loads the config into the shared OktaMfaDataHelper, whose signupConfig and
        // ssoAccountSettings are read later by sign-up and SSO code.
        moduleConfig?.let { OktaMfaDataHelper.initConfig(it) }
    }

    private fun navigateToOtpScreen(data: OktaMfaSignUpResponse?) {
        //bundle the required data
        val bundle = Bundle().also {
            it.putString("state-token", data?.stateToken)
            it.putString("factor-id", data?._embedded?.factor?.id)
            it.putString("expires-at", data?.expiresAt)
            it.putString("user-id", data?._embedded?.user?.id)
            it.putString("user-type", data?._embedded?.factor?.factorType)
            // The entered contact comes from the active flow: the email in the email flow,
            // otherwise the phone number.
            it.putString("user-value", if (mfaSignUpViewModel.enableEmailFlow) mfaSignUpViewModel.mfaEmail else mfaSignUpViewModel.phoneNumber)
            it.putString("user-exists", data?.actionType)
            it.putString("profile-login", data?._embedded?.user?.profile?.login)
        }
        // Overwrites this fragment's own arguments, so MODULE_CONFIG is no longer among them; the
        // OTP fragment gets this same Bundle below.
        arguments = bundle
        mfaSignUpViewModel.isProgressBarShown = false
        // Resets the form before leaving, so returning through the back stack shows empty fields.
        clearUIData()
        val otpValidatorFragment = OktaMfaOTPValidationFragment.newInstance().apply {
            this.arguments = this@OktaMfaSignUpFragment.arguments
        }
        // The OTP fragment is added on top in the same container and put on the back stack, so
        // Back returns here; commitAllowingStateLoss lets the commit go through even after state
        // is saved.
        containerVal?.let {
            activity?.supportFragmentManager?.beginTransaction()?.add(
                it.id,
                otpValidatorFragment,
                OktaMfaOTPValidationFragment::class.java.simpleName
            )
                ?.addToBackStack(null)
                ?.commitAllowingStateLoss()
        }
    }

    fun  onSignUpClicked(){
        context?.let{
            CoreUIUtils.hideKeyboard(it, view)
        }
        // Clearing focus on both fields runs their focus listeners before validation decides what
        // to show.
        binding.editTextEmail.clearEditTextFocus()
        binding.editTextPhone.clearEditTextFocus()
        val isValidated = mfaSignUpViewModel.isValidated()
        if(isValidated){
            startTimer(SIGN_UP_TIMER_NAME)
            mfaSignUpViewModel.isProgressBarShown = true
            // Each valid submit posts again and observes the LiveData returned by that call with
            // the view lifecycle.
            mfaSignUpViewModel.postSignUpDetails(OktaMfaDataHelper.signupConfig)
                .observe(viewLifecycleOwner, oktaSignupObserver)
        }else if(isAccessibilityEnabled()){
            // When input is invalid and accessibility is on, the current flow's error message is
            // sent as a spoken announcement.
            val accessibilityevent = AccessibilityEvent.obtain().also {
                it.eventType = AccessibilityEvent.TYPE_ANNOUNCEMENT
            }
            val talkback = if(mfaSignUpViewModel.enableEmailFlow)  mfaSignUpViewModel.emailErrorMessage else mfaSignUpViewModel.phoneErrorMessage
            accessibilityevent.text.add(talkback)
            val accessibilityManager = context?.getSystemService(
                Context.ACCESSIBILITY_SERVICE
            ) as AccessibilityManager
            accessibilityManager.sendAccessibilityEvent(accessibilityevent)
        }
    }

    override fun callApiAgain() {
        super.callApiAgain()
        // A retry simply repeats the submit path, including validation.
        onSignUpClicked()
    }
    override fun callStartOver() {
        super.callStartOver()
        clearUIData()
        // Start over clears the form and flips between the email and phone flows.
        binding.viewModel?.enableEmailFlow = mfaSignUpViewModel.enableEmailFlow.not()
    }

    private fun clearUIData() {
        mfaSignUpViewModel.resetScreen()
        // Both custom fields are updated after the view model reset so they match its cleared
        // state.
        binding.editTextPhone.update()
        binding.editTextEmail.update()
    }

    private fun setTryMobileResultListner(){
        parentFragmentManager.setFragmentResultListener(
            TRY_MOBILE_REQUEST_KEY, this
        ) { _, bundle ->
            val result = bundle.getString(TRY_DIFF_MOBILE)
            result?.let {
                // Only the assignment depends on the comparison; analytics state is tracked for
                // any non-null result.
                if(it == getString(R.string.auth_text_mfa_mobile_links))
                    mfaSignUpViewModel.enableEmailFlow = false
                mfaSignUpViewModel.analyticsTrackState()
            }
        }
    }

    private fun setStartOverResultListner(){
        parentFragmentManager.setFragmentResultListener(START_OVER_BACK_REQ_KEY, this) { _, bundle ->
            if (bundle.getBoolean(START_OVER_BACK)) {
                mfaSignUpViewModel.analyticsTrackState()
                binding.viewModel?.enableEmailFlow = true
            } } }
}
