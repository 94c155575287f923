/*
 * Holds the views of the account list header layout, a banner ImageView and a "choose account"
 * TextView, plus one bindable view model. The static inflate and bind methods produce an instance
 * tied to R.layout.and_auth_app_to_app_account_list_header. setViewModel is abstract, so the
 * subclass decides how a new view model triggers a rebind.
 */
package com.dornerel.authenticator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dornerel.authenticator.R;
import com.dornerel.authenticator.sso.viewmodel.SSOAccountListHeaderViewModel;

public abstract class AndAuthAppToAppAccountListHeaderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageViewBanner;

  @NonNull
  public final TextView txtChooseAcct;

  /**
   * Returned by getViewModel. It is written only through the abstract setViewModel.
   */
  @Bindable
  protected SSOAccountListHeaderViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass will register.
   */
  protected AndAuthAppToAppAccountListHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageViewBanner, TextView txtChooseAcct) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewBanner = imageViewBanner;
    this.txtChooseAcct = txtChooseAcct;
  }

  public abstract void setViewModel(@Nullable SSOAccountListHeaderViewModel viewModel);

  @Nullable
  public SSOAccountListHeaderViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AndAuthAppToAppAccountListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AndAuthAppToAppAccountListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AndAuthAppToAppAccountListHeaderBinding>inflateInternal(inflater, R.layout.and_auth_app_to_app_account_list_header, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so layout parameters from a container are not
   * applied.
   */
  @NonNull
  public static AndAuthAppToAppAccountListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AndAuthAppToAppAccountListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AndAuthAppToAppAccountListHeaderBinding>inflateInternal(inflater, R.layout.and_auth_app_to_app_account_list_header, null, false, component);
  }

  public static AndAuthAppToAppAccountListHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AndAuthAppToAppAccountListHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from the header layout.
    return (AndAuthAppToAppAccountListHeaderBinding)bind(component, view, R.layout.and_auth_app_to_app_account_list_header);
  }
}
