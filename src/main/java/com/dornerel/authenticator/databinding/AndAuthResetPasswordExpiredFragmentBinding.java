/*
 * Binds the and_auth_reset_password_expired_fragment layout. It exposes the title and description
 * text views, an email FormEditText and a next button, and holds a bindable
 * ResetPasswordViewModel. The static inflate and bind factories route to
 * ViewDataBinding.inflateInternal or bind with that layout id, filling in the default binding
 * component when none is given. setResetPasswordViewModel is abstract, so storing and rebinding
 * are up to the concrete subclass.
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
import com.dornerel.coreui.customviews.FormEditText;

public abstract class AndAuthResetPasswordExpiredFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final FormEditText emailEditText;

  @NonNull
  public final Button nextButton;

  @NonNull
  public final TextView titleTextView;

  /**
   * Null until the subclass setter runs; getResetPasswordViewModel returns it as it stands.
   */
  @Bindable
  protected ResetPasswordViewModel mResetPasswordViewModel;

  /**
   * All four views arrive already resolved from the layout. _localFieldCount tells the base class
   * how many observable slots to reserve.
   */
  protected AndAuthResetPasswordExpiredFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView descriptionTextView, FormEditText emailEditText, Button nextButton,
      TextView titleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.descriptionTextView = descriptionTextView;
    this.emailEditText = emailEditText;
    this.nextButton = nextButton;
    this.titleTextView = titleTextView;
  }

  /**
   * The subclass stores the model and schedules a rebind of this layout.
   */
  public abstract void setResetPasswordViewModel(@Nullable ResetPasswordViewModel resetPasswordViewModel);

  @Nullable
  public ResetPasswordViewModel getResetPasswordViewModel() {
    return mResetPasswordViewModel;
  }

  @NonNull
  public static AndAuthResetPasswordExpiredFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only provides layout parameters and the returned root view is
    // not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AndAuthResetPasswordExpiredFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate paths end here with this layout id; the two-argument form passes the default
    // component.
    return ViewDataBinding.<AndAuthResetPasswordExpiredFragmentBinding>inflateInternal(inflater, R.layout.and_auth_reset_password_expired_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static AndAuthResetPasswordExpiredFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach getRoot() to a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AndAuthResetPasswordExpiredFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AndAuthResetPasswordExpiredFragmentBinding>inflateInternal(inflater, R.layout.and_auth_reset_password_expired_fragment, null, false, component);
  }

  public static AndAuthResetPasswordExpiredFragmentBinding bind(@NonNull View view) {
    // Binds an already inflated view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AndAuthResetPasswordExpiredFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast only holds when view is the root of and_auth_reset_password_expired_fragment.
    return (AndAuthResetPasswordExpiredFragmentBinding)bind(component, view, R.layout.and_auth_reset_password_expired_fragment);
  }
}
