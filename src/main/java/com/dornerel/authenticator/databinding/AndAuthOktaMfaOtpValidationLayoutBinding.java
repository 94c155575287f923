/*
 * Declares the shared shape of the OTP entry layout's binding: three bound views, fragment and
 * view model slots, and static factories that inflate or bind that layout. The factories return
 * the concrete binding. The setters are abstract so the subclass can mark its dirty flags and
 * request a rebind; the getters return the stored fields.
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
import com.dornerel.authenticator.oktamfa.ui.OktaMfaOTPValidationFragment;
import com.dornerel.authenticator.oktamfa.viewmodel.OktaMfaOTPValidationViewModel;
import com.dornerel.coreui.customviews.FormEditText;

public abstract class AndAuthOktaMfaOtpValidationLayoutBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSubmitOtp;

  @NonNull
  public final FormEditText editTextOtp;

  @NonNull
  public final TextView tvErrorOtp;

  @Bindable
  protected OktaMfaOTPValidationFragment mFragment;

  @Bindable
  protected OktaMfaOTPValidationViewModel mViewModel;

  /**
   * _localFieldCount is how many observables the subclass may register; the subclass passes 1, for
   * the view model.
   */
  protected AndAuthOktaMfaOtpValidationLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnSubmitOtp, FormEditText editTextOtp, TextView tvErrorOtp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmitOtp = btnSubmitOtp;
    this.editTextOtp = editTextOtp;
    this.tvErrorOtp = tvErrorOtp;
  }

  public abstract void setFragment(@Nullable OktaMfaOTPValidationFragment fragment);

  @Nullable
  public OktaMfaOTPValidationFragment getFragment() {
    return mFragment;
  }

  public abstract void setViewModel(@Nullable OktaMfaOTPValidationViewModel viewModel);

  @Nullable
  public OktaMfaOTPValidationViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AndAuthOktaMfaOtpValidationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AndAuthOktaMfaOtpValidationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the fixed layout and returns its binding. With attachToRoot false, root only
    // supplies layout parameters and the view is not added to it.
    return ViewDataBinding.<AndAuthOktaMfaOtpValidationLayoutBinding>inflateInternal(inflater, R.layout.and_auth_okta_mfa_otp_validation_layout, root, attachToRoot, component);
  }

  @NonNull
  public static AndAuthOktaMfaOtpValidationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AndAuthOktaMfaOtpValidationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no parent layout parameters.
    return ViewDataBinding.<AndAuthOktaMfaOtpValidationLayoutBinding>inflateInternal(inflater, R.layout.and_auth_okta_mfa_otp_validation_layout, null, false, component);
  }

  public static AndAuthOktaMfaOtpValidationLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AndAuthOktaMfaOtpValidationLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view; the cast expects the view to come from this layout.
    return (AndAuthOktaMfaOtpValidationLayoutBinding)bind(component, view, R.layout.and_auth_okta_mfa_otp_validation_layout);
  }
}
