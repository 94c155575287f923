/*
 * Backs the sign-in screen: the bindable email and password setters revalidate both fields and
 * publish the result, and loginActionClicked raises a blocking-progress flag before asking the
 * token repository to sign in. Sign-in results come back on the repository's live data, which the
 * progress mediator watches to lower the flag again. The SSO account list is built once at
 * construction from the shared SSO settings, and the init block stores the build's client map in
 * the Okta preferences.
 */
package com.gg.uma.feature.auth

import android.content.Context
import androidx.databinding.Bindable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.gg.uma.base.BaseViewModel
import com.gg.uma.constants.UMABuildConfig
import com.gg.uma.util.AuthUtil
import com.gg.uma.util.LogUtil
import com.gg.uma.util.UserUtils
import com.dornerel.authenticator.sso.config.SSOAccountListSettings
import com.dornerel.authenticator.sso.model.AppsAccount
import com.dornerel.authenticator.sso.repository.SSOAccountRepository
import com.dornerel.authenticator.sso.repository.SSOAppRepository
import com.dornerel.authenticator.sso.viewmodel.SSOViewModel
import com.dornerel.authenticator.token.data.OktaPreferences
import com.dornerel.authenticator.token.data.TokenRepository
import com.dornerel.authenticator.token.model.OktaAccessToken
import com.dornerel.authenticator.token.model.UserCredentials
import com.dornerel.core.component.data.DataWrapper
import com.dornerel.coreui.util.Banners

class AuthViewModel(private val context: Context, ssoAppRepository: SSOAppRepository,
                    ssoAccountRepository: SSOAccountRepository,
                    private val tokenRepository: TokenRepository) : BaseViewModel(), SSOViewModel {
    /**
     * Declared before ssoLiveData because property initializers run top to bottom and
     * initializeSSO reads this value.
     */
    private val ssoSettings = AuthUtil.getSSOSettings()
    /**
     * Starts false, so the login action reads as invalid until both setters have produced valid
     * input.
     */
    private val _inputValidStatus = MutableLiveData<Boolean>(false)
    var authLiveData: MutableLiveData<DataWrapper<OktaAccessToken>> = tokenRepository.liveData
    /** Raised by loginActionClicked and lowered by each sign-in result that reaches authLiveData. */
    private val _showBlockingProgress = MediatorLiveData<Boolean>().apply {
        value = false
        // Any emission, success or failure alike, clears the flag; the mediator only receives
        // emissions while something observes getShowBlockingProgress.
        addSource(authLiveData) { value = false }
    }

    @get:Bindable
    var userEmail:String = ""
        set(value) {
            field = value
            checkLoginInputsAreValid()
        }


    @get:Bindable
    var userPassword:String = ""
        set(value) {
            field = value
            checkLoginInputsAreValid()
        }

    var ssoLiveData: LiveData<DataWrapper<List<AppsAccount>>> =
        initializeSSO(ssoAppRepository, ssoAccountRepository, ssoSettings, false)


    companion object {
        private val TAG = AuthViewModel::class.java.simpleName
    }

    init {
        val oktaPreferences = OktaPreferences(context)
        AuthUtil.getClientMap(UMABuildConfig.BUILD)?.let {
            oktaPreferences.setClientMap(it)
        }
    }

    fun getInputValidStatus(): LiveData<Boolean> {
        return _inputValidStatus
    }

    fun getShowBlockingProgress(): LiveData<Boolean> {
        return _showBlockingProgress
    }


    fun getSSOAccountSettings(): SSOAccountListSettings {
        val banner = Banners.findByBannerName(context, "tomthumb")
        return SSOAccountListSettings(banner, true, AuthUtil.getClientMap(UMABuildConfig.BUILD))
    }

    private fun checkLoginInputsAreValid() {
        // Both checks must pass; either field failing its UserUtils rule makes the status false.
        _inputValidStatus.value = (UserUtils.isValidEmail(userEmail)
                && UserUtils.isValidPassword(userPassword))
        LogUtil.d(TAG, "InputValidStatus:" + getInputValidStatus())
    }

    fun loginActionClicked() {

        val userCredentials = UserCredentials(userEmail, userPassword)

        // Set before signIn, so a result that arrives right away still lowers the flag afterwards
        // instead of being overwritten by it.
        _showBlockingProgress.value = true

        tokenRepository.signIn(userCredentials)
    }
}
