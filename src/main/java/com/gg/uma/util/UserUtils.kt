/*
 * Provides stateless user helpers for preference flags, customer ids taken from an access token,
 * greetings and input checks. Token claims and the selected store are kept in UMASystemPreference,
 * while the tutorial and welcome-card flags are kept in UmaAppPreferences.
 */
package com.gg.uma.util

import android.content.Context
import com.auth0.android.jwt.JWT
import com.gg.uma.common.UMASystemPreference
import com.gg.uma.common.UmaAppPreferences
import com.dornerel.authenticator.token.model.OktaAccessToken
import java.util.Calendar
import java.util.Locale
import java.util.regex.Pattern

object UserUtils {

    private const val MIN_PASS_WORD_LENGTH = 8

    fun setCustomerIdInPreferences(context: Context, token: OktaAccessToken) {
        // A null raw token leaves accessToken null, so both claims are null and nothing is
        // written.
        val accessToken = token.getRawValue()?.let { JWT(it) }
        val gid = accessToken?.getClaim("gid")?.asString()
        val aln = accessToken?.getClaim("aln")?.asString()

        // Each claim is written only when it is present, so a missing claim leaves the stored
        // value unchanged.
        gid?.let { UMASystemPreference.getInstance(context).writeString("customerguid", it) }
        aln?.let { UMASystemPreference.getInstance(context).writeString("customerClubCard", it) }
    }

    fun setUserShoppingModeInPreferences(context: Context, selectedStore: String) {
        UMASystemPreference.getInstance(context)
            .writeString("SelectedStore", selectedStore)
    }

    /**
     * Defaults to true, so the tutorial shows until setShouldShowDashBoardTutorials stores false.
     */
    fun shouldShowDashBoardTutorials(context: Context): Boolean =
        UmaAppPreferences.getInstance(context)
            .getBoolean("should_show_dash_board_tutorial", true)

    fun setShouldShowDashBoardTutorials(context: Context, status: Boolean) {
        UmaAppPreferences.getInstance(context)
            .writeBoolean("should_show_dash_board_tutorial", status)
    }

    fun shouldShowDealsWelcomeCard(context: Context): Boolean =
        UmaAppPreferences.getInstance(context)
            .getBoolean("should_show_for_you_deals_welcome_card", true)

    fun setShouldShowDealsWelcomeCard(context: Context, status: Boolean) {
        UmaAppPreferences.getInstance(context)
            .writeBoolean("should_show_for_you_deals_welcome_card", status)
    }

    fun getUserGreeting(context: Context, userName: String?): String {
        val greetingMessage = Util.getGreetingMessage(context, Calendar.getInstance())
        // The name is lowercased and its first letter capitalised, so "dOE" gives "<greeting>,
        // Doe". A null or empty name gives the greeting alone.
        return "$greetingMessage${
            when {
                userName.isNullOrEmpty() -> ""
                else -> ", ${
                    userName.lowercase(Locale.getDefault()).replaceFirstChar {
                        if (it.isLowerCase()) it.toString().uppercase(Locale.getDefault()) else it.toString()
                    }
                }"
            }
        }"
    }

    /**
     * Empty input is rejected before the regex runs. Because of the ^ and $ anchors, find() must
     * match the whole string, and the domain needs at least one dot.
     */
    fun isValidEmail(userEmail: String) =
        if (userEmail.isEmpty()) false
        else Pattern.compile(
            "^[a-zA-Z0-9!#$%&'*+/=?^_`{|}~-]+(?:\\.[a-zA-Z0-9!#$%&'*+/=?^_`{|}~-]+)*@(?:[a-zA-Z0-9](?:[a-zA-Z0-9-]*[a-zA-Z0-9])?\\.)+[a-zA-Z0-9](?:[a-zA-Z0-9-]*[a-zA-Z0-9])?$"
        ).matcher(userEmail)
            .find()

    /**
     * Only the length is checked: "abcdefgh" passes and "abcdefg" fails.
     */
    fun isValidPassword(inputPwd: String) =
        if (inputPwd.isEmpty()) false else inputPwd.length >= MIN_PASS_WORD_LENGTH
}
