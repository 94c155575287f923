/*
 * Holds typed references for the vaccine_scheduler_fragment layout: nine views (text views, a
 * continue button and two recycler views) plus one bindable scheduler view model. The static
 * inflate and bind methods create an instance through the data binding runtime, keyed by the
 * layout id. setViewModel is left to the concrete subclass, which also wires the clicks and
 * applies the values; this class only stores the fields and returns the view model.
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
 * Binding for R.layout.vaccine_scheduler_fragment. 
 */
public abstract class VaccineSchedulerFragmentBinding extends ViewDataBinding {
  /**
   * Text view whose click handler, set by the subclass, asks the view model to open the store
   * locator.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView changeLocationTextView;

  /**
   * Its enabled state follows the view model, and a click calls reserveAppointmentOrContinue on
   * that model.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatButton continueButton;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView displayMonthTextView;

  /**
   * Shown only when the slots have been fetched and the slot list is empty, as the subclass
   * decides on each pass.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView noSlotsTextView;

  /**
   * Receives the view model's time slot list on each binding pass.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView timeSlotsRecyclerView;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView timeSlotsTitleTextView;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView titleTextView;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView vaccinationLocationTextView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView vaccineDatesRecyclerView;

  /**
   * Last view model given to setViewModel; the click handlers read it when a click happens, so
   * they see a model that replaced an earlier one.
   */
  @Bindable
  protected com.dornerel.pharmacy.viewmodel.VaccineSchedulerViewModel mViewModel;

  /**
   * Each view argument comes from the subclass's mapped view array; the parameter order, not the
   * order in the layout, decides which array index goes to which field.
   */
  protected VaccineSchedulerFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatTextView changeLocationTextView,
      androidx.appcompat.widget.AppCompatButton continueButton,
      androidx.appcompat.widget.AppCompatTextView displayMonthTextView,
      androidx.appcompat.widget.AppCompatTextView noSlotsTextView,
      androidx.recyclerview.widget.RecyclerView timeSlotsRecyclerView,
      androidx.appcompat.widget.AppCompatTextView timeSlotsTitleTextView,
      androidx.appcompat.widget.AppCompatTextView titleTextView,
      androidx.appcompat.widget.AppCompatTextView vaccinationLocationTextView,
      androidx.recyclerview.widget.RecyclerView vaccineDatesRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.changeLocationTextView = changeLocationTextView;
    this.continueButton = continueButton;
    this.displayMonthTextView = displayMonthTextView;
    this.noSlotsTextView = noSlotsTextView;
    this.timeSlotsRecyclerView = timeSlotsRecyclerView;
    this.timeSlotsTitleTextView = timeSlotsTitleTextView;
    this.titleTextView = titleTextView;
    this.vaccinationLocationTextView = vaccinationLocationTextView;
    this.vaccineDatesRecyclerView = vaccineDatesRecyclerView;
  }

  public abstract void setViewModel(@Nullable com.dornerel.pharmacy.viewmodel.VaccineSchedulerViewModel viewModel);

  @Nullable 
  public com.dornerel.pharmacy.viewmodel.VaccineSchedulerViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component, so callers only name the parent and whether to attach to
   * it.
   */
  @NonNull
  public static VaccineSchedulerFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VaccineSchedulerFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VaccineSchedulerFragmentBinding>inflateInternal(inflater, R.layout.vaccine_scheduler_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static VaccineSchedulerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VaccineSchedulerFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<VaccineSchedulerFragmentBinding>inflateInternal(inflater, R.layout.vaccine_scheduler_fragment, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout; the cast in the overload assumes the view came
   * from that layout.
   */
  public static VaccineSchedulerFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VaccineSchedulerFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (VaccineSchedulerFragmentBinding)bind(component, view, R.layout.vaccine_scheduler_fragment);
  }
}
