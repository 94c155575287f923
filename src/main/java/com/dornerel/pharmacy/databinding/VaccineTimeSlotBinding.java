/*
 * Holds typed references for the vaccine_time_slot layout: one button view and three bindable
 * values, namely the scheduler view model, a time slot model and a position. The static inflate
 * and bind methods build instances through the data binding runtime by layout id. The setters are
 * abstract and implemented in a concrete subclass, while the getters return the stored fields.
 */
package com.dornerel.pharmacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dornerel.pharmacy.R;

/**
 * Binding for R.layout.vaccine_time_slot. 
 */
public abstract class VaccineTimeSlotBinding extends ViewDataBinding {
  /**
   * Button that shows the slot time; the subclass maps it from index 1 of the view array.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatButton itemParentLayout;

  /**
   * Last value given to setVaccineSchedulerViewModel; it stays null until set.
   */
  @Bindable
  protected com.dornerel.pharmacy.viewmodel.VaccineSchedulerViewModel mVaccineSchedulerViewModel;

  /**
   * Source of the button text; when it is null, the subclass leaves the text unchanged.
   */
  @Bindable
  protected com.dornerel.pharmacy.model.VaccinationTimeModel mVaccineTimeSlotModel;

  @Bindable
  protected int mPosition;

  protected VaccineTimeSlotBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatButton itemParentLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemParentLayout = itemParentLayout;
  }

  public abstract void setVaccineSchedulerViewModel(@Nullable com.dornerel.pharmacy.viewmodel.VaccineSchedulerViewModel vaccineSchedulerViewModel);

  @Nullable 
  public com.dornerel.pharmacy.viewmodel.VaccineSchedulerViewModel getVaccineSchedulerViewModel() {
    return mVaccineSchedulerViewModel;
  }

  public abstract void setVaccineTimeSlotModel(@Nullable com.dornerel.pharmacy.model.VaccinationTimeModel vaccineTimeSlotModel);

  @Nullable 
  public com.dornerel.pharmacy.model.VaccinationTimeModel getVaccineTimeSlotModel() {
    return mVaccineTimeSlotModel;
  }

  public abstract void setPosition(int position);

  public int getPosition() {
    return mPosition;
  }

  /**
   * Uses the default binding component, so callers only name the parent and whether to attach to
   * it.
   */
  @NonNull
  public static VaccineTimeSlotBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VaccineTimeSlotBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VaccineTimeSlotBinding>inflateInternal(inflater, R.layout.vaccine_time_slot, root, attachToRoot, component);
  }

  @NonNull
  public static VaccineTimeSlotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VaccineTimeSlotBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment; the caller adds the returned root view.
    return ViewDataBinding.<VaccineTimeSlotBinding>inflateInternal(inflater, R.layout.vaccine_time_slot, null, false, component);
  }

  /**
   * Wraps a view already inflated from vaccine_time_slot; the cast in the overload assumes that
   * layout.
   */
  public static VaccineTimeSlotBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VaccineTimeSlotBinding bind(@NonNull View view, @Nullable Object component) {
    return (VaccineTimeSlotBinding)bind(component, view, R.layout.vaccine_time_slot);
  }
}
