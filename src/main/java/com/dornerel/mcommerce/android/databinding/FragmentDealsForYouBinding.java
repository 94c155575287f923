/*
 * Wraps the fragment_deals_for_you layout: it exposes two UMAProgressDialog indicators, the deals
 * RecyclerView and the SwipeRefreshLayout, plus two bindable view models. DealsForYouViewModel
 * drives the fragment's list and loading state. The second model is a MainActivityViewModel. The
 * inflate and bind overloads all resolve to inflateInternal or bind on the same layout id, and
 * fall back to DataBindingUtil's default component. FragmentDealsForYouBindingImpl implements both
 * setters.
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

import com.gg.uma.feature.deals.viewmodel.DealsForYouViewModel;
import com.dornerel.coreui.customviews.UMAProgressDialog;
import com.dornerel.mcommerce.android.R;
import com.dornerel.mcommerce.android.viewmodel.MainActivityViewModel;

public abstract class FragmentDealsForYouBinding extends ViewDataBinding {
  @NonNull
  public final UMAProgressDialog progressBar;

  @NonNull
  public final UMAProgressDialog progressSpinner;

  @NonNull
  public final RecyclerView rvDealsForYou;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshForYouList;

  /**
   * Null until setViewmodel runs; the subclass reads it for both progress indicators and the list.
   */
  @Bindable
  protected DealsForYouViewModel mViewmodel;

  /**
   * Null until setMainviewmodel runs; the subclass only passes it to the RecyclerView adapter
   * call.
   */
  @Bindable
  protected MainActivityViewModel mMainviewmodel;

  /**
   * Parameter order differs from the layout's view order: the subclass passes bindings[3], [1],
   * [2] and [0], where index 0 is the SwipeRefreshLayout root.
   */
  protected FragmentDealsForYouBinding(Object _bindingComponent, View _root, int _localFieldCount,
      UMAProgressDialog progressBar, UMAProgressDialog progressSpinner, RecyclerView rvDealsForYou,
      SwipeRefreshLayout swipeRefreshForYouList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.progressSpinner = progressSpinner;
    this.rvDealsForYou = rvDealsForYou;
    this.swipeRefreshForYouList = swipeRefreshForYouList;
  }

  public abstract void setViewmodel(@Nullable DealsForYouViewModel viewmodel);

  @Nullable
  public DealsForYouViewModel getViewmodel() {
    return mViewmodel;
  }

  public abstract void setMainviewmodel(@Nullable MainActivityViewModel mainviewmodel);

  @Nullable
  public MainActivityViewModel getMainviewmodel() {
    return mMainviewmodel;
  }

  @NonNull
  public static FragmentDealsForYouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; otherwise root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDealsForYouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDealsForYouBinding>inflateInternal(inflater, R.layout.fragment_deals_for_you, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDealsForYouBinding inflate(@NonNull LayoutInflater inflater) {
    // Nothing is attached because no parent is given; the caller adds the returned root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDealsForYouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDealsForYouBinding>inflateInternal(inflater, R.layout.fragment_deals_for_you, null, false, component);
  }

  /**
   * The cast in the overload below only holds for a view inflated from fragment_deals_for_you.
   */
  public static FragmentDealsForYouBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDealsForYouBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentDealsForYouBinding)bind(component, view, R.layout.fragment_deals_for_you);
  }
}
