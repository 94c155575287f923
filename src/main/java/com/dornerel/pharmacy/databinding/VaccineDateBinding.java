/*
 * Declares the views and bindable variables for one vaccination date cell, and the ways to get it:
 * by inflating vaccine_date or by binding an existing view. The subclass setters store the date
 * model and the int position in mModel and mPosition, and the getters read them back.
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
 * Binding for R.layout.vaccine_date. 
 */
public abstract class VaccineDateBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout dateParentLayout;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView dayTextView;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView weekDayTextView;

  @Bindable
  protected com.dornerel.pharmacy.model.VaccinationDateModel mModel;

  /**
   * This is a primitive, so it is 0 until setPosition is called; there is no unset state.
   */
  @Bindable
  protected int mPosition;

  /**
   * The subclass passes 0 local fields, so nothing in this binding is observed for property
   * changes.
   */
  protected VaccineDateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout dateParentLayout,
      androidx.appcompat.widget.AppCompatTextView dayTextView,
      androidx.appcompat.widget.AppCompatTextView weekDayTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dateParentLayout = dateParentLayout;
    this.dayTextView = dayTextView;
    this.weekDayTextView = weekDayTextView;
  }

  public abstract void setModel(@Nullable com.dornerel.pharmacy.model.VaccinationDateModel model);

  @Nullable 
  public com.dornerel.pharmacy.model.VaccinationDateModel getModel() {
    return mModel;
  }

  public abstract void setPosition(int position);

  public int getPosition() {
    return mPosition;
  }

  @NonNull
  public static VaccineDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component; the overload below fixes the layout id to
    // vaccine_date.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VaccineDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VaccineDateBinding>inflateInternal(inflater, R.layout.vaccine_date, root, attachToRoot, component);
  }

  @NonNull
  public static VaccineDateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and does not attach, so the caller must add the root view to a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VaccineDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<VaccineDateBinding>inflateInternal(inflater, R.layout.vaccine_date, null, false, component);
  }

  public static VaccineDateBinding bind(@NonNull View view) {
    // Binds a view already inflated from vaccine_date; the cast assumes that layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VaccineDateBinding bind(@NonNull View view, @Nullable Object component) {
    return (VaccineDateBinding)bind(component, view, R.layout.vaccine_date);
  }
}
