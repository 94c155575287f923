/*
 * Declares the binding for the empty purchase history view. It exposes the emptyHistTxt1 TextView
 * and holds a bindable PurchaseHistoryViewModel whose setter the implementing class supplies.
 * Static factories inflate R.layout.emptyview_mvvm or bind an existing view, using the default or
 * a given binding component.
 */
package com.dornerel.mcommerce.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dornerel.mcommerce.android.R;
import com.dornerel.mcommerce.android.viewmodel.PurchaseHistoryViewModel;

public abstract class EmptyviewMvvmBinding extends ViewDataBinding {
  @NonNull
  public final TextView emptyHistTxt1;

  @Bindable
  protected PurchaseHistoryViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observables the subclass may register; the
   * implementation passes 1 for the view model.
   */
  protected EmptyviewMvvmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView emptyHistTxt1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyHistTxt1 = emptyHistTxt1;
  }

  /**
   * Implementations are expected to register the model for property changes as well as store it.
   */
  public abstract void setViewModel(@Nullable PurchaseHistoryViewModel ViewModel);

  @Nullable
  public PurchaseHistoryViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static EmptyviewMvvmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   */
  @Deprecated
  @NonNull
  public static EmptyviewMvvmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EmptyviewMvvmBinding>inflateInternal(inflater, R.layout.emptyview_mvvm, root, attachToRoot, component);
  }

  @NonNull
  public static EmptyviewMvvmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EmptyviewMvvmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and unattached, so no parent layout params apply.
    return ViewDataBinding.<EmptyviewMvvmBinding>inflateInternal(inflater, R.layout.emptyview_mvvm, null, false, component);
  }

  public static EmptyviewMvvmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   */
  @Deprecated
  public static EmptyviewMvvmBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from emptyview_mvvm.
    return (EmptyviewMvvmBinding)bind(component, view, R.layout.emptyview_mvvm);
  }
}
