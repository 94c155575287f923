/*
 * Abstract binding for the covid_19_info_fragment layout. It exposes fifteen views of the form as
 * final fields, plus two bindable slots: a Covid19InfoViewModel and the Covid19InfoFragment
 * itself. A subclass implements setViewModel and setFragment. Callers create instances through
 * inflate or bind, which target R.layout.covid_19_info_fragment; the plain overloads forward to
 * the deprecated ones with DataBindingUtil's default component.
 */
package com.dornerel.pharmacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dornerel.coreui.customviews.DateEditText;
import com.dornerel.coreui.customviews.FormEditText;
import com.dornerel.pharmacy.R;
import com.dornerel.pharmacy.ui.Covid19InfoFragment;
import com.dornerel.pharmacy.viewmodel.Covid19InfoViewModel;

public abstract class Covid19InfoFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton buttonDose1;

  @NonNull
  public final RadioButton buttonDose2;

  @NonNull
  public final AppCompatButton continueButton;

  @NonNull
  public final ImageView dropDowImage;

  @NonNull
  public final FormEditText editPharmacyName;

  @NonNull
  public final FormEditText editPharmacyPhoneNumber;

  @NonNull
  public final DateEditText editVaccineDate;

  @NonNull
  public final TextView fieldRequired;

  /**
   * A ConstraintLayout Group, which shows or hides the views it references together.
   */
  @NonNull
  public final Group group;

  @NonNull
  public final AppCompatTextView manufacturerTextView;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final AppCompatSpinner spinnerManufacturer;

  @NonNull
  public final AppCompatTextView subTitleTextView;

  @NonNull
  public final AppCompatTextView titleTextView;

  /**
   * Null until setViewModel is called, so getViewModel may return null.
   */
  @Bindable
  protected Covid19InfoViewModel mViewModel;

  /**
   * Layout variable holding the fragment; null until setFragment is called, so getFragment may
   * return null.
   */
  @Bindable
  protected Covid19InfoFragment mFragment;

  /**
   * Only stores the views it is given; _localFieldCount goes to ViewDataBinding as the number of
   * observable slots the subclass watches.
   */
  protected Covid19InfoFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RadioButton buttonDose1, RadioButton buttonDose2,
      AppCompatButton continueButton, ImageView dropDowImage, FormEditText editPharmacyName,
      FormEditText editPharmacyPhoneNumber, DateEditText editVaccineDate, TextView fieldRequired,
      Group group, AppCompatTextView manufacturerTextView, RadioGroup radioGroup,
      ScrollView scrollView, AppCompatSpinner spinnerManufacturer,
      AppCompatTextView subTitleTextView, AppCompatTextView titleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonDose1 = buttonDose1;
    this.buttonDose2 = buttonDose2;
    this.continueButton = continueButton;
    this.dropDowImage = dropDowImage;
    this.editPharmacyName = editPharmacyName;
    this.editPharmacyPhoneNumber = editPharmacyPhoneNumber;
    this.editVaccineDate = editVaccineDate;
    this.fieldRequired = fieldRequired;
    this.group = group;
    this.manufacturerTextView = manufacturerTextView;
    this.radioGroup = radioGroup;
    this.scrollView = scrollView;
    this.spinnerManufacturer = spinnerManufacturer;
    this.subTitleTextView = subTitleTextView;
    this.titleTextView = titleTextView;
  }

  /**
   * Left to the subclass, which stores the model and schedules a rebind so views reading it
   * refresh.
   */
  public abstract void setViewModel(@Nullable Covid19InfoViewModel viewModel);

  @Nullable
  public Covid19InfoViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Left to the subclass, in the same way as setViewModel.
   */
  public abstract void setFragment(@Nullable Covid19InfoFragment fragment);

  @Nullable
  public Covid19InfoFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static Covid19InfoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static Covid19InfoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<Covid19InfoFragmentBinding>inflateInternal(inflater, R.layout.covid_19_info_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static Covid19InfoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static Covid19InfoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is inflated detached and without parent layout parameters.
    return ViewDataBinding.<Covid19InfoFragmentBinding>inflateInternal(inflater, R.layout.covid_19_info_fragment, null, false, component);
  }

  public static Covid19InfoFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static Covid19InfoFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the inherited bind returns a general ViewDataBinding; view is
    // expected to come from covid_19_info_fragment.
    return (Covid19InfoFragmentBinding)bind(component, view, R.layout.covid_19_info_fragment);
  }
}
