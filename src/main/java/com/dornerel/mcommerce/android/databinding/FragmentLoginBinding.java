/*
 * Abstract binding for the login layout that holds the AuthViewModel variable and offers static
 * helpers to create a binding. inflate with only an inflater inflates without a parent and without
 * attaching. bind wraps a view that is already inflated and casts the binding that the library
 * returns for this layout.
 */
package com.dornerel.mcommerce.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dornerel.mcommerce.android.R;

/**
 * What the databinding compiler generates for R.layout.fragment_login.
 */
public abstract class FragmentLoginBinding extends ViewDataBinding {
  @Bindable
  protected com.gg.uma.feature.auth.AuthViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable objects the concrete binding may register.
   */
  protected FragmentLoginBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Abstract so the concrete class can register observation and set dirty bits when the view model
   * is replaced.
   */
  public abstract void setViewModel(@Nullable com.gg.uma.feature.auth.AuthViewModel viewModel);

  @Nullable
  public com.gg.uma.feature.auth.AuthViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginBinding bind(@NonNull View view) {
    return (FragmentLoginBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_login);
  }
}
