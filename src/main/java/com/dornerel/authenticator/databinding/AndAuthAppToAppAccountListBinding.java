/*
 * Holds the views of the app-to-app account list layout: a card, two buttons, a progress bar and a
 * RecyclerView. It also holds two bindable variables, the list fragment and its view model. The
 * static inflate and bind methods produce an instance tied to
 * R.layout.and_auth_app_to_app_account_list. The setters are abstract, so the concrete subclass
 * decides how a new fragment or view model marks views for rebinding.
 */
package com.dornerel.authenticator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dornerel.authenticator.R;
import com.dornerel.authenticator.sso.ui.SSOAccountListFragment;
import com.dornerel.authenticator.sso.viewmodel.SSOAccountListViewModel;

public abstract class AndAuthAppToAppAccountListBinding extends ViewDataBinding {
  @NonNull
  public final CardView bottomLayout;

  @NonNull
  public final Button contAsGuest;

  @NonNull
  public final ProgressBar indeterminateBar;

  @NonNull
  public final RecyclerView rvAccountList;

  @NonNull
  public final Button selectbtn;

  /**
   * Read back by getFragment. It is written only through the abstract setFragment, so the subclass
   * controls when a change is recorded.
   */
  @Bindable
  protected SSOAccountListFragment mFragment;

  @Bindable
  protected SSOAccountListViewModel mViewModel;

  /**
   * Each view argument must be the matching view already found in the inflated layout.
   * _localFieldCount tells the base class how many observable slots the subclass tracks.
   */
  protected AndAuthAppToAppAccountListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView bottomLayout, Button contAsGuest, ProgressBar indeterminateBar,
      RecyclerView rvAccountList, Button selectbtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayout = bottomLayout;
    this.contAsGuest = contAsGuest;
    this.indeterminateBar = indeterminateBar;
    this.rvAccountList = rvAccountList;
    this.selectbtn = selectbtn;
  }

  public abstract void setFragment(@Nullable SSOAccountListFragment fragment);

  @Nullable
  public SSOAccountListFragment getFragment() {
    return mFragment;
  }

  public abstract void setViewModel(@Nullable SSOAccountListViewModel viewModel);

  @Nullable
  public SSOAccountListViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * As with LayoutInflater, root is attached to only when attachToRoot is true. Otherwise it only
   * supplies layout parameters.
   */
  @NonNull
  public static AndAuthAppToAppAccountListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AndAuthAppToAppAccountListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AndAuthAppToAppAccountListBinding>inflateInternal(inflater, R.layout.and_auth_app_to_app_account_list, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * to a container itself.
   */
  @NonNull
  public static AndAuthAppToAppAccountListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AndAuthAppToAppAccountListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AndAuthAppToAppAccountListBinding>inflateInternal(inflater, R.layout.and_auth_app_to_app_account_list, null, false, component);
  }

  public static AndAuthAppToAppAccountListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AndAuthAppToAppAccountListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from this same layout resource.
    return (AndAuthAppToAppAccountListBinding)bind(component, view, R.layout.and_auth_app_to_app_account_list);
  }
}
