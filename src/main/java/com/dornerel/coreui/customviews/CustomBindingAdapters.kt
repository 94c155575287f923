/*
 * Data Binding adapters that turn custom XML attributes into calls on standard widgets and on this
 * package's custom views. Most of them take a resource id and resolve it against the view's own
 * context into a color, string or drawable, so a raw color or text value cannot be passed. Boolean
 * flags either pick a visibility or switch on a behaviour once. The spinner adapters form a
 * two-way pair: the generated binding code writes a value, is notified of a selection, and reads
 * the value back through captureSelectedValue.
 */
package com.dornerel.coreui.customviews

import android.content.res.ColorStateList
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.text.SpannableString
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.widget.AppCompatSpinner
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import androidx.databinding.InverseBindingAdapter
import androidx.databinding.InverseBindingListener

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks
import com.google.android.material.textfield.TextInputLayout
import com.dornerel.coreui.util.addRipple
import com.dornerel.coreui.util.increaseHitArea

@BindingAdapter("srcCompat")
fun loadImage(view: ImageView, id: Int) {
    view.setImageResource(id)
}

@BindingAdapter("textColor")
fun setTextColor(view: TextView, id: Int) {
    // id must be a color resource id: ContextCompat.getColor resolves it with the view's theme and
    // throws Resources.NotFoundException for an unknown id.
    view.setTextColor(ContextCompat.getColor(view.context, id))
}

@BindingAdapter("error")
fun setTextColor(view: TextInputLayout, id: Int) {
    // id is a string resource id, so the error text always comes from resources and is never a
    // literal message.
    view.error = view.context.getString(id)
}

@BindingAdapter("android:visibility")
fun setVisibility(view: View, value: Boolean) {
    // false maps to GONE, so the view also gives up its layout space, unlike the visibility_inv
    // variant below.
    view.visibility = if (value) View.VISIBLE else View.GONE
}

@BindingAdapter("android:visibility_inv")
fun setInvisible(view: View, value: Boolean) {
    // false maps to INVISIBLE: the view is hidden but keeps its place in the layout.
    view.visibility = if (value) View.VISIBLE else View.INVISIBLE
}

@BindingAdapter("backgroundDrawableColor")
fun setCustomDrawableBackground(view: View, id: Int) {
    val backgroundDrawable: Drawable? = view.background
    // Only a GradientDrawable (a shape background) is recolored, keeping its corners and stroke;
    // any other background, or none, is left untouched without error.
    if (backgroundDrawable is GradientDrawable) {
        backgroundDrawable.color =
            ColorStateList.valueOf(ContextCompat.getColor(view.context, id))
    }
}

@BindingAdapter("backgroundColor")
fun setButtonBackground(button: Button, id: Int) {
    // Replaces the whole background with a flat color, so any shape or state drawable on the
    // button is lost.
    button.setBackgroundColor(ContextCompat.getColor(button.context, id))
}

@BindingAdapter("onFocusChange")
fun setOnFocusChange(view: EditText, listener: View.OnFocusChangeListener?) {
    // A null listener is ignored rather than cleared, so whatever was attached before stays in
    // effect.
    if (listener != null) {
        InstrumentationCallbacks.setOnFocusChangeListenerCalled(view, listener)
    }
}

@BindingAdapter("tint")
fun setIndeterminateTint(view: ProgressBar, id: Int) {
    // Only the indeterminate tint changes; a determinate bar's progress tint is untouched.
    view.indeterminateTintList =
        ColorStateList.valueOf(ContextCompat.getColor(view.context, id))
}

@BindingAdapter("linkHandler")
fun setLinkHandler(view: MessageExperience, linkHandler: MessageExperience.LinkHandler?) {
    if (linkHandler != null) {
        view.listener = linkHandler
    }
}

@BindingAdapter("data")
fun setData(view: MessageExperience, experience: ContentExperience?) {
    view.with(experience)
}

@BindingAdapter("visible")
fun setData(view: MessageExperience, visible: Boolean) {
    view.visible = visible
}

@BindingAdapter("rippleEnabled")
fun addRipple(view: View, isRippleAdded: Boolean) {
    // false does nothing, so a ripple added by an earlier true binding is not removed.
    if (isRippleAdded) view.addRipple()
}

@BindingAdapter("announceAsButton")
fun addButtonAnnouncement(view: View, isAnnouncedAsButton: Boolean) {
    if (isAnnouncedAsButton) {
        // Replaces any existing accessibility delegate on the view; false leaves the current
        // delegate in place.
        view.accessibilityDelegate = object : View.AccessibilityDelegate() {
            override fun onInitializeAccessibilityNodeInfo(
                host: View,
                info: AccessibilityNodeInfo
            ) {
                super.onInitializeAccessibilityNodeInfo(host, info)
                // super fills in the node first, and only the class name is overridden, so screen
                // readers announce the view as a button while keeping its text and state.
                info.className = Button::class.java.name
            }
        }
    }
}

@BindingAdapter("nextButtonEnabled")
fun setNextButtonEnabled(view: FormEditText, nextButtonEnabled: Boolean) {
    view.getBtnNextView().isEnabled = nextButtonEnabled
}

@BindingAdapter("nextButtonContentDescription")
fun setNextButtonContentDescription(
    view: FormEditText,
    nextButtonContentDescription: String
) {
    view.getBtnNextView().contentDescription = nextButtonContentDescription
}

@BindingAdapter("extraHitArea")
fun setExtraHitArea(view: View, length: Float) {
    // A @dimen value bound here arrives as a float in pixels.
    view.increaseHitArea(length)
}

@BindingAdapter("drawableRight")
fun setDrawableRight(view: TextView, id: Int) {
    // The drawable goes in the right slot; the 0 in the other three slots clears any left, top or
    // bottom drawable.
    view.setCompoundDrawablesWithIntrinsicBounds(0, 0, id, 0)
}

@BindingAdapter(value = ["selectedValue", "selectedValueAttrChanged"], requireAll = false)
fun bindSpinnerData(
    pAppCompatSpinner: AppCompatSpinner,
    newSelectedValue: String?,
    newTextAttrChanged: InverseBindingListener?
) {
    // The listener is reassigned on every binding. Any selection, user or programmatic, tells data
    // binding to read the value back through captureSelectedValue.
    pAppCompatSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
        override fun onItemSelected(
            parent: AdapterView<*>?,
            view: View?,
            position: Int,
            id: Long
        ) {
            newTextAttrChanged?.onChange()
        }

        override fun onNothingSelected(parent: AdapterView<*>?) {

        }
    }
    // A null value leaves the current selection. The adapter must already be set and must be an
    // ArrayAdapter, or the cast throws. Example: items ["A","B","C"] with value "B" gives position
    // 1.
    if (newSelectedValue != null) {
        val adapter = pAppCompatSpinner.adapter as ArrayAdapter<String?>
        val position = adapter.getPosition(newSelectedValue)
        pAppCompatSpinner.setSelection(position, true)
    }
}

@InverseBindingAdapter(attribute = "selectedValue", event = "selectedValueAttrChanged")
fun captureSelectedValue(pAppCompatSpinner: AppCompatSpinner): String? {
    // The read side of the two-way binding, called after selectedValueAttrChanged fires; the
    // selected item must be a String, or the cast throws.
    return pAppCompatSpinner.selectedItem as String
}

@BindingAdapter("typeface")
fun setTypeface(v: TextView, style: String?) {
    // Only exact lowercase "bold" and "italic" match; null, "BOLD" or anything else falls to
    // NORMAL. A null typeface keeps the default family and changes only the style.
    when (style) {
        "bold" -> v.setTypeface(null, Typeface.BOLD)
        "italic" -> v.setTypeface(null, Typeface.ITALIC)
        else -> v.setTypeface(null, Typeface.NORMAL)
    }
}

@BindingAdapter(value = ["layoutMarginTop"])
fun setLayoutMarginBottom(view: View, dimen: Float) {
    // The parent must give this view MarginLayoutParams, or the cast throws. toInt truncates, so
    // 12.7f becomes 12 px; assigning layoutParams back requests a new layout.
    val lp = view.layoutParams as ViewGroup.MarginLayoutParams
    lp.topMargin = dimen.toInt()
    view.layoutParams = lp
}
@BindingAdapter("spannableText")
fun setSpannableText(view: TextView, spannableString: SpannableString?){
    // Null or empty input leaves the previous text and movement method. LinkMovementMethod is what
    // makes ClickableSpans in the string respond to taps.
    if(!TextUtils.isEmpty(spannableString)){
        view.text = spannableString
        view.movementMethod = LinkMovementMethod.getInstance()
    }

}
