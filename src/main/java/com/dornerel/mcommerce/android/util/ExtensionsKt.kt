@file:JvmName("ExtensionsKt")
@file:JvmMultifileClass

package com.dornerel.mcommerce.android.util

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.SpannableString
import android.text.style.BulletSpan
import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityNodeInfo
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.util.Locale
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.random.Random

/**
 * Declared var, so reassigning one changes where later doInUI, doInIo or doInBackground calls
 * launch.
 */
var ui: CoroutineDispatcher = Dispatchers.Main

var io: CoroutineDispatcher = Dispatchers.IO

var background: CoroutineDispatcher = Dispatchers.Default

/**
 * The upper bound is exclusive in nextInt, hence the +1. An empty range throws.
 */
fun IntRange.random(): Int =
    Random.nextInt(start, endInclusive + 1)

fun <T : Fragment> T.withArgs(argsBuilder: Bundle.() -> Unit): T =
    this.apply {
        // Replaces any arguments already set.
        arguments = Bundle().apply(argsBuilder)
    }


fun <T : Intent> T.withBundleArgs(argsBuilder: Bundle.() -> Unit): T =
    this.apply {
        putExtras(Bundle().apply(argsBuilder))
    }

fun String.getParametersFromUrl(): Map<String, String> = Uri.parse(this).getParametersFromUrl()

fun Uri.getParametersFromUrl(): Map<String, String> {
    val parametersMap = HashMap<String, String>()
    // Keys are lowercased with Locale.US, so "ID" and "id" collide and the later one wins. Each
    // value is only the first for its key.
    queryParameterNames.forEach { key ->
        parametersMap[key.lowercase(Locale.US)] = getQueryParameter(key)!!
    }
    return parametersMap
}

fun String.appendParametersFromUrl(parameters: Map<String, String>): String {
    val uri = Uri.parse(this).buildUpon()
    // Existing query parameters are kept. A key already present is appended again, not replaced.
    parameters.forEach { (key, value) ->
        uri.appendQueryParameter(key, value)
    }
    return uri.build().toString()
}

fun ViewModel.doInUI(block: suspend CoroutineScope.() -> Unit): Job =
        viewModelScope.launch(ui, block = block)

fun ViewModel.doInIo(block: suspend CoroutineScope.() -> Unit): Job =
        viewModelScope.launch(io, block = block)

fun ViewModel.doInBackground(block: suspend CoroutineScope.() -> Unit): Job =
        viewModelScope.launch(background, block = block)

fun List<String>.toBulletedList(
        gapWidthPx: Int = 0
) = SpannableString(joinToString("\n\n")).apply {
    // For ["ab", "cde"] the text is "ab\n\ncde" and the spans cover 0..4 and 4..7, so pos always
    // lands on the start of the next item.
    var pos = 0
    this@toBulletedList.forEachIndexed { index, section ->
        // each span also covers the blank-line separator that follows it, except for the last item
        val sectionLength = pos + section.length + if (index != this@toBulletedList.size -1) 2 else 0
        setSpan(BulletSpan(gapWidthPx), pos, sectionLength, 0)
        pos = sectionLength
    }
}

fun <T> MutableList<T>.changeItemIndex(item: T, newIndex: Int) {
    // newIndex is applied after removal, so it must be within 0..size-1 of the original list. An
    // absent item leaves the list unchanged.
    val oldIndex = indexOf(item)
    if (oldIndex != -1) {
        removeAt(oldIndex)
        add(newIndex, item)
    } else {
        LogAdapter.info(this.javaClass.simpleName, "invalid Index")
    }
}

/**
 * returns a string with asterisk appended.
 */
fun String.asterisk() = this + "*"

/** The extension above as a plain function; its own JVM name, as both take one String. */
@JvmName("asteriskOf")
fun asterisk(text: String) = text.asterisk()

/**
 * Screens are stacked in one container, so the ones under the top screen stay on the display:
 * after each back stack change only the top fragment's views are left to accessibility services.
 */
fun FragmentManager.setupForAccessibility() {
    addOnBackStackChangedListener {
        val visible = fragments.filter { it.isVisible && it.view != null }
        visible.forEachIndexed { index, fragment ->
            fragment.view?.importantForAccessibility = if (index == visible.lastIndex)
                View.IMPORTANT_FOR_ACCESSIBILITY_AUTO else View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS
        }
    }
}

/** Moves the accessibility focus to this view after delayMillis (once the screen has settled). */
fun View.requestAccessibilityFocus(delayMillis: Long) {
    postDelayed({
        performAccessibilityAction(AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS, null)
        sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
    }, delayMillis)
}
