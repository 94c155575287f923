/*
 * Base binding for the gas station card layout. It holds six mapped views, three bindable
 * variables (model, position and listener) and the static factories. The setters are abstract so
 * the concrete subclass can mark dirty bits and request a rebind, while the getters return the
 * protected fields directly. The inflate and bind overloads without a component use
 * DataBindingUtil.getDefaultComponent(), and every overload resolves to
 * R.layout.viewholder_gas_station_card.
 */
package com.dornerel.mcommerce.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gg.uma.base.listener.OnClick;
import com.gg.uma.feature.reward.uimodel.GasStationCardUiModel;
import com.dornerel.mcommerce.android.R;

public abstract class ViewholderGasStationCardBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout clGasStationCardBg;

  @NonNull
  public final ConstraintLayout clGasStationCardRoot;

  @NonNull
  public final Guideline gasStationCardGuideline;

  @NonNull
  public final AppCompatImageView ivFuelRewardsArrow;

  @NonNull
  public final AppCompatImageView ivIconGas;

  @NonNull
  public final AppCompatTextView tvFuelRewards;

  @Bindable
  protected GasStationCardUiModel mModel;

  /**
   * A boxed Integer, so it can be null until setPosition is called.
   */
  @Bindable
  protected Integer mPosition;

  /**
   * Receives the card tap together with the current model and position.
   */
  @Bindable
  protected OnClick mListener;

  /**
   * Stores the views the subclass hands over after mapBindings. _localFieldCount, the number of
   * observable fields tracked, goes to the superclass unchanged.
   */
  protected ViewholderGasStationCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout clGasStationCardBg, ConstraintLayout clGasStationCardRoot,
      Guideline gasStationCardGuideline, AppCompatImageView ivFuelRewardsArrow,
      AppCompatImageView ivIconGas, AppCompatTextView tvFuelRewards) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clGasStationCardBg = clGasStationCardBg;
    this.clGasStationCardRoot = clGasStationCardRoot;
    this.gasStationCardGuideline = gasStationCardGuideline;
    this.ivFuelRewardsArrow = ivFuelRewardsArrow;
    this.ivIconGas = ivIconGas;
    this.tvFuelRewards = tvFuelRewards;
  }

  /**
   * Implementations store the value and schedule a rebind, so calling this does not update any
   * view immediately.
   */
  public abstract void setModel(@Nullable GasStationCardUiModel model);

  @Nullable
  public GasStationCardUiModel getModel() {
    return mModel;
  }

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  public abstract void setListener(@Nullable OnClick listener);

  @Nullable
  public OnClick getListener() {
    return mListener;
  }

  @NonNull
  public static ViewholderGasStationCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewholderGasStationCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding. With attachToRoot false, root
    // only supplies layout parameters.
    return ViewDataBinding.<ViewholderGasStationCardBinding>inflateInternal(inflater, R.layout.viewholder_gas_station_card, root, attachToRoot, component);
  }

  @NonNull
  public static ViewholderGasStationCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewholderGasStationCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the card is neither attached nor given layout parameters
    // by a parent.
    return ViewDataBinding.<ViewholderGasStationCardBinding>inflateInternal(inflater, R.layout.viewholder_gas_station_card, null, false, component);
  }

  public static ViewholderGasStationCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewholderGasStationCardBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for this layout id on an already inflated view and casts it to this
    // type.
    return (ViewholderGasStationCardBinding)bind(component, view, R.layout.viewholder_gas_station_card);
  }
}
