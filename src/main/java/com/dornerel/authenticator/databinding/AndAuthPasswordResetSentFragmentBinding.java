/*
 * Binds the and_auth_password_reset_sent_fragment layout. It exposes the login button and two text
 * views as final fields and holds one bindable ResetPasswordViewModel. Every static inflate and
 * bind factory ends in ViewDataBinding.inflateInternal or bind with that layout id, and the
 * two-argument forms fill in the default binding component. setResetPasswordViewModel is abstract,
 * so storing, observing and rebinding are left to the concrete subclass.
 */
package com.dornerel.authenticator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dornerel.authenticator.R;
import com.dornerel.authenticator.resetpassword.viewmodel.ResetPasswordViewModel;

public abstract class AndAuthPasswordResetSentFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonLogin;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView title;

  /**
   * Null until setResetPasswordViewModel runs. The subclass reads it at click time, so replacing
   * it changes which model receives button clicks.
   */
  @Bindable
  protected ResetPasswordViewModel mResetPasswordViewModel;

  /**
   * The views arrive already resolved from the inflated layout. _localFieldCount tells the base
   * class how many observable slots to reserve for change tracking.
   */
  protected AndAuthPasswordResetSentFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button buttonLogin, TextView message, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonLogin = buttonLogin;
    this.message = message;
    this.title = title;
  }

  /**
   * The subclass stores the model, registers for its change notifications and schedules a rebind.
   */
  public abstract void setResetPasswordViewModel(@Nullable ResetPasswordViewModel resetPasswordViewModel);

  @Nullable
  public ResetPasswordViewModel getResetPasswordViewModel() {
    return mResetPasswordViewModel;
  }

  @NonNull
  public static AndAuthPasswordResetSentFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the returned root view is
    // not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AndAuthPasswordResetSentFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AndAuthPasswordResetSentFragmentBinding>inflateInternal(inflater, R.layout.and_auth_password_reset_sent_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static AndAuthPasswordResetSentFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AndAuthPasswordResetSentFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AndAuthPasswordResetSentFragmentBinding>inflateInternal(inflater, R.layout.and_auth_password_reset_sent_fragment, null, false, component);
  }

  public static AndAuthPasswordResetSentFragmentBinding bind(@NonNull View view) {
    // Wraps a view that has already been inflated instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AndAuthPasswordResetSentFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast only holds when view is the root of and_auth_password_reset_sent_fragment.
    return (AndAuthPasswordResetSentFragmentBinding)bind(component, view, R.layout.and_auth_password_reset_sent_fragment);
  }
}
