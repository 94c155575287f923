/*
 * Declares the abstract binding for the deals-and-rewards card layout: public final references to
 * its views, two bindable models with getters, abstract setters and static factories. The inflate
 * and bind overloads without a component argument pass DataBindingUtil.getDefaultComponent() to
 * the deprecated overloads. Those all name R.layout.viewholder_rewards_deals_card. A subclass
 * supplies the view references through the constructor and decides in its setters how a model
 * change reaches the views.
 */
package com.dornerel.mcommerce.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gg.uma.feature.wallet.model.MyGroceryDealsUiModel;
import com.gg.uma.feature.wallet.model.MyGroceryRewardsUiModel;
import com.dornerel.mcommerce.android.R;

public abstract class ViewholderRewardsDealsCardBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clDeals;

  @NonNull
  public final ConstraintLayout clRewards;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final AppCompatTextView clippedDealsTv;

  @NonNull
  public final AppCompatTextView dealsCountTv;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatTextView redeemedRewardsTv;

  @NonNull
  public final AppCompatTextView rewardsCountTv;

  /**
   * The getter returns this field unchanged; it stays null until a setter stores a value.
   */
  @Bindable
  protected MyGroceryRewardsUiModel mRewardsModel;

  @Bindable
  protected MyGroceryDealsUiModel mDealsModel;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. The view arguments
   * arrive in whatever order the subclass casts them from its bindings array.
   */
  protected ViewholderRewardsDealsCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clDeals, ConstraintLayout clRewards, ConstraintLayout clRoot,
      AppCompatTextView clippedDealsTv, AppCompatTextView dealsCountTv, Guideline guideline,
      AppCompatTextView redeemedRewardsTv, AppCompatTextView rewardsCountTv) {
    // The view fields are final, so these assignments are the only way they get values. Each is
    // expected to be non-null per its annotation.
    super(_bindingComponent, _root, _localFieldCount);
    this.clDeals = clDeals;
    this.clRewards = clRewards;
    this.clRoot = clRoot;
    this.clippedDealsTv = clippedDealsTv;
    this.dealsCountTv = dealsCountTv;
    this.guideline = guideline;
    this.redeemedRewardsTv = redeemedRewardsTv;
    this.rewardsCountTv = rewardsCountTv;
  }

  /**
   * getRewardsModel returns mRewardsModel, so an implementation is expected to store the argument
   * there.
   */
  public abstract void setRewardsModel(@Nullable MyGroceryRewardsUiModel rewardsModel);

  @Nullable
  public MyGroceryRewardsUiModel getRewardsModel() {
    return mRewardsModel;
  }

  /**
   * getDealsModel returns mDealsModel, so an implementation is expected to store the argument
   * there.
   */
  public abstract void setDealsModel(@Nullable MyGroceryDealsUiModel dealsModel);

  @Nullable
  public MyGroceryDealsUiModel getDealsModel() {
    return mDealsModel;
  }

  @NonNull
  public static ViewholderRewardsDealsCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewholderRewardsDealsCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated root is added to root, following LayoutInflater's
    // rule.
    return ViewDataBinding.<ViewholderRewardsDealsCardBinding>inflateInternal(inflater, R.layout.viewholder_rewards_deals_card, root, attachToRoot, component);
  }

  @NonNull
  public static ViewholderRewardsDealsCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewholderRewardsDealsCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach false means no parent layout params are applied.
    return ViewDataBinding.<ViewholderRewardsDealsCardBinding>inflateInternal(inflater, R.layout.viewholder_rewards_deals_card, null, false, component);
  }

  public static ViewholderRewardsDealsCardBinding bind(@NonNull View view) {
    // For a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewholderRewardsDealsCardBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result of the generic bind is cast to this type.
    return (ViewholderRewardsDealsCardBinding)bind(component, view, R.layout.viewholder_rewards_deals_card);
  }
}
