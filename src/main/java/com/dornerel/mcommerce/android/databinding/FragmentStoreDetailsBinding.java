/*
 * Builds the typed binding for fragment_store_details. It exposes a toolbar, a tab layout, two
 * address text views and a ViewPager2 as final fields set once in the constructor. It declares no
 * binding variables, so callers use it only to reach those views after getting it from inflate or
 * bind.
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
 * What the databinding compiler generates for R.layout.fragment_store_details.
 */
public abstract class FragmentStoreDetailsBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.Toolbar storeDetailsListToolbar;

  @NonNull
  public final com.google.android.material.tabs.TabLayout tablayoutHoursContact;

  @NonNull
  public final android.widget.TextView tvStoreDetailsAddressFirstline;

  @NonNull
  public final android.widget.TextView tvStoreDetailsAddressSecondline;

  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 viewpagerStoreDetails;

  protected FragmentStoreDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.Toolbar storeDetailsListToolbar,
      com.google.android.material.tabs.TabLayout tablayoutHoursContact,
      android.widget.TextView tvStoreDetailsAddressFirstline,
      android.widget.TextView tvStoreDetailsAddressSecondline,
      androidx.viewpager2.widget.ViewPager2 viewpagerStoreDetails) {
    // The parent constructor runs first, then each view reference is stored; the fields are final,
    // so they cannot be swapped later.
    super(_bindingComponent, _root, _localFieldCount);
    this.storeDetailsListToolbar = storeDetailsListToolbar;
    this.tablayoutHoursContact = tablayoutHoursContact;
    this.tvStoreDetailsAddressFirstline = tvStoreDetailsAddressFirstline;
    this.tvStoreDetailsAddressSecondline = tvStoreDetailsAddressSecondline;
    this.viewpagerStoreDetails = viewpagerStoreDetails;
  }

  @NonNull
  public static FragmentStoreDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflates with the default binding component; with attachToRoot false, root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentStoreDetailsBinding>inflateInternal(inflater, R.layout.fragment_store_details, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentStoreDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout parameters are not applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStoreDetailsBinding bind(@NonNull View view) {
    // The cast holds only when view is the root of fragment_store_details.
    return (FragmentStoreDetailsBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_store_details);
  }
}
