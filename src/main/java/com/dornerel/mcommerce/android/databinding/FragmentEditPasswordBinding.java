/*
 * Declares the typed binding for the fragment_edit_password layout. It holds public references to
 * three FormEditText password fields, the scroll view and the included save-button binding, plus
 * @Bindable fragment and view model slots whose setters a concrete subclass supplies. The static
 * inflate and bind factories all reach ViewDataBinding with R.layout.fragment_edit_password, so
 * each returns that subclass bound to the inflated or existing view.
 */
package com.dornerel.mcommerce.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dornerel.coreui.customviews.FormEditText;
import com.dornerel.mcommerce.android.R;
import com.dornerel.mcommerce.android.ui.UpdatePasswordFragment;
import com.dornerel.mcommerce.android.viewmodel.UpdatePasswordViewModel;

public abstract class FragmentEditPasswordBinding extends ViewDataBinding {

  @NonNull
  public final FormEditText editConfirmNewPassword;

  @NonNull
  public final FormEditText editCurrentPassword;

  @NonNull
  public final FormEditText editNewPassword;

  @NonNull
  public final BtnCheckoutSaveMvvmBinding llBottomSave;

  @NonNull
  public final ScrollView svLayout;

  @Bindable
  protected UpdatePasswordFragment mFragment;

  @Bindable
  protected UpdatePasswordViewModel mViewModel;

  /**
   * The local field count is passed straight to ViewDataBinding, which uses it to size its table
   * of observed objects.
   */
  protected FragmentEditPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FormEditText editConfirmNewPassword, FormEditText editCurrentPassword,
      FormEditText editNewPassword, BtnCheckoutSaveMvvmBinding llBottomSave, ScrollView svLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editConfirmNewPassword = editConfirmNewPassword;
    this.editCurrentPassword = editCurrentPassword;
    this.editNewPassword = editNewPassword;
    this.llBottomSave = llBottomSave;
    // Registering the include as a contained binding routes its rebind requests through this
    // binding.
    setContainedBinding(this.llBottomSave);
    this.svLayout = svLayout;
  }

  public abstract void setFragment(@Nullable UpdatePasswordFragment Fragment);

  @Nullable
  public UpdatePasswordViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable UpdatePasswordViewModel ViewModel);

  @Nullable
  public UpdatePasswordFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static FragmentEditPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component use DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEditPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentEditPasswordBinding>inflateInternal(inflater, R.layout.fragment_edit_password, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEditPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEditPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, leaving placement to the caller.
    return ViewDataBinding.<FragmentEditPasswordBinding>inflateInternal(inflater, R.layout.fragment_edit_password, null, false, component);
  }

  public static FragmentEditPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEditPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_edit_password layout for the cast to this binding
    // type to hold.
    return (FragmentEditPasswordBinding)bind(component, view, R.layout.fragment_edit_password);
  }
}
