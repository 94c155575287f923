/*
 * Abstract binding type for cart_in_store_disclaimer that exposes no views or variables, so it
 * holds only the root. Three static factories inflate with a parent and attach flag, inflate with
 * no parent, or bind an existing view, each through the default DataBindingComponent.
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
 * What the databinding compiler generates for R.layout.cart_in_store_disclaimer.
 */
public abstract class CartInStoreDisclaimerBinding extends ViewDataBinding {
  protected CartInStoreDisclaimerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static CartInStoreDisclaimerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<CartInStoreDisclaimerBinding>inflateInternal(inflater, R.layout.cart_in_store_disclaimer, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CartInStoreDisclaimerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater does not apply the layout root's layout params, and the caller
    // attaches the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CartInStoreDisclaimerBinding bind(@NonNull View view) {
    return (CartInStoreDisclaimerBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.cart_in_store_disclaimer);
  }
}
