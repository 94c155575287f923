/*
 * Collects a feedback topic, comments and an email and submits them through FeedbackViewModel,
 * showing the outcome to the user. onCreate reads the optional "email" and "hhid" arguments into
 * fields, then onCreateView builds the view model and copies those values into it. onCreateView
 * must therefore run after onCreate. The view model signals clicks through three LiveData streams
 * observed in onViewCreated: chatbot navigation, submit, and tap-outside-to-hide-keyboard. On
 * submit, a progress dialog stays up until the save result arrives. Success shows a toast and
 * resets the form, and any other status opens an error dialog that can retry.
 */
package com.dornerel.mcommerce.android.ui

import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.dornerel.mcommerce.android.R
import com.dornerel.mcommerce.android.databinding.FragmentFeedbackBinding
import com.dornerel.mcommerce.android.preferences.UserPreferences
import com.dornerel.mcommerce.android.repository.DataWrapper
import com.dornerel.mcommerce.android.repository.FeedbackRepository
import com.dornerel.mcommerce.android.util.AnalyticsAction
import com.dornerel.mcommerce.android.util.AnalyticsReporter
import com.dornerel.mcommerce.android.util.Settings
import com.dornerel.mcommerce.android.util.Utils
import com.dornerel.mcommerce.android.viewmodel.FeedbackViewModel

class FeedbackFragment : BaseFragment() {

    private lateinit var binding : FragmentFeedbackBinding
    private lateinit var viewModel : FeedbackViewModel
    /**
     * Both fields are filled only from the arguments, and each stays null when its key is absent.
     */
    private var emailId: String? = null
    private var hhid: String? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_feedback, container,
            false
        )
        // The view model gets the application context, not the fragment's. ViewModelProvider
        // scoped to this fragment returns the stored instance after a configuration change, so the
        // factory is only used when none exists yet.
        val context = Settings.GetSingltone().appContext
        val preferences = UserPreferences(context)
        val repository = FeedbackRepository()
        val viewModelFactory = FeedbackViewModel.Factory(context, preferences, repository)
        viewModel = ViewModelProvider(this, viewModelFactory).get(FeedbackViewModel::class.java)
        initViews(binding)
        return binding.root
    }

    fun initViews(binding: FragmentFeedbackBinding) {
        super.initViews(binding.root)
        binding.fragment = this
        binding.viewModel = viewModel
        // A missing email leaves the view model's email untouched, while a missing hhid becomes an
        // empty string, so hhid is always assigned.
        emailId?.let {
            viewModel.email = it
        }
        viewModel.hhid = hhid?:""
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        checkArguments()
    }

    private fun checkArguments() {
        arguments?.let {
            if (it.containsKey("email"))
                emailId = it.getString("email")
            if (it.containsKey("hhid")) {
                hhid = it.getString("hhid")
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The observers are bound to viewLifecycleOwner, so they are removed with the view and
        // never touch a destroyed binding.
        viewModel.navigateToChatBot.observe(viewLifecycleOwner, Observer<Any?> {
            super.launchChatBotFragment()
        })
        viewModel.saveFeedbackClick.observe(viewLifecycleOwner, Observer<Any?> {
            saveFeedbackDetails()
        })

        viewModel.hideKeyboardOnOutsideClick.observe(viewLifecycleOwner, Observer<Any?> {
            hideKeyboardOnOutsideClick()
        })

    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        // Safe calls skip any of these items that the current menu lacks.
        menu.findItem(R.id.menu_cart)?.isVisible = true
        menu.findItem(R.id.menu_search)?.isVisible = false
        menu.findItem(R.id.menu_scan)?.isVisible = false
        showOrHideBadge()
        showCustomActionBar(
            true,
            this,
            null,
            ActionBarProperties(
                0,
                View.GONE, View.GONE,
                context?.getString(R.string.more_feedback)
            )
        )
    }

    /**
     * Called both for the submit event and from the error dialog's retry button. Each retry
     * therefore hides the keyboard, shows the progress dialog and reports the analytics action
     * again before observing a fresh save call.
     */
    internal fun saveFeedbackDetails() {
        val context = Settings.GetSingltone().appContext
        Utils.hideKeyboard(context, binding.btnSubmit)
        startProgressDialog("Please wait...", activity)
        AnalyticsReporter.reportAction(AnalyticsAction.APPSFLYER_FEEDBACK,null,null)
        viewModel.saveFeedbackDetails().observe(viewLifecycleOwner, Observer {
            // A null emission is ignored and leaves the progress dialog showing; only a non-null
            // result closes it.
            it?.let {
                endProgressDialog()

                when(it.status){
                    DataWrapper.STATUS.SUCCESS -> {
                        this@FeedbackFragment.context?.let {
                            Toast.makeText(
                                it,
                                it.getString(R.string.feedback_sent_success_msg),
                                Toast.LENGTH_LONG
                            )
                                .show()
                        }
                        resetFields()
                    }
                    else ->{
                        // Every status other than SUCCESS lands here. The first dialog button
                        // reruns the whole save, and the second only dismisses the dialog.
                        displayError(it.errorCode, it.message,
                            DialogInterface.OnClickListener { _, _ ->
                                saveFeedbackDetails() }, DialogInterface.OnClickListener { dialog, _ -> dialog.dismiss() },
                            Gravity.CENTER_HORIZONTAL or Gravity.CENTER_VERTICAL)
                    }
                }
            }
        })
    }

    /**
     * isResetFlow is true only for the span of the assignments below, so view model code that
     * reads it during them sees a reset rather than ordinary input.
     */
    internal fun resetFields() {
        viewModel.isResetFlow = true
        binding.spinnerTopic.setSelection(0)
        viewModel.comments = ""
        // The email box is emptied and then refilled from the argument email when one was given,
        // so a prefilled email survives the reset.
        binding.etEmail.clear()
        emailId?.let {
            viewModel.email = it
        }
        viewModel.isResetFlow = false
    }

    fun onEmailFocusChange(view: View, hasFocus: Boolean) {
        // Validation runs only when the email box loses focus, not on gaining it.
        if (!hasFocus) {
            viewModel.checkLocalEmailErrors()
            if (viewModel.isEmailErrorShown) {
                binding.etEmail.errorMessageView.let {
                    // Posting to the handler defers the focus move until the current focus change
                    // has finished. Focus then goes to the error text, and the accessibility event
                    // makes screen readers announce it.
                    it.handler.post {
                        it.requestFocus()
                        it.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
                    }
                }
            } else {
                viewModel.isEmailErrorShown = false
            }
        }
    }

    private fun hideKeyboardOnOutsideClick() {
        val context = Settings.GetSingltone().appContext
        Utils.hideKeyboard(context, binding.containerFeedback)
    }
}
