/*
 * Collects the SSO accounts that other apps expose through their content providers, merges them by
 * email, and keeps this app's own SSO account in SSOPreferences. fetchExternalAccounts queries
 * each package's "<package>.ssoprovider" authority on an IO coroutine, but only after
 * SSOContentProvider.validateRequest passes. It then posts a success or failure DataWrapper to one
 * shared LiveData, which the caller gets back at once, before any result arrives.
 * updateExternalAccounts sends an email change to the same providers. The localSSOAccount property
 * reads and writes its fields through SSOPreferences, which setLocalSSOAccountEmail and
 * setLocalSSOPhone also change directly.
 */
package com.dornerel.authenticator.sso.repository

import android.content.ContentValues
import android.content.Context
import android.content.pm.PackageManager
import android.net.Uri

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.dornerel.authenticator.sso.SSOErrorMessages
import com.dornerel.authenticator.sso.model.AppsAccount
import com.dornerel.authenticator.sso.model.SSOAccount
import com.dornerel.authenticator.sso.provider.SSOContentProvider
import com.dornerel.core.component.data.DataWrapper

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SSOAccountRepository(var context: Context) {

    val TAG: String = SSOAccountRepository::class.java.simpleName
    val ssoPreferences: SSOPreferences = SSOPreferences(context)

    /**
     * Every fetchExternalAccounts call returns this same instance, so observers see whichever call
     * posted last.
     */
    var externalAccountsLiveData: MutableLiveData<DataWrapper<List<AppsAccount>>> = MutableLiveData()

    fun fetchExternalAccounts(apps: List<String>): LiveData<DataWrapper<List<AppsAccount>>> {
        // Filled only inside the background coroutine and then handed to the LiveData as the
        // success payload.
        val appsAccountsList: ArrayList<AppsAccount> = arrayListOf()


        CoroutineScope(Dispatchers.IO).launch {
            for (pref in apps) {
                val appCName = pref
                val authority = "content://$appCName.ssoprovider"
                val CONTENT_URI = Uri.parse(authority)
                try {
                    // A package that fails validation is skipped without any query.
                    if (!SSOContentProvider.validateRequest(context, ssoPreferences, appCName)) {
                        continue
                    }
                    val cursor = context.contentResolver.query(
                        CONTENT_URI,
                        null,
                        null,
                        null,
                        null,
                        null
                    )
                    // The finally block closes the cursor even when reading it throws; the outer
                    // catch then swallows the exception and the loop moves on to the next package.
                    if (cursor != null) try {
                        // Only a provider that returns exactly one row counts; zero or several
                        // rows are ignored.
                        if (cursor.count == 1) {
                            val ssoAccountTemp: SSOAccount = SSOContentProvider.getSSOAccount(cursor)
                            // Rows with no email or no banner are dropped; banners are stored
                            // lowercased.
                            if (!ssoAccountTemp.email.isNullOrEmpty() && !ssoAccountTemp.banner.isNullOrEmpty()) {
                                val appAccount = AppsAccount(
                                    ssoAccountTemp.email,
                                    arrayListOf(ssoAccountTemp.banner!!.lowercase()),
                                    false,
                                    ssoAccountTemp.refreshToken,
                                    ssoAccountTemp.isMfaUser,
                                    ssoAccountTemp.isPhoneType
                                )
                                // Accounts are merged by email. For example, app A gives (x@y,
                                // "Foo"), app B gives (x@y, "foo") and app C gives (x@y, "Bar").
                                // These end as one entry with banners ["foo", "bar"]. The token
                                // and flags come from the first app seen for that email.
                                if (appsAccountsList.isNotEmpty()) {
                                    var isMatched = false
                                    for (item in appsAccountsList) {
                                        if (item.email == ssoAccountTemp.email) {
                                            isMatched = true
                                            if (item.banner?.contains(ssoAccountTemp.banner?.lowercase()) == false) {
                                                item.banner?.add(ssoAccountTemp.banner!!.lowercase())
                                            }
                                            break
                                        }
                                    }
                                    if (!isMatched) {
                                        appsAccountsList.add(appAccount)
                                    }
                                } else {
                                    appsAccountsList.add(appAccount)
                                }
                            }
                        }
                    } finally {
                        cursor.close()
                    }
                } catch (e: Exception) {
                }
            }


            // postValue is used because this runs off the main thread. An empty list, including
            // when every package was skipped or threw, posts FAILED with the SSO_NO_ACCOUNTS_FOUND
            // status.
            externalAccountsLiveData.postValue(
                if (appsAccountsList.isEmpty()) {
                    DataWrapper(
                        null,
                        DataWrapper.STATUS.FAILED,
                        "No accounts found",
                        SSOErrorMessages.SSO_NO_ACCOUNTS_FOUND.status
                    )
                } else {
                    DataWrapper(appsAccountsList, DataWrapper.STATUS.SUCCESS)
                }
            )
        }

        // Returned before the coroutine finishes, so the value may still be the one from an
        // earlier call.
        return externalAccountsLiveData
    }

    /**
     * Reports no result. For each installed package that passes validation, it asks the provider
     * to set its email column to newEmail, with a null selection and oldEmail as the only
     * selection argument. Any exception for a package is ignored and the loop continues.
     */
    fun updateExternalAccounts(apps: List<String>, oldEmail: String, newEmail: String) {

        CoroutineScope(Dispatchers.IO).launch {
            for (pref in apps) {
                try {
                    val pm = context.packageManager
                    val appInstalled = isPackageInstalled(pm, pref)
                    if (appInstalled) {
                        if (SSOContentProvider.validateRequest(context, ssoPreferences, pref)) {
                            val authority = "content://$pref.ssoprovider"
                            val CONTENT_URI = Uri.parse(authority)
                            val values = ContentValues()
                            values.put(SSOContentProvider.COL_EMAIL, newEmail)
                            context.contentResolver.update(
                                CONTENT_URI, values, null,
                                arrayOf(oldEmail)
                            )
                        }
                    }
                } catch (nameNotFoundException: Exception) {
                }
            }
        }
    }

    fun setLocalSSOAccountEmail(email: String) {
        // The email is stored only for non-phone accounts; otherwise the call does nothing.
        if(!ssoPreferences.isPhoneType){
            ssoPreferences.localEmail = email
        }
    }


    fun setLocalSSOPhone(phone:String) {
        // The phone number goes into the same localEmail slot, and only when both the MFA and
        // phone-type flags are set.
        if(ssoPreferences.isMfaUser && ssoPreferences.isPhoneType){
            ssoPreferences.localEmail = phone
        }
    }




    @JvmName("putLocalSSOAccount")
    fun setLocalSSOAccount(account: SSOAccount?) {
        localSSOAccount = account
    }

    /**
     * The getter returns null only when the backing field and all three stored strings are null.
     * Otherwise it builds a fresh SSOAccount from preferences on each read, so changes made by
     * setLocalSSOAccountEmail or setLocalSSOPhone show up. Setting null stores null strings and
     * false flags, which clears the stored account.
     */
    var localSSOAccount: SSOAccount? = null
        get() {
            if (field == null && ssoPreferences.localBanner == null &&
                ssoPreferences.localEmail == null && ssoPreferences.localRefreshToken == null
            ) {
                return field
            }
            return SSOAccount(
                ssoPreferences.localBanner,
                ssoPreferences.localEmail,
                ssoPreferences.localRefreshToken,
                ssoPreferences.isMfaUser,
                ssoPreferences.isPhoneType
            )
        }
        set(value) {
            field = value
            ssoPreferences.localBanner = value?.banner
            ssoPreferences.localEmail = value?.email
            ssoPreferences.localRefreshToken = value?.refreshToken
            ssoPreferences.isMfaUser = value?.isMfaUser ?: false
            ssoPreferences.isPhoneType = value?.isPhoneType ?: false
        }

    /**
     * Any exception, such as the one thrown for a package that is not present, is treated as not
     * installed.
     */
    fun isPackageInstalled(pm: PackageManager, packageName: String?): Boolean {
        return try {
            pm.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES)
            true
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }

    }

}
