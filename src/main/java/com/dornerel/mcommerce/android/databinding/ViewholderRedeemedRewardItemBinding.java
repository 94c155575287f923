/*
 * Declares the view fields and bindable variables for the redeemed-reward row layout, plus static
 * factories that either inflate that layout or attach to a view already inflated from it.
 * Subclasses supply the setters that store the position, listener and model and schedule a rebind.
 * The getters here only return the stored fields.
 */
package com.dornerel.mcommerce.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gg.uma.base.listener.OnClick;
import com.gg.uma.feature.reward.uimodel.RewardsItemUiData;
import com.dornerel.mcommerce.android.R;

public abstract class ViewholderRedeemedRewardItemBinding extends ViewDataBinding {
  /**
   * Each view field is final and is assigned once, in the constructor, from the view array the
   * subclass maps.
   */
  @NonNull
  public final AppCompatButton btnRedeemedRewardClipped;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatImageView ivRedeemedRewardImage;

  @NonNull
  public final LinearLayout rootViewRedeemedReward;

  @NonNull
  public final AppCompatTextView tvRedeemedRewardDesc;

  @NonNull
  public final AppCompatTextView tvRedeemedRewardExpiry;

  @NonNull
  public final AppCompatTextView tvRedeemedRewardName;

  @NonNull
  public final AppCompatTextView tvRedeemedRewardPrice;

  /**
   * The bindable variables start null and are assigned only through the subclass setters. The
   * getters below return whatever was last set, null included.
   */
  @Bindable
  protected Integer mPosition;

  @Bindable
  protected OnClick mListener;

  @Bindable
  protected RewardsItemUiData mModel;

  /**
   * _localFieldCount is passed to ViewDataBinding unchanged, and each view argument is stored in
   * the field of the same name.
   */
  protected ViewholderRedeemedRewardItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnRedeemedRewardClipped, Guideline guideline,
      AppCompatImageView ivRedeemedRewardImage, LinearLayout rootViewRedeemedReward,
      AppCompatTextView tvRedeemedRewardDesc, AppCompatTextView tvRedeemedRewardExpiry,
      AppCompatTextView tvRedeemedRewardName, AppCompatTextView tvRedeemedRewardPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRedeemedRewardClipped = btnRedeemedRewardClipped;
    this.guideline = guideline;
    this.ivRedeemedRewardImage = ivRedeemedRewardImage;
    this.rootViewRedeemedReward = rootViewRedeemedReward;
    this.tvRedeemedRewardDesc = tvRedeemedRewardDesc;
    this.tvRedeemedRewardExpiry = tvRedeemedRewardExpiry;
    this.tvRedeemedRewardName = tvRedeemedRewardName;
    this.tvRedeemedRewardPrice = tvRedeemedRewardPrice;
  }

  /**
   * Declared abstract so the generated subclass can set a dirty bit and request a rebind when the
   * value changes.
   */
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

  public abstract void setModel(@Nullable RewardsItemUiData model);

  @Nullable
  public RewardsItemUiData getModel() {
    return mModel;
  }

  /**
   * Uses the default DataBindingComponent. The inflated row is added to root only when
   * attachToRoot is true.
   */
  @NonNull
  public static ViewholderRedeemedRewardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewholderRedeemedRewardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.viewholder_redeemed_reward_item and returns the binding
    // created for that view.
    return ViewDataBinding.<ViewholderRedeemedRewardItemBinding>inflateInternal(inflater, R.layout.viewholder_redeemed_reward_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewholderRedeemedRewardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewholderRedeemedRewardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view
    // somewhere.
    return ViewDataBinding.<ViewholderRedeemedRewardItemBinding>inflateInternal(inflater, R.layout.viewholder_redeemed_reward_item, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static ViewholderRedeemedRewardItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewholderRedeemedRewardItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from this layout.
    return (ViewholderRedeemedRewardItemBinding)bind(component, view, R.layout.viewholder_redeemed_reward_item);
  }
}
