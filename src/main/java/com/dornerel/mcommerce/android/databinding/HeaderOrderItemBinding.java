/*
 * Declares the binding for the header_order_item layout, holding a nullable @Bindable header
 * string, with static inflate and bind factories that go through ViewDataBinding using the default
 * binding component. Subclasses must implement setHeader so that storing the string also schedules
 * a rebind.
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

/**
 * What the databinding compiler generates for R.layout.header_order_item.
 */
public abstract class HeaderOrderItemBinding extends ViewDataBinding {
  @Bindable
  protected java.lang.String mHeader;

  protected HeaderOrderItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the value in mHeader and schedule the view update, while getHeader only
   * reads that stored field.
   */
  public abstract void setHeader(@Nullable java.lang.String header);

  @Nullable
  public java.lang.String getHeader() {
    return mHeader;
  }

  @NonNull
  public static HeaderOrderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<HeaderOrderItemBinding>inflateInternal(inflater, R.layout.header_order_item, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HeaderOrderItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToRoot false returns a binding whose root view is detached, so the
    // caller must add it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderOrderItemBinding bind(@NonNull View view) {
    return (HeaderOrderItemBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.header_order_item);
  }
}
