/*
 * Declares the view fields and three bindable values for the rewards carousel row, plus the static
 * methods that inflate or attach R.layout.viewholder_rewards_carousel. A caller inflates or binds,
 * then supplies the carousel model, a click listener and the position through the abstract
 * setters. The getters only read back what was last stored.
 */
package com.dornerel.mcommerce.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gg.uma.base.listener.OnClick;
import com.gg.uma.feature.reward.uimodel.RewardsCarouselUiModel;
import com.dornerel.coreui.customviews.carousel.CarouselView;
import com.dornerel.mcommerce.android.R;

public abstract class ViewholderRewardsCarouselBinding extends ViewDataBinding {
  @NonNull
  public final CarouselView cvRewards;

  @NonNull
  public final AppCompatButton showAllRewards;

  @NonNull
  public final AppCompatTextView tvRewardsHeader;

  @NonNull
  public final AppCompatTextView tvRewardsRedeemDesc;

  /**
   * All three bindable values may be null, and only the subclass setters write them.
   */
  @Bindable
  protected RewardsCarouselUiModel mUicarouselmodel;

  @Bindable
  protected OnClick mListener;

  /**
   * The position is a boxed Integer, so an unset position stays null rather than 0, and callers
   * that unbox it must handle null.
   */
  @Bindable
  protected Integer mPosition;

  /**
   * The carousel, the show-all button and the two texts arrive already resolved from the layout
   * and are kept as final references.
   */
  protected ViewholderRewardsCarouselBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CarouselView cvRewards, AppCompatButton showAllRewards,
      AppCompatTextView tvRewardsHeader, AppCompatTextView tvRewardsRedeemDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvRewards = cvRewards;
    this.showAllRewards = showAllRewards;
    this.tvRewardsHeader = tvRewardsHeader;
    this.tvRewardsRedeemDesc = tvRewardsRedeemDesc;
  }

  public abstract void setUicarouselmodel(@Nullable RewardsCarouselUiModel uicarouselmodel);

  @Nullable
  public RewardsCarouselUiModel getUicarouselmodel() {
    return mUicarouselmodel;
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

  @NonNull
  public static ViewholderRewardsCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using the default component from DataBindingUtil; attachToRoot true adds the
    // inflated root to the given parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewholderRewardsCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewholderRewardsCarouselBinding>inflateInternal(inflater, R.layout.viewholder_rewards_carousel, root, attachToRoot, component);
  }

  @NonNull
  public static ViewholderRewardsCarouselBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, layout params from a parent are not applied until the caller
    // adds the view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewholderRewardsCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewholderRewardsCarouselBinding>inflateInternal(inflater, R.layout.viewholder_rewards_carousel, null, false, component);
  }

  public static ViewholderRewardsCarouselBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewholderRewardsCarouselBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from R.layout.viewholder_rewards_carousel for this cast to hold.
    return (ViewholderRewardsCarouselBinding)bind(component, view, R.layout.viewholder_rewards_carousel);
  }
}
