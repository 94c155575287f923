/*
 * Gives typed, non-null access to the views of the shopper_info_fragment layout: FormEditText
 * fields, a DateEditText, three AppCompatSpinner views, three RadioGroup views and several radio
 * buttons, a CheckBox, a continue button, and ConstraintLayout helpers. A caller gets an instance
 * from an inflate overload, which builds a new view tree, or from bind, which wraps a tree already
 * inflated from this layout. Every path ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with the same layout id. The bound ShopperInformationViewModel is kept in
 * mViewModel, and the concrete subclass decides in setViewModel how it is stored and observed.
 */
package com.dornerel.pharmacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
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
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dornerel.coreui.customviews.DateEditText;
import com.dornerel.coreui.customviews.FormEditText;
import com.dornerel.pharmacy.R;
import com.dornerel.pharmacy.viewmodel.ShopperInformationViewModel;

public abstract class ShopperInfoFragmentBinding extends ViewDataBinding {
  @NonNull
  public final FormEditText address;

  /**
   * Barrier is a ConstraintLayout helper with no visible content; views constrained to it follow
   * the outermost edge of the views it references.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final FormEditText city;

  @NonNull
  public final AppCompatButton continueButton;

  @NonNull
  public final DateEditText dateOfBirth;

  @NonNull
  public final ImageView dropDowImage;

  @NonNull
  public final ImageView dropDownImageEthnicity;

  @NonNull
  public final ImageView dropDownImageRace;

  @NonNull
  public final FormEditText email;

  @NonNull
  public final View empty;

  @NonNull
  public final AppCompatSpinner ethnicitySpinner;

  @NonNull
  public final AppCompatTextView ethnicityTextView;

  @NonNull
  public final RadioButton femaleRadioButton;

  @NonNull
  public final TextView fieldRequired;

  @NonNull
  public final FormEditText firstName;

  @NonNull
  public final RadioGroup genderRadioGroup;

  /**
   * Group is a ConstraintLayout helper that applies its own visibility to every view it
   * references, so setting a referenced view's visibility directly can be overridden by the group.
   */
  @NonNull
  public final Group group;

  @NonNull
  public final RadioButton homeRadioButton;

  @NonNull
  public final FormEditText lastName;

  @NonNull
  public final RadioButton leftRadioButton;

  @NonNull
  public final RadioButton maleRadioButton;

  @NonNull
  public final AppCompatTextView manufacturerTextView;

  @NonNull
  public final FormEditText middleName;

  @NonNull
  public final RadioButton mobileRadioButton;

  @NonNull
  public final CheckBox mobileUpdatesCheckbox;

  @NonNull
  public final RadioButton otherRadioButton;

  @NonNull
  public final FormEditText phone;

  @NonNull
  public final RadioGroup phoneTypeRadioGroup;

  @NonNull
  public final RadioGroup preferArmRadioGroup;

  @NonNull
  public final AppCompatSpinner raceSpinner;

  @NonNull
  public final AppCompatTextView raceTextView;

  @NonNull
  public final RadioButton rightRadioButton;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final AppCompatSpinner spinnerState;

  @NonNull
  public final TextView title;

  @NonNull
  public final RadioButton workRadioButton;

  @NonNull
  public final FormEditText zipcode;

  @Bindable
  protected ShopperInformationViewModel mViewModel;

  /**
   * Only a subclass can call this, and it must pass the views in this exact parameter order. Each
   * argument is stored in the field of the same name, so swapping two views of the same type, such
   * as two FormEditText fields, would compile but bind the wrong view. _localFieldCount sizes the
   * slots ViewDataBinding keeps for observed fields.
   */
  protected ShopperInfoFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FormEditText address, Barrier barrier, FormEditText city, AppCompatButton continueButton,
      DateEditText dateOfBirth, ImageView dropDowImage, ImageView dropDownImageEthnicity,
      ImageView dropDownImageRace, FormEditText email, View empty, AppCompatSpinner ethnicitySpinner,
      AppCompatTextView ethnicityTextView, RadioButton femaleRadioButton, TextView fieldRequired,
      FormEditText firstName, RadioGroup genderRadioGroup, Group group, RadioButton homeRadioButton,
      FormEditText lastName, RadioButton leftRadioButton, RadioButton maleRadioButton,
      AppCompatTextView manufacturerTextView, FormEditText middleName, RadioButton mobileRadioButton,
      CheckBox mobileUpdatesCheckbox, RadioButton otherRadioButton, FormEditText phone,
      RadioGroup phoneTypeRadioGroup, RadioGroup preferArmRadioGroup, AppCompatSpinner raceSpinner,
      AppCompatTextView raceTextView, RadioButton rightRadioButton, ScrollView scrollView,
      AppCompatSpinner spinnerState, TextView title, RadioButton workRadioButton,
      FormEditText zipcode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.address = address;
    this.barrier = barrier;
    this.city = city;
    this.continueButton = continueButton;
    this.dateOfBirth = dateOfBirth;
    this.dropDowImage = dropDowImage;
    this.dropDownImageEthnicity = dropDownImageEthnicity;
    this.dropDownImageRace = dropDownImageRace;
    this.email = email;
    this.empty = empty;
    this.ethnicitySpinner = ethnicitySpinner;
    this.ethnicityTextView = ethnicityTextView;
    this.femaleRadioButton = femaleRadioButton;
    this.fieldRequired = fieldRequired;
    this.firstName = firstName;
    this.genderRadioGroup = genderRadioGroup;
    this.group = group;
    this.homeRadioButton = homeRadioButton;
    this.lastName = lastName;
    this.leftRadioButton = leftRadioButton;
    this.maleRadioButton = maleRadioButton;
    this.manufacturerTextView = manufacturerTextView;
    this.middleName = middleName;
    this.mobileRadioButton = mobileRadioButton;
    this.mobileUpdatesCheckbox = mobileUpdatesCheckbox;
    this.otherRadioButton = otherRadioButton;
    this.phone = phone;
    this.phoneTypeRadioGroup = phoneTypeRadioGroup;
    this.preferArmRadioGroup = preferArmRadioGroup;
    this.raceSpinner = raceSpinner;
    this.raceTextView = raceTextView;
    this.rightRadioButton = rightRadioButton;
    this.scrollView = scrollView;
    this.spinnerState = spinnerState;
    this.title = title;
    this.workRadioButton = workRadioButton;
    this.zipcode = zipcode;
  }

  /**
   * Left to the subclass, which decides how the view model is stored and observed; the annotation
   * allows null.
   */
  public abstract void setViewModel(@Nullable ShopperInformationViewModel viewModel);

  /**
   * Returns the field as it is, which is null until a view model has been assigned.
   */
  @Nullable
  public ShopperInformationViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * DataBindingUtil.getDefaultComponent returns the component set through
   * DataBindingUtil.setDefaultComponent, or null when none was set; this overload passes it on to
   * the four-argument form.
   */
  @NonNull
  public static ShopperInfoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true, the new tree is added to root. With false, root only supplies layout
   * parameters, and with a null root neither happens.
   */
  @NonNull
  @Deprecated
  public static ShopperInfoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ShopperInfoFragmentBinding>inflateInternal(inflater, R.layout.shopper_info_fragment, root, attachToRoot, component);
  }

  /**
   * Same as inflating with a null root and attachToRoot false, so the returned root view has no
   * parent until the caller adds it to one.
   */
  @NonNull
  public static ShopperInfoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShopperInfoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ShopperInfoFragmentBinding>inflateInternal(inflater, R.layout.shopper_info_fragment, null, false, component);
  }

  /**
   * Wraps a view already inflated from shopper_info_fragment instead of inflating a new one, and
   * passes the default component along as inflate does.
   */
  public static ShopperInfoFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShopperInfoFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on ViewDataBinding.bind returning, for this layout id, a binding of this
    // class or a subclass of it.
    return (ShopperInfoFragmentBinding)bind(component, view, R.layout.shopper_info_fragment);
  }
}
