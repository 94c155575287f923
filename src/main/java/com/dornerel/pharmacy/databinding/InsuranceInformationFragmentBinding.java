/*
 * Holds the insurance information form's view references and its view model variable; the
 * generated implementation's constructor fills the references once and provides the variable's
 * setter. The static inflate and bind methods are the ways to obtain a binding. The overloads
 * without a component pass DataBindingUtil's default component to the deprecated overloads. Those
 * either inflate R.layout.insurance_information_fragment or look up the binding of an existing
 * view.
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
 * Binding for R.layout.insurance_information_fragment. 
 */
public abstract class InsuranceInformationFragmentBinding extends ViewDataBinding {
  /**
   * Each view field is final and non-null, set once in the constructor from the views the
   * implementation found in the layout.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView bodyTextView;

  @NonNull
  public final androidx.appcompat.widget.AppCompatButton continueButton;

  @NonNull
  public final com.dornerel.coreui.customviews.FormEditText driverLicenseNumber;

  @NonNull
  public final androidx.appcompat.widget.AppCompatSpinner driverLicenseStateSpinner;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView driverLicenseStateTextView;

  @NonNull
  public final com.dornerel.coreui.customviews.FormEditText groupNumber;

  @NonNull
  public final com.dornerel.coreui.customviews.FormEditText idNumber;

  @NonNull
  public final com.dornerel.coreui.customviews.FormEditText payerId;

  @NonNull
  public final com.dornerel.coreui.customviews.FormEditText planName;

  @NonNull
  public final androidx.appcompat.widget.AppCompatButton skipButton;

  @NonNull
  public final com.dornerel.coreui.customviews.FormEditText ssn;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView titleTextView;

  /**
   * Null until setViewModel runs; getViewModel returns whatever was set last.
   */
  @Bindable
  protected com.dornerel.pharmacy.viewmodel.InsuranceInformationViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the implementation watches. The view
   * arguments arrive in the same order as the fields they fill.
   */
  protected InsuranceInformationFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatTextView bodyTextView,
      androidx.appcompat.widget.AppCompatButton continueButton,
      com.dornerel.coreui.customviews.FormEditText driverLicenseNumber,
      androidx.appcompat.widget.AppCompatSpinner driverLicenseStateSpinner,
      androidx.appcompat.widget.AppCompatTextView driverLicenseStateTextView,
      com.dornerel.coreui.customviews.FormEditText groupNumber,
      com.dornerel.coreui.customviews.FormEditText idNumber,
      com.dornerel.coreui.customviews.FormEditText payerId,
      com.dornerel.coreui.customviews.FormEditText planName,
      androidx.appcompat.widget.AppCompatButton skipButton,
      com.dornerel.coreui.customviews.FormEditText ssn,
      androidx.appcompat.widget.AppCompatTextView titleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bodyTextView = bodyTextView;
    this.continueButton = continueButton;
    this.driverLicenseNumber = driverLicenseNumber;
    this.driverLicenseStateSpinner = driverLicenseStateSpinner;
    this.driverLicenseStateTextView = driverLicenseStateTextView;
    this.groupNumber = groupNumber;
    this.idNumber = idNumber;
    this.payerId = payerId;
    this.planName = planName;
    this.skipButton = skipButton;
    this.ssn = ssn;
    this.titleTextView = titleTextView;
  }

  public abstract void setViewModel(@Nullable com.dornerel.pharmacy.viewmodel.InsuranceInformationViewModel viewModel);

  @Nullable 
  public com.dornerel.pharmacy.viewmodel.InsuranceInformationViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static InsuranceInformationFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root supplies the layout parameters; with attachToRoot true, the inflated view is also added
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InsuranceInformationFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<InsuranceInformationFragmentBinding>inflateInternal(inflater, R.layout.insurance_information_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static InsuranceInformationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InsuranceInformationFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<InsuranceInformationFragmentBinding>inflateInternal(inflater, R.layout.insurance_information_fragment, null, false, component);
  }

  /**
   * The view must come from insurance_information_fragment: bind looks up the binding for that
   * layout id, and the result is cast to this type.
   */
  public static InsuranceInformationFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InsuranceInformationFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (InsuranceInformationFragmentBinding)bind(component, view, R.layout.insurance_information_fragment);
  }
}
