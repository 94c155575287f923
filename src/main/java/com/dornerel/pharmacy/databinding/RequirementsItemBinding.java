/*
 * Declares the typed binding for the requirements_item layout, which has one text view and one
 * requirement string. Every static inflate and bind factory ends in ViewDataBinding's
 * inflateInternal or bind with R.layout.requirements_item, and that call builds the concrete
 * subclass. Callers then pass the string through setRequirement, which the subclass implements by
 * storing it in mRequirement and scheduling a pass that copies it into the text view.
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
 * Binding for R.layout.requirements_item. 
 */
public abstract class RequirementsItemBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView requirementTextView;

  @Bindable
  protected java.lang.String mRequirement;

  protected RequirementsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatTextView requirementTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.requirementTextView = requirementTextView;
  }

  /**
   * The concrete subclass stores the value and schedules a rebind rather than touching the view at
   * once.
   */
  public abstract void setRequirement(@Nullable java.lang.String requirement);

  @Nullable 
  public java.lang.String getRequirement() {
    return mRequirement;
  }

  /**
   * Uses the default binding component. With attachToRoot false, the root only supplies layout
   * parameters and the view is not added to it.
   */
  @NonNull
  public static RequirementsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RequirementsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RequirementsItemBinding>inflateInternal(inflater, R.layout.requirements_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the result starts detached and has no parent layout parameters.
   */
  @NonNull
  public static RequirementsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RequirementsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<RequirementsItemBinding>inflateInternal(inflater, R.layout.requirements_item, null, false, component);
  }

  /**
   * Wraps a view already inflated from requirements_item instead of inflating a new one.
   */
  public static RequirementsItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RequirementsItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (RequirementsItemBinding)bind(component, view, R.layout.requirements_item);
  }
}
