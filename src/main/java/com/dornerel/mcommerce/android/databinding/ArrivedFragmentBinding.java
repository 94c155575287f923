/*
 * Declares the typed binding for the arrived layout. It holds the layout's button, two text views
 * and image as final fields, and keeps the ArrivedDugFragment that a concrete subclass forwards
 * clicks to. Instances come from the static inflate or bind methods. Clicks have no effect until
 * setFragment is called, and getFragment returns the last value set, possibly null.
 */
package com.dornerel.mcommerce.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dornerel.mcommerce.android.R;
import com.dornerel.mcommerce.android.ui.ArrivedDugFragment;

public abstract class ArrivedFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Button arrivedButton;

  @NonNull
  public final TextView arrivedHeaderTextView;

  @NonNull
  public final TextView arrivedMessageTextView;

  @NonNull
  public final ImageView locationImageView;

  @Bindable
  protected ArrivedDugFragment mFragment;

  /**
   * The subclass passes 0 for _localFieldCount because nothing here is observed; the views arrive
   * already resolved.
   */
  protected ArrivedFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button arrivedButton, TextView arrivedHeaderTextView, TextView arrivedMessageTextView,
      ImageView locationImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrivedButton = arrivedButton;
    this.arrivedHeaderTextView = arrivedHeaderTextView;
    this.arrivedMessageTextView = arrivedMessageTextView;
    this.locationImageView = locationImageView;
  }

  public abstract void setFragment(@Nullable ArrivedDugFragment fragment);

  @Nullable
  public ArrivedDugFragment getFragment() {
    return mFragment;
  }

  /**
   * The plain overloads use DataBindingUtil's default component; this one inflates detached, with
   * no parent.
   */
  @NonNull
  public static ArrivedFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ArrivedFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ArrivedFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent, @Nullable Object component) {
    // Inflates R.layout.arrived_fragment and returns its binding. With attachToParent false, the
    // parent only supplies layout parameters.
    return ViewDataBinding.<ArrivedFragmentBinding>inflateInternal(inflater, R.layout.arrived_fragment, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ArrivedFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ArrivedFragmentBinding>inflateInternal(inflater, R.layout.arrived_fragment, null, false, component);
  }

  /**
   * Binds an already inflated view. The cast assumes the view was built from
   * R.layout.arrived_fragment.
   */
  public static ArrivedFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ArrivedFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ArrivedFragmentBinding)bind(component, view, R.layout.arrived_fragment);
  }
}
