/*
 * Holds typed references to the views of the fragment_select_store layout and the store selection
 * view model, and offers static factories that inflate or bind that layout. The factories without
 * a component pass DataBindingUtil's default component on to the overloads that take one, and
 * those call inflateInternal or the superclass bind with this layout id. The concrete subclass
 * fills the final view fields through the protected constructor and implements setViewmodel.
 */
package com.dornerel.mcommerce.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SearchView;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gg.uma.feature.onboard.selectstore.viewmodel.SelectStoreViewModel;
import com.dornerel.coreui.customviews.UMAProgressDialog;
import com.dornerel.mcommerce.android.R;

public abstract class FragmentSelectStoreBinding extends ViewDataBinding {
  @NonNull
  public final View bottomSheetHead;

  @NonNull
  public final AppCompatButton btnSelectStore;

  @NonNull
  public final AppCompatImageView ivSearchBack;

  @NonNull
  public final AppCompatImageView myLocationButton;

  @NonNull
  public final CardView rootBottomSheet;

  @NonNull
  public final CoordinatorLayout rootStoreListContainer;

  @NonNull
  public final RecyclerView rvStoreListBottomSheet;

  @NonNull
  public final SearchView searchStoreView;

  @NonNull
  public final UMAProgressDialog umaProgressDialog;

  /**
   * Set by the subclass's setViewmodel and returned by getViewmodel; it may be null when no model
   * is bound.
   */
  @Bindable
  protected SelectStoreViewModel mViewmodel;

  /**
   * _localFieldCount sets how many observable slots ViewDataBinding reserves for the subclass. The
   * views must be passed in parameter order, since each is stored directly into its final field.
   */
  protected FragmentSelectStoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomSheetHead, AppCompatButton btnSelectStore, AppCompatImageView ivSearchBack,
      AppCompatImageView myLocationButton, CardView rootBottomSheet,
      CoordinatorLayout rootStoreListContainer, RecyclerView rvStoreListBottomSheet,
      SearchView searchStoreView, UMAProgressDialog umaProgressDialog) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSheetHead = bottomSheetHead;
    this.btnSelectStore = btnSelectStore;
    this.ivSearchBack = ivSearchBack;
    this.myLocationButton = myLocationButton;
    this.rootBottomSheet = rootBottomSheet;
    this.rootStoreListContainer = rootStoreListContainer;
    this.rvStoreListBottomSheet = rvStoreListBottomSheet;
    this.searchStoreView = searchStoreView;
    this.umaProgressDialog = umaProgressDialog;
  }

  /**
   * The subclass stores the model, marks it dirty and schedules a rebind rather than updating the
   * views at once.
   */
  public abstract void setViewmodel(@Nullable SelectStoreViewModel viewmodel);

  @Nullable
  public SelectStoreViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller adds the returned
   * root view itself.
   */
  @NonNull
  public static FragmentSelectStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSelectStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSelectStoreBinding>inflateInternal(inflater, R.layout.fragment_select_store, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must place the returned root view
   * in a hierarchy.
   */
  @NonNull
  public static FragmentSelectStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSelectStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSelectStoreBinding>inflateInternal(inflater, R.layout.fragment_select_store, null, false, component);
  }

  /**
   * Works only on a view inflated from fragment_select_store, because that layout id is passed to
   * the superclass bind.
   */
  public static FragmentSelectStoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSelectStoreBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSelectStoreBinding)bind(component, view, R.layout.fragment_select_store);
  }
}
