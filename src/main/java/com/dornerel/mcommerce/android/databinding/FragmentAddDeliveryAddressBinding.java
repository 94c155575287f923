/*
 * Gives typed access to the views of the fragment_add_delivery_address layout, whose fields are
 * mostly FormEditText inputs, two Buttons and a ScrollView. It also holds an
 * AddDeliveryAddressViewModel and an AddDeliveryAddressFragment as bound variables. Instances come
 * from the static inflate overloads or from bind on an already inflated view, and both paths use
 * R.layout.fragment_add_delivery_address. View fields are fixed at construction, and subclass
 * setters store the view model and fragment for the getters to return. llBottomSave is itself a
 * binding for an included layout and is registered as a child of this one.
 */
package com.dornerel.mcommerce.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dornerel.coreui.customviews.FormEditText;
import com.dornerel.coreui.customviews.MessageExperience;
import com.dornerel.mcommerce.android.R;
import com.dornerel.mcommerce.android.ui.AddDeliveryAddressFragment;
import com.dornerel.mcommerce.android.viewmodel.AddDeliveryAddressViewModel;

/**
 * Abstract because setViewModel and setFragment are implemented by a subclass; the constructor is
 * protected.
 */
public abstract class FragmentAddDeliveryAddressBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout addressEntryFormLayout;

  @NonNull
  public final FormEditText addressLine2TextView;

  @NonNull
  public final FormEditText addressLineTextView;

  @NonNull
  public final TextView addressTypeTextView;

  /**
   * A ConstraintLayout Barrier draws nothing; it lines up against the furthest edge of the views
   * it references so other views can be constrained to it.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final Button businessButton;

  @NonNull
  public final FormEditText businessNameEditText;

  @NonNull
  public final FormEditText cityLayout;

  @NonNull
  public final ConstraintLayout clCityStateContainer;

  @NonNull
  public final LinearLayout entryForm;

  @NonNull
  public final RelativeLayout form;

  @NonNull
  public final FormEditText instructionsEditText;

  /**
   * Unlike the other fields this is a binding, not a view: the views of the included layout are
   * reached through it, such as llBottomSave.getRoot().
   */
  @NonNull
  public final BtnCheckoutSaveMvvmBinding llBottomSave;

  @NonNull
  public final MessageExperience messageExperience;

  @NonNull
  public final Button residentialButton;

  @NonNull
  public final ScrollView scrollLayout;

  @NonNull
  public final FormEditText stateLayout;

  @NonNull
  public final FormEditText zipCodeEditText;

  @NonNull
  public final RelativeLayout zipCodeLayout;

  @NonNull
  public final TextView zipCodeMessage;

  /**
   * Null until a subclass setter stores a view model; getViewModel returns it as is.
   */
  @Bindable
  protected AddDeliveryAddressViewModel mViewModel;

  @Bindable
  protected AddDeliveryAddressFragment mFragment;

  /**
   * Parameters follow the field declaration order, and llBottomSave arrives as a binding already
   * built for the included layout.
   */
  protected FragmentAddDeliveryAddressBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout addressEntryFormLayout,
      FormEditText addressLine2TextView, FormEditText addressLineTextView,
      TextView addressTypeTextView, Barrier barrier, Button businessButton,
      FormEditText businessNameEditText, FormEditText cityLayout,
      ConstraintLayout clCityStateContainer, LinearLayout entryForm, RelativeLayout form,
      FormEditText instructionsEditText, BtnCheckoutSaveMvvmBinding llBottomSave,
      MessageExperience messageExperience, Button residentialButton, ScrollView scrollLayout,
      FormEditText stateLayout, FormEditText zipCodeEditText, RelativeLayout zipCodeLayout,
      TextView zipCodeMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressEntryFormLayout = addressEntryFormLayout;
    this.addressLine2TextView = addressLine2TextView;
    this.addressLineTextView = addressLineTextView;
    this.addressTypeTextView = addressTypeTextView;
    this.barrier = barrier;
    this.businessButton = businessButton;
    this.businessNameEditText = businessNameEditText;
    this.cityLayout = cityLayout;
    this.clCityStateContainer = clCityStateContainer;
    this.entryForm = entryForm;
    this.form = form;
    this.instructionsEditText = instructionsEditText;
    this.llBottomSave = llBottomSave;
    // setContainedBinding links the included binding to this one, so its rebind requests go
    // through this parent; without it the included layout would refresh on its own.
    setContainedBinding(this.llBottomSave);
    this.messageExperience = messageExperience;
    this.residentialButton = residentialButton;
    this.scrollLayout = scrollLayout;
    this.stateLayout = stateLayout;
    this.zipCodeEditText = zipCodeEditText;
    this.zipCodeLayout = zipCodeLayout;
    this.zipCodeMessage = zipCodeMessage;
  }

  /**
   * Abstract: how a new view model reaches the form's views is up to the subclass.
   */
  public abstract void setViewModel(@Nullable AddDeliveryAddressViewModel viewModel);

  @Nullable
  public AddDeliveryAddressViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Also abstract; until the subclass stores a fragment, getFragment returns null.
   */
  public abstract void setFragment(@Nullable AddDeliveryAddressFragment fragment);

  @Nullable
  public AddDeliveryAddressFragment getFragment() {
    return mFragment;
  }

  /**
   * With attachToRoot false, root only provides layout parameters; with true, the inflated view is
   * added to root.
   */
  @NonNull
  public static FragmentAddDeliveryAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component, which may be null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddDeliveryAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_add_delivery_address; the included save layout's binding is built
    // as part of this inflation.
    return ViewDataBinding.<FragmentAddDeliveryAddressBinding>inflateInternal(inflater, R.layout.fragment_add_delivery_address, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAddDeliveryAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent means the root element's layout_ attributes are not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddDeliveryAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAddDeliveryAddressBinding>inflateInternal(inflater, R.layout.fragment_add_delivery_address, null, false, component);
  }

  /**
   * Wraps an already inflated view rather than inflating a new one.
   */
  public static FragmentAddDeliveryAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddDeliveryAddressBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of a fragment_add_delivery_address layout.
    return (FragmentAddDeliveryAddressBinding)bind(component, view, R.layout.fragment_add_delivery_address);
  }
}
