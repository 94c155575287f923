/*
 * Declares the abstract binding for the store-hours row: static inflate and bind helpers create or
 * attach it through ViewDataBinding using R.layout.item_store_details_subsection. The returned
 * object exposes the day and time TextViews and two bindable inputs, the hours model and a boxed
 * position. The setters for those inputs are abstract, so a subclass decides how a change is
 * flagged and pushed to the views, while the getters just return the protected fields.
 */
package com.dornerel.mcommerce.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gg.uma.feature.storedetails.StoreDetailsHoursUiModel;
import com.dornerel.mcommerce.android.R;

public abstract class ItemStoreDetailsSubsectionBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDayOfWeek;

  @NonNull
  public final TextView tvStartEndTime;

  /**
   * Holds the last value passed to setStoreDetailsData and stays null until a caller sets it.
   */
  @Bindable
  protected StoreDetailsHoursUiModel mStoreDetailsData;

  /**
   * Boxed so it can be null. It is the row position passed to the adapters together with the hours
   * model.
   */
  @Bindable
  protected Integer mPos;

  /**
   * Each TextView argument is stored in a public final field, so callers can reach the views
   * without looking them up by id.
   */
  protected ItemStoreDetailsSubsectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvDayOfWeek, TextView tvStartEndTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDayOfWeek = tvDayOfWeek;
    this.tvStartEndTime = tvStartEndTime;
  }

  public abstract void setStoreDetailsData(@Nullable StoreDetailsHoursUiModel storeDetailsData);

  @Nullable
  public StoreDetailsHoursUiModel getStoreDetailsData() {
    return mStoreDetailsData;
  }

  public abstract void setPos(@Nullable Integer pos);

  @Nullable
  public Integer getPos() {
    return mPos;
  }

  /**
   * Uses the default component, so any app-wide DataBindingComponent set through DataBindingUtil
   * applies. With attachToRoot true, the row is added to root at once.
   */
  @NonNull
  public static ItemStoreDetailsSubsectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStoreDetailsSubsectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemStoreDetailsSubsectionBinding>inflateInternal(inflater, R.layout.item_store_details_subsection, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root's layout params are not resolved against a container.
   */
  @NonNull
  public static ItemStoreDetailsSubsectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStoreDetailsSubsectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemStoreDetailsSubsectionBinding>inflateInternal(inflater, R.layout.item_store_details_subsection, null, false, component);
  }

  /**
   * Expects a view that was inflated from item_store_details_subsection.
   */
  public static ItemStoreDetailsSubsectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemStoreDetailsSubsectionBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemStoreDetailsSubsectionBinding)bind(component, view, R.layout.item_store_details_subsection);
  }
}
