/*
 * Holds typed references for the vaccines_list_fragment layout: a continue button, a title text
 * view, a recycler view and one bindable VaccinesListViewModel. The static inflate and bind
 * methods produce instances through the data binding runtime, keyed by the layout id. setViewModel
 * is abstract and implemented by the concrete subclass, which applies the view model's values to
 * these views.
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
 * Binding for R.layout.vaccines_list_fragment. 
 */
public abstract class VaccinesListFragmentBinding extends ViewDataBinding {
  /**
   * Its enabled state follows the view model, and a click calls onClickContinue on that model.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatButton continueButton;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView titleTextView;

  /**
   * Receives the view model's vaccine list on each binding pass.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView vaccineRecyclerView;

  /**
   * Last value given to setViewModel; the click handling reads it when the click happens.
   */
  @Bindable
  protected com.dornerel.pharmacy.viewmodel.VaccinesListViewModel mViewModel;

  /**
   * The view arguments arrive in this parameter order from the subclass's mapped view array.
   */
  protected VaccinesListFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatButton continueButton,
      androidx.appcompat.widget.AppCompatTextView titleTextView,
      androidx.recyclerview.widget.RecyclerView vaccineRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.continueButton = continueButton;
    this.titleTextView = titleTextView;
    this.vaccineRecyclerView = vaccineRecyclerView;
  }

  public abstract void setViewModel(@Nullable com.dornerel.pharmacy.viewmodel.VaccinesListViewModel viewModel);

  @Nullable 
  public com.dornerel.pharmacy.viewmodel.VaccinesListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static VaccinesListFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default binding component, so callers only name the parent and whether to attach to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VaccinesListFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VaccinesListFragmentBinding>inflateInternal(inflater, R.layout.vaccines_list_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment; the caller adds the returned root view.
   */
  @NonNull
  public static VaccinesListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VaccinesListFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<VaccinesListFragmentBinding>inflateInternal(inflater, R.layout.vaccines_list_fragment, null, false, component);
  }

  /**
   * Wraps a view already inflated from vaccines_list_fragment; the cast in the overload assumes
   * that layout.
   */
  public static VaccinesListFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VaccinesListFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (VaccinesListFragmentBinding)bind(component, view, R.layout.vaccines_list_fragment);
  }
}
