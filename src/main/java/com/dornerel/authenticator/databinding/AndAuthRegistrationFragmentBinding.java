/*
 * Binds the and_auth_registration_fragment layout. It exposes the login button and the binding of
 * an included content layout, and holds a bindable RegistrationViewModel and RegistrationFragment.
 * The static inflate and bind factories all resolve to ViewDataBinding.inflateInternal or bind
 * with that layout id, using the default component when none is given. Both setters are abstract;
 * the subclass stores each value, rebinds the button and forwards both values into regContent.
 */
package com.dornerel.authenticator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dornerel.authenticator.R;
import com.dornerel.authenticator.registration.ui.RegistrationFragment;
import com.dornerel.authenticator.registration.ui.RegistrationViewModel;

public abstract class AndAuthRegistrationFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonLogin;

  @NonNull
  public final AndAuthContentCoreRegistrationBinding regContent;

  /**
   * Null until setViewmodel runs. The subclass observes it for changes and passes it on into
   * regContent.
   */
  @Bindable
  protected RegistrationViewModel mViewmodel;

  /**
   * Kept as a plain reference. The subclass calls it when buttonLogin is clicked and passes it on
   * into regContent.
   */
  @Bindable
  protected RegistrationFragment mFragment;

  protected AndAuthRegistrationFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button buttonLogin, AndAuthContentCoreRegistrationBinding regContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonLogin = buttonLogin;
    this.regContent = regContent;
    // Registers regContent as a child of this binding, so the child is tied to this binding as its
    // container.
    setContainedBinding(this.regContent);
  }

  /**
   * Changing the model triggers recalculation of the button's enabled state and colors in the
   * subclass.
   */
  public abstract void setViewmodel(@Nullable RegistrationViewModel viewmodel);

  @Nullable
  public RegistrationViewModel getViewmodel() {
    return mViewmodel;
  }

  public abstract void setFragment(@Nullable RegistrationFragment fragment);

  @Nullable
  public RegistrationFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static AndAuthRegistrationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only lends layout parameters and the returned root view is not
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AndAuthRegistrationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AndAuthRegistrationFragmentBinding>inflateInternal(inflater, R.layout.and_auth_registration_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static AndAuthRegistrationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must add getRoot() to a view hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AndAuthRegistrationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AndAuthRegistrationFragmentBinding>inflateInternal(inflater, R.layout.and_auth_registration_fragment, null, false, component);
  }

  public static AndAuthRegistrationFragmentBinding bind(@NonNull View view) {
    // Binds a view that is already inflated rather than creating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AndAuthRegistrationFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast only holds when view is the root of and_auth_registration_fragment.
    return (AndAuthRegistrationFragmentBinding)bind(component, view, R.layout.and_auth_registration_fragment);
  }
}
