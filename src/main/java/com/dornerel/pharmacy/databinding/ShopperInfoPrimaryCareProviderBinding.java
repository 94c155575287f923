/*
 * Gives typed, non-null access to the views of the shopper_info_primary_care_provider layout: five
 * FormEditText fields for a provider's name, address, city, zip code and phone, a RadioGroup, yes
 * and no radio buttons, and a state spinner with a text view. It binds the same
 * ShopperInformationViewModel type as ShopperInfoFragmentBinding. The static inflate and bind
 * methods resolve through ViewDataBinding with this layout id, and the concrete subclass
 * implements setViewModel.
 */
package com.dornerel.pharmacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dornerel.coreui.customviews.FormEditText;
import com.dornerel.pharmacy.R;
import com.dornerel.pharmacy.viewmodel.ShopperInformationViewModel;

public abstract class ShopperInfoPrimaryCareProviderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView dropDowImage;

  @NonNull
  public final View empty;

  @NonNull
  public final RadioButton noRadioButton;

  @NonNull
  public final FormEditText primaryCareCity;

  @NonNull
  public final FormEditText primaryCarePhone;

  @NonNull
  public final FormEditText primaryCareProviderAddress;

  @NonNull
  public final FormEditText primaryCareProviderName;

  @NonNull
  public final RadioGroup primaryCareRadioGroup;

  @NonNull
  public final FormEditText primaryCareZipCode;

  @NonNull
  public final AppCompatTextView providerStateTextView;

  @NonNull
  public final AppCompatSpinner spinnerPrimaryState;

  @NonNull
  public final RadioButton yesRadioButton;

  /**
   * Declared with the same type as in ShopperInfoFragmentBinding, so one
   * ShopperInformationViewModel instance can be set on both bindings and both then read the same
   * state.
   */
  @Bindable
  protected ShopperInformationViewModel mViewModel;

  /**
   * Stores each view argument in the field of the same name. The parameter order must match,
   * because same-typed views, such as the five FormEditText fields, could be swapped without a
   * compile error.
   */
  protected ShopperInfoPrimaryCareProviderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView dropDowImage, View empty, RadioButton noRadioButton,
      FormEditText primaryCareCity, FormEditText primaryCarePhone,
      FormEditText primaryCareProviderAddress, FormEditText primaryCareProviderName,
      RadioGroup primaryCareRadioGroup, FormEditText primaryCareZipCode,
      AppCompatTextView providerStateTextView, AppCompatSpinner spinnerPrimaryState,
      RadioButton yesRadioButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dropDowImage = dropDowImage;
    this.empty = empty;
    this.noRadioButton = noRadioButton;
    this.primaryCareCity = primaryCareCity;
    this.primaryCarePhone = primaryCarePhone;
    this.primaryCareProviderAddress = primaryCareProviderAddress;
    this.primaryCareProviderName = primaryCareProviderName;
    this.primaryCareRadioGroup = primaryCareRadioGroup;
    this.primaryCareZipCode = primaryCareZipCode;
    this.providerStateTextView = providerStateTextView;
    this.spinnerPrimaryState = spinnerPrimaryState;
    this.yesRadioButton = yesRadioButton;
  }

  /**
   * Left to the subclass; the annotation allows null.
   */
  public abstract void setViewModel(@Nullable ShopperInformationViewModel viewModel);

  @Nullable
  public ShopperInformationViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ShopperInfoPrimaryCareProviderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component, which is null when none was set, to the
    // four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShopperInfoPrimaryCareProviderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the new tree is not added
    // to it.
    return ViewDataBinding.<ShopperInfoPrimaryCareProviderBinding>inflateInternal(inflater, R.layout.shopper_info_primary_care_provider, root, attachToRoot, component);
  }

  @NonNull
  public static ShopperInfoPrimaryCareProviderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShopperInfoPrimaryCareProviderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false leaves the returned root view without a parent and
    // without layout parameters from one.
    return ViewDataBinding.<ShopperInfoPrimaryCareProviderBinding>inflateInternal(inflater, R.layout.shopper_info_primary_care_provider, null, false, component);
  }

  public static ShopperInfoPrimaryCareProviderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShopperInfoPrimaryCareProviderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from this layout. The cast assumes that the binding
    // ViewDataBinding returns for this layout id is of this type.
    return (ShopperInfoPrimaryCareProviderBinding)bind(component, view, R.layout.shopper_info_primary_care_provider);
  }
}
