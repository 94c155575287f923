/*
 * Declares the binding for the global search bar layout. It exposes the cart, scan and search
 * icons, the search container, the search text view and the cart count view as fields fixed at
 * construction. Three bindable variables, a counter content description, an item click listener
 * and the main activity view model, are read back through getters. Their setters are left to a
 * subclass, which decides how each change reaches the views. The static inflate and bind methods
 * resolve the search layout and fill in DataBindingUtil's default component when none is given.
 */
package com.dornerel.mcommerce.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gg.uma.base.listener.OnClick;
import com.dornerel.mcommerce.android.R;
import com.dornerel.mcommerce.android.viewmodel.MainActivityViewModel;

public abstract class LayoutGlobalSearchBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivCart;

  @NonNull
  public final AppCompatImageView ivScan;

  @NonNull
  public final AppCompatImageView ivSearch;

  @NonNull
  public final ConstraintLayout searchviewContainer;

  /**
   * svGlobal is typed as a text view, not a search widget, despite its prefix.
   */
  @NonNull
  public final AppCompatTextView svGlobal;

  @NonNull
  public final AppCompatTextView tvCartCount;

  /**
   * Stays null until the subclass setter runs; the getter applies no fallback.
   */
  @Bindable
  protected String mCounterContentDescription;

  @Bindable
  protected OnClick mItemClickListener;

  /**
   * Held here for the getter; the subclass also registers to observe it, so view model
   * notifications trigger rebinding.
   */
  @Bindable
  protected MainActivityViewModel mViewmodel;

  protected LayoutGlobalSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivCart, AppCompatImageView ivScan, AppCompatImageView ivSearch,
      ConstraintLayout searchviewContainer, AppCompatTextView svGlobal, AppCompatTextView tvCartCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCart = ivCart;
    this.ivScan = ivScan;
    this.ivSearch = ivSearch;
    this.searchviewContainer = searchviewContainer;
    this.svGlobal = svGlobal;
    this.tvCartCount = tvCartCount;
  }

  public abstract void setCounterContentDescription(@Nullable String counterContentDescription);

  @Nullable
  public String getCounterContentDescription() {
    return mCounterContentDescription;
  }

  public abstract void setItemClickListener(@Nullable OnClick itemClickListener);

  @Nullable
  public OnClick getItemClickListener() {
    return mItemClickListener;
  }

  public abstract void setViewmodel(@Nullable MainActivityViewModel viewmodel);

  @Nullable
  public MainActivityViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static LayoutGlobalSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutGlobalSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Both component-taking overloads end in inflateInternal with the global search layout id; the
    // component may be null.
    return ViewDataBinding.<LayoutGlobalSearchBinding>inflateInternal(inflater, R.layout.layout_global_search, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutGlobalSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutGlobalSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutGlobalSearchBinding>inflateInternal(inflater, R.layout.layout_global_search, null, false, component);
  }

  public static LayoutGlobalSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutGlobalSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of binding against the global search layout, so it must be given that
    // layout's root view.
    return (LayoutGlobalSearchBinding)bind(component, view, R.layout.layout_global_search);
  }
}
