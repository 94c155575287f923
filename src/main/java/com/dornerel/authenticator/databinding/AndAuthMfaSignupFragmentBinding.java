/*
 * Gives typed access to the sign-up screen's views, including the two sheets included as their own
 * bindings, and holds the fragment and view model that the layout expressions read. The static
 * factories inflate the sign-up layout or attach to an existing view, passing a binding component
 * to ViewDataBinding. The subclass supplies every view through the protected constructor. Callers
 * then assign setFragment and setViewModel, whose implementations also live in the subclass.
 */
package com.dornerel.authenticator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.dornerel.authenticator.R;
import com.dornerel.authenticator.oktamfa.ui.OktaMfaSignUpFragment;
import com.dornerel.authenticator.oktamfa.viewmodel.OktaMfaSignUpViewModel;
import com.dornerel.coreui.customviews.UMAEditText;
import com.dornerel.coreui.customviews.UMAProgressDialog;
import com.dornerel.coreui.customviews.UMASwitch;
import com.dornerel.coreui.customviews.bottomsheet.UmaBottomSheet;

public abstract class AndAuthMfaSignupFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Button btnContinue;

  @NonNull
  public final UMAEditText editTextEmail;

  @NonNull
  public final UMAEditText editTextPhone;

  @NonNull
  public final Group groupEmail;

  @NonNull
  public final Group groupPhone;

  @NonNull
  public final UMAProgressDialog progressBar;

  @NonNull
  public final ScrollView scrollLyt;

  @NonNull
  public final ViewPager2 signUpViewPager;

  /**
   * Binding of the included failure sheet. Its error texts and login button are reached through
   * this binding, not through this class's fields.
   */
  @NonNull
  public final AndAuthMfaOopsProblemBinding ssoAccountFailureSheet;

  /**
   * Binding of the included linking sheet, which holds its progress view and two texts.
   */
  @NonNull
  public final AndAuthMfaLinkingAccountLayoutBinding ssoAccountLinkSheet;

  /**
   * Plain view handles: no binding object is exposed for these two sheets.
   */
  @NonNull
  public final View ssoAccountSheet;

  @NonNull
  public final View ssoAccountSuccessSheet;

  @NonNull
  public final UMASwitch switchCompat;

  @NonNull
  public final TextView textInfo;

  @NonNull
  public final TextView textLetsStarted;

  @NonNull
  public final TextView tvDescPhone;

  @NonNull
  public final TextView tvEmailPhone;

  @NonNull
  public final UmaBottomSheet umaBottomSheet;

  @Bindable
  protected OktaMfaSignUpFragment mFragment;

  @Bindable
  protected OktaMfaSignUpViewModel mViewModel;

  /**
   * Takes the located views in field order. The two included sheets arrive as bindings already
   * created for their own layouts.
   */
  protected AndAuthMfaSignupFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnContinue, UMAEditText editTextEmail,
      UMAEditText editTextPhone, Group groupEmail, Group groupPhone,
      UMAProgressDialog progressBar, ScrollView scrollLyt, ViewPager2 signUpViewPager,
      AndAuthMfaOopsProblemBinding ssoAccountFailureSheet,
      AndAuthMfaLinkingAccountLayoutBinding ssoAccountLinkSheet, View ssoAccountSheet,
      View ssoAccountSuccessSheet, UMASwitch switchCompat, TextView textInfo,
      TextView textLetsStarted, TextView tvDescPhone, TextView tvEmailPhone,
      UmaBottomSheet umaBottomSheet) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinue = btnContinue;
    this.editTextEmail = editTextEmail;
    this.editTextPhone = editTextPhone;
    this.groupEmail = groupEmail;
    this.groupPhone = groupPhone;
    this.progressBar = progressBar;
    this.scrollLyt = scrollLyt;
    this.signUpViewPager = signUpViewPager;
    this.ssoAccountFailureSheet = ssoAccountFailureSheet;
    // Marks the included binding as contained, so its rebind requests go to this binding instead
    // of being scheduled on their own. It is given the field, not the parameter, so it must come
    // after the assignment.
    setContainedBinding(this.ssoAccountFailureSheet);
    this.ssoAccountLinkSheet = ssoAccountLinkSheet;
    // The linking sheet is chained the same way, after its field is set.
    setContainedBinding(this.ssoAccountLinkSheet);
    this.ssoAccountSheet = ssoAccountSheet;
    this.ssoAccountSuccessSheet = ssoAccountSuccessSheet;
    this.switchCompat = switchCompat;
    this.textInfo = textInfo;
    this.textLetsStarted = textLetsStarted;
    this.tvDescPhone = tvDescPhone;
    this.tvEmailPhone = tvEmailPhone;
    this.umaBottomSheet = umaBottomSheet;
  }

  public abstract void setFragment(@Nullable OktaMfaSignUpFragment fragment);

  @Nullable
  public OktaMfaSignUpFragment getFragment() {
    // Returns the stored fragment, or null when none is stored.
    return mFragment;
  }

  public abstract void setViewModel(@Nullable OktaMfaSignUpViewModel viewModel);

  @Nullable
  public OktaMfaSignUpViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AndAuthMfaSignupFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Short form that supplies DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @deprecated Use {@link DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)}
   */
  @Deprecated
  @NonNull
  public static AndAuthMfaSignupFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the sign-up layout into root. When attachToRoot is false, the caller must add the
    // returned root view.
    return ViewDataBinding.<AndAuthMfaSignupFragmentBinding>inflateInternal(inflater, R.layout.and_auth_mfa_signup_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static AndAuthMfaSignupFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @deprecated Use {@link DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)}
   */
  @Deprecated
  @NonNull
  public static AndAuthMfaSignupFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the caller places the root view, and it gets no container layout parameters.
    return ViewDataBinding.<AndAuthMfaSignupFragmentBinding>inflateInternal(inflater, R.layout.and_auth_mfa_signup_fragment, null, false, component);
  }

  public static AndAuthMfaSignupFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @deprecated Use {@link DataBindingUtil#bind(View, DataBindingComponent)}
   */
  @Deprecated
  public static AndAuthMfaSignupFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding of a view inflated from the sign-up layout and narrows it to this type.
    return (AndAuthMfaSignupFragmentBinding)bind(component, view, R.layout.and_auth_mfa_signup_fragment);
  }
}
