/*
 * Sends account edits through the UCA network factory and keeps the locally stored account data in
 * step with them. Each update method registers a callback delegate, builds its request from values
 * in UserPreferences, starts the connection and returns a LiveData. The callback fills that
 * LiveData with a DataWrapper of SUCCESS, or FAILED with the error string and code. Where it
 * applies, success also copies the new value into the local stores, so the read-only properties
 * then show it.
 */
package com.dornerel.mcommerce.android.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.dornerel.authenticator.resetpassword.model.ResetPasswordResponse
import com.dornerel.authenticator.sso.repository.SSOAccountRepository
import com.dornerel.mcommerce.android.model.account.Profile
import com.dornerel.mcommerce.android.model.profile.Phone
import com.dornerel.mcommerce.android.nwhandler.NWHandlerBaseNetworkModule
import com.dornerel.mcommerce.android.nwhandler.NetworkError
import com.dornerel.mcommerce.android.nwhandler.NetworkFactory
import com.dornerel.mcommerce.android.preferences.LoginPreferences
import com.dornerel.mcommerce.android.preferences.UserPreferences
import com.dornerel.mcommerce.android.util.Settings

class AccountRepository {

    private val userPreferences = UserPreferences(Settings.GetSingltone().appContext)
    private val loginPreferences = LoginPreferences(Settings.GetSingltone().appContext)
    private val ssoAccountRepository = SSOAccountRepository(Settings.GetSingltone().appContext)

    /**
     * These getters read UserPreferences on each access, so they reflect values written by the
     * success callbacks below.
     */
    val firstName: String?
        get() = userPreferences.firstName

    val email: String?
        get() = userPreferences.email

    val phoneNumber: String?
        get() = userPreferences.phoneNumber

    val safeCustGuid: String?
        get() = userPreferences.safeCustGuID

    /**
     * Sends an email change and returns the same LiveData it was given. On success it writes the
     * new address to user preferences, the local SSO account and the login user id, then sets the
     * email from the returned Profile. It uses setValue, which LiveData allows only on the main
     * thread; the other methods use postValue.
     */
    fun ucaEmailUpdateSync(
        data: MutableLiveData<DataWrapper<String>>,
        newEmail: String
    ): MutableLiveData<DataWrapper<String>> {
        val networkFactory = NetworkFactory.getUcaFactoryInstance().setCallBack(object :
            NWHandlerBaseNetworkModule.Delegate<Profile> {
            override fun onSuccess(response: Profile) {
                userPreferences.email = newEmail
                ssoAccountRepository.setLocalSSOAccountEmail(newEmail)
                loginPreferences.setUserId(newEmail)
                data.value = DataWrapper(response?.emailId, DataWrapper.STATUS.SUCCESS)
            }

            override fun onError(error: NetworkError) {
                data.value = DataWrapper(null, DataWrapper.STATUS.FAILED, error.errorString, error.errorCode)
            }
        })

        // The stored email is read here as the old address, before a success callback replaces it
        // with newEmail.
        networkFactory.updateEmail(userPreferences.safeCustUuID ?: "", newEmail,userPreferences.email ?: "").startNwConnection()

        return data
    }

    /**
     * Sends the stored email with the new and current passwords, and makes a new LiveData when
     * dataWrapper is null. On success it replaces the saved login credentials with the stored
     * email and the new password.
     */
    fun updatePassword(dataWrapper: MutableLiveData<DataWrapper<Any>>?, inCurrentPwd:String, inNewPwd:String): LiveData<DataWrapper<Any>> {
        val data = dataWrapper ?: MutableLiveData()
        NetworkFactory.getUcaFactoryInstance().setCallBack(object : NWHandlerBaseNetworkModule.Delegate<ResetPasswordResponse> {
            override fun onSuccess(response: ResetPasswordResponse) {
                loginPreferences.setLoginCredentials(userPreferences.email, inNewPwd)
                data.postValue(DataWrapper(null, DataWrapper.STATUS.SUCCESS))
            }
            override fun onError(error: NetworkError) {
                data.postValue(DataWrapper(null, DataWrapper.STATUS.FAILED, error.errorString, error.errorCode))
            }
        }).updatePassword(userPreferences.email, inNewPwd, inCurrentPwd).startNwConnection()
        return data
    }

    /**
     * Updates the contact-purpose number on the server only. It writes nothing locally, so
     * phoneNumber keeps its old value. oldPhoneNumber defaults to null.
     */
    fun updateContactPhoneNumber(dataWrapper: MutableLiveData<DataWrapper<Any>>? , oldPhoneNumber:String? = null, phoneNumber: String):LiveData<DataWrapper<Any>> {
        val data = dataWrapper ?: MutableLiveData<DataWrapper<Any>>()
        NetworkFactory.getUcaFactoryInstance().setCallBack(object : NWHandlerBaseNetworkModule.Delegate<Profile> {
            override fun onSuccess(response: Profile) {
                data.postValue(DataWrapper(null, DataWrapper.STATUS.SUCCESS))
            }
            override fun onError(error: NetworkError) {
                data.postValue(DataWrapper(null, DataWrapper.STATUS.FAILED, error.errorString, error.errorCode))
            }
        }).updatePhoneNumber(userPreferences.safeCustUuID ?: "", userPreferences.email, oldPhoneNumber, phoneNumber, Phone.PURPOSE_CONTACT).startNwConnection()
        return data
    }

    /**
     * Sends the same request with purpose "Primary". On success it saves the number to the SSO
     * account and user preferences before posting SUCCESS, so observers that then read phoneNumber
     * see the new value.
     */
    fun updatePrimaryPhoneNumber(dataWrapper: MutableLiveData<DataWrapper<Any>>? , oldPhoneNumber:String? = null, phoneNumber: String):LiveData<DataWrapper<Any>> {
        val data = dataWrapper ?: MutableLiveData<DataWrapper<Any>>()
        NetworkFactory.getUcaFactoryInstance().setCallBack(object : NWHandlerBaseNetworkModule.Delegate<Profile> {
            override fun onSuccess(response: Profile) {
                ssoAccountRepository.setLocalSSOPhone(phoneNumber)
                userPreferences.phoneNumber = phoneNumber
                data.postValue(DataWrapper(null, DataWrapper.STATUS.SUCCESS))
            }
            override fun onError(error: NetworkError) {
                data.postValue(DataWrapper(null, DataWrapper.STATUS.FAILED, error.errorString, error.errorCode))
            }
        }).updatePhoneNumber(userPreferences.safeCustUuID ?: "", userPreferences.email, oldPhoneNumber, phoneNumber, "Primary").startNwConnection()
        return data
    }
}
