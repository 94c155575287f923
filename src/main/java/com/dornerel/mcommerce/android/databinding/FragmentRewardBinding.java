/*
 * Holds the views of the fragment_reward layout: an info icon, a RecyclerView of rewards, a
 * toolbar, a title and a UMAProgressDialog. It also holds three bindable values: a
 * RewardViewModel, an OnClick listener and an Integer position. A subclass implements the setters
 * and so controls how these values reach the views; the getters only return the stored values. The
 * static inflate and bind methods produce an instance for fragment_reward.
 */
package com.dornerel.mcommerce.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toolbar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gg.uma.base.listener.OnClick;
import com.gg.uma.feature.reward.viewmodel.RewardViewModel;
import com.dornerel.coreui.customviews.UMAProgressDialog;
import com.dornerel.mcommerce.android.R;

public abstract class FragmentRewardBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivRewardInfo;

  @NonNull
  public final RecyclerView rvRewards;

  /**
   * Typed as the platform android.widget.Toolbar, so the layout's toolbar must be that class or a
   * subclass of it for the cast to hold.
   */
  @NonNull
  public final Toolbar toolbarRewardSummary;

  @NonNull
  public final AppCompatTextView tvRewardsTitle;

  @NonNull
  public final UMAProgressDialog umaProgressDialog;

  /**
   * The variable is spelled viewmodel, so its accessors are setViewmodel and getViewmodel. This
   * differs from the setViewModel used by the other bindings.
   */
  @Bindable
  protected RewardViewModel mViewmodel;

  @Bindable
  protected OnClick mListener;

  @Bindable
  protected Integer mPosition;

  /**
   * Stores each view in its final field and passes _localFieldCount through to the ViewDataBinding
   * base.
   */
  protected FragmentRewardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivRewardInfo, RecyclerView rvRewards, Toolbar toolbarRewardSummary,
      AppCompatTextView tvRewardsTitle, UMAProgressDialog umaProgressDialog) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivRewardInfo = ivRewardInfo;
    this.rvRewards = rvRewards;
    this.toolbarRewardSummary = toolbarRewardSummary;
    this.tvRewardsTitle = tvRewardsTitle;
    this.umaProgressDialog = umaProgressDialog;
  }

  /**
   * Abstract, so the subclass decides whether a new view model causes a rebind; the same holds for
   * the listener and position setters.
   */
  public abstract void setViewmodel(@Nullable RewardViewModel viewmodel);

  @Nullable
  public RewardViewModel getViewmodel() {
    return mViewmodel;
  }

  public abstract void setListener(@Nullable OnClick listener);

  @Nullable
  public OnClick getListener() {
    return mListener;
  }

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  /**
   * Uses the default binding component. With attachToRoot true the layout is added to root; with
   * false, root only supplies layout parameters.
   */
  @NonNull
  public static FragmentRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRewardBinding>inflateInternal(inflater, R.layout.fragment_reward, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching; the caller must add the returned root view to a
   * hierarchy.
   */
  @NonNull
  public static FragmentRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRewardBinding>inflateInternal(inflater, R.layout.fragment_reward, null, false, component);
  }

  public static FragmentRewardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRewardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_reward.
    return (FragmentRewardBinding)bind(component, view, R.layout.fragment_reward);
  }
}
