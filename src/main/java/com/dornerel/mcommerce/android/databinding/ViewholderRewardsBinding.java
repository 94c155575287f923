/*
 * Declares the view fields and bindable state for the rewards row, plus the static entry points
 * that create or attach it. Callers inflate or bind through the static methods, which produce the
 * binding for R.layout.viewholder_rewards, then pass an OnClick and a RewardsUiData through the
 * abstract setters. The getters return whatever the last setter stored.
 */
package com.dornerel.mcommerce.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gg.uma.base.listener.OnClick;
import com.gg.uma.feature.dashboard.home.uimodel.RewardsUiData;
import com.dornerel.mcommerce.android.R;

public abstract class ViewholderRewardsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivRewardsArrow;

  @NonNull
  public final AppCompatImageView ivRewardsGiftbox;

  @NonNull
  public final LinearLayout llRewardRoot;

  @NonNull
  public final AppCompatTextView tvRewards;

  /**
   * This field is held here but written only by the subclass setters, which also schedule a
   * rebind; the getters read it directly.
   */
  @Bindable
  protected OnClick mItemClickListener;

  @Bindable
  protected RewardsUiData mRewardsUiData;

  /**
   * Subclasses pass views already resolved from the inflated layout, and the four are kept as
   * final references. _localFieldCount tells the base class how many observable fields it will
   * track.
   */
  protected ViewholderRewardsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivRewardsArrow, AppCompatImageView ivRewardsGiftbox,
      LinearLayout llRewardRoot, AppCompatTextView tvRewards) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivRewardsArrow = ivRewardsArrow;
    this.ivRewardsGiftbox = ivRewardsGiftbox;
    this.llRewardRoot = llRewardRoot;
    this.tvRewards = tvRewards;
  }

  public abstract void setItemClickListener(@Nullable OnClick itemClickListener);

  @Nullable
  public OnClick getItemClickListener() {
    return mItemClickListener;
  }

  public abstract void setRewardsUiData(@Nullable RewardsUiData rewardsUiData);

  @Nullable
  public RewardsUiData getRewardsUiData() {
    return mRewardsUiData;
  }

  @NonNull
  public static ViewholderRewardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using the default component set through DataBindingUtil, which is null when none
    // was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewholderRewardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewholderRewardsBinding>inflateInternal(inflater, R.layout.viewholder_rewards, root, attachToRoot, component);
  }

  @NonNull
  public static ViewholderRewardsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so layout params from a parent are not
    // applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewholderRewardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewholderRewardsBinding>inflateInternal(inflater, R.layout.viewholder_rewards, null, false, component);
  }

  public static ViewholderRewardsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewholderRewardsBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from R.layout.viewholder_rewards and casts the result to this type.
    return (ViewholderRewardsBinding)bind(component, view, R.layout.viewholder_rewards);
  }
}
