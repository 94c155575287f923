/*
 * Gives typed access to the views of the store_locator_map_header layout: a MapContainer, the
 * noStoresFound text view and refreshMapButton. It also holds searchBar, a
 * PharmacyStoreLocatorSearchBarBinding for the included layout, and binds a StoreLocatorViewModel.
 * The constructor links searchBar to this binding, and the inflate and bind overloads resolve
 * through ViewDataBinding with this layout id.
 */
package com.dornerel.pharmacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dornerel.pharmacy.R;
import com.dornerel.pharmacy.pharmacylist.map.MapContainer;
import com.dornerel.pharmacy.viewmodel.StoreLocatorViewModel;

public abstract class StoreLocatorMapHeaderBinding extends ViewDataBinding {
  @NonNull
  public final MapContainer mapContainer;

  @NonNull
  public final AppCompatTextView noStoresFound;

  @NonNull
  public final ImageButton refreshMapButton;

  /**
   * This is a binding, not a view; the search bar's own views are reached through searchBar's
   * fields.
   */
  @NonNull
  public final PharmacyStoreLocatorSearchBarBinding searchBar;

  @Bindable
  protected StoreLocatorViewModel mViewModel;

  protected StoreLocatorMapHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MapContainer mapContainer, AppCompatTextView noStoresFound, ImageButton refreshMapButton,
      PharmacyStoreLocatorSearchBarBinding searchBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mapContainer = mapContainer;
    this.noStoresFound = noStoresFound;
    this.refreshMapButton = refreshMapButton;
    this.searchBar = searchBar;
    // setContainedBinding makes this binding the container of searchBar, so rebind requests from
    // the search bar go through this binding instead of being scheduled on their own.
    setContainedBinding(this.searchBar);
  }

  /**
   * Left to the subclass; the annotation allows null.
   */
  public abstract void setViewModel(@Nullable StoreLocatorViewModel viewModel);

  @Nullable
  public StoreLocatorViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static StoreLocatorMapHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StoreLocatorMapHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<StoreLocatorMapHeaderBinding>inflateInternal(inflater, R.layout.store_locator_map_header, root, attachToRoot, component);
  }

  @NonNull
  public static StoreLocatorMapHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StoreLocatorMapHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<StoreLocatorMapHeaderBinding>inflateInternal(inflater, R.layout.store_locator_map_header, null, false, component);
  }

  public static StoreLocatorMapHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StoreLocatorMapHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes ViewDataBinding.bind returns a binding of this type for
    // store_locator_map_header.
    return (StoreLocatorMapHeaderBinding)bind(component, view, R.layout.store_locator_map_header);
  }
}
