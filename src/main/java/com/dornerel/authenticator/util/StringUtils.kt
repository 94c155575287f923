/*
 * Holds stateless text helpers for the UI: regex-based email and phone checks, phone number
 * cleanup, and disclaimer text whose "Terms of Use" and "Privacy Policy" phrases open fixed web
 * pages. All members live in the companion object, so callers need no instance. openWebPage is the
 * shared exit to a browser, used by the disclaimer spans and by other screens.
 */
package com.dornerel.authenticator.util

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity

import com.dornerel.authenticator.R

import java.util.regex.Matcher
import java.util.regex.Pattern

import kotlin.jvm.JvmStatic

class StringUtils {

    companion object{
        const val URL_TERMS_AND_CONDITIONS = "https://www.retailer.example/about-us/our-policies/terms-of-use.html"
        const val URL_PRIVACY_POLICY = "https://www.retailer.example/about-us/our-policies/privacy-policy.html"

        @JvmStatic
        fun isValidEmail(email: String): Boolean {
            if (email.isEmpty()) {
                return false
            }
            val EMAIL_ADDRESS =
                "^[a-zA-Z0-9!#\$%&'*+/=?^_`{|}~-]+(?:\\.[a-zA-Z0-9!#\$%&'*+/=?^_`{|}~-]+)*@(?:[a-zA-Z0-9](?:[a-zA-Z0-9-]*[a-z0-9])?\\.)+[a-zA-Z0-9](?:[a-zA-Z0-9-]*[a-zA-Z0-9])?\$"
            val pattern = Pattern.compile(EMAIL_ADDRESS, Pattern.CASE_INSENSITIVE)
            return pattern.matcher(email).matches()
        }

        /**
         * @param string - current input string from UI
         * @return - true if the string is not empty and its length is within minLength..maxLength
         */
        @JvmStatic
        fun isValidLength(string: String, minLength: Int, maxLength: Int): Boolean {
            return (string.isNotEmpty() && minLength <= string.length && maxLength >= string.length)
        }


        @JvmStatic
        fun validateEmail(email: String): Boolean {
            if (email.isEmpty()) {
                return false
            }

            val pattern: Pattern
            val matcher: Matcher
            val emailpattern =
                "^[a-zA-Z0-9!#\$%&'*+/=?^_`{|}~-]+(?:\\.[a-zA-Z0-9!#\$%&'*+/=?^_`{|}~-]+)*@(?:[a-zA-Z0-9](?:[a-zA-Z0-9-]*[a-zA-Z0-9])?\\.)+[a-zA-Z0-9](?:[a-zA-Z0-9-]*[a-zA-Z0-9])?\$"
            // Compiled without CASE_INSENSITIVE, but the character classes list both cases, and
            // the ^ and $ anchors make find() test from the start to the end of the string.
            pattern = Pattern.compile(emailpattern)
            matcher = pattern.matcher(email)
            return matcher.find()
        }

        @JvmStatic
        fun isValidUSANumber(string: String, index: Int): Boolean {
            // Checks only the digit at index, which must not be 0 or 1; an empty string returns
            // false, but index must still lie within the string or the lookup throws.
            return string.isNotEmpty() && string[index] != '0' && string[index] != '1'
        }

        @JvmStatic
        fun isValidUSANumberWithOneAllowed(phoneNumber: String, index: Int): Boolean {
            // Same check as isValidUSANumber, but it lets 1 through.
            return phoneNumber.isNotEmpty() && phoneNumber[index] != '0'
        }

        fun isValidUSPhoneNumberFormat(phoneNumber: String): Boolean {
            // Allows an empty value or a US phone number with 10 digits, avoiding 0 and 1 as first digit
            val pattern = Pattern.compile("^(^\$|(^[2-9]\\d{9}))\$")
            // For example, "2125550100" and "" pass, while "1125550100" and "212555010" fail; the
            // alternation inside the anchors is what admits the empty value.
            val matcher = pattern.matcher(phoneNumber)

            // Return if the phone number
            // matched the ReGex
            return matcher.find()
        }

        /**
         * Strips only dashes, parentheses and spaces, so "(212) 555-0100" becomes "2125550100"
         * while dots or a leading + stay.
         */
        fun getUnformattedPhoneNumber(str: String) = str.replace("-", "")
            .replace("(", "").replace(")", "").replace(" ", "")

        /**
         * Make the text clickable.
         */
        fun spannableDisclaimerText(activity: FragmentActivity, textSpannable: String, textDesc: TextView,
            textDescr: TextView? = null, colorId: Int = R.color.gray) {
            val ss = SpannableStringBuilder(textSpannable)

            // Matching is case-sensitive and only the first occurrence of each phrase is styled; a
            // missing phrase is left plain.
            val terms = "Terms of Use"
            var pattern = Pattern.compile(terms)
            var matcher = pattern.matcher(textSpannable)

            if (matcher.find()) {
                ss.setSpan(object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        openWebPage(URL_TERMS_AND_CONDITIONS, activity)
                    }
                }, matcher.start(), matcher.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

                // The colour span covers the same range as the click span so the link stands out;
                // colorId is a resource id resolved through the application context.
                ss.setSpan(
                    ForegroundColorSpan(ContextCompat.getColor(activity.applicationContext, colorId)), matcher.start(),
                    matcher.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }

            val privacy = "Privacy Policy"
            pattern = Pattern.compile(privacy)
            matcher = pattern.matcher(textSpannable)
            if (matcher.find()) {
                ss.setSpan(object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        openWebPage(URL_PRIVACY_POLICY, activity)
                    }

                }, matcher.start(), matcher.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

                ss.setSpan(
                    ForegroundColorSpan(ContextCompat.getColor(activity.applicationContext, colorId)), matcher.start(),
                    matcher.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }

            // LinkMovementMethod is what makes the ClickableSpan respond to taps; the same builder
            // is shared by both TextViews.
            textDesc.text = ss
            textDesc.movementMethod = LinkMovementMethod.getInstance()

            textDescr?.text = ss
            textDescr?.movementMethod = LinkMovementMethod.getInstance()
        }

        fun openWebPage(link: String, activity: FragmentActivity) {
            val myWebLink = Uri.parse(link)
            val intent = Intent(Intent.ACTION_VIEW, myWebLink)
            val packageManager: PackageManager? = activity.packageManager
            if (packageManager != null) {
                // Starting only when some activity resolves the intent avoids
                // ActivityNotFoundException; otherwise the call does nothing.
                if (intent.resolveActivity(packageManager) != null) {
                    activity.startActivity(intent)
                }
            }
        }
    }
}
