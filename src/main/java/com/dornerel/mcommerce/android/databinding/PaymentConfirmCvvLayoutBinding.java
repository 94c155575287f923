/*
 * Declares the binding type for the payment_confirm_cvv_layout layout and the static ways to get
 * one: inflating the layout fresh or binding a view that already shows it. Both use the default
 * binding component, and the type exposes no views or variables.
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
 * What the databinding compiler generates for R.layout.payment_confirm_cvv_layout.
 */
public abstract class PaymentConfirmCvvLayoutBinding extends ViewDataBinding {
  protected PaymentConfirmCvvLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static PaymentConfirmCvvLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // inflateInternal attaches the inflated layout to root only when attachToRoot is true.
    return ViewDataBinding.<PaymentConfirmCvvLayoutBinding>inflateInternal(inflater, R.layout.payment_confirm_cvv_layout, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PaymentConfirmCvvLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentConfirmCvvLayoutBinding bind(@NonNull View view) {
    // The layout id tells the library which binding class to create for the view before the cast.
    return (PaymentConfirmCvvLayoutBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.payment_confirm_cvv_layout);
  }
}
