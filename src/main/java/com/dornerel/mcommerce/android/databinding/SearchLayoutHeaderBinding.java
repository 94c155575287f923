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
 * Binding for search_layout_header. It declares no variables and only exposes the included
 * filter/sort binding.
 */
public abstract class SearchLayoutHeaderBinding extends ViewDataBinding {
  @NonNull
  public final PlFilterLayoutBinding filterSortLayout;

  protected SearchLayoutHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PlFilterLayoutBinding filterSortLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.filterSortLayout = filterSortLayout;
    // Ties the included binding to this one. Its rebind requests and pending work are then handled
    // together with this binding.
    setContainedBinding(this.filterSortLayout);
  }

  @NonNull
  public static SearchLayoutHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so this goes through the same path as the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This routine is stable and convenient for databinding framework internal usage. For common
   * usage, the client may choose to use the other inflate() function declared above or
   * inflate(LayoutInflater inflater).
   */
  @Deprecated
  @NonNull
  public static SearchLayoutHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SearchLayoutHeaderBinding>inflateInternal(inflater, R.layout.search_layout_header, root, attachToRoot, component);
  }

  @NonNull
  public static SearchLayoutHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This routine is stable and convenient for databinding framework internal usage. For common
   * usage, the client may choose to use the other inflate() function declared above or
   * inflate(LayoutInflater inflater).
   */
  @Deprecated
  @NonNull
  public static SearchLayoutHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent, so the root view gets no parent layout params and is not attached.
    return ViewDataBinding.<SearchLayoutHeaderBinding>inflateInternal(inflater, R.layout.search_layout_header, null, false, component);
  }

  public static SearchLayoutHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This routine is stable and convenient for databinding framework internal usage. For common
   * usage, the client may choose to use the other bind() function declared above or
   * bind(View view).
   */
  @Deprecated
  public static SearchLayoutHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated search_layout_header.
    return (SearchLayoutHeaderBinding)bind(component, view, R.layout.search_layout_header);
  }
}
