/*
 * Offers typed inflate and bind entry points for the error_layout tree. Both go through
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
 * What the databinding compiler generates for R.layout.error_layout.
 */
public abstract class ErrorLayoutBinding extends ViewDataBinding {
  protected ErrorLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ErrorLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflates error_layout together with its binding. With attachToRoot false, the parent only
    // supplies layout params.
    return ViewDataBinding.<ErrorLayoutBinding>inflateInternal(inflater, R.layout.error_layout, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ErrorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Neither a parent nor attachment is used, so the caller must add the returned root view
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ErrorLayoutBinding bind(@NonNull View view) {
    // The view passed in must be the root of error_layout, or the cast to this type cannot hold.
    return (ErrorLayoutBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.error_layout);
  }
}
