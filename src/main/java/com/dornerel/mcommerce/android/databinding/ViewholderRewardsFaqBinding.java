/*
 * Declares the abstract binding for the rewards FAQ layout: references to two buttons, two cards
 * and four texts, plus a position, a click listener and a FAQ data model as bindable state.
 * Getters return the protected fields, and the setters are abstract. The static inflate and bind
 * factories all target R.layout.viewholder_rewards_faq. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones that take it.
 */
package com.dornerel.mcommerce.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gg.uma.base.listener.OnClick;
import com.gg.uma.feature.reward.uimodel.RewardsFaqUiModel;
import com.dornerel.mcommerce.android.R;

public abstract class ViewholderRewardsFaqBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnPointsFaq;

  @NonNull
  public final AppCompatButton btnRewardsFaq;

  @NonNull
  public final CardView pointsCard;

  @NonNull
  public final CardView rewardsCard;

  @NonNull
  public final AppCompatTextView tvMorePointsHeader;

  @NonNull
  public final AppCompatTextView tvMorePointsText;

  @NonNull
  public final AppCompatTextView tvMoreRewardsHeader;

  @NonNull
  public final AppCompatTextView tvMoreRewardsText;

  /**
   * Boxed, so it can be null until a position is set.
   */
  @Bindable
  protected Integer mPosition;

  /**
   * The target for button taps. Null until set.
   */
  @Bindable
  protected OnClick mListener;

  /**
   * The model handed to the listener alongside the position.
   */
  @Bindable
  protected RewardsFaqUiModel mData;

  /**
   * View arguments come in the order the subclass casts them from its bindings array.
   * _localFieldCount is the number of tracked observable fields.
   */
  protected ViewholderRewardsFaqBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnPointsFaq, AppCompatButton btnRewardsFaq, CardView pointsCard,
      CardView rewardsCard, AppCompatTextView tvMorePointsHeader,
      AppCompatTextView tvMorePointsText, AppCompatTextView tvMoreRewardsHeader,
      AppCompatTextView tvMoreRewardsText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPointsFaq = btnPointsFaq;
    this.btnRewardsFaq = btnRewardsFaq;
    this.pointsCard = pointsCard;
    this.rewardsCard = rewardsCard;
    this.tvMorePointsHeader = tvMorePointsHeader;
    this.tvMorePointsText = tvMorePointsText;
    this.tvMoreRewardsHeader = tvMoreRewardsHeader;
    this.tvMoreRewardsText = tvMoreRewardsText;
  }

  /**
   * Implementations store the argument in mPosition, which getPosition returns.
   */
  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  /**
   * Implementations store the argument in mListener, which getListener returns.
   */
  public abstract void setListener(@Nullable OnClick listener);

  @Nullable
  public OnClick getListener() {
    return mListener;
  }

  /**
   * Implementations store the argument in mData, which getData returns.
   */
  public abstract void setData(@Nullable RewardsFaqUiModel data);

  @Nullable
  public RewardsFaqUiModel getData() {
    return mData;
  }

  @NonNull
  public static ViewholderRewardsFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewholderRewardsFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated root is added to root.
    return ViewDataBinding.<ViewholderRewardsFaqBinding>inflateInternal(inflater, R.layout.viewholder_rewards_faq, root, attachToRoot, component);
  }

  @NonNull
  public static ViewholderRewardsFaqBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the caller adds the root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewholderRewardsFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewholderRewardsFaqBinding>inflateInternal(inflater, R.layout.viewholder_rewards_faq, null, false, component);
  }

  public static ViewholderRewardsFaqBinding bind(@NonNull View view) {
    // For a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewholderRewardsFaqBinding bind(@NonNull View view, @Nullable Object component) {
    // The generic bind result is cast to this type.
    return (ViewholderRewardsFaqBinding)bind(component, view, R.layout.viewholder_rewards_faq);
  }
}
