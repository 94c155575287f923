/*
 * Binds AccountEmailViewModel to the email edit layout and drives the save. The layout gets this
 * fragment as its fragment variable, which is why its handlers are public. The handlers run the
 * view model's email and confirm-email checks. A valid form starts the update and shows a progress
 * dialog until observableEmail posts a result. Success finishes with an action extra for the
 * caller, and failure puts the message on the email field.
 */
package com.dornerel.mcommerce.android.ui

import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.dornerel.mcommerce.android.R
import com.dornerel.mcommerce.android.databinding.AccountEmailEditBinding
import com.dornerel.mcommerce.android.interfaces.MyAccountBase
import com.dornerel.mcommerce.android.repository.DataWrapper
import com.dornerel.mcommerce.android.viewmodel.AccountEmailViewModel

/** Change the account's email (UCA PATCH /customers/{id}/profile), entered twice. */
class AccountEmailEditFragment : BaseFragment(), MyAccountBase {
    private lateinit var binding: AccountEmailEditBinding
    private lateinit var viewModel: AccountEmailViewModel

    /**
     * Sent as the sf.action extra of the result, so the caller can tell which edit finished.
     */
    val action: String = "account_save_email"

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.account_email_edit, container, false)
        viewModel = ViewModelProvider(this).get(AccountEmailViewModel::class.java)
        binding.viewModel = viewModel
        binding.fragment = this
        hideKeyboardOnScroll(requireActivity(), binding.svLayout)
        // Observed with the view's lifecycle, so no result is delivered to a view that has been
        // destroyed.
        viewModel.observableEmail.observe(viewLifecycleOwner, Observer { onEmailUpdated(it) })
        initViews(binding.root)
        return binding.root
    }

    fun handleEditEmail() {
        // The confirm check runs first, so confirmEmailError reflects the current input when the
        // condition below reads it.
        viewModel.checkConfirmEmailErrors()
        if (viewModel.validateForm() && !viewModel.confirmEmailError) {
            viewModel.loading = true
            startProgressDialog(getString(R.string.please_wait), activity)
            viewModel.handleEditEmail()
        }
    }

    private fun onEmailUpdated(wrapper: DataWrapper<String>) {
        // The dialog and the loading flag are cleared before branching, so they end on success and
        // on failure alike.
        endProgressDialog()
        viewModel.loading = false
        viewModel.onUpdateResponseReceived(wrapper)
        if (wrapper.status == DataWrapper.STATUS.SUCCESS) {
            viewModel.postEmailUpdate()
            finishWithResult(Intent().putExtra("sf.action", action))
        } else {
            viewModel.emailErrorMessage = wrapper.message
            viewModel.emailError = true
        }
    }

    fun onEmailEditorAction(view: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        // Returning true consumes the action. On NEXT, an email with an error keeps focus in its
        // field, and one without an error lets focus move on.
        if (actionId == EditorInfo.IME_ACTION_NEXT) {
            viewModel.checkEmailErrors()
            return viewModel.emailError
        }
        return false
    }

    fun onEmailFocusChange(view: View?, hasFocus: Boolean) {
        if (!hasFocus) viewModel.checkEmailErrors()
    }

    fun onConfirmEmailEditorAction(view: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        // Same rule on DONE for the confirm field: an error consumes the action, so the keyboard's
        // default does not run.
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            viewModel.checkConfirmEmailErrors()
            return viewModel.confirmEmailError
        }
        return false
    }

    fun onConfirmEmailFocusChange(view: View?, hasFocus: Boolean) {
        if (!hasFocus) viewModel.checkConfirmEmailErrors()
    }

    override fun onBackPressed() {
        goBack()
    }

    fun goBack() {
        parentFragmentManager.popBackStack()
    }

    override fun onPrepareOptionsMenu(menu: Menu) = showTitleOnlyActionBar(menu, "Email Address")
}
