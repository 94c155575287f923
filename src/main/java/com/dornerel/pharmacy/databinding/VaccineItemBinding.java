/*
 * Gives typed access to the views and variables of the vaccine_item layout: one radio button and
 * two bindable values, a vaccine model and a position. The static inflate and bind methods build
 * an instance through the data binding runtime for that layout id. Setting a variable goes through
 * abstract setters that a concrete subclass implements, while the getters here return the stored
 * fields.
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
 * Binding for R.layout.vaccine_item. 
 */
public abstract class VaccineItemBinding extends ViewDataBinding {
  /**
   * Radio button from the layout; the concrete subclass passes it in from the view array that
   * mapBindings builds.
   */
  @NonNull
  public final android.widget.RadioButton vaccineRadioButton;

  /**
   * Last value given to setVaccineModel; it stays null until a model is set.
   */
  @Bindable
  protected com.dornerel.pharmacy.model.VaccineModel mVaccineModel;

  @Bindable
  protected int mPosition;

  protected VaccineItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.RadioButton vaccineRadioButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vaccineRadioButton = vaccineRadioButton;
  }

  public abstract void setVaccineModel(@Nullable com.dornerel.pharmacy.model.VaccineModel vaccineModel);

  @Nullable 
  public com.dornerel.pharmacy.model.VaccineModel getVaccineModel() {
    return mVaccineModel;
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
  public static VaccineItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VaccineItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VaccineItemBinding>inflateInternal(inflater, R.layout.vaccine_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add the returned root view
   * itself.
   */
  @NonNull
  public static VaccineItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VaccineItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<VaccineItemBinding>inflateInternal(inflater, R.layout.vaccine_item, null, false, component);
  }

  /**
   * Wraps a view already inflated from vaccine_item; the cast in the overload assumes the view
   * came from that layout.
   */
  public static VaccineItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VaccineItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (VaccineItemBinding)bind(component, view, R.layout.vaccine_item);
  }
}
