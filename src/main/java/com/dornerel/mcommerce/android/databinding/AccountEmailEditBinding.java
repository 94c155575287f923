/*
 * Declares the binding for the account e-mail edit layout: two FormEditText fields, an included
 * save-button binding, a scroll view, and two bindable variables, a view model and a fragment. The
 * static inflate and bind methods pass layout account_email_edit to ViewDataBinding, which returns
 * the concrete subclass. Callers then supply both variables through the abstract setters. The
 * getters only return whatever was last stored in mViewModel and mFragment.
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
import com.dornerel.mcommerce.android.ui.AccountEmailEditFragment;
import com.dornerel.mcommerce.android.viewmodel.AccountEmailViewModel;

/**
 * The subclass for this layout implements both setters so that each stores the value and requests
 * a rebind, while the getters below only read the fields.
 */
public abstract class AccountEmailEditBinding extends ViewDataBinding {
  @NonNull
  public final FormEditText editConfirmEmailAddress;

  @NonNull
  public final FormEditText editEmailAddress;

  @NonNull
  public final BtnCheckoutSaveMvvmBinding llBottomSave;

  @NonNull
  public final ScrollView svLayout;

  @Bindable
  protected AccountEmailViewModel mViewModel;

  @Bindable
  protected AccountEmailEditFragment mFragment;

  protected AccountEmailEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FormEditText editConfirmEmailAddress, FormEditText editEmailAddress,
      BtnCheckoutSaveMvvmBinding llBottomSave, ScrollView svLayout) {
    // _localFieldCount sizes the slots for observed objects; the subclass passes 2, one for
    // llBottomSave and one for the view model.
    super(_bindingComponent, _root, _localFieldCount);
    this.editConfirmEmailAddress = editConfirmEmailAddress;
    this.editEmailAddress = editEmailAddress;
    this.llBottomSave = llBottomSave;
    // Registers the included save-button binding as contained by this one, so its bindings run as
    // part of this binding's passes.
    setContainedBinding(this.llBottomSave);
    this.svLayout = svLayout;
  }

  public abstract void setViewModel(@Nullable AccountEmailViewModel viewModel);

  @Nullable
  public AccountEmailViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setFragment(@Nullable AccountEmailEditFragment fragment);

  @Nullable
  public AccountEmailEditFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static AccountEmailEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AccountEmailEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AccountEmailEditBinding>inflateInternal(inflater, R.layout.account_email_edit, root, attachToRoot, component);
  }

  @NonNull
  public static AccountEmailEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AccountEmailEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a view
    // hierarchy itself.
    return ViewDataBinding.<AccountEmailEditBinding>inflateInternal(inflater, R.layout.account_email_edit, null, false, component);
  }

  public static AccountEmailEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AccountEmailEditBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view that is already inflated; the cast assumes the view came from
    // account_email_edit.
    return (AccountEmailEditBinding)bind(component, view, R.layout.account_email_edit);
  }
}
