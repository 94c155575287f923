/*
 * Shows a modal status dialog from one inflated layout, either compact or full-screen with a
 * toolbar. Both public entry points go through showDialogInternal. It applies branding colours
 * from the configuration manager, picks an icon and background by Status, and fills the text
 * views. It then wires the single button to dismiss the dialog and notify the caller's listener.
 * The dialog is not cancelable, so that button is the only way to close it.
 */
package com.obrelia.cpsdk.utils

import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AnimationUtils

import com.afollestad.materialdialogs.MaterialDialog
import com.obrelia.cpsdk.R
import com.obrelia.cpsdk.databinding.AppStatusDialogBinding
import com.obrelia.sdk.di.koin
import com.obrelia.sdk.model.ClientBranding
import com.obrelia.sdk.singleton.ConfigurationManager
import com.obrelia.sdk.setHtmlText

@Suppress("unused")
object DialogUtils {
    private class DialogViewHolder(
        val binding: AppStatusDialogBinding
    )

    /**
     * Resolved from the Koin container on first use, so Koin must be started before any dialog is
     * shown.
     */
    val configurationManager: ConfigurationManager by lazy {
        koin.get<ConfigurationManager>()
    }

    enum class Status {
        ERROR, SUCCESS, WARNING, UNKNOWN
    }

    /**
     * showDialog
     */
    @JvmOverloads
    fun showDialog(
        aContext: Context,
        aTitle: String,
        aContentString: String,
        aStatus: Status,
        listener: DialogInterface.OnClickListener? = null
    ) {
        showDialogInternal(
            aContext, aTitle, aContentString, null, null, aStatus, listener, false
        )
    }

    /**
     * showFullScreenDialog
     */
    @JvmOverloads
    fun showFullScreenDialog(
        aContext: Context, aTitle: String?, aContentString: String, aContentDetailString: String?, aPosButtonString: String?, aStatus: Status, listener: DialogInterface.OnClickListener? = null
    ) {
        showDialogInternal(
            aContext,
            aTitle,
            aContentString,
            aContentDetailString,
            aPosButtonString,
            aStatus,
            listener,
            true
        )
    }

    @JvmOverloads
    private fun showDialogInternal(
        aContext: Context,
        aTitle: String?,
        aContentString: String,
        aContentDetailString: String?,
        aPosButtonString: String?,
        aStatus: Status,
        listener: DialogInterface.OnClickListener? = null,
        isFullScreen: Boolean
    ) {
        val binding = AppStatusDialogBinding.inflate(LayoutInflater.from(aContext))

        val mainScreenConfiguration = configurationManager?.mainScreenConfiguration
        val clientBranding: ClientBranding? = mainScreenConfiguration?.branding?.clientBranding
        if (clientBranding != null) {
            // Branding colours are stored without a leading '#', so "1A2B3C" becomes "#1A2B3C".
            // Color.parseColor throws IllegalArgumentException on a malformed value, which stops
            // the dialog before it is shown.
            clientBranding.navigationBarBgColor?.let { binding.alertToolBar.setBackgroundColor(Color.parseColor("#$it")) }
            clientBranding.navigationBarTextColor?.let { binding.alertToolBarTitle.setTextColor(Color.parseColor("#$it")) }
        }

        var statusString: String? = null
        var drawable: Int? = null
        // UNKNOWN leaves both statusString and drawable null, so no icon or background is set and
        // the image keeps the visibility the layout gives it.
        when (aStatus) {
            Status.SUCCESS -> {
                statusString = aContext.getString(R.string.str_common_success)
                binding.dialogImage.setBackgroundResource(R.drawable.bg_circle_green)
                drawable = R.drawable.ic_done_white
            }

            Status.ERROR -> {
                statusString = aContext.getString(R.string.str_common_failure)
                binding.dialogImage.setBackgroundResource(R.drawable.bg_circle_white)
                drawable = R.drawable.ic_error_white
            }

            Status.WARNING -> {
                statusString = aContext.getString(R.string.str_common_warning)
                binding.dialogImage.setBackgroundResource(R.drawable.bg_circle_orange)
                drawable = R.drawable.ic_warning_white
            }

            else -> {
                drawable = null
            }
        }

        drawable?.let {
            binding.dialogImage.visibility = View.VISIBLE
            binding.dialogImage.setImageResource(it)
        }

        val holder = DialogViewHolder(binding)


        holder.binding.msgTxtView.setHtmlText(aContentString)

        holder.binding.msgDetailTxtView.setHtmlText(aContentDetailString)
        holder.binding.msgDetailTxtView.visibility = View.GONE

        holder.binding.nextButton.setHtmlText(aPosButtonString, aContext.getString(R.string.button_done))
        holder.binding.alertToolBarTitle.setHtmlText(aTitle, aContext.getString(R.string.app_name))
        holder.binding.alertToolBar.visibility = if (isFullScreen) View.VISIBLE else View.GONE

        val customView = binding.root
        val builder = MaterialDialog.Builder(aContext)
            .customView(customView, false)

            .cancelable(false)

        // Declared before the click listener and assigned after it. The listener reads it only
        // when clicked, by which time the dialog exists, so it dismisses the shown instance. The
        // -1 passed on is DialogInterface.BUTTON_POSITIVE.
        var dialog: MaterialDialog? = null;
        holder.binding.nextButton.setOnClickListener { view ->
            dialog?.dismiss()
            listener?.onClick(dialog, -1)
        }

        if (isFullScreen) {

            dialog = FullSDialog(builder)

            dialog?.show()

        } else {
            // A null title falls back to the status word, then to the app name. For example, a
            // null title with ERROR gives the failure string.
            holder.binding.alertToolBar.title = aTitle ?: statusString ?: aContext.getString(R.string.app_name)
            dialog = builder.show()
        }

        // The expand animation starts on the image view in both forms, including when no icon was
        // set.
        val animation = AnimationUtils.loadAnimation(aContext, R.anim.expand)
        binding.dialogImage.startAnimation(animation)
    }

    class FullSDialog(builder: MaterialDialog.Builder) : MaterialDialog(builder) {
        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            // -1 is ViewGroup.LayoutParams.MATCH_PARENT, so the window fills the screen in both
            // directions. It runs after super.onCreate so the dialog's own setup is finished
            // first.
            window?.setLayout(-1, -1)
        }
    }


}
