/*
 * Gives typed access to the nine views of the validation layout and holds the fragment and view
 * model that the layout expressions read. Static factories inflate that layout or attach to a view
 * already built from it, passing either the default or a given binding component to
 * ViewDataBinding. The subclass supplies the views through the protected constructor and
 * implements the two setters.
 */
package com.dornerel.authenticator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dornerel.authenticator.R;
import com.dornerel.authenticator.oktamfa.ui.OktaMfaOTPValidationFragment;
import com.dornerel.authenticator.oktamfa.viewmodel.OktaMfaOTPValidationViewModel;
import com.dornerel.coreui.customviews.UMAOtpEditText;
import com.dornerel.coreui.customviews.UMAProgressDialog;

public abstract class AndAuthOktaMfaOtpValidationFragmentBinding extends ViewDataBinding {
  @NonNull
  public final UMAOtpEditText editTextOtp;

  @NonNull
  public final TextView legal;

  @NonNull
  public final TextView links;

  @NonNull
  public final UMAProgressDialog progressBar;

  @NonNull
  public final ScrollView scrollLyt;

  @NonNull
  public final TextView textLetsStarted;

  @NonNull
  public final TextView textResend;

  @NonNull
  public final TextView textStartOver;

  @NonNull
  public final TextView textWeHave;

  @Bindable
  protected OktaMfaOTPValidationFragment mFragment;

  @Bindable
  protected OktaMfaOTPValidationViewModel mViewModel;

  /**
   * Stores the nine views in the order the subclass passes them; _localFieldCount is how many
   * observed fields the parent tracks.
   */
  protected AndAuthOktaMfaOtpValidationFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, UMAOtpEditText editTextOtp, TextView legal, TextView links,
      UMAProgressDialog progressBar, ScrollView scrollLyt, TextView textLetsStarted,
      TextView textResend, TextView textStartOver, TextView textWeHave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editTextOtp = editTextOtp;
    this.legal = legal;
    this.links = links;
    this.progressBar = progressBar;
    this.scrollLyt = scrollLyt;
    this.textLetsStarted = textLetsStarted;
    this.textResend = textResend;
    this.textStartOver = textStartOver;
    this.textWeHave = textWeHave;
  }

  /**
   * Implemented by the subclass; null is accepted.
   */
  public abstract void setFragment(@Nullable OktaMfaOTPValidationFragment fragment);

  @Nullable
  public OktaMfaOTPValidationFragment getFragment() {
    // Returns the stored fragment, or null when none is stored.
    return mFragment;
  }

  /**
   * The view model setter is likewise left to the subclass and accepts null.
   */
  public abstract void setViewModel(@Nullable OktaMfaOTPValidationViewModel viewModel);

  @Nullable
  public OktaMfaOTPValidationViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AndAuthOktaMfaOtpValidationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @deprecated Use {@link DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)}
   */
  @Deprecated
  @NonNull
  public static AndAuthOktaMfaOtpValidationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the validation layout. With attachToRoot false, root only lends layout parameters,
    // and the caller adds the returned root view.
    return ViewDataBinding.<AndAuthOktaMfaOtpValidationFragmentBinding>inflateInternal(inflater, R.layout.and_auth_okta_mfa_otp_validation_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static AndAuthOktaMfaOtpValidationFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Parentless short form with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @deprecated Use {@link DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)}
   */
  @Deprecated
  @NonNull
  public static AndAuthOktaMfaOtpValidationFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null root and no attach: the root view comes back detached and without container layout
    // parameters.
    return ViewDataBinding.<AndAuthOktaMfaOtpValidationFragmentBinding>inflateInternal(inflater, R.layout.and_auth_okta_mfa_otp_validation_fragment, null, false, component);
  }

  public static AndAuthOktaMfaOtpValidationFragmentBinding bind(@NonNull View view) {
    // Binds an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @deprecated Use {@link DataBindingUtil#bind(View, DataBindingComponent)}
   */
  @Deprecated
  public static AndAuthOktaMfaOtpValidationFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding of a view inflated from the validation layout and narrows it to this
    // type.
    return (AndAuthOktaMfaOtpValidationFragmentBinding)bind(component, view, R.layout.and_auth_okta_mfa_otp_validation_fragment);
  }
}
