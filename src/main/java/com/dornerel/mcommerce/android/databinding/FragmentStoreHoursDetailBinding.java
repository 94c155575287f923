/*
 * Declares the typed handle for the store-hours layout: two RecyclerViews and a header text view,
 * exposed as final fields that the constructor sets once from the subclass that resolves them. The
 * static inflate and bind methods all use the default binding component. The one-argument inflate
 * passes a null parent and false for attachToRoot, so the caller must add the returned root view
 * itself. bind casts the binding found for an existing view to this type.
 */
package com.dornerel.mcommerce.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dornerel.mcommerce.android.R;

/**
 * What the databinding compiler generates for R.layout.fragment_store_hours_detail.
 */
public abstract class FragmentStoreHoursDetailBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvServicesAmnetiesList;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvStoreDetailsList;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvServicesHeader;

  /**
   * The view arguments arrive in the order the implementing subclass pulls them from its bindings
   * array, and swapping the two RecyclerView parameters would silently cross
   * rvServicesAmnetiesList and rvStoreDetailsList.
   */
  protected FragmentStoreHoursDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView rvServicesAmnetiesList,
      androidx.recyclerview.widget.RecyclerView rvStoreDetailsList,
      androidx.appcompat.widget.AppCompatTextView tvServicesHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvServicesAmnetiesList = rvServicesAmnetiesList;
    this.rvStoreDetailsList = rvStoreDetailsList;
    this.tvServicesHeader = tvServicesHeader;
  }

  @NonNull
  public static FragmentStoreHoursDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<FragmentStoreHoursDetailBinding>inflateInternal(inflater, R.layout.fragment_store_hours_detail, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentStoreHoursDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStoreHoursDetailBinding bind(@NonNull View view) {
    return (FragmentStoreHoursDetailBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_store_hours_detail);
  }
}
