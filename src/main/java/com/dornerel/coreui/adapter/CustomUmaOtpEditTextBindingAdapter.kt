/*
 * Binds data binding attributes to UMAOtpEditText through the view's own setters, with a two-way
 * "uma_value" link: setAndroidText writes the text, a TextChangeListener fires the
 * InverseBindingListener, and getAndroidText reads the text back.
 */
package com.dornerel.coreui.adapter

import android.view.View
import android.widget.TextView
import androidx.databinding.BindingAdapter
import androidx.databinding.InverseBindingAdapter
import androidx.databinding.InverseBindingListener
import com.dornerel.coreui.R
import com.dornerel.coreui.customviews.UMAOtpEditText
import com.dornerel.coreui.listener.TextChangeListener

@BindingAdapter("umaShowError")
fun setUMAShowError(view: UMAOtpEditText, showError: Boolean) {
    view.setShowError(showError)
}

@BindingAdapter("uma_fieldRequired")
fun setUMAFieldRequired(view: UMAOtpEditText, showError: Boolean) {
    view.setFieldRequired(showError)
}

@BindingAdapter("uma_value")
fun setAndroidText(view: UMAOtpEditText, text: String) {
    view.setText(text)
}

@InverseBindingAdapter(attribute = "uma_value", event = "valueAttrChanged")
fun getAndroidText(view: UMAOtpEditText): String {
    return view.getText()
}

@BindingAdapter("valueAttrChanged")
fun setValueChanged(view: UMAOtpEditText, listener: InverseBindingListener?) {
    // A null listener leaves any earlier value listener in place.
    listener?.let {
        view.setValueChangeListener(object : TextChangeListener {
            override fun onTextChanged(s: CharSequence?) {
                listener.onChange()
            }
        })
    }
}

@BindingAdapter("onClick")
fun setOnClick(view: UMAOtpEditText, listener: View.OnClickListener?) {
    if (listener != null) {
        view.setOnBtnClickListener(listener)
    }
}

@BindingAdapter("umaErrorMessage")
fun setUmaErrorMessage(view: UMAOtpEditText, umaErrorMessage: CharSequence?) {
    // The error goes into the child found by R.id.text_view, both as its text and as its content
    // description.
    view.findViewById<TextView>(R.id.text_view).run {
        this.text = umaErrorMessage
        this.contentDescription = umaErrorMessage
    }
}

@BindingAdapter("android:visibility")
fun setVisibility(view: UMAOtpEditText, value: Boolean) {
    // false gives INVISIBLE, which keeps the layout space.
    view.visibility = if (value) View.VISIBLE else View.INVISIBLE
}
