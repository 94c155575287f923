/*
 * Abstract binding for the fragment_testing_debug layout that exposes its single RecyclerView,
 * with static factories that either inflate the layout or bind an already inflated view.
 */
package com.dornerel.mcommerce.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dornerel.mcommerce.android.R;

public abstract class FragmentTestingDebugBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView cartProductList;

  /**
   * _localFieldCount tells the base class how many observable slots the concrete binding uses.
   */
  protected FragmentTestingDebugBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView cartProductList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cartProductList = cartProductList;
  }

  @NonNull
  public static FragmentTestingDebugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTestingDebugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout under root and attaches it there only when attachToRoot is true.
    return ViewDataBinding.<FragmentTestingDebugBinding>inflateInternal(inflater, R.layout.fragment_testing_debug, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTestingDebugBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTestingDebugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, parent layout params are not applied and the view stays detached.
    return ViewDataBinding.<FragmentTestingDebugBinding>inflateInternal(inflater, R.layout.fragment_testing_debug, null, false, component);
  }

  public static FragmentTestingDebugBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTestingDebugBinding bind(@NonNull View view, @Nullable Object component) {
    // Maps a view already inflated from this layout to its binding, using the given component.
    return (FragmentTestingDebugBinding)bind(component, view, R.layout.fragment_testing_debug);
  }
}
