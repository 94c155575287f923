/*
 * Exposes typed references to the rewards list screen's back arrow, chevron, subtitle, title bar
 * and tab views, and holds the listener and view model variables that feed them. Every static
 * inflate and bind method resolves to the fragment_see_all_reward layout. The inflate methods
 * create new views through a LayoutInflater, and bind wraps a view that was already inflated. The
 * setters are abstract, so the concrete subclass decides how a new variable leads to a rebind. The
 * getters only return the stored fields, which stay null until set.
 */
package com.dornerel.mcommerce.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gg.uma.base.listener.OnClick;
import com.gg.uma.feature.reward.viewmodel.SeeAllRewardsViewModel;
import com.google.android.material.tabs.TabLayout;
import com.dornerel.mcommerce.android.R;

public abstract class FragmentSeeAllRewardBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView chevron;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatTextView rewardSubTitle;

  @NonNull
  public final RelativeLayout rewardTitleBar;

  @NonNull
  public final TabLayout rewardsTabBar;

  @NonNull
  public final RelativeLayout rewardsTabBarContainer;

  /**
   * Backing field for the listener variable, written only by the subclass setter and returned as
   * is by getListener.
   */
  @Bindable
  protected OnClick mListener;

  @Bindable
  protected SeeAllRewardsViewModel mViewmodel;

  /**
   * Stores views that the subclass has already located; _localFieldCount tells the parent class
   * how many observed objects to keep listeners for.
   */
  protected FragmentSeeAllRewardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView chevron, AppCompatImageView ivBack, AppCompatTextView rewardSubTitle,
      RelativeLayout rewardTitleBar, TabLayout rewardsTabBar,
      RelativeLayout rewardsTabBarContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chevron = chevron;
    this.ivBack = ivBack;
    this.rewardSubTitle = rewardSubTitle;
    this.rewardTitleBar = rewardTitleBar;
    this.rewardsTabBar = rewardsTabBar;
    this.rewardsTabBarContainer = rewardsTabBarContainer;
  }

  /**
   * Abstract so the implementation can decide whether storing a listener also schedules a rebind.
   */
  public abstract void setListener(@Nullable OnClick listener);

  @Nullable
  public OnClick getListener() {
    return mListener;
  }

  public abstract void setViewmodel(@Nullable SeeAllRewardsViewModel viewmodel);

  @Nullable
  public SeeAllRewardsViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * Uses the process-wide default component; with attachToRoot false, root only lends layout
   * parameters and the returned root view is not added to it.
   */
  @NonNull
  public static FragmentSeeAllRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSeeAllRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSeeAllRewardBinding>inflateInternal(inflater, R.layout.fragment_see_all_reward, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view takes no layout parameters from a container until it
   * is added somewhere.
   */
  @NonNull
  public static FragmentSeeAllRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSeeAllRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSeeAllRewardBinding>inflateInternal(inflater, R.layout.fragment_see_all_reward, null, false, component);
  }

  public static FragmentSeeAllRewardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from fragment_see_all_reward; the lookup is keyed by that layout
   * id, which makes the cast to this type hold.
   */
  @Deprecated
  public static FragmentSeeAllRewardBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSeeAllRewardBinding)bind(component, view, R.layout.fragment_see_all_reward);
  }
}
