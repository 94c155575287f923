/*
 * Lets the user edit and confirm a store phone number held in a view model, then submits it and
 * reports success to the target fragment. The number arrives as a fragment argument and fills both
 * fields. Focus-change and editor-action handlers validate each field and move accessibility focus
 * to its error view. updatePhoneNumber validates both fields, shows a progress dialog and
 * registers updatePhoneNumberObserver, which closes the dialog and either leaves the screen or
 * shows the returned message. Back navigation asks whether to save when a previously set number
 * was changed without errors.
 */
package com.dornerel.mcommerce.android.ui

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.dornerel.mcommerce.android.R
import com.dornerel.mcommerce.android.databinding.FragmentEditStorePhoneNumberBinding
import com.dornerel.mcommerce.android.interfaces.MyAccountBase
import com.dornerel.mcommerce.android.repository.DataWrapper
import com.dornerel.mcommerce.android.util.DialogButton
import com.dornerel.mcommerce.android.util.StringUtils
import com.dornerel.mcommerce.android.util.Utils
import com.dornerel.mcommerce.android.viewmodel.EditStorePhoneNumberViewModel

class EditStorePhoneNumberFragment : BaseFragment(), MyAccountBase {
    internal lateinit var viewModel: EditStorePhoneNumberViewModel
    internal lateinit var binding: FragmentEditStorePhoneNumberBinding
    /**
     * Raw argument value; stays null when no arguments or key were supplied, which onBackPressed
     * treats like an empty number.
     */
    private var initPhoneNumber: String? = ""

    /**
     * Sent back to the target fragment as the "sf.action" extra after a successful update.
     */
    val action: String = "account_save_instore_phone"

    /**
     * The progress dialog is closed first in every case, including a failure with an empty
     * message, where nothing else happens.
     */
    private val updatePhoneNumberObserver: Observer<DataWrapper<*>> = Observer { dataWrapper ->
        endProgressDialog()

        if (dataWrapper.status === DataWrapper.STATUS.SUCCESS) {
            viewModel.postPhoneUpdate()
            // targetFragment may be unset, in which case no result is delivered but the screen
            // still pops.
            targetFragment?.onActivityResult(targetRequestCode,
                    Activity.RESULT_OK, Intent().putExtra("sf.action", action))
            goBack()
        } else if (!TextUtils.isEmpty(dataWrapper.message)) {
            viewModel.phoneError = true
            viewModel.setPhoneNumberErrorMessage(dataWrapper.message)
            // Posted to the view's handler so the focus request and announcement run on a later
            // turn of the main loop instead of inside this callback.
            binding.phoneEditText.errorMessageView.handler.post {
                binding.phoneEditText.errorMessageView.requestFocus()
                binding.phoneEditText.errorMessageView.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
            }
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_edit_store_phone_number, container, false)
        // Must precede initViews, which assigns this view model to the binding and seeds it.
        // Scoped to the fragment, so it lives on when the view is destroyed.
        viewModel = ViewModelProviders.of(this).get(EditStorePhoneNumberViewModel::class.java)
        initViews(binding)

        hideKeyboardOnScroll(activity, binding.svLayout)

        return binding.root
    }

    private fun initViews(binding: FragmentEditStorePhoneNumberBinding) {
        super.initViews(binding.root)
        binding.viewModel = viewModel
        binding.fragment = this
        initPhoneNumber = arguments?.getString(STORE_PHONE_NUMBER)
        // Both fields get the same starting value, so the confirmation matches until the user
        // edits either one.
        viewModel.setPhoneNumber(initPhoneNumber.orEmpty())
        viewModel.setConfirmPhoneNumber(initPhoneNumber.orEmpty())
    }

    fun updatePhoneNumber() {
        // Both checks run before testing for errors, so both fields can show their messages at
        // once.
        checkPhoneNumber()
        checkConfirmPhoneNumber()

        if (!viewModel.errorExist()) {
            startProgressDialog(getString(R.string.please_wait), getActivity())
            // The view model's observable exists only once an update has run, and it outlives the
            // view, whose observer onDestroyView removes. So the observer is attached whenever the
            // observable has none; later calls on the same view reuse that registration.
            val hadObserver = viewModel.getUpdatePhoneNumberObservable()?.hasObservers() == true
            viewModel.updatePhoneNumber()
            if (!hadObserver) {
                viewModel.getUpdatePhoneNumberObservable()?.observe(viewLifecycleOwner, updatePhoneNumberObserver)
            }
        }

    }

    override fun onBackPressed() {
        var showMessageDialog = false

        // The dialog is offered only when there was an initial number, the digits-only current
        // value differs from it and no validation error exists. With no initial number, back
        // always leaves directly.
        if (StringUtils.getNumbersOnlyFromPhoneNumber(viewModel.getPhoneNumber()) != initPhoneNumber && !TextUtils.isEmpty(initPhoneNumber) && !viewModel.errorExist()) {
            showMessageDialog = true
        }

        if (!showMessageDialog) {
            goBack()
            return
        }

        val yesButton = DialogButton("Yes", DialogInterface.OnClickListener { dialog, which ->
            dialog.dismiss()
            // Does not leave by itself: the screen pops only when the observer sees success, and a
            // validation error keeps the user here.
            updatePhoneNumber()
        })

        val noButton = DialogButton("No", DialogInterface.OnClickListener { dialog, which ->
            dialog.dismiss()
            goBack()
        })

        Utils.showMessageDialog(activity.getString(R.string.account_store_phone_number_text_cancel_message),
                null, yesButton, noButton, null, Gravity.CENTER)
    }

    fun goBack() {
        activity.supportFragmentManager.popBackStack()
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        // findItem returns null for items not in this menu, and ?. then skips the call.
        menu.findItem(R.id.menu_cart)?.setVisible(false)
        menu.findItem(R.id.menu_search)?.setVisible(false)
        menu.findItem(R.id.menu_scan)?.setVisible(false)
        val actionBarProperties = ActionBarProperties(View.VISIBLE, View.GONE, View.GONE,
                context?.getString(R.string.account_store_phone_number_text_page_title))

        showCustomActionBar(true, this, null, actionBarProperties)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning to this screen moves accessibility focus to the
        // header title.
        binding.headerTitleText.handler.post {
            binding.headerTitleText.requestFocus()
            binding.headerTitleText.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
        }
    }

    override fun initializePresenter() {
    }

    /**
     * Returns true only when validation finds an error, marking the Next action as handled so
     * focus does not move on.
     */
    fun onPhoneEditorAction(view: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_NEXT) {
            return checkPhoneNumber()
        }
        return false
    }

    fun onPhoneFocusChange(view: View?, hasFocus: Boolean) {
        if (!hasFocus)
            checkPhoneNumber()
    }

    /**
     * Returns whether the phone field has an error after the view model re-validates it.
     */
    private fun checkPhoneNumber(): Boolean {
        viewModel.checkForPhoneNumberError()
        if (viewModel.phoneError) {
            binding.phoneEditText.errorMessageView.handler.post {
                binding.phoneEditText.errorMessageView.requestFocus()
                binding.phoneEditText.errorMessageView.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
            }
            return true
        }
        return false
    }

    fun onConfirmPhoneEditorAction(view: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        // Same contract as onPhoneEditorAction, but for the Done action on the confirmation field.
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            return checkConfirmPhoneNumber()
        }
        return false
    }

    fun onConfirmPhoneFocusChange(view: View?, hasFocus: Boolean) {
        if (!hasFocus)
            checkConfirmPhoneNumber()
    }

    private fun checkConfirmPhoneNumber(): Boolean {
        viewModel.checkForConfirmPhoneNumberError()
        if (viewModel.confirmPhoneError) {
            binding.confirmPhoneEditText.errorMessageView.handler.post {
                binding.confirmPhoneEditText.errorMessageView.requestFocus()
                binding.confirmPhoneEditText.errorMessageView.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
            }
            return true
        }
        return false
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // With no update run there is no observable and nothing to remove.
        if (viewModel.getUpdatePhoneNumberObservable() != null) {
            viewModel.getUpdatePhoneNumberObservable()?.let {
                if (it.hasObservers()) {
                    it.removeObserver(updatePhoneNumberObserver)
                }
            }
        }
    }

    companion object {

        private val TAG = EditStorePhoneNumberFragment::class.java.simpleName

        /**
         * Argument key read in initViews for the starting phone number.
         */
        const val STORE_PHONE_NUMBER = "STORE_PHONE_NUMBER"
    }
}
