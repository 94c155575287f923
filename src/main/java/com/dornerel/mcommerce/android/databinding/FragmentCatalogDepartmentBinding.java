/*
 * Declares the view references and the single bindable BaseAisleViewModel variable for the
 * fragment_catalog_department layout, plus the static methods that inflate or bind it. The four
 * view fields are fixed in the constructor. getViewModel returns the protected field, and
 * setViewModel is left abstract for a subclass. Every overload resolves to
 * ViewDataBinding.inflateInternal or bind with R.layout.fragment_catalog_department, falling back
 * to DataBindingUtil's default component.
 */
package com.dornerel.mcommerce.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dornerel.mcommerce.android.R;
import com.dornerel.mcommerce.android.viewmodel.BaseAisleViewModel;

public abstract class FragmentCatalogDepartmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClubLogo;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout rootLayoutAisle;

  @NonNull
  public final TextView tvCartHeading;

  /**
   * Returned as-is by getViewModel; the only write shown here is left to a subclass's
   * setViewModel.
   */
  @Bindable
  protected BaseAisleViewModel mViewModel;

  /**
   * The views are passed in by a subclass, and the final fields never change afterwards.
   */
  protected FragmentCatalogDepartmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivClubLogo, RecyclerView recyclerView,
      LinearLayout rootLayoutAisle, TextView tvCartHeading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClubLogo = ivClubLogo;
    this.recyclerView = recyclerView;
    this.rootLayoutAisle = rootLayoutAisle;
    this.tvCartHeading = tvCartHeading;
  }

  @Nullable
  public BaseAisleViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable BaseAisleViewModel viewModel);

  @NonNull
  public static FragmentCatalogDepartmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCatalogDepartmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters, and the view is added to it only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCatalogDepartmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCatalogDepartmentBinding>inflateInternal(inflater, R.layout.fragment_catalog_department, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentCatalogDepartmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root the inflated view has no parent until the caller adds one.
    return ViewDataBinding.<FragmentCatalogDepartmentBinding>inflateInternal(inflater, R.layout.fragment_catalog_department, null, false, component);
  }

  public static FragmentCatalogDepartmentBinding bind(@NonNull View view) {
    // Binds an already inflated view of this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCatalogDepartmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for this layout id is a FragmentCatalogDepartmentBinding.
    return (FragmentCatalogDepartmentBinding)bind(component, view, R.layout.fragment_catalog_department);
  }
}
