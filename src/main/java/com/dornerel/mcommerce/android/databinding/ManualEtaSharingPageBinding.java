/*
 * Declares the typed view handles and bindable variables for the manual ETA sharing page, plus
 * static factories that inflate or bind that layout. Callers get an instance from inflate or bind,
 * which pass the manual_eta_sharing_page resource to ViewDataBinding and return the concrete
 * subclass. The fields then expose the views found in that layout. setFragment and setViewModel
 * store the variables that a subclass turns into view updates and click routing.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dornerel.mcommerce.android.R;
import com.dornerel.mcommerce.android.customviews.ETATimePicker;
import com.dornerel.mcommerce.android.ui.ManualEtaSharingFragment;
import com.dornerel.mcommerce.android.viewmodel.DugPickupViewModel;

/**
 * Abstract so that a subclass supplies the setters and the rebind logic; the getters here only
 * return the last stored values.
 */
public abstract class ManualEtaSharingPageBinding extends ViewDataBinding {

@NonNull
public final Guideline HrPickerGuideline;
@NonNull
public final Guideline MinPickerGuideline;
@NonNull
public final ETATimePicker amPmPicker;
@NonNull
public final Button buttonShareMyEta;
@NonNull
public final TextView enableSharingClickTextView;
@NonNull
public final ETATimePicker hrPicker;
@NonNull
public final ImageView imageSafewayLogo;
@NonNull
public final ETATimePicker minPicker;
@NonNull
public final TextView textChooseTime;
@NonNull
public final TextView textSafewayAddr;
/**
 * Fragment that receives the page's click callbacks; it is set only through setFragment and may be
 * null.
 */
@Bindable
protected ManualEtaSharingFragment mFragment;
/**
 * Source of the picker lists and the address text; it stays null until setViewModel is called.
 */
@Bindable
protected DugPickupViewModel mViewModel;

/**
 * Stores each view handle once, and the fields are final, so the view set cannot change after
 * construction; _localFieldCount tells the base class how many observable slots to reserve.
 */
protected ManualEtaSharingPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
    Guideline HrPickerGuideline, Guideline MinPickerGuideline, ETATimePicker amPmPicker,
    Button buttonShareMyEta, TextView enableSharingClickTextView, ETATimePicker hrPicker,
    ImageView imageSafewayLogo, ETATimePicker minPicker, TextView textChooseTime,
    TextView textSafewayAddr) {
  super(_bindingComponent, _root, _localFieldCount);
  this.HrPickerGuideline = HrPickerGuideline;
  this.MinPickerGuideline = MinPickerGuideline;
  this.amPmPicker = amPmPicker;
  this.buttonShareMyEta = buttonShareMyEta;
  this.enableSharingClickTextView = enableSharingClickTextView;
  this.hrPicker = hrPicker;
  this.imageSafewayLogo = imageSafewayLogo;
  this.minPicker = minPicker;
  this.textChooseTime = textChooseTime;
  this.textSafewayAddr = textSafewayAddr;
}

public abstract void setFragment(@Nullable ManualEtaSharingFragment fragment);

@Nullable
public ManualEtaSharingFragment getFragment() {
  return mFragment;
}

public abstract void setViewModel(@Nullable DugPickupViewModel viewModel);

@Nullable
public DugPickupViewModel getViewModel() {
  return mViewModel;
}

/**
 * Uses the default binding component; when attachToRoot is false, the caller must add the returned
 * root view to a parent itself.
 */
@NonNull
public static ManualEtaSharingPageBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup root, boolean attachToRoot) {
  return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
}

@Deprecated
@NonNull
public static ManualEtaSharingPageBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
  return ViewDataBinding.<ManualEtaSharingPageBinding>inflateInternal(inflater, R.layout.manual_eta_sharing_page, root, attachToRoot, component);
}

/**
 * Inflates with no parent, so the root element's layout params are not resolved against any
 * container.
 */
@NonNull
public static ManualEtaSharingPageBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, DataBindingUtil.getDefaultComponent());
}

@Deprecated
@NonNull
public static ManualEtaSharingPageBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable Object component) {
  return ViewDataBinding.<ManualEtaSharingPageBinding>inflateInternal(inflater, R.layout.manual_eta_sharing_page, null, false, component);
}

/**
 * Expects a view that was already inflated from manual_eta_sharing_page, and wraps it without
 * inflating again.
 */
public static ManualEtaSharingPageBinding bind(@NonNull View view) {
  return bind(view, DataBindingUtil.getDefaultComponent());
}

@Deprecated
public static ManualEtaSharingPageBinding bind(@NonNull View view, @Nullable Object component) {
  return (ManualEtaSharingPageBinding)bind(component, view, R.layout.manual_eta_sharing_page);
}
}
