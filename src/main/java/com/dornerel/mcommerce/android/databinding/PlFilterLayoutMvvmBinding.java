/*
 * Declares the typed view holder for the product-list filter bar layout. It holds five final view
 * references, a view model, a fragment and an int visibility as binding variables, plus static
 * factories. Callers get an instance through inflate or bind and then call the abstract setters. A
 * subclass implements those setters to mark data dirty and schedule a rebind. The getters only
 * return the last values stored in the protected fields.
 */
package com.dornerel.mcommerce.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dornerel.mcommerce.android.R;
import com.dornerel.mcommerce.android.ui.BaseProductListFragment;
import com.dornerel.mcommerce.android.viewmodel.BaseProductListViewModel;

public abstract class PlFilterLayoutMvvmBinding extends ViewDataBinding {
  @NonNull
  public final SwitchCompat dealsToggle;

  @NonNull
  public final LinearLayout dealsToggleContainer;

  @NonNull
  public final LinearLayout filterContainer;

  @NonNull
  public final ImageView imgFilterSort;

  @NonNull
  public final TextView tvResults;

  /**
   * Holds the last value passed to setViewModel. The protected m-fields are written by the
   * subclass setters, and the getters read them back without any null check.
   */
  @Bindable
  protected BaseProductListViewModel mViewModel;

  @Bindable
  protected BaseProductListFragment mFragment;

  /**
   * Visibility applied to filterContainer by the subclass. As an int it is 0 until setVisibility
   * is called.
   */
  @Bindable
  protected int mVisibility;

  /**
   * Receives views already resolved from the inflated layout. _localFieldCount is the number of
   * observable objects the subclass tracks, and it is forwarded to ViewDataBinding.
   */
  protected PlFilterLayoutMvvmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwitchCompat dealsToggle, LinearLayout dealsToggleContainer, LinearLayout filterContainer,
      ImageView imgFilterSort, TextView tvResults) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dealsToggle = dealsToggle;
    this.dealsToggleContainer = dealsToggleContainer;
    this.filterContainer = filterContainer;
    this.imgFilterSort = imgFilterSort;
    this.tvResults = tvResults;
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

  public abstract void setVisibility(int visibility);

  public int getVisibility() {
    return mVisibility;
  }

  /**
   * Uses the default binding component. When attachToRoot is false, root only supplies layout
   * parameters, as with LayoutInflater.
   */
  @NonNull
  public static PlFilterLayoutMvvmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlFilterLayoutMvvmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PlFilterLayoutMvvmBinding>inflateInternal(inflater, R.layout.pl_filter_layout_mvvm, root, attachToRoot, component);
  }

  @NonNull
  public static PlFilterLayoutMvvmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the caller must place getRoot() in a
   * hierarchy itself.
   */
  @NonNull
  @Deprecated
  public static PlFilterLayoutMvvmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PlFilterLayoutMvvmBinding>inflateInternal(inflater, R.layout.pl_filter_layout_mvvm, null, false, component);
  }

  public static PlFilterLayoutMvvmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PlFilterLayoutMvvmBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was already inflated from pl_filter_layout_mvvm. The cast assumes the view
    // really comes from that layout.
    return (PlFilterLayoutMvvmBinding)bind(component, view, R.layout.pl_filter_layout_mvvm);
  }
}
