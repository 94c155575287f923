/*
 * Declares the binding contract for one rewards card: eight view references from the
 * viewholder_rewards_item layout and three bindable variables (model, position, listener). The
 * getters only read protected fields, and only a concrete subclass's setters assign them, so each
 * getter returns null until its setter has run. Callers use the inflate overloads to build a fresh
 * view tree, or bind to wrap one already inflated. Every overload ends in ViewDataBinding's
 * layout-aware helpers, and those without a component argument use DataBindingUtil's default
 * component.
 */
package com.dornerel.mcommerce.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gg.uma.base.listener.OnClick;
import com.gg.uma.feature.reward.uimodel.RewardsItemUiData;
import com.dornerel.mcommerce.android.R;

public abstract class ViewholderRewardsItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnRedeemReward;

  @NonNull
  public final AppCompatTextView imageBuyAgain;

  @NonNull
  public final AppCompatImageView ivRewardsImage;

  @NonNull
  public final CardView rewardsCardview;

  @NonNull
  public final AppCompatTextView tvRewardDesc;

  @NonNull
  public final AppCompatTextView tvRewardExpiry;

  @NonNull
  public final AppCompatTextView tvRewardName;

  @NonNull
  public final AppCompatTextView tvRewardPrice;

  /**
   * Assigned only through the subclass's setModel; getModel reads it back, so it stays null until
   * that setter runs.
   */
  @Bindable
  protected RewardsItemUiData mModel;

  @Bindable
  protected Integer mPosition;

  @Bindable
  protected OnClick mListener;

  /**
   * Receives the views the subclass has already located and keeps them in the final fields;
   * _localFieldCount goes straight to ViewDataBinding.
   */
  protected ViewholderRewardsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnRedeemReward, AppCompatTextView imageBuyAgain,
      AppCompatImageView ivRewardsImage, CardView rewardsCardview, AppCompatTextView tvRewardDesc,
      AppCompatTextView tvRewardExpiry, AppCompatTextView tvRewardName,
      AppCompatTextView tvRewardPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRedeemReward = btnRedeemReward;
    this.imageBuyAgain = imageBuyAgain;
    this.ivRewardsImage = ivRewardsImage;
    this.rewardsCardview = rewardsCardview;
    this.tvRewardDesc = tvRewardDesc;
    this.tvRewardExpiry = tvRewardExpiry;
    this.tvRewardName = tvRewardName;
    this.tvRewardPrice = tvRewardPrice;
  }

  public abstract void setModel(@Nullable RewardsItemUiData model);

  @Nullable
  public RewardsItemUiData getModel() {
    return mModel;
  }

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  public abstract void setListener(@Nullable OnClick listener);

  @Nullable
  public OnClick getListener() {
    return mListener;
  }

  @NonNull
  public static ViewholderRewardsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component overload with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewholderRewardsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.viewholder_rewards_item under root, with attachToRoot following the usual
    // LayoutInflater meaning.
    return ViewDataBinding.<ViewholderRewardsItemBinding>inflateInternal(inflater, R.layout.viewholder_rewards_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewholderRewardsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewholderRewardsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated root comes back detached, with no layout
    // params from a container.
    return ViewDataBinding.<ViewholderRewardsItemBinding>inflateInternal(inflater, R.layout.viewholder_rewards_item, null, false, component);
  }

  /**
   * The view is expected to be the root of a viewholder_rewards_item layout; the result is cast to
   * this type.
   */
  public static ViewholderRewardsItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewholderRewardsItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewholderRewardsItemBinding)bind(component, view, R.layout.viewholder_rewards_item);
  }
}
