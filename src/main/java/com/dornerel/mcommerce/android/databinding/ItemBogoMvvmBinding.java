/*
 * Declares the card, department name and two image views of the item_bogo_mvvm layout together
 * with its BogoAdapterViewModel variable, plus factories that inflate or bind that layout.
 * Overloads without a component pass DataBindingUtil's default component on. All inflation goes
 * through inflateInternal with R.layout.item_bogo_mvvm.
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
import com.dornerel.mcommerce.android.viewmodel.BogoAdapterViewModel;

public abstract class ItemBogoMvvmBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final androidx.cardview.widget.CardView cardView;

  @NonNull
  public final android.widget.TextView deptName;

  @NonNull
  public final android.widget.ImageView imgCarret;

  @NonNull
  public final android.widget.ImageView imgDept;

  @Bindable
  protected BogoAdapterViewModel mViewModel;

  /**
   * Stores the views supplied by the concrete subclass; _localFieldCount tells the base class how
   * many observed fields to track.
   */
  protected ItemBogoMvvmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.cardview.widget.CardView cardView, android.widget.TextView deptName,
      android.widget.ImageView imgCarret, android.widget.ImageView imgDept) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.deptName = deptName;
    this.imgCarret = imgCarret;
    this.imgDept = imgDept;
  }

  /**
   * Implemented by the concrete binding; getViewModel returns mViewModel, which holds null until a
   * model is set.
   */
  public abstract void setViewModel(@Nullable BogoAdapterViewModel viewModel);

  @Nullable
  public BogoAdapterViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemBogoMvvmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBogoMvvmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent true the inflated root is added to parent; with false it is returned
    // unattached.
    return ViewDataBinding.<ItemBogoMvvmBinding>inflateInternal(inflater, R.layout.item_bogo_mvvm, parent, attachToParent, component);
  }

  @NonNull
  public static ItemBogoMvvmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBogoMvvmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemBogoMvvmBinding>inflateInternal(inflater, R.layout.item_bogo_mvvm, null, false, component);
  }

  public static ItemBogoMvvmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBogoMvvmBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view already inflated from item_bogo_mvvm and casts the binding found for it.
    return (ItemBogoMvvmBinding)bind(component, view, R.layout.item_bogo_mvvm);
  }
}
