/*
 * Exposes typed handles to the three views of the account-linking layout and offers static
 * factories that either inflate that layout or attach to a view already built from it. The
 * overloads without a component fetch DataBindingUtil's default component and pass it to the
 * Object-typed overloads, which hand the layout resource to ViewDataBinding. The concrete subclass
 * finds the views and supplies them through the protected constructor.
 */
package com.dornerel.authenticator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dornerel.authenticator.R;
import com.dornerel.coreui.customviews.UMAProgressDialog;

public abstract class AndAuthMfaLinkingAccountLayoutBinding extends ViewDataBinding {
  @NonNull
  public final UMAProgressDialog progressBar;

  @NonNull
  public final AppCompatTextView textMfaLinking;

  @NonNull
  public final AppCompatTextView textMfaLinkinglable;

  /**
   * Only the subclass calls this, after it has located the views. The final fields then stay fixed
   * for the binding's life, and _localFieldCount tells the parent how many observed fields to
   * track.
   */
  protected AndAuthMfaLinkingAccountLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, UMAProgressDialog progressBar, AppCompatTextView textMfaLinking,
      AppCompatTextView textMfaLinkinglable) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.textMfaLinking = textMfaLinking;
    this.textMfaLinkinglable = textMfaLinkinglable;
  }

  @NonNull
  public static AndAuthMfaLinkingAccountLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Short form that supplies the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @deprecated Use {@link DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)}
   */
  @Deprecated
  @NonNull
  public static AndAuthMfaLinkingAccountLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters and the caller must add the
    // returned binding's root view itself; with true, the view is added to root.
    return ViewDataBinding.<AndAuthMfaLinkingAccountLayoutBinding>inflateInternal(inflater, R.layout.and_auth_mfa_linking_account_layout, root, attachToRoot, component);
  }

  @NonNull
  public static AndAuthMfaLinkingAccountLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @deprecated Use {@link DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)}
   */
  @Deprecated
  @NonNull
  public static AndAuthMfaLinkingAccountLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent here, so the inflated root gets no layout parameters from a container and
    // is not attached anywhere.
    return ViewDataBinding.<AndAuthMfaLinkingAccountLayoutBinding>inflateInternal(inflater, R.layout.and_auth_mfa_linking_account_layout, null, false, component);
  }

  public static AndAuthMfaLinkingAccountLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @deprecated Use {@link DataBindingUtil#bind(View, DataBindingComponent)}
   */
  @Deprecated
  public static AndAuthMfaLinkingAccountLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Asks ViewDataBinding for the binding of a view inflated from this layout and narrows it to
    // this type.
    return (AndAuthMfaLinkingAccountLayoutBinding)bind(component, view, R.layout.and_auth_mfa_linking_account_layout);
  }
}
