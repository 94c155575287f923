/*
 * Declares the typed view references and bindable variables for the fragment_browse layout, plus
 * the static methods that inflate or bind it. The nine view fields are set once in the constructor
 * from views passed in by a subclass. The three variables live in protected fields that the
 * getters return directly, and the setters are left abstract for a subclass. Every inflate and
 * bind overload leads to ViewDataBinding.inflateInternal or bind with R.layout.fragment_browse,
 * using DataBindingUtil's default component when none is given.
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
import androidx.fragment.app.FragmentContainerView;

import com.gg.uma.feature.browse.viewmodel.BrowseViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.dornerel.mcommerce.android.R;
import com.dornerel.mcommerce.android.viewmodel.MainActivityViewModel;

public abstract class FragmentBrowseBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ConstraintLayout clBrowseSearchViewContainer;

  @NonNull
  public final FragmentContainerView fragmentContainerView;

  @NonNull
  public final AppCompatImageView ivBrowseScan;

  @NonNull
  public final AppCompatImageView ivBrowseSearch;

  @NonNull
  public final AppCompatImageView ivCart;

  @NonNull
  public final AppCompatTextView toolbar;

  @NonNull
  public final AppCompatTextView tvBrowseSearchBar;

  @NonNull
  public final AppCompatTextView tvCartCount;

  @Bindable
  protected String mCounterContentDescription;

  @Bindable
  protected MainActivityViewModel mMainActivityViewModel;

  @Bindable
  protected BrowseViewModel mViewmodel;

  /**
   * _localFieldCount is the number of observable slots the subclass uses;
   * FragmentBrowseBindingImpl passes 3.
   */
  protected FragmentBrowseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, ConstraintLayout clBrowseSearchViewContainer,
      FragmentContainerView fragmentContainerView, AppCompatImageView ivBrowseScan,
      AppCompatImageView ivBrowseSearch, AppCompatImageView ivCart, AppCompatTextView toolbar,
      AppCompatTextView tvBrowseSearchBar, AppCompatTextView tvCartCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.clBrowseSearchViewContainer = clBrowseSearchViewContainer;
    this.fragmentContainerView = fragmentContainerView;
    this.ivBrowseScan = ivBrowseScan;
    this.ivBrowseSearch = ivBrowseSearch;
    this.ivCart = ivCart;
    this.toolbar = toolbar;
    this.tvBrowseSearchBar = tvBrowseSearchBar;
    this.tvCartCount = tvCartCount;
  }

  @Nullable
  public String getCounterContentDescription() {
    return mCounterContentDescription;
  }

  /**
   * Subclasses decide how a new value is stored and whether it triggers a rebind.
   */
  public abstract void setCounterContentDescription(@Nullable String counterContentDescription);

  @Nullable
  public BrowseViewModel getViewmodel() {
    return mViewmodel;
  }

  public abstract void setViewmodel(@Nullable BrowseViewModel viewmodel);

  @Nullable
  public MainActivityViewModel getMainActivityViewModel() {
    return mMainActivityViewModel;
  }

  public abstract void setMainActivityViewModel(
      @Nullable MainActivityViewModel mainActivityViewModel);

  @NonNull
  public static FragmentBrowseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentBrowseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters; the view is added to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBrowseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for it, typed by the
    // explicit type argument.
    return ViewDataBinding.<FragmentBrowseBinding>inflateInternal(inflater, R.layout.fragment_browse, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentBrowseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false means the inflated view has no parent until the caller
    // adds it.
    return ViewDataBinding.<FragmentBrowseBinding>inflateInternal(inflater, R.layout.fragment_browse, null, false, component);
  }

  public static FragmentBrowseBinding bind(@NonNull View view) {
    // Binds an already inflated fragment_browse view rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBrowseBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding returned for R.layout.fragment_browse is a
    // FragmentBrowseBinding.
    return (FragmentBrowseBinding)bind(component, view, R.layout.fragment_browse);
  }
}
