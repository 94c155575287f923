/*
 * Declares the binding contract for the viewholder_services_amneties layout: an icon view and a
 * title text view, plus one bindable StoreServicesUiModel. The static inflate and bind helpers
 * pass that layout id to ViewDataBinding to build the concrete binding. The implementing class
 * provides setServiceData, which stores the model and schedules the rebind that fills both views.
 */
package com.dornerel.mcommerce.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gg.uma.feature.storedetails.StoreServicesUiModel;
import com.dornerel.mcommerce.android.R;

public abstract class ViewholderServicesAmnetiesBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivAmnetiesIcon;

  @NonNull
  public final AppCompatTextView tvAmnetiesTitle;

  /**
   * Null until setServiceData runs; getServiceData returns the last stored value.
   */
  @Bindable
  protected StoreServicesUiModel mServiceData;

  /**
   * The icon and title views are resolved by the subclass before this runs and are final
   * afterward.
   */
  protected ViewholderServicesAmnetiesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivAmnetiesIcon, AppCompatTextView tvAmnetiesTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAmnetiesIcon = ivAmnetiesIcon;
    this.tvAmnetiesTitle = tvAmnetiesTitle;
  }

  public abstract void setServiceData(@Nullable StoreServicesUiModel serviceData);

  @Nullable
  public StoreServicesUiModel getServiceData() {
    return mServiceData;
  }

  /**
   * Passes the default DataBindingComponent on to the four-argument form.
   */
  @NonNull
  public static ViewholderServicesAmnetiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewholderServicesAmnetiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewholderServicesAmnetiesBinding>inflateInternal(inflater, R.layout.viewholder_services_amneties, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and without attaching.
   */
  @NonNull
  public static ViewholderServicesAmnetiesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewholderServicesAmnetiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewholderServicesAmnetiesBinding>inflateInternal(inflater, R.layout.viewholder_services_amneties, null, false, component);
  }

  /**
   * Expects a view inflated from viewholder_services_amneties. The layout id passed on selects
   * this binding type for it.
   */
  public static ViewholderServicesAmnetiesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewholderServicesAmnetiesBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewholderServicesAmnetiesBinding)bind(component, view, R.layout.viewholder_services_amneties);
  }
}
