/*
 * Gives typed access to the separator and the aisle title view of the shelf_item layout, plus one
 * bindable AisleObject variable. ShelfItemBindingImpl copies that object's name into the title.
 * Instances come from inflate, which creates a new row, or from bind, which wraps an existing
 * shelf_item view.
 */
package com.dornerel.mcommerce.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dornerel.mcommerce.android.R;
import com.dornerel.mcommerce.android.model.AisleObject;

public abstract class ShelfItemBinding extends ViewDataBinding {
  @NonNull
  public final View separator;

  @NonNull
  public final TextView tvAisleShelfItemTitle;

  /**
   * Set only through setModelData. A null value is allowed and leaves the title with null text on
   * the next rebind.
   */
  @Bindable
  protected AisleObject mModelData;

  protected ShelfItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View separator, TextView tvAisleShelfItemTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.separator = separator;
    this.tvAisleShelfItemTitle = tvAisleShelfItemTitle;
  }

  /**
   * ShelfItemBindingImpl stores the value, marks it dirty and requests a rebind, so the title does
   * not change immediately.
   */
  public abstract void setModelData(@Nullable AisleObject modelData);

  @Nullable
  public AisleObject getModelData() {
    return mModelData;
  }

  /**
   * Uses the default DataBindingComponent. attachToRoot decides whether the row is added to root
   * or only takes its layout parameters from it.
   */
  @NonNull
  public static ShelfItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ShelfItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ShelfItemBinding>inflateInternal(inflater, R.layout.shelf_item, root, attachToRoot, component);
  }

  @NonNull
  public static ShelfItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ShelfItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ShelfItemBinding>inflateInternal(inflater, R.layout.shelf_item, null, false, component);
  }

  /**
   * Wraps a shelf_item view that already exists, without inflating it again.
   */
  public static ShelfItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShelfItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ShelfItemBinding)bind(component, view, R.layout.shelf_item);
  }
}
