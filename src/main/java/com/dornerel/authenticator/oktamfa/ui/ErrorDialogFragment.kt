/*
 * Shows a full-screen error dialog whose texts and buttons depend on a request key passed in its
 * arguments, and reports the user's choice back through the Fragment Result API under that same
 * key. newInstance packs the key, the second button's label and a description into arguments, then
 * onViewCreated fills the views before attaching click listeners. The first button sends a
 * try-again or password-reset result, the second sends a start-over result, and the back action
 * just dismisses. The password-failure key differs from the others in both layout and dismissal
 * behaviour.
 */
package com.dornerel.authenticator.oktamfa.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.setFragmentResult
import com.obdaria.core.analytics.audit.logDebug
import com.appdynamics.eumagent.runtime.InstrumentationCallbacks
import com.dornerel.authenticator.R

class ErrorDialogFragment : DialogFragment() {

    companion object {
        /**
         * TAG prefixes every debug log line from this dialog.
         */
        const val TAG = "ErrorDialogFragment"
        /**
         * These are result bundle keys, each sent with the value true: setTryAgain sends
         * PASSWORD_RESET or TRY_AGAIN, and setTryDiffOption sends START_OVER.
         */
        const val TRY_AGAIN = "try_again"
        const val START_OVER = "start_over"
        const val CANCEL = "cancel"
        const val PASSWORD_RESET = "password_reset"
        /**
         * Each request key picks the layout variant and also names the result channel that the
         * listening fragment must register for.
         */
        const val SIGNUP_REQUEST_KEY_GENERIC = "signup_requestKey"
        const val SIGNUP_REQUEST_KEY_PASSWORD_FAILURE = "signup_requestKey_password_failure"
        const val OTP_REQUEST_KEY = "otp_requestKey"

        private const val REQUEST_KEY = "REQUEST_KEY"
        private const val KEY_TEXT_CTA2 = "KEY_TEXT_CTA2"
        private const val KEY_TEXT_DESC = "KEY_TEXT_DESC"

        /**
         * A null requestKey leaves the layout untouched and makes both buttons send nothing, while
         * descText is read only by the password-failure variant.
         */
        fun newInstance(
            requestKey: String?,
            ctaSecondText: String,
            descText: String?
        ): ErrorDialogFragment {

            val args = Bundle().apply {
                putString(REQUEST_KEY, requestKey)
                putString(KEY_TEXT_CTA2, ctaSecondText)
                putString(KEY_TEXT_DESC, descText)
            }
            return ErrorDialogFragment().apply {
                arguments = args
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // This logs on every view creation, including recreation after a configuration change.
        logDebug(TAG, "MFA-${TAG} Loaded", true)
        return inflater.inflate(R.layout.and_auth_mfa_error_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Texts are set before listeners are attached; both read the same arguments bundle.
        setupView(view)
        setupClickListeners(view)
    }

    override fun getTheme(): Int {
        // Apply custom dialog style
        return R.style.CustomDialog
    }

    override fun onStart() {
        super.onStart()
        // The window is resized on every start so the dialog fills the screen in both directions
        // instead of using the theme's default size.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    private fun setupView(view: View) {
        val requestKey = arguments?.getString(REQUEST_KEY)
        if (requestKey != null) {
            when (requestKey) {
                // Generic and OTP keys share one variant: the back action and detail text are
                // hidden, the title, description and first button use fixed strings, and the
                // second button uses the caller's label.
                SIGNUP_REQUEST_KEY_GENERIC, OTP_REQUEST_KEY -> {
                    context?.let {
                        view.findViewById<TextView>(R.id.textActionBarBack)?.let { textActionBarBack ->
                            textActionBarBack.visibility = View.GONE
                        }

                        view.findViewById<TextView>(R.id.textTitle)?.let { textTitle ->
                            textTitle.text = it.getString(R.string.auth_we_are_sorry)
                        }

                        view.findViewById<TextView>(R.id.textDesc)?.let { textDesc ->
                            textDesc.text = it.getString(R.string.auth_tech_difficulties)
                        }

                        view.findViewById<TextView>(R.id.textDescDetail)?.let { textDescDetail ->
                            textDescDetail.visibility = View.GONE
                        }

                        view.findViewById<TextView>(R.id.textCTA1)?.let { textCTA1 ->
                            textCTA1.text = it.getString(R.string.auth_try_again)
                            // Appending " button" gives screen readers the control type along with
                            // its label.
                            textCTA1.contentDescription = it.getString(R.string.auth_try_again) + " button"
                        }

                        view.findViewById<TextView>(R.id.textCTA2)?.let { textCTA2 ->
                            textCTA2.text = arguments?.getString(KEY_TEXT_CTA2)
                            textCTA2.contentDescription = "${arguments?.getString(KEY_TEXT_CTA2)} button"
                        }
                    }
                }
                // The password-failure variant shows the back action and detail text, because its
                // first button leaves the dialog open.
                SIGNUP_REQUEST_KEY_PASSWORD_FAILURE -> {
                    context?.let {
                        view.findViewById<TextView>(R.id.textActionBarBack)?.let { textActionBarBack ->
                            textActionBarBack.visibility = View.VISIBLE
                        }

                        view.findViewById<TextView>(R.id.textTitle)?.let { textTitle ->
                            textTitle.text = it.getString(R.string.auth_reset_password_error_dialog)
                        }

                        // The caller's descText is substituted into the resource's format string.
                        view.findViewById<TextView>(R.id.textDesc)?.let { textDesc ->
                            textDesc.text = String.format(
                                it.getString(R.string.auth_reset_password_error_dialog_desc),
                                arguments?.getString(KEY_TEXT_DESC)
                            )
                        }

                        view.findViewById<TextView>(R.id.textDescDetail)?.let { textDescDetail ->
                            textDescDetail.visibility = View.VISIBLE
                            textDescDetail.text = it.getString(R.string.auth_reset_password_error_dialog_desc_detail)
                        }

                        view.findViewById<TextView>(R.id.textCTA1)?.let { textCTA1 ->
                            textCTA1.text = it.getString(R.string.auth_reset_password_error_dialog_cta_1)
                            textCTA1.contentDescription = it.getString(R.string.auth_reset_password_error_dialog_cta_1) + " button"
                        }

                        view.findViewById<TextView>(R.id.textCTA2)?.let { textCTA2 ->
                            textCTA2.text = arguments?.getString(KEY_TEXT_CTA2)
                            textCTA2.contentDescription = "${arguments?.getString(KEY_TEXT_CTA2)} button"
                        }
                    }
                }
                else -> {
                    // For an unrecognised key only a log line is written and the inflated layout
                    // keeps its defaults, yet the buttons still send results under that key.
                    logDebug(TAG, "MFA-${TAG} REQUEST_KEY empty", false)
                }
            }
        }
    }

    private fun setupClickListeners(view: View) {
        // Listeners are registered through the AppDynamics InstrumentationCallbacks helper rather
        // than directly on the view.
        view.findViewById<TextView>(R.id.textCTA1)?.let { textCTA1 ->
            InstrumentationCallbacks.setOnClickListenerCalled(textCTA1, object : View.OnClickListener {
                override fun onClick(v: View?) {
                    setTryAgain()
                }
            })
        }

        view.findViewById<TextView>(R.id.textCTA2)?.let { textCTA2 ->
            InstrumentationCallbacks.setOnClickListenerCalled(textCTA2, object : View.OnClickListener {
                override fun onClick(v: View?) {
                    setTryDiffOption()
                }
            })
        }

        view.findViewById<TextView>(R.id.textActionBarBack)?.let { textActionBarBack ->
            InstrumentationCallbacks.setOnClickListenerCalled(textActionBarBack, object : View.OnClickListener {
                override fun onClick(v: View?) {
                    // Dismissing here sends no fragment result, so the listener receives nothing.
                    dismiss()
                }
            })
        }
    }

    private fun setTryAgain() {
        val requestKey = arguments?.getString(REQUEST_KEY)
        if (requestKey != null) {
            // A listener registered with the same key receives the bundle: for the
            // password-failure key it is {password_reset: true}, and for every other key it is
            // {try_again: true}.
            setFragmentResult(
                requestKey,
                bundleOf(if (requestKey == SIGNUP_REQUEST_KEY_PASSWORD_FAILURE) PASSWORD_RESET to true else TRY_AGAIN to true)
            )

            // The password-failure dialog stays open after sending its reset result, while every
            // other key closes it here.
            if (requestKey != SIGNUP_REQUEST_KEY_PASSWORD_FAILURE) {
                dialog?.dismiss()
            }
        }
    }

    private fun setTryDiffOption() {
        val requestKey = arguments?.getString(REQUEST_KEY)
        if (requestKey != null) {
            // START_OVER is sent for any non-null key, and then the dialog is always dismissed.
            setFragmentResult(
                requestKey,
                bundleOf(START_OVER to true)
            )

            dialog?.dismiss()
        }
    }
}
