/*
 * Declares the typed binding for the all-coupons item layout. It holds final references to nine of
 * that layout's views and three bindable values: the deal model, the row position and the click
 * listener. It also offers static factories that inflate the layout or bind an existing view of
 * it. The setters are abstract, so the subclass stores each value and schedules a rebind; the
 * getters here only return the stored fields, which are null until set.
 */
package com.dornerel.mcommerce.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.gg.uma.widget.ClipButton;
import com.dornerel.mcommerce.android.R;

/**
 * Callers work with this type, while inflate and bind return the concrete instance that the data
 * binding library registers for the layout id.
 */
public abstract class ViewholderAllCouponsItemBinding extends ViewDataBinding {

  @NonNull
  public final ClipButton btnClipDeal;

  /**
   * Root card of the layout, which also receives the row-tap callback.
   */
  @NonNull
  public final CardView dealsCardview;

  /**
   * Used only for layout; no binding reads or writes it.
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
   * Protected so that the subclass can read it while binding and at click time.
   */
  @Bindable
  protected com.gg.uma.feature.deals.uimodel.DealUiModel mModel;

  /**
   * Passed back unchanged to the click listener and drives no view.
   */
  @Bindable
  protected java.lang.Integer mPosition;

  @Bindable
  protected com.gg.uma.base.listener.OnClick mListener;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks; each view argument is
   * stored exactly as given.
   */
  protected ViewholderAllCouponsItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ClipButton btnClipDeal, CardView dealsCardview, Guideline guideline,
      AppCompatImageView imageBuyAgain, AppCompatImageView ivDealImage,
      AppCompatTextView tvDealDesc, AppCompatTextView tvDealExpiry, AppCompatTextView tvDealName,
      AppCompatTextView tvDealPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClipDeal = btnClipDeal;
    this.dealsCardview = dealsCardview;
    this.guideline = guideline;
    this.imageBuyAgain = imageBuyAgain;
    this.ivDealImage = ivDealImage;
    this.tvDealDesc = tvDealDesc;
    this.tvDealExpiry = tvDealExpiry;
    this.tvDealName = tvDealName;
    this.tvDealPrice = tvDealPrice;
  }

  public abstract void setModel(@Nullable com.gg.uma.feature.deals.uimodel.DealUiModel model);

  @Nullable
  public com.gg.uma.feature.deals.uimodel.DealUiModel getModel() {
    return mModel;
  }

  public abstract void setPosition(@Nullable java.lang.Integer position);

  @Nullable
  public java.lang.Integer getPosition() {
    return mPosition;
  }

  public abstract void setListener(@Nullable com.gg.uma.base.listener.OnClick listener);

  @Nullable
  public com.gg.uma.base.listener.OnClick getListener() {
    return mListener;
  }

  /**
   * Inflates with no parent and without attaching, using the default binding component.
   */
  @NonNull
  public static ViewholderAllCouponsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewholderAllCouponsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // The cast relies on the library returning this layout's binding for
    // viewholder_all_coupons_item.
    return (ViewholderAllCouponsItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.viewholder_all_coupons_item, null, false, bindingComponent);
  }

  /**
   * When root is not null it supplies the layout parameters; attachToRoot decides whether the new
   * view is also added to it.
   */
  @NonNull
  public static ViewholderAllCouponsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewholderAllCouponsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ViewholderAllCouponsItemBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.viewholder_all_coupons_item, root, attachToRoot, bindingComponent);
  }

  /**
   * Binds a view that is already inflated from this layout instead of inflating a new one.
   */
  public static ViewholderAllCouponsItemBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewholderAllCouponsItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (ViewholderAllCouponsItemBinding)bind(bindingComponent, view, R.layout.viewholder_all_coupons_item);
  }
}
