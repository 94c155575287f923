/*
 * Declares the binding for the viewholder_weekly_coupon layout. It exposes the coupon image and
 * its ConstraintLayout container and holds the model, position and click listener variables. Its
 * static inflate and bind factories hand this layout id to ViewDataBinding, which returns the
 * concrete subclass. The setters are abstract so that subclass can record what changed and
 * schedule a rebind, while the getters return the last value set, or null before any set.
 */
package com.dornerel.mcommerce.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gg.uma.base.listener.OnClick;
import com.gg.uma.feature.dashboard.home.uimodel.WeeklyCouponUiData;
import com.dornerel.mcommerce.android.R;

public abstract class ViewholderWeeklyCouponBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatImageView couponImage;

  @NonNull
  public final ConstraintLayout crWeeklyCouponIcon;

  @Bindable
  protected WeeklyCouponUiData mModel;

  @Bindable
  protected Integer mPosition;

  @Bindable
  protected OnClick mListener;

  /**
   * Each view is assigned once here, already found in the inflated layout, and stays final and
   * public for callers to use directly.
   */
  protected ViewholderWeeklyCouponBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView couponImage, ConstraintLayout crWeeklyCouponIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.couponImage = couponImage;
    this.crWeeklyCouponIcon = crWeeklyCouponIcon;
  }

  /**
   * Implementations must store the value and trigger a rebind; the annotation allows null to clear
   * the model.
   */
  public abstract void setModel(@Nullable WeeklyCouponUiData model);

  @Nullable
  public WeeklyCouponUiData getModel() {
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
  public static ViewholderWeeklyCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent, which may be null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent. Invoke this method only through DataBindingUtil.
   */
  @NonNull
  @Deprecated
  public static ViewholderWeeklyCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewholderWeeklyCouponBinding>inflateInternal(inflater, R.layout.viewholder_weekly_coupon, root, attachToRoot, component);
  }

  @NonNull
  public static ViewholderWeeklyCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent. Invoke this method only through DataBindingUtil.
   */
  @NonNull
  @Deprecated
  public static ViewholderWeeklyCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return ViewDataBinding.<ViewholderWeeklyCouponBinding>inflateInternal(inflater, R.layout.viewholder_weekly_coupon, null, false, component);
  }

  public static ViewholderWeeklyCouponBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent. Invoke this method only through DataBindingUtil.
   */
  @Deprecated
  public static ViewholderWeeklyCouponBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on ViewDataBinding returning this binding type for this layout id, so the
    // view must be the root inflated from viewholder_weekly_coupon.
    return (ViewholderWeeklyCouponBinding)bind(component, view, R.layout.viewholder_weekly_coupon);
  }
}
