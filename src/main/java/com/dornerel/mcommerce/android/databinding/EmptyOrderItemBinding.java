/*
 * Declares the binding for the empty order row layout. It holds one bindable string, mEmpty, and
 * leaves the setter to the implementing class. Its static factories either inflate
 * R.layout.empty_order_item or bind an existing view, using the default binding component unless
 * one is passed in.
 */
package com.dornerel.mcommerce.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dornerel.mcommerce.android.R;

public abstract class EmptyOrderItemBinding extends ViewDataBinding {
  @Bindable
  protected String mEmpty;

  protected EmptyOrderItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations must store the value, mark it changed and schedule a rebind.
   */
  public abstract void setEmpty(@Nullable String Empty);

  @Nullable
  public String getEmpty() {
    return mEmpty;
  }

  @NonNull
  public static EmptyOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component so callers needn't supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   */
  @Deprecated
  @NonNull
  public static EmptyOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EmptyOrderItemBinding>inflateInternal(inflater, R.layout.empty_order_item, root, attachToRoot, component);
  }

  @NonNull
  public static EmptyOrderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EmptyOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the view is returned detached and without parent
    // layout params.
    return ViewDataBinding.<EmptyOrderItemBinding>inflateInternal(inflater, R.layout.empty_order_item, null, false, component);
  }

  public static EmptyOrderItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   */
  @Deprecated
  public static EmptyOrderItemBinding bind(@NonNull View view, @Nullable Object component) {
    // bind looks up the binding by layout id, so the cast holds only for a view inflated from
    // empty_order_item.
    return (EmptyOrderItemBinding)bind(component, view, R.layout.empty_order_item);
  }
}
