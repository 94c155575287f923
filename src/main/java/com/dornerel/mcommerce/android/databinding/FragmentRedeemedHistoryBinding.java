/*
 * Exposes the views of the redeemed-history layout as final fields and holds five bindable
 * variables that a concrete subclass turns into view updates. Callers get an instance from one of
 * the inflate overloads, which build the view tree from R.layout.fragment_redeemed_history, or
 * from bind, which attaches to a root that is already inflated. All of these go through
 * ViewDataBinding. Each getter returns the last value given to its matching abstract setter, so
 * the setters are how a caller hands the screen its view models, listener and accessibility text.
 */
package com.dornerel.mcommerce.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toolbar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gg.uma.base.listener.OnClick;
import com.gg.uma.feature.wallet.viewmodel.RedeemedHistoryViewModel;
import com.dornerel.coreui.customviews.UMAProgressDialog;
import com.dornerel.mcommerce.android.R;
import com.dornerel.mcommerce.android.viewmodel.MainActivityViewModel;

public abstract class FragmentRedeemedHistoryBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnRedeemedRewardBrowse;

  @NonNull
  public final AppCompatImageView ivCart;

  @NonNull
  public final AppCompatImageView ivRedeemedHistoryEmoji;

  @NonNull
  public final LinearLayout layoutNoRewardRedeemed;

  @NonNull
  public final RecyclerView rvRedeemedHistory;

  @NonNull
  public final Toolbar toolbarRedeemedHistory;

  @NonNull
  public final AppCompatTextView tvCartCount;

  @NonNull
  public final AppCompatTextView tvRedeemedHistoryTitle;

  @NonNull
  public final AppCompatTextView tvRedeemedRewardCount;

  @NonNull
  public final UMAProgressDialog umaProgressDialog;

  /**
   * The subclass uses this text as the accessibility description for both the cart icon and the
   * cart count label, and null clears it.
   */
  @Bindable
  protected String mCounterContentDescription;

  @Bindable
  protected RedeemedHistoryViewModel mViewmodel;

  @Bindable
  protected OnClick mListener;

  @Bindable
  protected Integer mPosition;

  @Bindable
  protected MainActivityViewModel mMainViewModel;

  /**
   * _localFieldCount is the number of observer slots the subclass watches. The ten view arguments
   * arrive already found in the inflated tree and are stored once, so these fields never change
   * after construction.
   */
  protected FragmentRedeemedHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnRedeemedRewardBrowse, AppCompatImageView ivCart,
      AppCompatImageView ivRedeemedHistoryEmoji, LinearLayout layoutNoRewardRedeemed,
      RecyclerView rvRedeemedHistory, Toolbar toolbarRedeemedHistory, AppCompatTextView tvCartCount,
      AppCompatTextView tvRedeemedHistoryTitle, AppCompatTextView tvRedeemedRewardCount,
      UMAProgressDialog umaProgressDialog) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRedeemedRewardBrowse = btnRedeemedRewardBrowse;
    this.ivCart = ivCart;
    this.ivRedeemedHistoryEmoji = ivRedeemedHistoryEmoji;
    this.layoutNoRewardRedeemed = layoutNoRewardRedeemed;
    this.rvRedeemedHistory = rvRedeemedHistory;
    this.toolbarRedeemedHistory = toolbarRedeemedHistory;
    this.tvCartCount = tvCartCount;
    this.tvRedeemedHistoryTitle = tvRedeemedHistoryTitle;
    this.tvRedeemedRewardCount = tvRedeemedRewardCount;
    this.umaProgressDialog = umaProgressDialog;
  }

  @Nullable
  public String getCounterContentDescription() {
    return mCounterContentDescription;
  }

  /**
   * Each abstract setter is implemented by the subclass, which decides whether a new value also
   * schedules a rebind of the views.
   */
  public abstract void setCounterContentDescription(@Nullable String counterContentDescription);

  @Nullable
  public RedeemedHistoryViewModel getViewmodel() {
    return mViewmodel;
  }

  public abstract void setViewmodel(@Nullable RedeemedHistoryViewModel viewmodel);

  @Nullable
  public OnClick getListener() {
    return mListener;
  }

  public abstract void setListener(@Nullable OnClick listener);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public MainActivityViewModel getMainViewModel() {
    return mMainViewModel;
  }

  public abstract void setMainViewModel(@Nullable MainActivityViewModel mainViewModel);

  @NonNull
  public static FragmentRedeemedHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the process-wide default binding component. The root is inflated with no parent, so no
    // container's layout params are applied to it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRedeemedHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRedeemedHistoryBinding>inflateInternal(inflater, R.layout.fragment_redeemed_history, null, false, component);
  }

  @NonNull
  public static FragmentRedeemedHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRedeemedHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent true, the inflated root is added to parent. With false, parent is used
    // only to build layout params for the root.
    return ViewDataBinding.<FragmentRedeemedHistoryBinding>inflateInternal(inflater, R.layout.fragment_redeemed_history, parent, attachToParent, component);
  }

  public static FragmentRedeemedHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRedeemedHistoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of fragment_redeemed_history, and the cast assumes that the
    // binding found for that layout is of this type.
    return (FragmentRedeemedHistoryBinding)bind(component, view, R.layout.fragment_redeemed_history);
  }
}
