/*
 * Declares the store locator search bar's three views — a clear button, the ZIP code input and its
 * error label — plus the store locator view model they are bound to. The static factories either
 * inflate this layout or bind a prepared root. The concrete subclass then sends text edits and
 * clear taps to the model. It also copies the model's ZIP code, error text and visibility states
 * back into these views.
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
 * Binding for R.layout.pharmacy_store_locator_search_bar. 
 */
public abstract class PharmacyStoreLocatorSearchBarBinding extends ViewDataBinding {
  /**
   * Clicks on this button are forwarded to the model's clearZipCode by the concrete binding.
   */
  @NonNull
  public final android.widget.ImageButton clearButton;

  /**
   * Two-way: edits flow to the model, and the model's ZIP code is written back here when it
   * differs.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatEditText searchStore;

  /**
   * Text and visibility both come from the model on each binding pass.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView zipCodeErrorTextView;

  /**
   * Last model passed to setViewModel; it is null until then, and while null all view listeners do
   * nothing.
   */
  @Bindable
  protected com.dornerel.pharmacy.viewmodel.StoreLocatorViewModel mViewModel;

  protected PharmacyStoreLocatorSearchBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageButton clearButton,
      androidx.appcompat.widget.AppCompatEditText searchStore,
      androidx.appcompat.widget.AppCompatTextView zipCodeErrorTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clearButton = clearButton;
    this.searchStore = searchStore;
    this.zipCodeErrorTextView = zipCodeErrorTextView;
  }

  /**
   * The concrete binding registers this model for property callbacks and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable com.dornerel.pharmacy.viewmodel.StoreLocatorViewModel viewModel);

  @Nullable 
  public com.dornerel.pharmacy.viewmodel.StoreLocatorViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static PharmacyStoreLocatorSearchBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates using DataBindingUtil's default component, which is null unless one was installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PharmacyStoreLocatorSearchBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id picks the generated subclass; root and attachToRoot behave as in
    // LayoutInflater.
    return ViewDataBinding.<PharmacyStoreLocatorSearchBarBinding>inflateInternal(inflater, R.layout.pharmacy_store_locator_search_bar, root, attachToRoot, component);
  }

  @NonNull
  public static PharmacyStoreLocatorSearchBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PharmacyStoreLocatorSearchBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The returned root is detached and has no parent-supplied layout params.
    return ViewDataBinding.<PharmacyStoreLocatorSearchBarBinding>inflateInternal(inflater, R.layout.pharmacy_store_locator_search_bar, null, false, component);
  }

  public static PharmacyStoreLocatorSearchBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PharmacyStoreLocatorSearchBarBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout, or the cast won't match.
    return (PharmacyStoreLocatorSearchBarBinding)bind(component, view, R.layout.pharmacy_store_locator_search_bar);
  }
}
