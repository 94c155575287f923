/*
 * Creates bindings for R.layout.fragment_overlay_test, either by inflating the layout or by
 * attaching to a view that already exists. Each overload without a component argument passes
 * DataBindingUtil.getDefaultComponent() to its component-taking twin, which calls
 * ViewDataBinding.inflateInternal or bind with the layout id. The class declares no view fields,
 * so callers reach the layout only through the binding's root view.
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

public abstract class FragmentOverlayTestBinding extends ViewDataBinding {
  @NonNull
  public static FragmentOverlayTestBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    // Uses the default component, so callers that never set a DataBindingComponent need not pass
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOverlayTestBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot,
      @Nullable final Object component) {
    return ViewDataBinding.<FragmentOverlayTestBinding>inflateInternal(inflater, R.layout.fragment_overlay_test, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOverlayTestBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOverlayTestBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object component) {
    // A null parent with attachToRoot false leaves the inflated root detached, so the caller must
    // add getRoot() to a container itself.
    return ViewDataBinding.<FragmentOverlayTestBinding>inflateInternal(inflater, R.layout.fragment_overlay_test, null, false, component);
  }

  public static FragmentOverlayTestBinding bind(@NonNull final View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOverlayTestBinding bind(@NonNull final View view,
      @Nullable final Object component) {
    // The layout id is passed along so bind can match the view to this layout before the result is
    // cast.
    return (FragmentOverlayTestBinding)bind(component, view, R.layout.fragment_overlay_test);
  }

  /**
   * _localFieldCount is the number of observable fields the concrete binding watches.
   */
  protected FragmentOverlayTestBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
