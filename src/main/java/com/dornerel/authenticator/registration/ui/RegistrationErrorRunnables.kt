package com.dornerel.authenticator.registration.ui

import android.widget.TextView

/**
 * Posted to an inline error of the registration form once it shows: reads the error out to
 * accessibility services. One class per field and cause, as the form posts them.
 */
internal open class ErrorAnnouncementRunnable(private val errorView: TextView) : Runnable {
    override fun run() {
        errorView.announceForAccessibility(errorView.text)
    }
}

internal class FirstNameErrorRunnable(errorView: TextView) : ErrorAnnouncementRunnable(errorView)
internal class FirstNameEditorErrorRunnable(errorView: TextView) : ErrorAnnouncementRunnable(errorView)
internal class LastNameErrorRunnable(errorView: TextView) : ErrorAnnouncementRunnable(errorView)
internal class LastNameEditorErrorRunnable(errorView: TextView) : ErrorAnnouncementRunnable(errorView)
internal class EmailErrorRunnable(errorView: TextView) : ErrorAnnouncementRunnable(errorView)
internal class EmailNetworkErrorRunnable(errorView: TextView) : ErrorAnnouncementRunnable(errorView)
internal class EmailAlreadyInUseRunnable(errorView: TextView) : ErrorAnnouncementRunnable(errorView)
internal class PasswordErrorRunnable(errorView: TextView) : ErrorAnnouncementRunnable(errorView)
internal class PasswordEditorErrorRunnable(errorView: TextView) : ErrorAnnouncementRunnable(errorView)
internal class PhoneErrorRunnable(errorView: TextView) : ErrorAnnouncementRunnable(errorView)
internal class PhoneNetworkErrorRunnable(errorView: TextView) : ErrorAnnouncementRunnable(errorView)
