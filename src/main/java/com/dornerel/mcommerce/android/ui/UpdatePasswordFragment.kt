/*
 * The screen binds fragment_edit_password to an UpdatePasswordViewModel and to the fragment
 * itself, so the layout reaches the save and focus handlers here. Leaving a field checks only that
 * field in the view model. Saving validates the whole form, shows a progress dialog while the
 * update is pending, and then either finishes with a result or shows the failure on the current
 * password field. Back pops this fragment from the parent fragment manager.
 */
package com.dornerel.mcommerce.android.ui

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.dornerel.mcommerce.android.R
import com.dornerel.mcommerce.android.databinding.FragmentEditPasswordBinding
import com.dornerel.mcommerce.android.interfaces.MyAccountBase
import com.dornerel.mcommerce.android.repository.DataWrapper
import com.dornerel.mcommerce.android.viewmodel.UpdatePasswordViewModel

/** Change the account's password (UCA PUT /pwd): the current one, then the new one twice. */
class UpdatePasswordFragment : BaseFragment(), MyAccountBase {
    private lateinit var binding: FragmentEditPasswordBinding
    private lateinit var viewModel: UpdatePasswordViewModel

    /**
     * A successful save sends this under the "sf.action" extra of the result intent.
     */
    val action: String = "account_save_password"

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_edit_password, container, false)
        // ViewModelProvider(this) scopes the view model to this fragment, so typed values outlive
        // a configuration change.
        viewModel = ViewModelProvider(this).get(UpdatePasswordViewModel::class.java)
        binding.viewModel = viewModel
        binding.fragment = this
        hideKeyboardOnScroll(requireActivity(), binding.svLayout)
        initViews(binding.root)
        return binding.root
    }

    /** The save button. */
    fun onClick(view: View?) {
        if (!viewModel.validateForm()) return
        // When updatePassword gives no LiveData, nothing is observed and no progress dialog is
        // shown.
        val liveData = viewModel.updatePassword() ?: return
        startProgressDialog(getString(R.string.please_wait), activity)
        // Observing with viewLifecycleOwner removes the observer when the view is destroyed; the
        // dialog ends on either outcome.
        liveData.observe(viewLifecycleOwner, Observer {
            endProgressDialog()
            if (it.status == DataWrapper.STATUS.SUCCESS) {
                finishWithResult(Intent().putExtra("sf.action", action))
            } else {
                // Every failure, whatever its cause, appears on the current password field, and a
                // null message falls back to the generic text.
                viewModel.setCurrentPasswordError(it.message ?: getString(R.string.generic_error_message))
            }
        })
    }

    fun onCurrentPasswordFocusChange(view: View?, hasFocus: Boolean) {
        if (!hasFocus) viewModel.checkCurrentPasswordErrors()
    }

    fun onNewPasswordFocusChange(view: View?, hasFocus: Boolean) {
        if (!hasFocus) viewModel.checkNewPasswordErrors()
    }

    fun onConfirmNewPasswordFocusChange(view: View?, hasFocus: Boolean) {
        if (!hasFocus) viewModel.checkConfirmNewPasswordErrors()
    }

    override fun onBackPressed() {
        goBack()
    }

    fun goBack() {
        parentFragmentManager.popBackStack()
    }

    override fun onPrepareOptionsMenu(menu: Menu) = showTitleOnlyActionBar(menu, "Password")
}
