/*
 * Abstract binding for the vertical pagination progress row, exposing its single UMAProgressDialog
 * view as a field. Its static inflate and bind methods all resolve to the
 * viewholder_vertical_pagination_progress layout. Overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent() and call the overload that takes one.
 */
package com.dornerel.mcommerce.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dornerel.coreui.customviews.UMAProgressDialog;
import com.dornerel.mcommerce.android.R;

public abstract class ViewholderVerticalPaginationProgressBinding extends ViewDataBinding {
  @NonNull
  public final UMAProgressDialog umaProgressDialog;

  /**
   * Receives the dialog already resolved by the concrete binding's constructor, along with the
   * count of observed fields.
   */
  protected ViewholderVerticalPaginationProgressBinding(Object _bindingComponent, View _root,
      int _localFieldCount, UMAProgressDialog umaProgressDialog) {
    super(_bindingComponent, _root, _localFieldCount);
    this.umaProgressDialog = umaProgressDialog;
  }

  @NonNull
  public static ViewholderVerticalPaginationProgressBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the parent and attach choice through unchanged, adding only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewholderVerticalPaginationProgressBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates the fixed layout and returns the binding created for it, attached to root only when
    // attachToRoot is true.
    return ViewDataBinding.<ViewholderVerticalPaginationProgressBinding>inflateInternal(inflater, R.layout.viewholder_vertical_pagination_progress, root, attachToRoot, component);
  }

  @NonNull
  public static ViewholderVerticalPaginationProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewholderVerticalPaginationProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and never attaches, so the caller must add the returned root view to a
    // hierarchy itself.
    return ViewDataBinding.<ViewholderVerticalPaginationProgressBinding>inflateInternal(inflater, R.layout.viewholder_vertical_pagination_progress, null, false, component);
  }

  public static ViewholderVerticalPaginationProgressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewholderVerticalPaginationProgressBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that is already inflated; the cast assumes the view came from this same layout.
    return (ViewholderVerticalPaginationProgressBinding)bind(component, view, R.layout.viewholder_vertical_pagination_progress);
  }
}
