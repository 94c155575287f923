/*
 * Declares the four views of the "email already in use" screen and holds its fragment and view
 * model. The setters are left to the subclass, and the getters return the protected fields.
 */
package com.dornerel.authenticator.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dornerel.authenticator.oktamfa.ui.EmailAlreadyInUseFragment;
import com.dornerel.authenticator.oktamfa.viewmodel.EmailAlreadyInUseViewModel;

/**
 * Binding of the "email already in use" screen: the email, back, sign in and cancel.
 */
public abstract class EmailAlreadyInUseFragmentBinding extends ViewDataBinding {
  @NonNull public final TextView textBack;
  @NonNull public final TextView textEmail;
  @NonNull public final Button btnSignIn;
  @NonNull public final TextView textCancel;

  @Bindable
  protected EmailAlreadyInUseFragment mFragment;

  @Bindable
  protected EmailAlreadyInUseViewModel mViewModel;

  /**
   * The views arrive in alphabetical order of their names, not in the order the fields are
   * declared, so btnSignIn comes first.
   */
  protected EmailAlreadyInUseFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSignIn, TextView textBack, TextView textCancel, TextView textEmail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSignIn = btnSignIn;
    this.textBack = textBack;
    this.textCancel = textCancel;
    this.textEmail = textEmail;
  }

  /**
   * Abstract; EmailAlreadyInUseFragmentBindingImpl stores the fragment without requesting a
   * rebind.
   */
  public abstract void setFragment(@Nullable EmailAlreadyInUseFragment fragment);

  @Nullable
  public EmailAlreadyInUseFragment getFragment() {
    return mFragment;
  }

  /**
   * Abstract; EmailAlreadyInUseFragmentBindingImpl also observes the view model and requests a
   * rebind.
   */
  public abstract void setViewModel(@Nullable EmailAlreadyInUseViewModel viewModel);

  @Nullable
  public EmailAlreadyInUseViewModel getViewModel() {
    return mViewModel;
  }
}
