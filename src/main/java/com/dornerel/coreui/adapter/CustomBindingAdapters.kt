/*
 * Binds the "clickHandler" attribute by handing a non-null listener, with its view, to
 * InstrumentationCallbacks.setOnClickListenerCalled; null is ignored.
 */
package com.dornerel.coreui.adapter

import android.view.View
import androidx.databinding.BindingAdapter
import com.appdynamics.eumagent.runtime.InstrumentationCallbacks

@BindingAdapter("clickHandler")
fun setClickHandler(view: View, clickHandler: View.OnClickListener?) {
    clickHandler?.let {
        InstrumentationCallbacks.setOnClickListenerCalled(view, it)
    }
}
