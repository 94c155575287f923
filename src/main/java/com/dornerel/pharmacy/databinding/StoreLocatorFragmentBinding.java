/*
 * Binds the store_locator_fragment layout, whose only referenced view is storeRecyclerView, to a
 * StoreLocatorViewModel. StoreLocatorFragmentBindingImpl supplies the constructor arguments and
 * setViewModel: it registers the view model for change callbacks and feeds its storesList into the
 * recycler view. The static inflate and bind methods either build or wrap the view tree for this
 * layout id.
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
import androidx.recyclerview.widget.RecyclerView;

import com.dornerel.pharmacy.R;
import com.dornerel.pharmacy.viewmodel.StoreLocatorViewModel;

public abstract class StoreLocatorFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView storeRecyclerView;

  @Bindable
  protected StoreLocatorViewModel mViewModel;

  /**
   * StoreLocatorFragmentBindingImpl passes 1 as _localFieldCount, the single observed slot, which
   * holds the view model.
   */
  protected StoreLocatorFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView storeRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.storeRecyclerView = storeRecyclerView;
  }

  public abstract void setViewModel(@Nullable StoreLocatorViewModel viewModel);

  @Nullable
  public StoreLocatorViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static StoreLocatorFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StoreLocatorFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<StoreLocatorFragmentBinding>inflateInternal(inflater, R.layout.store_locator_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static StoreLocatorFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null root and attachToRoot false, so the caller must add the returned root
    // view to a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StoreLocatorFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<StoreLocatorFragmentBinding>inflateInternal(inflater, R.layout.store_locator_fragment, null, false, component);
  }

  public static StoreLocatorFragmentBinding bind(@NonNull View view) {
    // Wraps a view already inflated from store_locator_fragment rather than creating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StoreLocatorFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (StoreLocatorFragmentBinding)bind(component, view, R.layout.store_locator_fragment);
  }
}
