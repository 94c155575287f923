/*
 * Displays an error dialog whose title, message, button labels and button visibility all come from
 * an ErrorDialogInfo parcelable stored in the arguments under the key "ErrorDialogInfo". The
 * binding is inflated in onCreateView and is then used in onViewCreated to attach click handlers
 * and fill in the views. A positive click hands the same info back to the screen underneath
 * through its savedStateHandle under "data_model" and then dismisses the dialog. A negative click
 * only dismisses it.
 */
package com.gg.uma.common

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.findNavController

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks
import com.gg.uma.common.model.ErrorDialogInfo
import com.dornerel.mcommerce.android.R
import com.dornerel.mcommerce.android.databinding.LayoutErrorDialogBinding

class ErrorDialog: DialogFragment() {
    companion object {
        private val TAG: String = ErrorDialog::class.java.simpleName
    }

    private var binder: LayoutErrorDialogBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle must run before the dialog is created, which is why it is called in onCreate
        // rather than later.
        val style: Int = DialogFragment.STYLE_NORMAL
        val theme = android.R.style.Theme_Material_Dialog_NoActionBar_MinWidth
        setStyle(style, theme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binder = DataBindingUtil.inflate(
            inflater,
            R.layout.layout_error_dialog,
            container,
            false)
        return binder?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binder?.buttonPositive?.let {
            // The result is written to the previous entry before dismiss is called, so it is
            // already stored by the time the dialog closes.
            InstrumentationCallbacks.setOnClickListenerCalled(it) {
                handlingPositiveClick()
                dismiss()
            }
        }
        binder?.buttonNegative?.let {
            InstrumentationCallbacks.setOnClickListenerCalled(it) { dismiss() }
        }

        // Without this argument, populateErrorInfo is skipped and the views keep whatever the
        // layout defines.
        arguments?.getParcelable<ErrorDialogInfo>("ErrorDialogInfo")?.let { populateErrorInfo(it) }
    }

    private fun handlingPositiveClick() {
        // If no back stack entry sits below the dialog, nothing is stored. findNavController
        // requires that the dialog was shown through a NavController.
        findNavController().previousBackStackEntry?.savedStateHandle?.set(
            "data_model",
            arguments?.getParcelable<ErrorDialogInfo>("ErrorDialogInfo")
        )
    }

    private fun populateErrorInfo(errorInfo: ErrorDialogInfo) {
        binder?.run {
            textTitle.text = errorInfo.title
            textMessage.text = errorInfo.errorMessage
            // GONE also frees the space a hidden button would take, unlike INVISIBLE.
            buttonPositive.visibility = if (errorInfo.shouldPositiveButtonRequired) View.VISIBLE else View.GONE
            buttonNegative.visibility = if (errorInfo.shouldCancelButtonRequired) View.VISIBLE else View.GONE
            buttonPositive.text = errorInfo.positiveButtonText
            buttonNegative.text = errorInfo.negativeButtonText
        }
    }
}
