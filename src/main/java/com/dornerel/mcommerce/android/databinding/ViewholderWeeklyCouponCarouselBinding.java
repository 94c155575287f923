/*
 * Declares the binding for the viewholder_weekly_coupon_carousel layout. It holds eleven views
 * found at inflation: a ClipButton, a card layout, a RecyclerView, a divider, a header, and a set
 * of redeemed-reward image and text views. It also holds four bindable variables: the carousel
 * model, a single coupon model, a position and a click listener. The static inflate and bind
 * factories pass this layout id to ViewDataBinding, which builds the concrete subclass. The
 * abstract setters leave it to that subclass to record and rebind changes, while the getters
 * return the last value set, or null before any set.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gg.uma.base.listener.OnClick;
import com.gg.uma.feature.dashboard.home.uimodel.WeeklyCouponCarouselUiModel;
import com.gg.uma.feature.dashboard.home.uimodel.WeeklyCouponUiData;
import com.gg.uma.widget.ClipButton;
import com.dornerel.mcommerce.android.R;

public abstract class ViewholderWeeklyCouponCarouselBinding extends ViewDataBinding {

  @NonNull
  public final ClipButton btnClipDeal;

  @NonNull
  public final ConstraintLayout clLargeCard;

  @NonNull
  public final RecyclerView cvDashboardCoupon;

  @NonNull
  public final View divider;

  @NonNull
  public final RelativeLayout headerView;

  @NonNull
  public final AppCompatImageView ivRedeemedRewardImage;

  @NonNull
  public final AppCompatTextView tvRedeemedRewardDesc;

  @NonNull
  public final AppCompatTextView tvRedeemedRewardExpiry;

  @NonNull
  public final AppCompatTextView tvRedeemedRewardName;

  @NonNull
  public final AppCompatTextView tvRedeemedRewardPrice;

  @NonNull
  public final AppCompatTextView tvSalutationHeader;

  /**
   * Model for the carousel as a whole. It is kept apart from mCouponModel, which has the same type
   * as the single coupon item's model.
   */
  @Bindable
  protected WeeklyCouponCarouselUiModel mModel;

  @Bindable
  protected WeeklyCouponUiData mCouponModel;

  /**
   * Boxed, so it is null until set; code that needs an int must allow for that when unboxing.
   */
  @Bindable
  protected Integer mPosition;

  @Bindable
  protected OnClick mListener;

  /**
   * Views are assigned by position, so callers must pass them in this order. Five parameters share
   * the type AppCompatTextView, so swapping any of those would still compile but bind the wrong
   * text view.
   */
  protected ViewholderWeeklyCouponCarouselBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ClipButton btnClipDeal, ConstraintLayout clLargeCard,
      RecyclerView cvDashboardCoupon, View divider, RelativeLayout headerView,
      AppCompatImageView ivRedeemedRewardImage, AppCompatTextView tvRedeemedRewardDesc,
      AppCompatTextView tvRedeemedRewardExpiry, AppCompatTextView tvRedeemedRewardName,
      AppCompatTextView tvRedeemedRewardPrice, AppCompatTextView tvSalutationHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClipDeal = btnClipDeal;
    this.clLargeCard = clLargeCard;
    this.cvDashboardCoupon = cvDashboardCoupon;
    this.divider = divider;
    this.headerView = headerView;
    this.ivRedeemedRewardImage = ivRedeemedRewardImage;
    this.tvRedeemedRewardDesc = tvRedeemedRewardDesc;
    this.tvRedeemedRewardExpiry = tvRedeemedRewardExpiry;
    this.tvRedeemedRewardName = tvRedeemedRewardName;
    this.tvRedeemedRewardPrice = tvRedeemedRewardPrice;
    this.tvSalutationHeader = tvSalutationHeader;
  }

  /**
   * Implementations decide how the change is recorded and rebound; the annotation lets callers
   * clear the carousel model with null.
   */
  public abstract void setModel(@Nullable WeeklyCouponCarouselUiModel model);

  @Nullable
  public WeeklyCouponCarouselUiModel getModel() {
    return mModel;
  }

  /**
   * Independent of setModel: a caller can set a single coupon without replacing the carousel
   * model.
   */
  public abstract void setCouponModel(@Nullable WeeklyCouponUiData couponModel);

  @Nullable
  public WeeklyCouponUiData getCouponModel() {
    return mCouponModel;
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
  public static ViewholderWeeklyCouponCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the app-wide default DataBindingComponent, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent. Invoke this method only through DataBindingUtil.
   */
  @NonNull
  @Deprecated
  public static ViewholderWeeklyCouponCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id ties this binding to viewholder_weekly_coupon_carousel, and root and
    // attachToRoot keep their LayoutInflater meaning.
    return ViewDataBinding.<ViewholderWeeklyCouponCarouselBinding>inflateInternal(inflater, R.layout.viewholder_weekly_coupon_carousel, root, attachToRoot, component);
  }

  @NonNull
  public static ViewholderWeeklyCouponCarouselBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent. Invoke this method only through DataBindingUtil.
   */
  @NonNull
  @Deprecated
  public static ViewholderWeeklyCouponCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and not attached, so the caller must add the returned root view to a hierarchy
    // itself.
    return ViewDataBinding.<ViewholderWeeklyCouponCarouselBinding>inflateInternal(inflater, R.layout.viewholder_weekly_coupon_carousel, null, false, component);
  }

  public static ViewholderWeeklyCouponCarouselBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent. Invoke this method only through DataBindingUtil.
   */
  @Deprecated
  public static ViewholderWeeklyCouponCarouselBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from viewholder_weekly_coupon_carousel and is its
    // root.
    return (ViewholderWeeklyCouponCarouselBinding)bind(component, view, R.layout.viewholder_weekly_coupon_carousel);
  }
}
