/*
 * Holds typed references to the scan bottom sheet's views: a head view, a progress dialog view, a
 * card root, two RecyclerViews, a FrameLayout and a hint text view. It also holds two bindable
 * view models, a MainActivityViewModel and a GlobalScanViewModel. inflate builds
 * R.layout.layout_scan_bottomsheet and bind wraps a view already inflated from it. The abstract
 * setters leave it to the subclass how the view models reach the views.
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

import com.dornerel.mcommerce.android.R;

/**
 * What the databinding compiler generates for R.layout.layout_scan_bottomsheet.
 */
public abstract class LayoutScanBottomsheetBinding extends ViewDataBinding {
  /**
   * Each view field is final and set once by the constructor, so it can be read straight after
   * inflate or bind.
   */
  @NonNull
  public final android.view.View bottomSheetHead;

  @NonNull
  public final com.dornerel.coreui.customviews.UMAProgressDialog progressBar;

  @NonNull
  public final androidx.cardview.widget.CardView rootBottomSheet;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvScanDeal;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvScanProduct;

  @NonNull
  public final android.widget.FrameLayout scanSnackbarCoordinator;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvScanHintText;

  /**
   * Both view models stay null until their setters store a value; the getters return the fields as
   * they stand.
   */
  @Bindable
  protected com.dornerel.mcommerce.android.viewmodel.MainActivityViewModel mActivityViewModel;

  @Bindable
  protected com.gg.uma.feature.scan.viewmodel.GlobalScanViewModel mViewmodel;

  /**
   * Passes the root and local field count to ViewDataBinding, then stores the seven views in the
   * order given.
   */
  protected LayoutScanBottomsheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View bottomSheetHead,
      com.dornerel.coreui.customviews.UMAProgressDialog progressBar,
      androidx.cardview.widget.CardView rootBottomSheet,
      androidx.recyclerview.widget.RecyclerView rvScanDeal,
      androidx.recyclerview.widget.RecyclerView rvScanProduct,
      android.widget.FrameLayout scanSnackbarCoordinator,
      androidx.appcompat.widget.AppCompatTextView tvScanHintText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSheetHead = bottomSheetHead;
    this.progressBar = progressBar;
    this.rootBottomSheet = rootBottomSheet;
    this.rvScanDeal = rvScanDeal;
    this.rvScanProduct = rvScanProduct;
    this.scanSnackbarCoordinator = scanSnackbarCoordinator;
    this.tvScanHintText = tvScanHintText;
  }

  /**
   * Abstract; getActivityViewModel sees a new value only if the subclass stores it in
   * mActivityViewModel.
   */
  public abstract void setActivityViewModel(@Nullable com.dornerel.mcommerce.android.viewmodel.MainActivityViewModel activityViewModel);

  @Nullable
  public com.dornerel.mcommerce.android.viewmodel.MainActivityViewModel getActivityViewModel() {
    return mActivityViewModel;
  }

  /**
   * Abstract, so the subclass decides how the scan view model is observed and when the views
   * update.
   */
  public abstract void setViewmodel(@Nullable com.gg.uma.feature.scan.viewmodel.GlobalScanViewModel viewmodel);

  @Nullable
  public com.gg.uma.feature.scan.viewmodel.GlobalScanViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static LayoutScanBottomsheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflates through ViewDataBinding with the default binding component.
    return ViewDataBinding.<LayoutScanBottomsheetBinding>inflateInternal(inflater, R.layout.layout_scan_bottomsheet, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutScanBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    // A null root and false leave the view detached; the caller adds it to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutScanBottomsheetBinding bind(@NonNull View view) {
    // The view must come from R.layout.layout_scan_bottomsheet; the shared bind result is cast to
    // this type.
    return (LayoutScanBottomsheetBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_scan_bottomsheet);
  }
}
