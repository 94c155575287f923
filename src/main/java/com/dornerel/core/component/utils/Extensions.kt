/*
 * Fragment navigation helpers and text validators. Both fragment extensions build one transaction,
 * commit it allowing state loss, then execute it at once, so the change has taken effect when they
 * return. The validators return false on empty input instead of matching.
 */
package com.dornerel.core.component.utils

import android.text.TextUtils
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import java.util.regex.Matcher
import java.util.regex.Pattern

fun FragmentActivity.replaceFragment(fragment: Fragment,
                                     fragmentTag: String?,
                                     currentFragmentTag: String?, @IdRes container: Int) {

    val fragmentManager: FragmentManager = supportFragmentManager
    val fragmentTransaction: FragmentTransaction = fragmentManager.beginTransaction()

    // A null tag skips the back stack, so Back cannot return to the replaced fragment.
    if (currentFragmentTag != null) {
        fragmentTransaction.addToBackStack(currentFragmentTag)
    }

    fragmentTransaction.replace(container, fragment, fragmentTag)
    fragmentTransaction.commitAllowingStateLoss()
    fragmentManager.executePendingTransactions()
}

fun FragmentActivity.addFragment(
    fragment: Fragment,
    fragmentTAG: String? = fragment.javaClass.simpleName,
    currentFragment: String?,
    @IdRes container: Int
) {
    val fragmentManager: FragmentManager = supportFragmentManager
    val fragmentTransaction: FragmentTransaction = fragmentManager.beginTransaction()
    val currentFrag = fragmentManager.findFragmentByTag(currentFragment)

    // Hiding rather than removing keeps the old fragment alive, so it shows again when this back
    // stack entry is popped.
    if (currentFrag != null) {
        fragmentTransaction.hide(currentFrag)
    }

    fragmentTransaction.add(container, fragment, fragmentTAG)

    if (currentFragment != null) {
        fragmentTransaction.addToBackStack(currentFragment)
    }

    fragmentTransaction.commitAllowingStateLoss()
    fragmentManager.executePendingTransactions()
}

fun String.isValidNumber(string: String?): Boolean {
    return if (TextUtils.isEmpty(string)) {
        false
    } else {
        // Accepts an optional leading 1, then groups of 3, 3 and 4 digits, each group optionally
        // preceded by non-word separators such as dashes, spaces or parentheses.
        Pattern.matches("^1?(\\W*)?[0-9]\\d{2}(\\W*)?[0-9]\\d{2}(\\W*)?\\d{4}$", string)
    }
}

fun String.isValidNumberArea(string: String?): Boolean {
    return if (TextUtils.isEmpty(string)) {
        false
    } else {
        // Same layout, but the first group may not start with 0 or 1.
        Pattern.matches("^1?(\\W*)?[2-9]\\d{2}(\\W*)?[0-9]\\d{2}(\\W*)?\\d{4}$", string)
    }
}

fun String.isValidNumberDay(string: String?): Boolean {
    return if (TextUtils.isEmpty(string)) {
        false
    } else {
        // Here the second group may not start with 0 or 1.
        Pattern.matches("^1?(\\W*)?[0-9]\\d{2}(\\W*)?[2-9]\\d{2}(\\W*)?\\d{4}$", string)
    }
}

fun validateEmail(email: String): Boolean {
    if (email.isEmpty()) {
        return false
    }
    var matcher: Matcher
    val emailPattern =
        ("^[a-zA-Z0-9!#$%&'*+/=?^_`{|}~-]+"
                + "(?:\\.[a-zA-Z0-9!#$%&'*+/=?^_`{|}~-]+)*@"
                + "(?:[a-zA-Z0-9](?:[a-zA-Z0-9-]*[a-zA-Z0-9])?\\.)+[a-zA-Z0-9]"
                + "(?:[a-zA-Z0-9-]*[a-zA-Z0-9])?$")

    val pattern = Pattern.compile(emailPattern)
    matcher = pattern.matcher(email)
    // find() is used, but the ^ and $ anchors still require the whole string to match.
    return matcher.find()
}

fun String.isValidUSANumber(index: Int): Boolean {
    // index must lie inside the string or indexing throws; true when that character is neither 0
    // nor 1.
    return this.isNotEmpty() && (this[index] != '0' && this[index] != '1')
}

fun String.isValidLength(minLength: Int, maxLength: Int): Boolean {
    // Both bounds are inclusive: with 2 and 5, "ab" passes and "abcdef" fails.
    return this.isNotEmpty() && minLength <= this.length && maxLength >= this.length
}
