/*
 * Declares the view fields and two bindable variables for the reward summary layout: a
 * RewardViewModel and a RewardSummaryUiModel. It also provides static factories that either
 * inflate that layout or attach to a view already inflated from it. The constructor stores the
 * views a subclass hands it. The subclass must also implement the two abstract setters, while the
 * getters just return the last stored value.
 */
package com.dornerel.mcommerce.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gg.uma.feature.reward.uimodel.RewardSummaryUiModel;
import com.gg.uma.feature.reward.viewmodel.RewardViewModel;
import com.dornerel.mcommerce.android.R;

public abstract class ViewholderRewardSummaryBinding extends ViewDataBinding {
  /**
   * The fifteen view fields are final and non-null by annotation, and each is set once in the
   * constructor from the subclass's mapped view array.
   */
  @NonNull
  public final ConstraintLayout cardRewardSummary;

  @NonNull
  public final ConstraintLayout clRewardTextLayout;

  /**
   * The divider is typed as a plain View, so widget-specific methods need a cast.
   */
  @NonNull
  public final View dividerAvailableBalance;

  @NonNull
  public final AppCompatImageView ivCoinImg;

  @NonNull
  public final ConstraintLayout layoutAvailableBalance;

  @NonNull
  public final LinearLayout llRewardPoints;

  @NonNull
  public final ProgressBar pbRewardPointProgress;

  @NonNull
  public final AppCompatTextView tvBalanceAvailable;

  @NonNull
  public final AppCompatTextView tvBalanceExpiring;

  @NonNull
  public final AppCompatTextView tvRewardHelpText;

  @NonNull
  public final AppCompatTextView tvRewardLastUpdated;

  @NonNull
  public final AppCompatTextView tvRewardPointsHelpText;

  @NonNull
  public final AppCompatTextView tvRewardPointsText;

  @NonNull
  public final AppCompatTextView tvTitleRewardBalance;

  @NonNull
  public final AppCompatTextView tvTitleRewardExpiring;

  /**
   * Both variables start null and are assigned only through the abstract setters. The getters
   * return them unchanged, null included.
   */
  @Bindable
  protected RewardViewModel mViewmodel;

  @Bindable
  protected RewardSummaryUiModel mData;

  /**
   * _localFieldCount is passed to ViewDataBinding unchanged, and each view argument is stored in
   * the field of the same name. Which mapped view goes to each parameter is decided by the
   * subclass.
   */
  protected ViewholderRewardSummaryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout cardRewardSummary,
      ConstraintLayout clRewardTextLayout, View dividerAvailableBalance,
      AppCompatImageView ivCoinImg, ConstraintLayout layoutAvailableBalance,
      LinearLayout llRewardPoints, ProgressBar pbRewardPointProgress,
      AppCompatTextView tvBalanceAvailable, AppCompatTextView tvBalanceExpiring,
      AppCompatTextView tvRewardHelpText, AppCompatTextView tvRewardLastUpdated,
      AppCompatTextView tvRewardPointsHelpText, AppCompatTextView tvRewardPointsText,
      AppCompatTextView tvTitleRewardBalance, AppCompatTextView tvTitleRewardExpiring) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardRewardSummary = cardRewardSummary;
    this.clRewardTextLayout = clRewardTextLayout;
    this.dividerAvailableBalance = dividerAvailableBalance;
    this.ivCoinImg = ivCoinImg;
    this.layoutAvailableBalance = layoutAvailableBalance;
    this.llRewardPoints = llRewardPoints;
    this.pbRewardPointProgress = pbRewardPointProgress;
    this.tvBalanceAvailable = tvBalanceAvailable;
    this.tvBalanceExpiring = tvBalanceExpiring;
    this.tvRewardHelpText = tvRewardHelpText;
    this.tvRewardLastUpdated = tvRewardLastUpdated;
    this.tvRewardPointsHelpText = tvRewardPointsHelpText;
    this.tvRewardPointsText = tvRewardPointsText;
    this.tvTitleRewardBalance = tvTitleRewardBalance;
    this.tvTitleRewardExpiring = tvTitleRewardExpiring;
  }

  /**
   * Declared abstract so the generated subclass can record the change and request a rebind. Null
   * is accepted per the annotation.
   */
  public abstract void setViewmodel(@Nullable RewardViewModel viewmodel);

  @Nullable
  public RewardViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * Abstract for the same reason as setViewmodel. Null data is accepted per the annotation.
   */
  public abstract void setData(@Nullable RewardSummaryUiModel data);

  @Nullable
  public RewardSummaryUiModel getData() {
    return mData;
  }

  @NonNull
  public static ViewholderRewardSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent. The inflated view is attached to root only when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewholderRewardSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.viewholder_reward_summary and returns the binding created for that view.
    return ViewDataBinding.<ViewholderRewardSummaryBinding>inflateInternal(inflater, R.layout.viewholder_reward_summary, root, attachToRoot, component);
  }

  @NonNull
  public static ViewholderRewardSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewholderRewardSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return ViewDataBinding.<ViewholderRewardSummaryBinding>inflateInternal(inflater, R.layout.viewholder_reward_summary, null, false, component);
  }

  public static ViewholderRewardSummaryBinding bind(@NonNull View view) {
    // Wraps an already inflated view of this layout rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewholderRewardSummaryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from R.layout.viewholder_reward_summary.
    return (ViewholderRewardSummaryBinding)bind(component, view, R.layout.viewholder_reward_summary);
  }
}
