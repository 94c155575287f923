/*
 * Declares the views and bindable variables of one store list row, and the ways to obtain it: by
 * inflating stores_list_item or by binding an existing view. The subclass constructor fills the
 * four view fields once. The store and view model values live in mStore and mViewModel and are
 * written by the subclass setters.
 */
package com.dornerel.pharmacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dornerel.pharmacy.R;

/**
 * Binding for R.layout.stores_list_item. 
 */
public abstract class StoresListItemBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView storeAddress;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView storeDistance;

  @NonNull
  public final android.widget.LinearLayout storeLocatorItem;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView storeName;

  /**
   * Read by the getters below; the subclass setter stores the new value here and schedules a
   * rebind.
   */
  @Bindable
  protected com.dornerel.pharmacy.pharmacylist.map.Store mStore;

  @Bindable
  protected com.dornerel.pharmacy.viewmodel.StoreLocatorViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots to track; the subclass passes
   * 1.
   */
  protected StoresListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatTextView storeAddress,
      androidx.appcompat.widget.AppCompatTextView storeDistance,
      android.widget.LinearLayout storeLocatorItem,
      androidx.appcompat.widget.AppCompatTextView storeName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.storeAddress = storeAddress;
    this.storeDistance = storeDistance;
    this.storeLocatorItem = storeLocatorItem;
    this.storeName = storeName;
  }

  public abstract void setStore(@Nullable com.dornerel.pharmacy.pharmacylist.map.Store store);

  @Nullable 
  public com.dornerel.pharmacy.pharmacylist.map.Store getStore() {
    return mStore;
  }

  public abstract void setViewModel(@Nullable com.dornerel.pharmacy.viewmodel.StoreLocatorViewModel viewModel);

  @Nullable 
  public com.dornerel.pharmacy.viewmodel.StoreLocatorViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static StoresListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component set through DataBindingUtil, which may be null; the overload
    // below fixes the layout id to stores_list_item.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StoresListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<StoresListItemBinding>inflateInternal(inflater, R.layout.stores_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static StoresListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StoresListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<StoresListItemBinding>inflateInternal(inflater, R.layout.stores_list_item, null, false, component);
  }

  public static StoresListItemBinding bind(@NonNull View view) {
    // Binds a view already inflated from stores_list_item; the cast assumes the view came from
    // that layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StoresListItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (StoresListItemBinding)bind(component, view, R.layout.stores_list_item);
  }
}
