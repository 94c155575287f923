/*
 * Android helpers for the SDK: text maskers for password-style fields, decoding of the SDK's
 * activity result, blanking of a sentinel map value, and view helpers for HTML text, borders and
 * silent text updates. setupPrivacyPolicy works with WidgetManager: a click first registers the
 * privacy policy widget, then navigates by that widget's name, so registration must come first.
 */
package com.obrelia.sdk

import android.app.Activity
import android.content.Intent
import android.graphics.Paint
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RectShape
import android.os.Bundle
import android.text.Html
import android.text.TextWatcher
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.TextView
import androidx.navigation.findNavController
import com.obrelia.sdk.model.WidgetConfiguration
import com.obrelia.sdk.ui.AppButton
import com.obrelia.util.widget.doMasking
import com.rengwuxian.materialedittext.MaterialEditText

internal val cardNumberMasker = object : PasswordTransformationMethod() {

    override fun getTransformation(source: CharSequence?, view: View?): CharSequence {
        return MaskedSequence(source)
    }


    // Shows the source with every character but the trailing four read as '*', worked out for each
    // index on read.
    inner class MaskedSequence(val source: CharSequence?) : CharSequence {
        override val length: Int
            get() = source!!.length

        override fun get(index: Int): Char {
            return masked(index)
        }

        // Only the last four characters stay visible
        private fun masked(index: Int): Char {
            // For a 16-character source, length - 5 is 11, so indexes 12 to 15 show and 0 to 11
            // read as '*'.
            return if (index > length - 5) source!![index]
            else '*'
        }

        override fun subSequence(startIndex: Int, endIndex: Int): CharSequence {
            return source!!.subSequence(startIndex, endIndex)
        }
    }
}

internal val customMasker = object : PasswordTransformationMethod() {

    override fun getTransformation(source: CharSequence?, view: View?): CharSequence {
        // Sources of five characters or fewer come back unchanged, and longer ones go through
        // doMasking with "S1".
        return if (source!!.length > 5) {
            doMasking("S1", source.toString())
        } else source
    }
}

/**
 * Returns null for any other request code, for result codes other than cancel and OK, and for an
 * OK result whose extras are missing or hold neither ERROR nor RESULT.
 */
internal fun parseOnActivityResultInternal(requestCode: Int, resultCode: Int, data: Intent?): SDKResult<String>? {
    if (Constant.SDK_REQUEST_CODE == requestCode) {
        // Result received from the SDK
        when (resultCode) {
            Activity.RESULT_CANCELED -> {
                // User cancelled the request
                return SDKResult(null, SDKError(SDKErrorCode.USER_CANCELLED,""))
            }
            Activity.RESULT_OK        -> {
                // Success or SDK error case
                if (data != null) {
                    data.extras?.let {
                        // ERROR is checked before RESULT, so when both keys are present the ERROR
                        // string is returned.
                        if (it.containsKey(BundleKey.ERROR)) {
                            val result = it.getString(BundleKey.ERROR)
                            return SDKResult(result,null)
                        } else if (it.containsKey(BundleKey.RESULT)) {
                            // Success
                            val result = it.getString(BundleKey.RESULT)
                            return SDKResult(result,null)
                        }
                    }
                }
            }
        }
    }
    return null
}

internal fun String.isUserDeletedAltString(): Boolean {
    return this == Constant.ALT_STRING_USER_DELETED
}

internal fun MutableMap<String, String>.replaceUserDeletedAltString(key: String) {
    // Absent keys and empty values leave the map as it is, and only an exact match of the sentinel
    // becomes "".
    getOrElse(key) { null  }?.let {
        if (it.isNotEmpty() && it.isUserDeletedAltString()) {
            this[key] = ""
        }
    }
}

/**
 * With a null otherResourcesMap nothing changes, not even visibility. A non-empty
 * "privacyPolicy.label" shows the button with that HTML label and wires the click, and a missing
 * or empty label hides it.
 */
internal fun AppButton.setupPrivacyPolicy(context: Activity, widgetConfiguration: WidgetConfiguration) {
     widgetConfiguration.otherResourcesMap?.let {
        it["privacyPolicy.label"]?.let { value ->
            when (value.isNullOrEmpty()) {
                true -> null
                else -> value
            }
        }?.also { label ->
            setHtmlText(label, PRIVACY_POLICY_LABEL)
            visibility = View.VISIBLE
            setOnClickListener {
                injectPrivacyPolicyWidget(widgetConfiguration)
                findNavController().navigate(R.id.singleWidgetFragment, Bundle().apply {
                    putString(BundleKey.WIDGET_ID, PRIVACY_POLICY_WIDGET_NAME)
                })
            }
            // Returning here skips the GONE assignment, which runs only when the label is null or
            // empty.
            return
        }
        visibility = View.GONE
    }
}

/**
 * Replaces any existing background with an outline-only rectangle, because STROKE draws no fill.
 */
internal fun View.drawBorder(aBorderColor: Int, aBorderWidth: Float) {
    val drawable = ShapeDrawable()
    drawable.shape = RectShape()
    drawable.paint.apply {
        color = aBorderColor
        strokeWidth = aBorderWidth
        style = Paint.Style.STROKE
    }
    background = drawable
}

internal fun TextView.setHtmlText(str: String?, defaultStr: String? = "") {
    val html: CharSequence? = when {
        str.isNullOrEmpty() -> defaultStr
        else                -> Html.fromHtml(str) ?: defaultStr
    }
    setText(html, TextView.BufferType.SPANNABLE)
}

internal fun Activity.setHtmlTitle(str: String?, defaultStr: String? = "") {
    val html: CharSequence? = when {
        str.isNullOrEmpty() -> defaultStr
        else                -> Html.fromHtml(str) ?: defaultStr
    }
    title = html
}

/**
 * Detaches the watcher so the change made in code does not trigger it, moves the cursor to the
 * end, and then reattaches the watcher.
 */
internal fun MaterialEditText.setTextSilently(textWatcher: TextWatcher?, aText: String) {
    removeTextChangedListener(textWatcher)
    setText(aText)
    setSelection(aText.length)
    addTextChangedListener(textWatcher)
}
