/*
 * Holds typed handles to the two texts and the login button of the problem layout, plus the view
 * model the layout reads. Callers inflate or bind through the static factories, which pass the
 * layout resource and a binding component to ViewDataBinding, and then hand in a model with
 * setViewModel. The subclass implements that setter and fills the fields.
 */
package com.dornerel.authenticator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dornerel.authenticator.R;
import com.dornerel.authenticator.oktamfa.viewmodel.OktaMfaSignUpViewModel;

public abstract class AndAuthMfaOopsProblemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView errorDesc;

  @NonNull
  public final AppCompatButton loginBtn;

  @NonNull
  public final AppCompatTextView oopsEt;

  @Bindable
  protected OktaMfaSignUpViewModel mViewModel;

  protected AndAuthMfaOopsProblemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView errorDesc, AppCompatButton loginBtn,
      AppCompatTextView oopsEt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorDesc = errorDesc;
    this.loginBtn = loginBtn;
    this.oopsEt = oopsEt;
  }

  /**
   * The implementation registers for the model's property changes, stores the model here and
   * schedules a rebind; passing null drops the registration.
   */
  public abstract void setViewModel(@Nullable OktaMfaSignUpViewModel viewModel);

  @Nullable
  public OktaMfaSignUpViewModel getViewModel() {
    // Null until a model has been set.
    return mViewModel;
  }

  @NonNull
  public static AndAuthMfaOopsProblemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Short form that uses the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @deprecated Use {@link DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)}
   */
  @Deprecated
  @NonNull
  public static AndAuthMfaOopsProblemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root or root only lends layout
    // parameters.
    return ViewDataBinding.<AndAuthMfaOopsProblemBinding>inflateInternal(inflater, R.layout.and_auth_mfa_oops_problem, root, attachToRoot, component);
  }

  @NonNull
  public static AndAuthMfaOopsProblemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @deprecated Use {@link DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)}
   */
  @Deprecated
  @NonNull
  public static AndAuthMfaOopsProblemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller places the root view itself.
    return ViewDataBinding.<AndAuthMfaOopsProblemBinding>inflateInternal(inflater, R.layout.and_auth_mfa_oops_problem, null, false, component);
  }

  public static AndAuthMfaOopsProblemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @deprecated Use {@link DataBindingUtil#bind(View, DataBindingComponent)}
   */
  @Deprecated
  public static AndAuthMfaOopsProblemBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding of a view inflated from this layout and narrows it to this type.
    return (AndAuthMfaOopsProblemBinding)bind(component, view, R.layout.and_auth_mfa_oops_problem);
  }
}
