/*
 * Exposes the checkout info layout's one TextView as a typed field. Its static entry points either
 * inflate that layout or attach to a view already inflated from it, both through ViewDataBinding
 * with DataBindingUtil's default component.
 */
package com.dornerel.mcommerce.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dornerel.mcommerce.android.R;

/**
 * What the databinding compiler generates for R.layout.checkout_info_fragment_layout.
 */
public abstract class CheckoutInfoFragmentLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView infoTxt;

  protected CheckoutInfoFragmentLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView infoTxt) {
    // _localFieldCount is the number of observable slots the base class tracks for this binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.infoTxt = infoTxt;
  }

  @NonNull
  public static CheckoutInfoFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<CheckoutInfoFragmentLayoutBinding>inflateInternal(inflater, R.layout.checkout_info_fragment_layout, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CheckoutInfoFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the returned root is detached and gets no parent layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckoutInfoFragmentLayoutBinding bind(@NonNull View view) {
    // The cast assumes the view is the root of checkout_info_fragment_layout, because bind
    // resolves the binding by that layout id.
    return (CheckoutInfoFragmentLayoutBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.checkout_info_fragment_layout);
  }
}
