/*
 * Abstract data-binding class for the viewholder_all_coupons_refine layout. It holds typed
 * references to the filter icon, the deals container, the total-count text and the refine text. It
 * also keeps three bindable variables: the header model, a position and a click listener. Callers
 * get an instance from inflate or bind, which resolve to this layout resource and the default
 * binding component, and then push values in through the abstract setters that the concrete
 * subclass implements. The getters only return the last stored value.
 */
package com.dornerel.mcommerce.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gg.uma.base.listener.OnClick;
import com.gg.uma.feature.deals.uimodel.AllCouponsHeaderTextUiModel;
import com.dornerel.mcommerce.android.R;

public abstract class ViewholderAllCouponsRefineBinding extends ViewDataBinding {
  /**
   * Header model whose text the concrete binding writes into the total-count view.
   */
  @Bindable
  protected AllCouponsHeaderTextUiModel mData;

  @Bindable
  protected Integer mPosition;

  /**
   * Read at tap time rather than at bind time, so the current value is the one that receives
   * clicks.
   */
  @Bindable
  protected OnClick mListener;

  @NonNull
  public final AppCompatImageView ivCategoryDetailsFilter;

  @NonNull
  public final LinearLayout llAllDealsFragment;

  @NonNull
  public final AppCompatTextView tvAllDealsTotalDealCount;

  @NonNull
  public final AppCompatTextView tvCategoryRefine;

  /**
   * Stores the views found while mapping the inflated hierarchy, and _localFieldCount sizes the
   * base class's table of observed fields.
   */
  protected ViewholderAllCouponsRefineBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivCategoryDetailsFilter,
      LinearLayout llAllDealsFragment, AppCompatTextView tvAllDealsTotalDealCount,
      AppCompatTextView tvCategoryRefine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCategoryDetailsFilter = ivCategoryDetailsFilter;
    this.llAllDealsFragment = llAllDealsFragment;
    this.tvAllDealsTotalDealCount = tvAllDealsTotalDealCount;
    this.tvCategoryRefine = tvCategoryRefine;
  }

  public abstract void setData(@Nullable AllCouponsHeaderTextUiModel data);

  @Nullable
  public AllCouponsHeaderTextUiModel getData() {
    return mData;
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
  public static ViewholderAllCouponsRefineBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortest overload: inflates with no parent and no attachment, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewholderAllCouponsRefineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null. When attachToRoot is true the inflated view is added to root; otherwise
    // root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewholderAllCouponsRefineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.viewholder_all_coupons_refine through inflateInternal and returns the
    // binding typed to this class.
    return ViewDataBinding.<ViewholderAllCouponsRefineBinding>inflateInternal(inflater, R.layout.viewholder_all_coupons_refine, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewholderAllCouponsRefineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewholderAllCouponsRefineBinding>inflateInternal(inflater, R.layout.viewholder_all_coupons_refine, null, false, component);
  }

  /**
   * Binds a view that already exists instead of inflating a new one.
   */
  public static ViewholderAllCouponsRefineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewholderAllCouponsRefineBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up or creates the binding for view against this layout id and casts the result to this
    // type.
    return (ViewholderAllCouponsRefineBinding)bind(component, view, R.layout.viewholder_all_coupons_refine);
  }
}
