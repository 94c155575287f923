/*
 * Offers typed inflate and bind entry points for the forgot_password tree. Both go through
 * ViewDataBinding with the default binding component.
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
 * What the databinding compiler generates for R.layout.forgot_password.
 */
public abstract class ForgotPasswordBinding extends ViewDataBinding {
  protected ForgotPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ForgotPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflates forgot_password with its binding. When attachToRoot is false, the parent only gives
    // layout params.
    return ViewDataBinding.<ForgotPasswordBinding>inflateInternal(inflater, R.layout.forgot_password, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // The root view is returned unattached and without parent params, so the caller must add it to
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForgotPasswordBinding bind(@NonNull View view) {
    // The cast is valid only for the root view of forgot_password, which the library maps to this
    // type.
    return (ForgotPasswordBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.forgot_password);
  }
}
