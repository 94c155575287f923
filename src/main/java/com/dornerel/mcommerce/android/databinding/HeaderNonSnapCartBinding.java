/*
 * Typed handle for the non-snap cart header layout, which exposes no views and no variables. The
 * static helpers inflate the layout or bind an existing view using the default binding component,
 * and the one-argument inflate passes a null parent and false for attachToRoot.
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
 * What the databinding compiler generates for R.layout.header_non_snap_cart.
 */
public abstract class HeaderNonSnapCartBinding extends ViewDataBinding {
  /**
   * Only the binding component, the root and the local field count pass through, and the subclass
   * supplies 0 for the count.
   */
  protected HeaderNonSnapCartBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static HeaderNonSnapCartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<HeaderNonSnapCartBinding>inflateInternal(inflater, R.layout.header_non_snap_cart, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HeaderNonSnapCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderNonSnapCartBinding bind(@NonNull View view) {
    return (HeaderNonSnapCartBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.header_non_snap_cart);
  }
}
