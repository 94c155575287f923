/*
 * Declares the typed binding for the aisle_list_view layout, exposing a RecyclerView and a
 * modifyOrderText view as final fields and holding one bindable ShopByAisleViewModel. setViewModel
 * is abstract, so the subclass observes the model and refreshes the list; getViewModel returns the
 * last stored value, or null. Every inflate and bind factory resolves to ViewDataBinding with
 * R.layout.aisle_list_view. Those without a component argument use DataBindingUtil's default
 * component.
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
import com.dornerel.mcommerce.android.viewmodel.ShopByAisleViewModel;

public abstract class AisleListViewBinding extends ViewDataBinding {
  /**
   * Typed as a plain View, so callers need a cast to use anything beyond View methods.
   */
  @NonNull
  public final View modifyOrderText;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Written by the subclass's setViewModel, and null until a view model is set.
   */
  @Bindable
  protected ShopByAisleViewModel mViewModel;

  protected AisleListViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View modifyOrderText, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.modifyOrderText = modifyOrderText;
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModel(@Nullable ShopByAisleViewModel viewModel);

  @Nullable
  public ShopByAisleViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AisleListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component-taking overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AisleListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AisleListViewBinding>inflateInternal(inflater, R.layout.aisle_list_view, root, attachToRoot, component);
  }

  @NonNull
  public static AisleListViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AisleListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached: a null parent and attachToRoot false.
    return ViewDataBinding.<AisleListViewBinding>inflateInternal(inflater, R.layout.aisle_list_view, null, false, component);
  }

  public static AisleListViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AisleListViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base class's bind result for a view inflated from aisle_list_view.
    return (AisleListViewBinding)bind(component, view, R.layout.aisle_list_view);
  }
}
