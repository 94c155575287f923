/*
 * Shows a screen for an email that is already in use: it builds a fragment-scoped view model from
 * the context and a new repository, inflates a data-bound layout and binds both itself and the
 * view model to it. onCreateView must run first, since it sets the lateinit view model and binding
 * that initViews and sendAccessibilityEvent read. The email id from the fragment arguments goes to
 * the view model, the back action pops the parent back stack, and a screen-reader announcement is
 * sent only when accessibility is enabled.
 */
package com.dornerel.authenticator.oktamfa.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityManager
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.dornerel.authenticator.R
import com.dornerel.authenticator.databinding.EmailAlreadyInUseFragmentBinding
import com.dornerel.authenticator.oktamfa.data.OktaMfaRepository
import com.dornerel.authenticator.oktamfa.viewmodel.EmailAlreadyInUseViewModel
import com.dornerel.authenticator.signin.ui.MfaAuthCallbacks
import com.dornerel.authenticator.util.OktaMfaBaseFragment

class EmailAlreadyInUseFragment : OktaMfaBaseFragment() {

    private lateinit var binding: EmailAlreadyInUseFragmentBinding
    private var callBackListener: MfaAuthCallbacks? = null

    private lateinit var alreadyInUseViewModel: EmailAlreadyInUseViewModel
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The window resizes when the soft keyboard appears instead of covering the content.
        activity?.window
            ?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        //Wire up ViewModel
        if (context != null) {
            // Because the view model is scoped to this fragment, the factory's context and
            // repository are used only when no instance exists yet for this fragment.
            alreadyInUseViewModel =
                ViewModelProvider(
                    this,
                    EmailAlreadyInUseViewModel.Factory(
                        requireContext(),
                        OktaMfaRepository()
                    )
                ).get(EmailAlreadyInUseViewModel::class.java)

            binding =
                DataBindingUtil.inflate(
                    inflater,
                    R.layout.email_already_in_use_fragment,
                    container,
                    false
                )

            // This runs only after both lateinit fields are assigned, because initViews reads both
            // of them.
            initViews()

            return binding.root
        }

        // With no attached context no view is created, so the fragment shows nothing.
        return null
    }

    private fun initViews() {
        // Layout binding expressions can reach this fragment and its view model through these
        // variables.
        binding.fragment = this
        binding.viewModel = alreadyInUseViewModel
        // The email id is null when the "email-id" argument was not supplied.
        alreadyInUseViewModel.emailId = arguments?.getString("email-id")
    }

    fun onBackBtnClicked() {
        // Only the top entry of the parent manager's back stack is removed, returning to the
        // previous screen.
        parentFragmentManager.popBackStack()
    }

    companion object {
        @JvmStatic
        fun newInstance() =
            EmailAlreadyInUseFragment()
    }

    fun sendAccessibilityEvent() {
        // The announcement text comes from the view model, so this must not be called before
        // onCreateView has set it.
        if (isAccessibilityEnabled()) {
            val event = AccessibilityEvent.obtain()
            event.eventType = AccessibilityEvent.TYPE_ANNOUNCEMENT
            event.text.add(alreadyInUseViewModel.adaEmailExistErrorPageLoad())
            val accessibilityManager =
                context?.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager

            accessibilityManager.sendAccessibilityEvent(event)
        }
    }
}
