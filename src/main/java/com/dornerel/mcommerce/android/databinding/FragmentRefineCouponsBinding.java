/*
 * Exposes the views of the fragment_refine_coupons layout: two radio groups with their radio
 * buttons, a reset text, a close icon and a show-result button. It also holds three bindable
 * values: a click listener, a DealsAllViewModel and an Integer count. A subclass implements the
 * abstract setters and so decides how each value reaches the views. The getters here only return
 * what those setters stored. Callers get an instance from inflate or bind, then set the view model
 * so the views can be filled.
 */
package com.dornerel.mcommerce.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gg.uma.base.listener.OnClick;
import com.gg.uma.feature.deals.viewmodel.DealsAllViewModel;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.dornerel.mcommerce.android.R;

public abstract class FragmentRefineCouponsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnRefineCouponShowResult;

  @NonNull
  public final AppCompatImageView ivRefineCouponClose;

  @NonNull
  public final AppCompatImageView ivSeeAll;

  @NonNull
  public final MaterialRadioButton rbRefineCouponsAllDeals;

  @NonNull
  public final MaterialRadioButton rbRefineCouponsCenter;

  @NonNull
  public final MaterialRadioButton rbRefineCouponsExpiring;

  @NonNull
  public final MaterialRadioButton rbRefineCouponsNewest;

  @NonNull
  public final MaterialRadioButton rbRefineCouponsPersonalizedOffers;

  @NonNull
  public final RadioGroup rgRefineCouponsDealsType;

  @NonNull
  public final RadioGroup rgRefineCouponsSortBy;

  @NonNull
  public final AppCompatTextView tvRefineCouponResetBtn;

  @NonNull
  public final AppCompatTextView tvRefineCouponSortBy;

  @NonNull
  public final AppCompatTextView tvRefineCouponTitle;

  @NonNull
  public final AppCompatTextView tvRefineCouponsLabelDealsType;

  @NonNull
  public final View view8;

  @NonNull
  public final View viewDivRefileCoupon;

  @Bindable
  protected OnClick mListener;

  @Bindable
  protected DealsAllViewModel mViewModel;

  @Bindable
  protected Integer mCount;

  /**
   * Receives the layout's views in a fixed order and stores each in its field. _localFieldCount
   * tells the ViewDataBinding base how many observed slots the subclass will register.
   */
  protected FragmentRefineCouponsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnRefineCouponShowResult, AppCompatImageView ivRefineCouponClose,
      AppCompatImageView ivSeeAll, MaterialRadioButton rbRefineCouponsAllDeals,
      MaterialRadioButton rbRefineCouponsCenter, MaterialRadioButton rbRefineCouponsExpiring,
      MaterialRadioButton rbRefineCouponsNewest,
      MaterialRadioButton rbRefineCouponsPersonalizedOffers, RadioGroup rgRefineCouponsDealsType,
      RadioGroup rgRefineCouponsSortBy, AppCompatTextView tvRefineCouponResetBtn,
      AppCompatTextView tvRefineCouponSortBy, AppCompatTextView tvRefineCouponTitle,
      AppCompatTextView tvRefineCouponsLabelDealsType, View view8, View viewDivRefileCoupon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRefineCouponShowResult = btnRefineCouponShowResult;
    this.ivRefineCouponClose = ivRefineCouponClose;
    this.ivSeeAll = ivSeeAll;
    this.rbRefineCouponsAllDeals = rbRefineCouponsAllDeals;
    this.rbRefineCouponsCenter = rbRefineCouponsCenter;
    this.rbRefineCouponsExpiring = rbRefineCouponsExpiring;
    this.rbRefineCouponsNewest = rbRefineCouponsNewest;
    this.rbRefineCouponsPersonalizedOffers = rbRefineCouponsPersonalizedOffers;
    this.rgRefineCouponsDealsType = rgRefineCouponsDealsType;
    this.rgRefineCouponsSortBy = rgRefineCouponsSortBy;
    this.tvRefineCouponResetBtn = tvRefineCouponResetBtn;
    this.tvRefineCouponSortBy = tvRefineCouponSortBy;
    this.tvRefineCouponTitle = tvRefineCouponTitle;
    this.tvRefineCouponsLabelDealsType = tvRefineCouponsLabelDealsType;
    this.view8 = view8;
    this.viewDivRefileCoupon = viewDivRefileCoupon;
  }

  /**
   * Abstract, so the subclass chooses whether a new listener should trigger a rebind of the views.
   */
  public abstract void setListener(@Nullable OnClick listener);

  @Nullable
  public OnClick getListener() {
    return mListener;
  }

  public abstract void setViewModel(@Nullable DealsAllViewModel viewModel);

  @Nullable
  public DealsAllViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Abstract like the other setters; whether the count affects any view is up to the subclass.
   */
  public abstract void setCount(@Nullable Integer count);

  @Nullable
  public Integer getCount() {
    return mCount;
  }

  /**
   * Uses the default binding component. With attachToRoot true the new layout is added to root;
   * with false, root only supplies layout parameters.
   */
  @NonNull
  public static FragmentRefineCouponsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.fragment_refine_coupons through ViewDataBinding.inflateInternal, with the
   * binding component given explicitly.
   */
  @Deprecated
  @NonNull
  public static FragmentRefineCouponsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRefineCouponsBinding>inflateInternal(inflater, R.layout.fragment_refine_coupons, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * to a hierarchy itself.
   */
  @NonNull
  public static FragmentRefineCouponsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRefineCouponsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRefineCouponsBinding>inflateInternal(inflater, R.layout.fragment_refine_coupons, null, false, component);
  }

  /**
   * Wraps a view that is already inflated instead of inflating a new one.
   */
  public static FragmentRefineCouponsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRefineCouponsBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks the binding up by layout id and returns a ViewDataBinding. The cast
    // assumes the view came from fragment_refine_coupons.
    return (FragmentRefineCouponsBinding)bind(component, view, R.layout.fragment_refine_coupons);
  }
}
