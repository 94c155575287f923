/*
 * Abstract binding for the non_snap_cart_fragment layout. It exposes an included header binding
 * and a RecyclerView, and holds a fragment and a view model variable whose setters subclasses
 * implement. Each inflate overload that takes no component passes DataBindingUtil's default
 * component to the overload that does. Those overloads end in inflateInternal with this layout id.
 * bind casts the binding obtained for an existing view.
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
import androidx.recyclerview.widget.RecyclerView;

import com.dornerel.mcommerce.android.R;
import com.dornerel.mcommerce.android.ui.NonSnapCartFragment;
import com.dornerel.mcommerce.android.viewmodel.NonSnapCartViewModel;

public abstract class NonSnapCartFragmentBinding extends ViewDataBinding {
  @NonNull
  public final HeaderNonSnapCartBinding bringCardMsg;

  @NonNull
  public final RecyclerView rvNonSnapCart;

  @Bindable
  protected NonSnapCartFragment mFragment;

  @Bindable
  protected NonSnapCartViewModel mViewModel;

  protected NonSnapCartFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HeaderNonSnapCartBinding bringCardMsg, RecyclerView rvNonSnapCart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bringCardMsg = bringCardMsg;
    // Registers the header as a binding contained in this one.
    setContainedBinding(this.bringCardMsg);
    this.rvNonSnapCart = rvNonSnapCart;
  }

  public abstract void setFragment(@Nullable NonSnapCartFragment fragment);

  @Nullable
  public NonSnapCartFragment getFragment() {
    // Returns whatever the setter last stored, or null before it is first called.
    return mFragment;
  }

  public abstract void setViewModel(@Nullable NonSnapCartViewModel viewModel);

  @Nullable
  public NonSnapCartViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static NonSnapCartFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The component is resolved here, so callers of this overload never supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NonSnapCartFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is not null, the inflated view is added to root.
    return ViewDataBinding.<NonSnapCartFragmentBinding>inflateInternal(inflater, R.layout.non_snap_cart_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static NonSnapCartFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NonSnapCartFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the inflated view is not attached, so the caller must add it to
    // a parent.
    return ViewDataBinding.<NonSnapCartFragmentBinding>inflateInternal(inflater, R.layout.non_snap_cart_fragment, null, false, component);
  }

  public static NonSnapCartFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NonSnapCartFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this same layout for the cast to hold.
    return (NonSnapCartFragmentBinding)bind(component, view, R.layout.non_snap_cart_fragment);
  }
}
