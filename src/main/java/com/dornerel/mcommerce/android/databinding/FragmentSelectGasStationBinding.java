/*
 * Holds typed references to the views of the fragment_select_gas_station layout and the gas
 * station view model bound to them, and offers static factories that inflate or bind that layout.
 * The factories without a component argument pass DataBindingUtil's default component to the
 * overloads that take one. Those overloads call inflateInternal or the superclass bind with this
 * layout's id. A concrete subclass fills every final view field through the protected constructor,
 * so each field is set once and cannot change later, and that subclass also supplies setViewmodel.
 */
package com.dornerel.mcommerce.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SearchView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gg.uma.feature.reward.gasstation.viewmodel.SelectGasStationViewModel;
import com.dornerel.coreui.customviews.UMAProgressDialog;
import com.dornerel.mcommerce.android.R;

public abstract class FragmentSelectGasStationBinding extends ViewDataBinding {
  @NonNull
  public final View bottomSheetHeadView;

  @NonNull
  public final AppCompatImageView btnCurrentLocation;

  @NonNull
  public final AppCompatImageView ivRefineListFilter;

  @NonNull
  public final AppCompatImageView ivSearchBack;

  @NonNull
  public final ConstraintLayout refineHeaderRootView;

  @NonNull
  public final CardView rootBottomSheetGasStation;

  @NonNull
  public final CoordinatorLayout rootGasStationListContainer;

  @NonNull
  public final RecyclerView rvStationListBottomSheet;

  @NonNull
  public final SearchView searchGasStationView;

  @NonNull
  public final AppCompatTextView tvRefineSelection;

  @NonNull
  public final AppCompatTextView tvRewardValue;

  @NonNull
  public final UMAProgressDialog umaProgressDialog;

  @Bindable
  protected SelectGasStationViewModel mViewmodel;

  /**
   * _localFieldCount is passed to ViewDataBinding and sets how many observable slots the subclass
   * may register. The views must arrive in the order of the parameters, because each is stored as
   * given with no type check beyond the declared types.
   */
  protected FragmentSelectGasStationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View bottomSheetHeadView, AppCompatImageView btnCurrentLocation,
      AppCompatImageView ivRefineListFilter, AppCompatImageView ivSearchBack,
      ConstraintLayout refineHeaderRootView, CardView rootBottomSheetGasStation,
      CoordinatorLayout rootGasStationListContainer, RecyclerView rvStationListBottomSheet,
      SearchView searchGasStationView, AppCompatTextView tvRefineSelection,
      AppCompatTextView tvRewardValue, UMAProgressDialog umaProgressDialog) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSheetHeadView = bottomSheetHeadView;
    this.btnCurrentLocation = btnCurrentLocation;
    this.ivRefineListFilter = ivRefineListFilter;
    this.ivSearchBack = ivSearchBack;
    this.refineHeaderRootView = refineHeaderRootView;
    this.rootBottomSheetGasStation = rootBottomSheetGasStation;
    this.rootGasStationListContainer = rootGasStationListContainer;
    this.rvStationListBottomSheet = rvStationListBottomSheet;
    this.searchGasStationView = searchGasStationView;
    this.tvRefineSelection = tvRefineSelection;
    this.tvRewardValue = tvRewardValue;
    this.umaProgressDialog = umaProgressDialog;
  }

  /**
   * The subclass stores the model, marks it dirty and requests a rebind, so the views update on
   * the next binding pass rather than at once.
   */
  public abstract void setViewmodel(@Nullable SelectGasStationViewModel viewmodel);

  @Nullable
  public SelectGasStationViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * With attachToRoot true the inflated layout is added to root; with false, root only supplies
   * layout parameters and the caller must add the returned root view.
   */
  @NonNull
  public static FragmentSelectGasStationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSelectGasStationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSelectGasStationBinding>inflateInternal(inflater, R.layout.fragment_select_gas_station, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the returned binding's root view is
   * detached and must be added by the caller.
   */
  @NonNull
  public static FragmentSelectGasStationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSelectGasStationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSelectGasStationBinding>inflateInternal(inflater, R.layout.fragment_select_gas_station, null, false, component);
  }

  /**
   * The view must be the root of an inflated fragment_select_gas_station layout, because the
   * superclass bind is called with that layout id.
   */
  public static FragmentSelectGasStationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSelectGasStationBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSelectGasStationBinding)bind(component, view, R.layout.fragment_select_gas_station);
  }
}
