/*
 * Declares the public face of the reward-details binding: fourteen non-null view references, the
 * bindable listener and uiModel with their getters, and static factories. Two inflate overloads
 * call ViewDataBinding.inflateInternal with the fragment_rewards_detail layout, and each other
 * overload delegates to one of them. bind ends in the framework's bind for the same layout, and
 * overloads without a component pass DataBindingUtil's default one. The setters are abstract, so
 * the concrete subclass decides how a new value marks bindings dirty and schedules a rebind.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gg.uma.feature.reward.ui.RewardDetailsFragment;
import com.gg.uma.feature.reward.uimodel.RewardsItemUiData;
import com.dornerel.mcommerce.android.R;

public abstract class FragmentRewardsDetailBinding extends ViewDataBinding {
  /**
   * This field is protected so the generated subclass can write it in setListener and read it when
   * a click arrives.
   */
  @Bindable
  protected RewardDetailsFragment mListener;

  /**
   * The generated subclass writes this in setUiModel and reads it both when binding views and when
   * forwarding clicks.
   */
  @Bindable
  protected RewardsItemUiData mUiModel;

  @NonNull
  public final AppCompatImageView btnClose;

  @NonNull
  public final AppCompatButton btnRedeemReward;

  @NonNull
  public final AppCompatImageView ivOfferDetail;

  @NonNull
  public final AppCompatTextView offerDisclaimer;

  @NonNull
  public final View offerSeperator;

  @NonNull
  public final View seperator;

  @NonNull
  public final AppCompatTextView tvGroceryReward;

  @NonNull
  public final AppCompatTextView tvOfferDetails;

  @NonNull
  public final AppCompatTextView tvOfferDetailsExplinatin;

  @NonNull
  public final AppCompatTextView tvOfferExcludes;

  @NonNull
  public final AppCompatTextView tvOfferExplination;

  @NonNull
  public final AppCompatTextView tvOfferPrice;

  @NonNull
  public final AppCompatTextView tvOfferType;

  @NonNull
  public final AppCompatTextView tvRedeemExpiryDate;

  /**
   * Stores the views that the subclass pulls out of its mapped binding array. _localFieldCount
   * goes straight to ViewDataBinding.
   */
  protected FragmentRewardsDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView btnClose, AppCompatButton btnRedeemReward,
      AppCompatImageView ivOfferDetail, AppCompatTextView offerDisclaimer, View offerSeperator,
      View seperator, AppCompatTextView tvGroceryReward, AppCompatTextView tvOfferDetails,
      AppCompatTextView tvOfferDetailsExplinatin, AppCompatTextView tvOfferExcludes,
      AppCompatTextView tvOfferExplination, AppCompatTextView tvOfferPrice,
      AppCompatTextView tvOfferType, AppCompatTextView tvRedeemExpiryDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnRedeemReward = btnRedeemReward;
    this.ivOfferDetail = ivOfferDetail;
    this.offerDisclaimer = offerDisclaimer;
    this.offerSeperator = offerSeperator;
    this.seperator = seperator;
    this.tvGroceryReward = tvGroceryReward;
    this.tvOfferDetails = tvOfferDetails;
    this.tvOfferDetailsExplinatin = tvOfferDetailsExplinatin;
    this.tvOfferExcludes = tvOfferExcludes;
    this.tvOfferExplination = tvOfferExplination;
    this.tvOfferPrice = tvOfferPrice;
    this.tvOfferType = tvOfferType;
    this.tvRedeemExpiryDate = tvRedeemExpiryDate;
  }

  /**
   * The shown implementation stores the value, marks it dirty and requests a rebind. getListener
   * returns whatever was last stored, which may be null.
   */
  public abstract void setListener(@Nullable RewardDetailsFragment listener);

  @Nullable
  public RewardDetailsFragment getListener() {
    return mListener;
  }

  public abstract void setUiModel(@Nullable RewardsItemUiData uiModel);

  @Nullable
  public RewardsItemUiData getUiModel() {
    return mUiModel;
  }

  @NonNull
  public static FragmentRewardsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is not attached to any parent, and the default binding component is used.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRewardsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attach, so the caller must add the returned root to a
    // container.
    return ViewDataBinding.<FragmentRewardsDetailBinding>inflateInternal(inflater, R.layout.fragment_rewards_detail, null, false, component);
  }

  @NonNull
  public static FragmentRewardsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRewardsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated layout is added to root as part of this call.
    return ViewDataBinding.<FragmentRewardsDetailBinding>inflateInternal(inflater, R.layout.fragment_rewards_detail, root, attachToRoot, component);
  }

  public static FragmentRewardsDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRewardsDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of an inflated fragment_rewards_detail layout, and the
    // framework result is cast to this type.
    return (FragmentRewardsDetailBinding)bind(component, view, R.layout.fragment_rewards_detail);
  }
}
