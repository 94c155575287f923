package com.dornerel.authenticator.sso.viewmodel

import android.content.Context
import androidx.databinding.Bindable
import androidx.databinding.BindingAdapter
import androidx.databinding.ObservableArrayList
import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.dornerel.authenticator.BR
import com.dornerel.authenticator.R
import com.dornerel.authenticator.sso.adapter.BindableAdapter
import com.dornerel.authenticator.sso.config.SSOAccountListSettings
import com.dornerel.authenticator.sso.model.AppsAccount
import com.dornerel.authenticator.sso.model.SSOAccount
import com.dornerel.authenticator.sso.repository.SSOAccountRepository
import com.dornerel.authenticator.token.data.TokenRepository
import com.dornerel.authenticator.token.model.OktaAccessToken
import com.dornerel.core.component.data.DataWrapper
import com.dornerel.core.component.viewmodel.BaseObservableViewModel

/**
 * SSOAccountList view model used
 * to select external accounts
 * and login with the selected one
 */
class SSOAccountListViewModel(
    var context: Context,
    var configuration: SSOAccountListSettings
) : BaseObservableViewModel() {

    private val tokenRepository = TokenRepository(context)
    private val ssoAccountRepository = SSOAccountRepository(context)

    /**
     * Value used to hold the
     * list of available accounts
     *
     * @property accounts
     * @see [AppsAccount]
     */
    var accounts = ObservableArrayList<AppsAccount>()

    /**
     * Value used to observe
     * and keep track of
     * value updates while fetching
     * access token within
     * [doFetchAccessToken] from
     * [tokenRepository]
     *
     * Output(s): () -> If the access token succeeds, call
     * setLocalSSOAccount from [ssoAccountRepository]
     * to store [SSOAccount].
     * Else nullify both the refresh token and [SSOAccount]
     *
     * @property accessTokenLiveData
     * @see [OktaAccessToken]
     */
    var accessTokenLiveData: LiveData<DataWrapper<OktaAccessToken>> =
        tokenRepository.liveData.map {

            // Runs as a side effect of the mapping, so the account is stored or cleared only while
            // accessTokenLiveData has an active observer. The wrapper itself is passed on
            // unchanged.
            when (it.status) {
                DataWrapper.STATUS.SUCCESS -> {

                    // The stored account combines the currently selected account's email with the
                    // refresh token and MFA flag the token repository holds after the fetch.
                    ssoAccountRepository.setLocalSSOAccount(
                        SSOAccount(
                            context.getString(configuration.banner.bannerName),
                            getSelectedAccount()?.email,
                            tokenRepository.refreshToken,
                            tokenRepository.getIsMfaUser()
                        )
                    )
                }

                else -> {

                    // Any non-success status drops both the cached refresh token and the stored
                    // local account, so a failed login leaves no account saved.
                    tokenRepository.refreshToken = null
                    ssoAccountRepository.localSSOAccount = null
                }
            }

            it
        }

    /**
     * Value used to bind component active state
     * variations based-on it's active state [isAcctSelected]
     *
     * Changing it also refreshes [buttonColor]
     *
     *  @property isAcctSelected
     */
    @get:Bindable
    var isAcctSelected: Boolean = false

        set(value) {
            if (value != field) {

                field = value
                // The buttonColor getter reads isAcctSelected, so both bindings have to be told
                // about the change.
                notifyPropertyChanged(BR.acctSelected)
                notifyPropertyChanged(BR.buttonColor)
            }
        }

    /**
     * Value used to bind default
     * banner provided within [R]
     */
    @get:Bindable
    var bannerImage: Int = R.drawable.coreui_safeway_color_banner_logo

        set(value) {

            if (field != value) {

                field = value
                notifyPropertyChanged(BR.bannerImage)
            }
        }

    /**
     * Filters the collection of accounts
     * within [accounts] if it's been selected. If exists,
     * returns the 1st item of the collection else null
     *
     * @property getSelectedAccount
     * @see [AppsAccount]
     */
    fun getSelectedAccount(): AppsAccount? {

        // If several accounts are marked selected, the first one in list order wins. If none is
        // selected, this returns null.
        val filtered = accounts.filter { it.isSelected }
        return if (filtered.isNotEmpty()) filtered.first() else null
    }

    fun doFetchAccessToken(acct: AppsAccount) {
        // A null refresh token keeps whatever token the repository already holds rather than
        // clearing it.
        acct.refreshToken?.let {
            tokenRepository.refreshToken = it
        }

        // The flag is set before the fetch so the success branch stores the same MFA state. It
        // also decides which client map is sent.
        tokenRepository.setIsMfaUser(acct.isMfaUser)
        val clientMap =
            if (acct.isMfaUser) configuration.mfaClientMap else configuration.clientMap
        isProgressBarShown = true

        // The result comes back through tokenRepository.liveData and is handled by
        // accessTokenLiveData.
        tokenRepository.fetchAccessToken(true, clientMap)
    }

    fun makePreselection() {
        // Auto-selects only when there is exactly one account. With zero or several accounts the
        // user has to choose.
        if (accounts.size == 1) {
            accounts[0].isSelected = true
            isAcctSelected = true
        }
    }


    /**
     * Companion object to invoke static variables like
     * BindingAdapter
     */
    companion object {

        /**
         * Sets the data of a [BindableAdapter]
         * attached to the recycler view
         *
         * Input(s): () -> Accepts 2 parameters
         * of the RecyclerView to be bound and
         * the data source of which it parents
         *
         * @property setRecyclerViewProperties
         */
        @JvmStatic
        @BindingAdapter("data")
        fun <T> setRecyclerViewProperties(recyclerView: RecyclerView, data: T?) {

            // Null data leaves the adapter's current contents untouched.
            data ?: return
            // Recycler views with any other adapter type are ignored.
            if (recyclerView.adapter is BindableAdapter<*>) {
                @Suppress("UNCHECKED_CAST") val bindableAdapter =
                    recyclerView.adapter as BindableAdapter<T>
                bindableAdapter.setData(data)
            }
        }
    }

    /**
     * View model factory used
     * to instantiate SSOAccountListViewModel
     * that has @param(s) on constructor
     */
    class Factory(
        val context: Context,
        val settings: SSOAccountListSettings
    ) : ViewModelProvider.NewInstanceFactory() {
        /**
         * Ignores modelClass and always builds this view model. The cast is unchecked.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            @Suppress("UNCHECKED_CAST") return SSOAccountListViewModel(
                context,
                settings
            ) as T
        }
    }

    /**
     * A null value falls back to the localized continue-as-guest string, so reads never return
     * null.
     */
    @get:Bindable
    var guestUserText: String? = null
        get() = field ?: context.getString(R.string.continue_as_guest)
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(BR.guestUserText)
            }
        }

    @get:Bindable
    var isProgressBarShown = false

        set(value) {
            // Notifies on every assignment, even when the value is unchanged.
            field = value
            notifyPropertyChanged(BR.progressBarShown)
        }

    @get:Bindable
    var buttonColor: Int = R.color.coreui_light_gray_rect_color
        set(value) {
            // The stored colour shows only while no account is selected. While one is selected,
            // the getter always returns the banner's primary button colour.
            field = value
        }

        get() = if (isAcctSelected) configuration.banner.primaryButtonColor else field

}
