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
import com.dornerel.mcommerce.android.ui.BaseProductListFragment;
import com.dornerel.mcommerce.android.viewmodel.BaseProductListViewModel;

/**
 * Binding for search_layout_header_mvvm. It holds the fragment and view model and passes both to
 * the included filter/sort binding.
 */
public abstract class SearchLayoutHeaderMvvmBinding extends ViewDataBinding {
  @NonNull
  public final PlFilterLayoutMvvmBinding filterSortLayout;

  @Bindable
  protected BaseProductListFragment mFragment;

  @Bindable
  protected BaseProductListViewModel mViewModel;

  protected SearchLayoutHeaderMvvmBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PlFilterLayoutMvvmBinding filterSortLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.filterSortLayout = filterSortLayout;
    // Ties the included binding to this one, so its rebinds run in the same pass.
    setContainedBinding(this.filterSortLayout);
  }

  /**
   * Implementations store the fragment and schedule a rebind that passes it to filterSortLayout.
   */
  public abstract void setFragment(@Nullable BaseProductListFragment fragment);

  @Nullable
  public BaseProductListFragment getFragment() {
    return mFragment;
  }

  /**
   * Implementations also observe the view model, so its property changes cause a rebind.
   */
  public abstract void setViewModel(@Nullable BaseProductListViewModel viewModel);

  @Nullable
  public BaseProductListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SearchLayoutHeaderMvvmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so this goes through the same path as the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This routine is stable and convenient for databinding framework internal usage. For common
   * usage, the client may choose to use the other inflate() function declared above or
   * inflate(LayoutInflater inflater).
   */
  @Deprecated
  @NonNull
  public static SearchLayoutHeaderMvvmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SearchLayoutHeaderMvvmBinding>inflateInternal(inflater, R.layout.search_layout_header_mvvm, root, attachToRoot, component);
  }

  @NonNull
  public static SearchLayoutHeaderMvvmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This routine is stable and convenient for databinding framework internal usage. For common
   * usage, the client may choose to use the other inflate() function declared above or
   * inflate(LayoutInflater inflater).
   */
  @Deprecated
  @NonNull
  public static SearchLayoutHeaderMvvmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent, so the root view gets no parent layout params and is not attached.
    return ViewDataBinding.<SearchLayoutHeaderMvvmBinding>inflateInternal(inflater, R.layout.search_layout_header_mvvm, null, false, component);
  }

  public static SearchLayoutHeaderMvvmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This routine is stable and convenient for databinding framework internal usage. For common
   * usage, the client may choose to use the other bind() function declared above or
   * bind(View view).
   */
  @Deprecated
  public static SearchLayoutHeaderMvvmBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated search_layout_header_mvvm.
    return (SearchLayoutHeaderMvvmBinding)bind(component, view, R.layout.search_layout_header_mvvm);
  }
}
