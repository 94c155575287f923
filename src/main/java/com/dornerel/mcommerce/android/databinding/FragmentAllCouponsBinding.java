/*
 * Declares the bindable views and two variables for the fragment_all_coupons layout: a
 * RecyclerView for deals, two progress views, a swipe-to-refresh container, an OnClick listener
 * and a DealsAllViewModel. Static inflate and bind factories build a concrete binding for that
 * layout, and the overloads without a component fill in the default binding component before
 * delegating to the versions marked @Deprecated. Subclasses implement setListener and
 * setViewmodel; the getters only return the last value stored in the protected fields. Callers set
 * both variables after inflating, and because neither setter is implemented here, any refresh of
 * the views depends on the concrete subclass.
 */
package com.dornerel.mcommerce.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.gg.uma.base.listener.OnClick;
import com.gg.uma.feature.deals.viewmodel.DealsAllViewModel;
import com.dornerel.coreui.customviews.UMAProgressDialog;
import com.dornerel.mcommerce.android.R;

public abstract class FragmentAllCouponsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView allDealsRecyclerView;

  @NonNull
  public final UMAProgressDialog progressBar;

  @NonNull
  public final UMAProgressDialog progressSpinner;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshMyallList;

  @Bindable
  protected OnClick mListener;

  @Bindable
  protected DealsAllViewModel mViewmodel;

  /**
   * The views arrive already resolved from the inflated tree and are stored as final fields; the
   * count tells the base class how many observed fields the subclass tracks.
   */
  protected FragmentAllCouponsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView allDealsRecyclerView, UMAProgressDialog progressBar,
      UMAProgressDialog progressSpinner, SwipeRefreshLayout swipeRefreshMyallList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allDealsRecyclerView = allDealsRecyclerView;
    this.progressBar = progressBar;
    this.progressSpinner = progressSpinner;
    this.swipeRefreshMyallList = swipeRefreshMyallList;
  }

  public abstract void setListener(@Nullable OnClick listener);

  @Nullable
  public OnClick getListener() {
    return mListener;
  }

  public abstract void setViewmodel(@Nullable DealsAllViewModel viewmodel);

  @Nullable
  public DealsAllViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static FragmentAllCouponsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAllCouponsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters for the new view.
    return ViewDataBinding.<FragmentAllCouponsBinding>inflateInternal(inflater, R.layout.fragment_all_coupons, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAllCouponsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAllCouponsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view's layout parameters are not resolved against a
    // container.
    return ViewDataBinding.<FragmentAllCouponsBinding>inflateInternal(inflater, R.layout.fragment_all_coupons, null, false, component);
  }

  public static FragmentAllCouponsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAllCouponsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from fragment_all_coupons.
    return (FragmentAllCouponsBinding)bind(component, view, R.layout.fragment_all_coupons);
  }
}
