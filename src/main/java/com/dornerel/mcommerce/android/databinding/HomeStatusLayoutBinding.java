/*
 * Declares the view fields and the StatusViewHelper variable of the home status layout, with
 * static factories that inflate or bind that layout and return the concrete binding. Each overload
 * without a component passes DataBindingUtil's default component on. The component-taking
 * overloads call inflateInternal with R.layout.home_status_layout, and bind casts the binding
 * found for an existing view.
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
import com.dornerel.mcommerce.android.viewholders.StatusViewHelper;

public abstract class HomeStatusLayoutBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final android.widget.ImageView arrowIcon;

  @NonNull
  public final android.widget.Button btnSelect;

  @NonNull
  public final android.widget.TextView firstLineTv;

  @NonNull
  public final android.widget.TextView secondLineTv;

  @NonNull
  public final android.view.View statusBar;

  @NonNull
  public final android.widget.ImageView statusIcon;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout statusRootLayout;

  @Bindable
  protected StatusViewHelper mStatus;

  /**
   * Receives the views that the concrete subclass pulls from its bindings array; _localFieldCount
   * tells the base class how many observed fields that subclass tracks.
   */
  protected HomeStatusLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView arrowIcon, android.widget.Button btnSelect,
      android.widget.TextView firstLineTv, android.widget.TextView secondLineTv,
      android.view.View statusBar, android.widget.ImageView statusIcon,
      androidx.constraintlayout.widget.ConstraintLayout statusRootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowIcon = arrowIcon;
    this.btnSelect = btnSelect;
    this.firstLineTv = firstLineTv;
    this.secondLineTv = secondLineTv;
    this.statusBar = statusBar;
    this.statusIcon = statusIcon;
    this.statusRootLayout = statusRootLayout;
  }

  /**
   * Implemented by the concrete binding, which stores the value in mStatus and schedules a rebind;
   * getStatus returns that field.
   */
  public abstract void setStatus(@Nullable StatusViewHelper status);

  @Nullable
  public StatusViewHelper getStatus() {
    return mStatus;
  }

  @NonNull
  public static HomeStatusLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeStatusLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<HomeStatusLayoutBinding>inflateInternal(inflater, R.layout.home_status_layout, parent, attachToParent, component);
  }

  @NonNull
  public static HomeStatusLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeStatusLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToParent false inflates the layout without attaching it anywhere.
    return ViewDataBinding.<HomeStatusLayoutBinding>inflateInternal(inflater, R.layout.home_status_layout, null, false, component);
  }

  public static HomeStatusLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeStatusLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Works on a view already inflated from home_status_layout; the binding found for it is cast
    // to this type.
    return (HomeStatusLayoutBinding)bind(component, view, R.layout.home_status_layout);
  }
}
