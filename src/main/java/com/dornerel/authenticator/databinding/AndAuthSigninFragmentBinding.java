/*
 * Declares the sign-in layout's views as final fields and holds the fragment, view model and
 * sign-in actions that a subclass binds to them. The constructor only stores the views it is
 * given. Each setter is left to the subclass, and each getter returns whatever the matching
 * protected field holds at that moment.
 */
package com.dornerel.authenticator.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dornerel.authenticator.signin.ui.LoginFragment;
import com.dornerel.authenticator.signin.ui.SignInActions;
import com.dornerel.authenticator.signin.ui.SignInViewModel;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Binding of the sign-in layout: its views, and the fragment, view model and host callbacks that
 * AndAuthSigninFragmentBindingImpl binds to them.
 */
public abstract class AndAuthSigninFragmentBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor and never reassigned, since every view field is final.
   */
  @NonNull public final TextView buttonForgotPassword;
  @NonNull public final Button buttonLogin;
  @NonNull public final TextView customMessage;
  @NonNull public final EditText editTextEmail;
  @NonNull public final EditText editTextPassword;
  @NonNull public final ImageView imageViewBanner;
  @NonNull public final ProgressBar indeterminateBar;
  @NonNull public final TextInputLayout inputLayoutEmail;
  @NonNull public final TextInputLayout inputLayoutPassword;
  @NonNull public final RelativeLayout rootContent;
  @NonNull public final ScrollView scrollMain;
  @NonNull public final View sepLine;
  @NonNull public final TextView signupButton;
  @NonNull public final TextView textNewToBrand;
  @NonNull public final TextView textViewPleaseSign;
  @NonNull public final TextView textViewServerError;
  @NonNull public final TextView title;
  @NonNull public final TextView tvFromPwdSentEmail;
  @NonNull public final TextView tvRightHint;

  @Bindable
  protected LoginFragment mFragment;

  /**
   * Starts as null and is read back unchanged by getVm.
   */
  @Bindable
  protected SignInViewModel mVm;

  /**
   * Holds the sign-in callbacks; it starts as null and is read back by getSigninActions.
   */
  @Bindable
  protected SignInActions mSigninActions;

  /**
   * The views come in alphabetical order of their names, so callers must pass each one in that
   * position. _localFieldCount goes to the superclass as the number of observed slots.
   */
  protected AndAuthSigninFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView buttonForgotPassword, Button buttonLogin, TextView customMessage, EditText editTextEmail,
      EditText editTextPassword, ImageView imageViewBanner, ProgressBar indeterminateBar,
      TextInputLayout inputLayoutEmail, TextInputLayout inputLayoutPassword, RelativeLayout rootContent,
      ScrollView scrollMain, View sepLine, TextView signupButton, TextView textNewToBrand,
      TextView textViewPleaseSign, TextView textViewServerError, TextView title,
      TextView tvFromPwdSentEmail, TextView tvRightHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonForgotPassword = buttonForgotPassword;
    this.buttonLogin = buttonLogin;
    this.customMessage = customMessage;
    this.editTextEmail = editTextEmail;
    this.editTextPassword = editTextPassword;
    this.imageViewBanner = imageViewBanner;
    this.indeterminateBar = indeterminateBar;
    this.inputLayoutEmail = inputLayoutEmail;
    this.inputLayoutPassword = inputLayoutPassword;
    this.rootContent = rootContent;
    this.scrollMain = scrollMain;
    this.sepLine = sepLine;
    this.signupButton = signupButton;
    this.textNewToBrand = textNewToBrand;
    this.textViewPleaseSign = textViewPleaseSign;
    this.textViewServerError = textViewServerError;
    this.title = title;
    this.tvFromPwdSentEmail = tvFromPwdSentEmail;
    this.tvRightHint = tvRightHint;
  }

  /**
   * Abstract, so storing the value and any rebinding are left to the subclass; getFragment only
   * reads mFragment.
   */
  public abstract void setFragment(@Nullable LoginFragment fragment);

  @Nullable
  public LoginFragment getFragment() {
    return mFragment;
  }

  /**
   * Same contract as setFragment, for the view model that getVm reads back.
   */
  public abstract void setVm(@Nullable SignInViewModel vm);

  @Nullable
  public SignInViewModel getVm() {
    return mVm;
  }

  /**
   * Same contract again, for the sign-in actions that getSigninActions reads back.
   */
  public abstract void setSigninActions(@Nullable SignInActions signinActions);

  @Nullable
  public SignInActions getSigninActions() {
    return mSigninActions;
  }
}
