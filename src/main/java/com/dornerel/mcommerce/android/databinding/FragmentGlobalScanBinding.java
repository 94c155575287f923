/*
 * Holds typed references to the views of the global scan layout and two bindable variables, the
 * scan screen's view model and the main activity's view model. Two of the fields are nested
 * bindings of included layouts rather than views. The static inflate and bind methods create or
 * attach an instance for R.layout.fragment_global_scan, and the shorter overloads pass the default
 * binding component to the overloads that take one. Subclasses implement the setters, which store
 * into mViewmodel and mActivityViewModel for the getters to return.
 */
package com.dornerel.mcommerce.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gg.uma.feature.scan.viewmodel.GlobalScanViewModel;
import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;
import com.dornerel.mcommerce.android.R;
import com.dornerel.mcommerce.android.scan.CameraSourcePreview;
import com.dornerel.mcommerce.android.viewmodel.MainActivityViewModel;

public abstract class FragmentGlobalScanBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView btnLight;

  /**
   * The binding of an included dialog layout, not a view; its own views are reached through this
   * object.
   */
  @NonNull
  public final DialogGlobalScanCameraSettingsBinding cameraDeniedDialg;

  @NonNull
  public final View frameOverlay;

  @NonNull
  public final AppCompatTextView globalScanTitleTv;

  /**
   * Also the binding of an included layout, so the bottom sheet's views are fields of this object
   * rather than of the outer binding.
   */
  @NonNull
  public final LayoutScanBottomsheetBinding scanBottomSheet;

  @NonNull
  public final CameraSourcePreview scanPreview;

  @NonNull
  public final ConstraintLayout scanRootOverlayTemp;

  @NonNull
  public final TabItem tabDeals;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TabItem tabProducts;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Null until setViewmodel stores a value in a subclass.
   */
  @Bindable
  protected GlobalScanViewModel mViewmodel;

  /**
   * Null until setActivityViewModel stores a value in a subclass.
   */
  @Bindable
  protected MainActivityViewModel mActivityViewModel;

  /**
   * Stores each view as given, so the caller decides which inflated view fills each field.
   */
  protected FragmentGlobalScanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView btnLight, DialogGlobalScanCameraSettingsBinding cameraDeniedDialg,
      View frameOverlay, AppCompatTextView globalScanTitleTv,
      LayoutScanBottomsheetBinding scanBottomSheet, CameraSourcePreview scanPreview,
      ConstraintLayout scanRootOverlayTemp, TabItem tabDeals, TabLayout tabLayout,
      TabItem tabProducts, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLight = btnLight;
    this.cameraDeniedDialg = cameraDeniedDialg;
    // Registers the included binding as a child of this one so the base class tracks it with this
    // binding; scanBottomSheet is registered the same way below.
    setContainedBinding(this.cameraDeniedDialg);
    this.frameOverlay = frameOverlay;
    this.globalScanTitleTv = globalScanTitleTv;
    this.scanBottomSheet = scanBottomSheet;
    setContainedBinding(this.scanBottomSheet);
    this.scanPreview = scanPreview;
    this.scanRootOverlayTemp = scanRootOverlayTemp;
    this.tabDeals = tabDeals;
    this.tabLayout = tabLayout;
    this.tabProducts = tabProducts;
    this.toolbar = toolbar;
  }

  public abstract void setViewmodel(@Nullable GlobalScanViewModel viewmodel);

  @Nullable
  public GlobalScanViewModel getViewmodel() {
    return mViewmodel;
  }

  public abstract void setActivityViewModel(@Nullable MainActivityViewModel activityViewModel);

  @Nullable
  public MainActivityViewModel getActivityViewModel() {
    return mActivityViewModel;
  }

  /**
   * Uses the default binding component; attachToRoot decides whether the inflated layout is added
   * to root or only takes its layout parameters.
   */
  @NonNull
  public static FragmentGlobalScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGlobalScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGlobalScanBinding>inflateInternal(inflater, R.layout.fragment_global_scan, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attaching, so the caller must add the returned root view
   * itself.
   */
  @NonNull
  public static FragmentGlobalScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGlobalScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentGlobalScanBinding>inflateInternal(inflater, R.layout.fragment_global_scan, null, false, component);
  }

  /**
   * Attaches to a view that is already inflated instead of inflating a new one.
   */
  public static FragmentGlobalScanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGlobalScanBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from fragment_global_scan.
    return (FragmentGlobalScanBinding)bind(component, view, R.layout.fragment_global_scan);
  }
}
