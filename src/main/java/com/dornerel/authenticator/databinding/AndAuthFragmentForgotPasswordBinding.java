/*
 * Base binding for the forgot-password screen. It holds the banner image, the email FormEditText,
 * the header and body text views and the next button, plus one bindable ForgotPasswordViewModel.
 * The setter is abstract and the getter returns the stored field. The static inflate and bind
 * helpers mirror one another and all target R.layout.and_auth_fragment_forgot_password.
 */
package com.dornerel.authenticator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dornerel.authenticator.R;
import com.dornerel.authenticator.resetpassword.viewmodel.ForgotPasswordViewModel;
import com.dornerel.coreui.customviews.FormEditText;

public abstract class AndAuthFragmentForgotPasswordBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bannerImg;

  @NonNull
  public final FormEditText emailAddress;

  @NonNull
  public final TextView forgetPasswordHeader;

  @NonNull
  public final TextView forgetPasswordText;

  @NonNull
  public final Button nextBtn;

  /**
   * This field is null until a view model is stored, and getForgotPasswordViewModel returns it as
   * is.
   */
  @Bindable
  protected ForgotPasswordViewModel mForgotPasswordViewModel;

  /**
   * The constructor stores the five view references; _localFieldCount goes to ViewDataBinding as
   * the number of observed fields.
   */
  protected AndAuthFragmentForgotPasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView bannerImg, FormEditText emailAddress,
      TextView forgetPasswordHeader, TextView forgetPasswordText, Button nextBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerImg = bannerImg;
    this.emailAddress = emailAddress;
    this.forgetPasswordHeader = forgetPasswordHeader;
    this.forgetPasswordText = forgetPasswordText;
    this.nextBtn = nextBtn;
  }

  public abstract void setForgotPasswordViewModel(@Nullable ForgotPasswordViewModel forgotPasswordViewModel);

  @Nullable
  public ForgotPasswordViewModel getForgotPasswordViewModel() {
    return mForgotPasswordViewModel;
  }

  @NonNull
  public static AndAuthFragmentForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This deprecated overload lets the caller pass a binding component explicitly; the
   * three-argument form passes the default component instead.
   */
  @Deprecated
  @NonNull
  public static AndAuthFragmentForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AndAuthFragmentForgotPasswordBinding>inflateInternal(inflater, R.layout.and_auth_fragment_forgot_password, root, attachToRoot, component);
  }

  @NonNull
  public static AndAuthFragmentForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AndAuthFragmentForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AndAuthFragmentForgotPasswordBinding>inflateInternal(inflater, R.layout.and_auth_fragment_forgot_password, null, false, component);
  }

  /**
   * It binds to an existing view, which is expected to be the root of the forgot-password layout
   * because the layout id passed on is fixed.
   */
  public static AndAuthFragmentForgotPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AndAuthFragmentForgotPasswordBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (AndAuthFragmentForgotPasswordBinding)bind(component, view, R.layout.and_auth_fragment_forgot_password);
  }
}
