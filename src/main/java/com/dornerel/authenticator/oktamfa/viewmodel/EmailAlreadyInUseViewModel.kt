/*
 * Backs a data-bound screen for an email that is already in use: it holds a bindable email value,
 * returns a page-load string from resources and logs button clicks. A nested factory passes the
 * context and repository in, so a ViewModelProvider can create it.
 */
package com.dornerel.authenticator.oktamfa.viewmodel

import android.content.Context
import androidx.databinding.Bindable
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.obdaria.core.analytics.audit.logDebug
import com.dornerel.authenticator.BR
import com.dornerel.authenticator.R
import com.dornerel.authenticator.oktamfa.data.OktaMfaRepository
import com.dornerel.core.component.viewmodel.BaseObservableViewModel

class EmailAlreadyInUseViewModel(var context: Context,var oktaMfaRepository: OktaMfaRepository) : BaseObservableViewModel() {


    /** to get  EmailId field  */
    @get:Bindable
    var emailId: String? = ""
        /** to set  EmailId field  */
        set(emailAddress) {
            field = emailAddress
            // Bound views reread the email only after this notification, so it must follow the
            // assignment.
            notifyPropertyChanged(BR.emailId)
        }

    fun adaEmailExistErrorPageLoad():String{
        // Resolved through the held context on each call.
        return context.getString(R.string.auth_email_already_exist_ada_page_load)
    }

    fun onSignInBtnClicked(){
        // Clicks only log here.
        logDebug("EmailAlreadyInUseViewModel", "SignIn Click", false)
    }

    fun onCancelBtnClicked(){
        logDebug("EmailAlreadyInUseViewModel", "Cancel Click", false)

    }
    class Factory(private val context: Context,private val oktaMfaRepository: OktaMfaRepository) : ViewModelProvider.NewInstanceFactory() {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // The requested class is not checked: this always returns an
            // EmailAlreadyInUseViewModel, cast to T.
            return EmailAlreadyInUseViewModel(context,oktaMfaRepository) as T
        }
    }
}
