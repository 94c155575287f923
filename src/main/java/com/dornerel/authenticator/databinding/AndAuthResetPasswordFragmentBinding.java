/*
 * Declares the views of the and_auth_reset_password_fragment layout as public final fields,
 * together with the bound ResetPasswordViewModel. It also offers static factories that either
 * inflate that layout or bind a view already built from it. Subclasses must implement
 * setResetPasswordViewModel.
 */
package com.dornerel.authenticator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dornerel.authenticator.R;
import com.dornerel.authenticator.resetpassword.viewmodel.ResetPasswordViewModel;
import com.dornerel.coreui.customviews.FormEditText;

public abstract class AndAuthResetPasswordFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonSave;

  @NonNull
  public final ImageView imageViewBanner;

  @NonNull
  public final FormEditText passwordEditText;

  @NonNull
  public final LinearLayout passwordRule1Layout;

  @NonNull
  public final TextView passwordRule1TextView;

  @NonNull
  public final LinearLayout passwordRule2Layout;

  @NonNull
  public final TextView passwordRule2TextView;

  @NonNull
  public final TextView titleTextView;

  /**
   * Holds the current view model; it is null until a subclass setter stores one, and the getter
   * below returns it as is.
   */
  @Bindable
  protected ResetPasswordViewModel mResetPasswordViewModel;

  /**
   * _localFieldCount is the number of observable objects the subclass tracks; the view fields must
   * be supplied already found in the inflated layout.
   */
  protected AndAuthResetPasswordFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button buttonSave, ImageView imageViewBanner,
      FormEditText passwordEditText, LinearLayout passwordRule1Layout,
      TextView passwordRule1TextView, LinearLayout passwordRule2Layout,
      TextView passwordRule2TextView, TextView titleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonSave = buttonSave;
    this.imageViewBanner = imageViewBanner;
    this.passwordEditText = passwordEditText;
    this.passwordRule1Layout = passwordRule1Layout;
    this.passwordRule1TextView = passwordRule1TextView;
    this.passwordRule2Layout = passwordRule2Layout;
    this.passwordRule2TextView = passwordRule2TextView;
    this.titleTextView = titleTextView;
  }

  /**
   * Implementations store the model and register for its property changes so the views follow it.
   */
  public abstract void setResetPasswordViewModel(
      @Nullable ResetPasswordViewModel resetPasswordViewModel);

  @Nullable
  public ResetPasswordViewModel getResetPasswordViewModel() {
    return mResetPasswordViewModel;
  }

  /**
   * Uses the process-wide default binding component.
   */
  @NonNull
  public static AndAuthResetPasswordFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AndAuthResetPasswordFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the fixed layout under root and returns its binding; attachToRoot has the same
    // meaning as in LayoutInflater.inflate.
    return ViewDataBinding.<AndAuthResetPasswordFragmentBinding>inflateInternal(inflater, R.layout.and_auth_reset_password_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static AndAuthResetPasswordFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AndAuthResetPasswordFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached, so the caller must add the root view to a
    // hierarchy itself.
    return ViewDataBinding.<AndAuthResetPasswordFragmentBinding>inflateInternal(inflater, R.layout.and_auth_reset_password_fragment, null, false, component);
  }

  /**
   * For a view already inflated from this layout, with the default component.
   */
  public static AndAuthResetPasswordFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AndAuthResetPasswordFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from and_auth_reset_password_fragment, since that layout id
    // is what bind receives.
    return (AndAuthResetPasswordFragmentBinding)bind(component, view, R.layout.and_auth_reset_password_fragment);
  }
}
