package com.dornerel.authenticator.sso.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import com.dornerel.authenticator.sso.SSOErrorMessages
import com.dornerel.authenticator.sso.config.SSOSettings
import com.dornerel.authenticator.sso.model.AppsAccount
import com.dornerel.authenticator.sso.model.SSOEnabledAppListModel
import com.dornerel.authenticator.sso.repository.SSOAccountRepository
import com.dornerel.authenticator.sso.repository.SSOAppRepository
import com.dornerel.core.component.data.DataWrapper

/**
 * This interface is
 * to provide variety and
 * customize at the call and
 * implementation level
 * using only 1 default implementation
 * of fetching the account list
 */
interface SSOViewModel {

  /**
   * This default implementation
   * triggers fetchSSOApps() and validates
   * if it's own packageName is within the
   * list of packages. If it exists, is enabled for SSO, else it triggers an error
   *
   * fetchExternalAccounts() is triggered only if [onlyFetchApps] is false
   * and the app's package is enabled for SSO from the SSOEnabledApps list
   *
   * Output(s): Returns the status + result response for fetching external
   * account lists at the module level
   *
   *@return [LiveData<DataWrapper<List<AppsAccount>>]
   * @see [AppsAccount], [DataWrapper]
   */
  fun initializeSSO(
    ssoAppRepository: SSOAppRepository,
    ssoAccountRepository: SSOAccountRepository,
    ssoSettings: SSOSettings,
    onlyFetchApps: Boolean
  ): LiveData<DataWrapper<List<AppsAccount>>> {

    // switchMap moves to a new source on each app-list emission. A non-success status, missing
    // packages, or onlyFetchApps set to true all yield a failed "No account found" wrapper.
    return ssoAppRepository.fetchSSOApps(ssoSettings).switchMap {

      when (it.status) {

        DataWrapper.STATUS.SUCCESS -> when {

          !onlyFetchApps -> it.data?.packages?.let { pkg ->

            val packages = arrayListOf<String>()

            // When a suffix is set, it is appended to every listed package. For example, "a.b"
            // with ".qa" becomes "a.b.qa", so the check below matches this build's package name.
            when (ssoSettings.applicationIdSuffix) {
              null -> packages.addAll(pkg)
              else -> pkg.forEach { pkgItem -> packages.add(pkgItem + ssoSettings.applicationIdSuffix) }
            }

            when {

              // This app must be listed to count as SSO-enabled. It is then removed so only other
              // apps are queried. remove drops only the first occurrence.
              packages.contains(ssoAccountRepository.context.packageName) -> {
                packages.remove(ssoAccountRepository.context.packageName)
                ssoAccountRepository.fetchExternalAccounts(packages)
              }
              else -> createErrorMessage(
                  errorMessage = "App is not enabled for SSO",
                  model = this
              )
            }
          } ?: createErrorMessage(errorMessage = "No account found", model = this)

          else -> createErrorMessage(errorMessage = "No account found", model = this)
        }
        else -> createErrorMessage(errorMessage = "No account found", model = this)
      }
    }
  }

  fun updateEmailAddresses(
    ssoAppRepository: SSOAppRepository,
    ssoAccountRepository: SSOAccountRepository,
    ssoSettings: SSOSettings,
    oldEmail: String,
    newEmail: String
  ) {
    // Reads the locally stored list and does no network fetch.
    val packages: List<String> = ssoAppRepository.getSSOAppsFromLocal()

    val pks = arrayListOf<String>()
    when (ssoSettings.applicationIdSuffix) {
      null -> pks.addAll(packages)
      else ->
        packages.forEach { packageName -> pks.add(packageName + ssoSettings.applicationIdSuffix) }
    }
    return when {

      // If this app is not listed, nothing is updated and no error is reported.
      pks.contains(ssoAccountRepository.context.packageName) -> {
        pks.remove(ssoAccountRepository.context.packageName)
        ssoAccountRepository.updateExternalAccounts(pks, oldEmail, newEmail)

      }
      else -> { }
    }

  }

  /**
   * Creates a nullified error data model
   * carrying the given error message
   *
   * @return [LiveData]< [DataWrapper<List<[AppsAccount]]>>
   * @param errorMessage message of the failed result
   */
  private fun createErrorMessage(
    model: SSOViewModel,
    errorMessage: String
  ): LiveData<DataWrapper<List<AppsAccount>>> {

    // postValue delivers later on the main thread, so observers receive the failure after this
    // function returns.
    return MutableLiveData<DataWrapper<List<AppsAccount>>>().apply {
      postValue(
          DataWrapper(
              null,
              DataWrapper.STATUS.FAILED,
              errorMessage,
              SSOErrorMessages.SSO_AEM_ERROR.status
          )
      )
    }
  }
}
