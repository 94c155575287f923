package com.dornerel.mcommerce.android.util

import com.dornerel.mcommerce.android.db.BaseDBManager
import com.dornerel.mcommerce.android.preferences.LoginPreferences

/**
 * The shop's side of a sign-in: LoginPreferences says whether a user is signed in and who. The
 * tokens themselves are the authenticator's (com.dornerel.authenticator.util.UserSession).
 */
class UserSession private constructor() {

    /** After a successful sign-in: the user id is kept and the app counts as signed in. */
    fun setLoginCredentials(username: String?, password: String?, isLoggedIn: Boolean) {
        val loginPreferences = LoginPreferences(Settings.GetSingltone().appContext)
        loginPreferences.setLoginCredentials(username, password)
        loginPreferences.setIsLoggedIn(isLoggedIn)
    }

    /**
     * Signs the user out of the shop: no longer signed in, no user id, the shop tables the
     * session filled are emptied and the cart held for the user (Settings' product ids,
     * quantities and BOGO items) is dropped.
     */
    fun signUserOut() {
        val loginPreferences = LoginPreferences(Settings.GetSingltone().appContext)
        loginPreferences.setIsLoggedIn(false)
        loginPreferences.setUserId(null)
        BaseDBManager().deleteALLDataOnSignOut()
        Settings.clearCartArray()
        Settings.clearCartBogoUpcsArray()
    }

    companion object {
        private val instance = UserSession()

        @JvmStatic
        fun getInstance(): UserSession = instance
    }
}
