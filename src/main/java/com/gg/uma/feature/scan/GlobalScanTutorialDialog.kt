/*
 * Shows a scan tutorial as a title-less dialog using a transparent theme, which can be left only
 * through its call-to-action button. Tapping that button writes a boolean preference recording
 * that the tutorial was shown, then dismisses the dialog. On dismissal the parent fragment is told
 * as well, provided it implements DialogInterface.OnDismissListener. The binding is created in
 * onCreateView and read in onViewCreated, so the click listener is attached only after the layout
 * exists.
 */
package com.gg.uma.feature.scan

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.gg.uma.common.UMASystemPreference
import com.dornerel.mcommerce.android.R
import com.dornerel.mcommerce.android.databinding.DialogGlobalScanTutorialBinding

class GlobalScanTutorialDialog : DialogFragment() {
    private var binder: DialogGlobalScanTutorialBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style has to be set here, before the dialog object is created, for the no-title and
        // transparent theme to apply.
        setStyle(STYLE_NO_TITLE, R.style.DialogTheme_transparent)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binder = DataBindingUtil.inflate(
            inflater,
            R.layout.dialog_global_scan_tutorial,
            container,
            false
        )
        // Back presses no longer close the dialog, leaving the button as the exit.
        dialog?.setCancelable(false)
        return binder?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.setCanceledOnTouchOutside(false)
        binder?.globalScanDialogCta?.setOnClickListener {
            // If the fragment is already detached the context is null: the flag is then not
            // written, yet dismiss still runs.
            context.let {
                it?.let { context ->
                    UMASystemPreference.getInstance(context)
                        .writeBoolean("IsGlobalScanTutorialShown", true)
                }
            }
            dismiss()
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        // The safe cast yields null when the parent does not implement the listener, so the
        // notification is silently skipped.
        super.onDismiss(dialog)
        (parentFragment as? DialogInterface.OnDismissListener)?.onDismiss(dialog)
    }

    companion object {
        const val TAG = "GlobalScanTutorialDialog"

        fun newInstance(): GlobalScanTutorialDialog {
            return GlobalScanTutorialDialog()
        }
    }
}
