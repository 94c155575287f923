/*
 * Declares the web view and the model slot of the COVID web scheduler layout, plus static
 * factories that inflate or bind that layout. The constructor stores only the web view.
 * setViewModel is abstract, so a subclass stores the model in mViewModel, and getViewModel hands
 * it back, or null before any model is set.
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
 * Binding for R.layout.pharmacy_covid_web_scheduler_fragment. 
 */
public abstract class PharmacyCovidWebSchedulerFragmentBinding extends ViewDataBinding {
  @NonNull
  public final android.webkit.WebView webView;

  @Bindable
  protected com.dornerel.pharmacy.viewmodel.CovidWebSchedulerViewModel mViewModel;

  protected PharmacyCovidWebSchedulerFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.webkit.WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webView = webView;
  }

  public abstract void setViewModel(@Nullable com.dornerel.pharmacy.viewmodel.CovidWebSchedulerViewModel viewModel);

  @Nullable 
  public com.dornerel.pharmacy.viewmodel.CovidWebSchedulerViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static PharmacyCovidWebSchedulerFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, which is null unless one was installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PharmacyCovidWebSchedulerFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.pharmacy_covid_web_scheduler_fragment, attaching it to root only when
    // attachToRoot is true.
    return ViewDataBinding.<PharmacyCovidWebSchedulerFragmentBinding>inflateInternal(inflater, R.layout.pharmacy_covid_web_scheduler_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static PharmacyCovidWebSchedulerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PharmacyCovidWebSchedulerFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the view comes back unattached, and the layout parameters from the XML are
    // not applied to it.
    return ViewDataBinding.<PharmacyCovidWebSchedulerFragmentBinding>inflateInternal(inflater, R.layout.pharmacy_covid_web_scheduler_fragment, null, false, component);
  }

  public static PharmacyCovidWebSchedulerFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PharmacyCovidWebSchedulerFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding of an already inflated view by this layout id and casts the result to
    // this type.
    return (PharmacyCovidWebSchedulerFragmentBinding)bind(component, view, R.layout.pharmacy_covid_web_scheduler_fragment);
  }
}
