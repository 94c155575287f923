/*
 * Exposes the store list layout's RecyclerView and its single bindable variable, a store locator
 * view model, to fragment code. Instances come from the static inflate or bind factories. The
 * caller then passes a model to setViewModel, and the concrete subclass reads that model when it
 * applies bindings. getViewModel returns the last model set, which is null until the first call.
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
 * Binding for R.layout.pharmacy_store_list_fragment. 
 */
public abstract class PharmacyStoreListFragmentBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView storeListRecyclerView;

  @Bindable
  protected com.dornerel.pharmacy.viewmodel.StoreLocatorViewModel mViewModel;

  protected PharmacyStoreListFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView storeListRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.storeListRecyclerView = storeListRecyclerView;
  }

  /**
   * Implemented by the concrete binding, which stores the model, registers it for property
   * callbacks and schedules a rebind; null is accepted.
   */
  public abstract void setViewModel(@Nullable com.dornerel.pharmacy.viewmodel.StoreLocatorViewModel viewModel);

  @Nullable 
  public com.dornerel.pharmacy.viewmodel.StoreLocatorViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static PharmacyStoreListFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless the app installed one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PharmacyStoreListFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id selects the generated subclass. attachToRoot follows LayoutInflater semantics.
    return ViewDataBinding.<PharmacyStoreListFragmentBinding>inflateInternal(inflater, R.layout.pharmacy_store_list_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static PharmacyStoreListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PharmacyStoreListFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Returns a root with no parent; the caller attaches it.
    return ViewDataBinding.<PharmacyStoreListFragmentBinding>inflateInternal(inflater, R.layout.pharmacy_store_list_fragment, null, false, component);
  }

  public static PharmacyStoreListFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PharmacyStoreListFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a root view inflated from this layout; the cast assumes the resolved binding matches
    // this class.
    return (PharmacyStoreListFragmentBinding)bind(component, view, R.layout.pharmacy_store_list_fragment);
  }
}
