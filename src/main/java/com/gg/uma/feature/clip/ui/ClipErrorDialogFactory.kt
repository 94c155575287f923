package com.gg.uma.feature.clip.ui

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import com.dornerel.mcommerce.android.R

object ClipErrorDialogFactory {

    private var alertDialog: AlertDialog? = null
    private var dialogContext: Context? = null

    fun createAndDisplayDialog(context: Context) {
        // Built once per context and reused while the same context calls again; a new context
        // gets a new dialog.
        if (alertDialog == null || dialogContext !== context) {
            dialogContext = context
            alertDialog = AlertDialog.Builder(context)
                .setTitle(R.string.service_problem)
                .setMessage(R.string.trouble_adding_offer)
                .setPositiveButton(R.string.ok) { di, _ -> run { di.dismiss() } }
                .setCancelable(true)
                .create()
        }
        // Skipping show on a visible dialog keeps repeated clip failures from stacking dialogs.
        if (alertDialog?.isShowing != true) {
            alertDialog?.show()
        }
    }
}
