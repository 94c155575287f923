/*
 * Declares the typed base binding for the product list layout. It holds the filter and sort
 * sub-binding, a header text, a loading spinner and a recycler view, plus bindable view-model and
 * fragment fields that are assigned through the abstract setters. Static inflate and bind methods
 * create or attach an instance for R.layout.fragment_product_list. The overloads without a
 * component pass DataBindingUtil's default component.
 */
package com.dornerel.mcommerce.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dornerel.mcommerce.android.R;
import com.dornerel.mcommerce.android.ui.BaseProductListFragment;
import com.dornerel.mcommerce.android.viewmodel.BaseProductListViewModel;

/**
 * Subclasses supply the setters and the binding logic, while this class only stores the views and
 * variables.
 */
public abstract class FragmentProductListBinding extends ViewDataBinding {
  @NonNull
  public final PlFilterLayoutMvvmBinding filterSortLayout;

  @NonNull
  public final TextView headerMessage;

  @NonNull
  public final ProgressBar progressBarLoading;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Protected so that subclass setters can assign it. Callers read it back through getViewModel.
   */
  @Bindable
  protected BaseProductListViewModel mViewModel;

  @Bindable
  protected BaseProductListFragment mFragment;

  protected FragmentProductListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PlFilterLayoutMvvmBinding filterSortLayout, TextView headerMessage,
      ProgressBar progressBarLoading, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.filterSortLayout = filterSortLayout;
    // Registers the included filter layout's binding as a child, so its pending bindings are
    // executed along with this one.
    setContainedBinding(this.filterSortLayout);
    this.headerMessage = headerMessage;
    this.progressBarLoading = progressBarLoading;
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModel(@Nullable BaseProductListViewModel viewModel);

  @Nullable
  public BaseProductListViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setFragment(@Nullable BaseProductListFragment fragment);

  @Nullable
  public BaseProductListFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static FragmentProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the inflated view is not added
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_product_list and returns its binding, cast to this type.
    return ViewDataBinding.<FragmentProductListBinding>inflateInternal(inflater, R.layout.fragment_product_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProductListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment.
    return ViewDataBinding.<FragmentProductListBinding>inflateInternal(inflater, R.layout.fragment_product_list, null, false, component);
  }

  public static FragmentProductListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProductListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_product_list layout for the cast to this type to
    // hold.
    return (FragmentProductListBinding)bind(component, view, R.layout.fragment_product_list);
  }
}
