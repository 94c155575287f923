/*
 * Base binding for a gas station list item layout. It holds ten mapped views, four bindable
 * variables (station data, view model, position and item click listener) and the static factories.
 * The setters are abstract so a concrete subclass decides how each value marks the binding dirty.
 * The getters return the protected fields unchanged, which are null until set. Every inflate and
 * bind overload ends at R.layout.viewholder_gas_station_info_item, using
 * DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.dornerel.mcommerce.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gg.uma.base.listener.OnClick;
import com.gg.uma.feature.reward.gasstation.uimodel.GasStationUiModel;
import com.gg.uma.feature.reward.gasstation.viewmodel.SelectGasStationViewModel;
import com.dornerel.mcommerce.android.R;

public abstract class ViewholderGasStationInfoItemBinding extends ViewDataBinding {
  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View distanceDivider;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final AppCompatImageView ivStationListDirectionButton;

  @NonNull
  public final AppCompatImageView ivStationListLogo;

  /**
   * The CardView holding the item's content, assigned like the other view fields from the array
   * the subclass maps.
   */
  @NonNull
  public final CardView stationListContainer;

  @NonNull
  public final AppCompatTextView tvStationListBrandName;

  @NonNull
  public final AppCompatTextView tvStationListStoreAddress;

  @NonNull
  public final AppCompatTextView tvStationListStoreDistance;

  @NonNull
  public final AppCompatTextView tvStationListStoreState;

  /**
   * Station data shown by the item. It is written only through setStationUiData and is null until
   * then.
   */
  @Bindable
  protected GasStationUiModel mStationUiData;

  /**
   * View model made available to the layout alongside the station data. It is set separately and
   * can be null.
   */
  @Bindable
  protected SelectGasStationViewModel mViewModel;

  /**
   * Boxed, so an unset position reads as null rather than 0.
   */
  @Bindable
  protected Integer mPos;

  /**
   * Listener for taps on the item, stored like the other variables through its abstract setter.
   */
  @Bindable
  protected OnClick mItemClickListener;

  /**
   * Only stores the ten views handed over by the subclass. _localFieldCount goes to the superclass
   * unchanged.
   */
  protected ViewholderGasStationInfoItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View distanceDivider, Guideline guidelineEnd, Guideline guidelineStart,
      AppCompatImageView ivStationListDirectionButton, AppCompatImageView ivStationListLogo,
      CardView stationListContainer, AppCompatTextView tvStationListBrandName,
      AppCompatTextView tvStationListStoreAddress, AppCompatTextView tvStationListStoreDistance,
      AppCompatTextView tvStationListStoreState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.distanceDivider = distanceDivider;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.ivStationListDirectionButton = ivStationListDirectionButton;
    this.ivStationListLogo = ivStationListLogo;
    this.stationListContainer = stationListContainer;
    this.tvStationListBrandName = tvStationListBrandName;
    this.tvStationListStoreAddress = tvStationListStoreAddress;
    this.tvStationListStoreDistance = tvStationListStoreDistance;
    this.tvStationListStoreState = tvStationListStoreState;
  }

  /**
   * Implementations store the value and schedule a rebind, so views update on the next binding
   * pass, not during this call.
   */
  public abstract void setStationUiData(@Nullable GasStationUiModel stationUiData);

  @Nullable
  public GasStationUiModel getStationUiData() {
    return mStationUiData;
  }

  public abstract void setItemClickListener(@Nullable OnClick itemClickListener);

  @Nullable
  public OnClick getItemClickListener() {
    return mItemClickListener;
  }

  public abstract void setPos(@Nullable Integer pos);

  @Nullable
  public Integer getPos() {
    return mPos;
  }

  /**
   * Same contract as the other setters: the value is stored and views are refreshed later.
   */
  public abstract void setViewModel(@Nullable SelectGasStationViewModel viewModel);

  @Nullable
  public SelectGasStationViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ViewholderGasStationInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewholderGasStationInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the item is added to root. With false, root only supplies layout
    // parameters.
    return ViewDataBinding.<ViewholderGasStationInfoItemBinding>inflateInternal(inflater, R.layout.viewholder_gas_station_info_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewholderGasStationInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewholderGasStationInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the item is inflated detached and without parent layout
    // parameters.
    return ViewDataBinding.<ViewholderGasStationInfoItemBinding>inflateInternal(inflater, R.layout.viewholder_gas_station_info_item, null, false, component);
  }

  public static ViewholderGasStationInfoItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewholderGasStationInfoItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for this layout id on an already inflated view and casts it to this
    // type.
    return (ViewholderGasStationInfoItemBinding)bind(component, view, R.layout.viewholder_gas_station_info_item);
  }
}
