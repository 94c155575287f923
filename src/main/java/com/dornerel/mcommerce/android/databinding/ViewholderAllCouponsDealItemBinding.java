/*
 * Declares the binding for a deal row in the all-coupons list. It exposes the row's views,
 * including a clip button, images and four texts, and holds three bindable inputs: the deal model,
 * the position and the click listener. The abstract setters are filled in by a subclass that
 * updates the views. Every inflate and bind overload resolves to the
 * viewholder_all_coupons_deal_item layout, using the default binding component unless one is
 * given.
 */
package com.dornerel.mcommerce.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gg.uma.base.listener.OnClick;
import com.gg.uma.feature.deals.uimodel.DealUiModel;
import com.gg.uma.widget.ClipButton;
import com.dornerel.mcommerce.android.R;

public abstract class ViewholderAllCouponsDealItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout allCouponItemRootLayout;

  @NonNull
  public final ClipButton btnClipDeal;

  /**
   * Only stored for callers; no bindable value is attached to it in this class.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatImageView imageBuyAgain;

  @NonNull
  public final AppCompatImageView ivDealImage;

  @NonNull
  public final AppCompatTextView tvDealDesc;

  @NonNull
  public final AppCompatTextView tvDealExpiry;

  @NonNull
  public final AppCompatTextView tvDealName;

  @NonNull
  public final AppCompatTextView tvDealPrice;

  /**
   * Written only through the subclass's setModel and read by getModel; it is null until set.
   */
  @Bindable
  protected DealUiModel mModel;

  /**
   * A boxed Integer, so it can be null before setPosition is called.
   */
  @Bindable
  protected Integer mPosition;

  /**
   * The listener given for the row; this class only stores it and returns it.
   */
  @Bindable
  protected OnClick mListener;

  /**
   * The subclass passes in the views found in the inflated layout; the field order here matches
   * the parameter order.
   */
  protected ViewholderAllCouponsDealItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout allCouponItemRootLayout, ClipButton btnClipDeal,
      Guideline guideline, AppCompatImageView imageBuyAgain, AppCompatImageView ivDealImage,
      AppCompatTextView tvDealDesc, AppCompatTextView tvDealExpiry, AppCompatTextView tvDealName,
      AppCompatTextView tvDealPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allCouponItemRootLayout = allCouponItemRootLayout;
    this.btnClipDeal = btnClipDeal;
    this.guideline = guideline;
    this.imageBuyAgain = imageBuyAgain;
    this.ivDealImage = ivDealImage;
    this.tvDealDesc = tvDealDesc;
    this.tvDealExpiry = tvDealExpiry;
    this.tvDealName = tvDealName;
    this.tvDealPrice = tvDealPrice;
  }

  /**
   * The subclass must store the model and schedule a rebind so the views pick up the new deal.
   */
  public abstract void setModel(@Nullable DealUiModel model);

  @Nullable
  public DealUiModel getModel() {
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
  public static ViewholderAllCouponsDealItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. The parent decides the layout params, and attachToRoot
    // controls whether the row is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewholderAllCouponsDealItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewholderAllCouponsDealItemBinding>inflateInternal(inflater, R.layout.viewholder_all_coupons_deal_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewholderAllCouponsDealItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewholderAllCouponsDealItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must attach the root view itself.
    return ViewDataBinding.<ViewholderAllCouponsDealItemBinding>inflateInternal(inflater, R.layout.viewholder_all_coupons_deal_item, null, false, component);
  }

  public static ViewholderAllCouponsDealItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewholderAllCouponsDealItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from viewholder_all_coupons_deal_item, because the
    // base bind chooses the binding by that layout id.
    return (ViewholderAllCouponsDealItemBinding)bind(component, view, R.layout.viewholder_all_coupons_deal_item);
  }
}
