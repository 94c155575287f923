/*
 * Declares the view references and bindable variables for the order-info screen layout, along with
 * static factories that create or attach the binding. Every factory funnels into
 * ViewDataBinding.inflateInternal or bind with the order_info_layout resource. The concrete
 * binding returned from there supplies setViewModel, setFragment and the work of applying them to
 * views. The constructor only stores the views handed in by that subclass and registers the nested
 * save-button binding as a contained binding. The view model and fragment are the two inputs; the
 * getters just return the stored fields, which stay null unless a value has been stored.
 */
package com.dornerel.mcommerce.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dornerel.coreui.customviews.MessageExperience;
import com.dornerel.mcommerce.android.R;
import com.dornerel.mcommerce.android.customviews.DatePicker;
import com.dornerel.mcommerce.android.customviews.TimePicker;
import com.dornerel.mcommerce.android.ui.OrderInfoFragment;
import com.dornerel.mcommerce.android.viewmodel.OrderInfoViewModel;
import com.dornerel.mcommerce.android.widget.ButtonAnnouncingTextView;

public abstract class OrderInfoLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bannerImg;

  @NonNull
  public final ButtonAnnouncingTextView changeAddressTv;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final DatePicker datePicker;

  @NonNull
  public final Guideline datePickerGuideline;

  @NonNull
  public final View dateTimeSeparator;

  @NonNull
  public final TextView dateTimeTv;

  @NonNull
  public final Button deliveryTypeAttendedBtn;

  @NonNull
  public final TextView deliveryTypeSubtextTv;

  @NonNull
  public final Button deliveryTypeUnattendedBtn;

  @NonNull
  public final LinearLayout deliveryWindowBtnLayout;

  @NonNull
  public final Button deliveryWindowFourBtn;

  @NonNull
  public final TextView deliveryWindowHeld;

  @NonNull
  public final Button deliveryWindowOneBtn;

  @NonNull
  public final TextView deliveryWindowTv;

  @NonNull
  public final Button deliveryWindowTwoBtn;

  @NonNull
  public final TextView dugEarliestDeliveryNote;

  /**
   * This is a nested binding for an included layout, not a plain view; the constructor links it to
   * this binding.
   */
  @NonNull
  public final BtnCheckoutSaveMvvmBinding llBottomSave;

  @NonNull
  public final MessageExperience msgExpAttendedUnattended;

  @NonNull
  public final MessageExperience msgExpDeliveryWindow;

  @NonNull
  public final MessageExperience msgExpTimeSlots;

  @NonNull
  public final TextView orderTypeAddressTv;

  @NonNull
  public final Button orderTypeDeliveryBtn;

  @NonNull
  public final Button orderTypeDugBtn;

  @NonNull
  public final View orderTypeSeparator;

  @NonNull
  public final TextView orderTypeTitleTV;

  @NonNull
  public final TextView pickerNote;

  @NonNull
  public final TextView pickerNotePlease;

  @NonNull
  public final TextView prebookDeliveryAddressInfo;

  @NonNull
  public final NestedScrollView svLayout;

  @NonNull
  public final TimePicker timePicker;

  @NonNull
  public final TextView tvNoSlotsAvailable;

  @NonNull
  public final TextView userFullNameTv;

  @NonNull
  public final TextView wugPickupInstructionsMsg;

  @Bindable
  protected OrderInfoViewModel mViewModel;

  @Bindable
  protected OrderInfoFragment mFragment;

  /**
   * Receives every view already resolved and cast by the subclass. _localFieldCount tells the base
   * class how many observable fields the subclass tracks.
   */
  protected OrderInfoLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bannerImg, ButtonAnnouncingTextView changeAddressTv, RelativeLayout container,
      DatePicker datePicker, Guideline datePickerGuideline, View dateTimeSeparator,
      TextView dateTimeTv, Button deliveryTypeAttendedBtn, TextView deliveryTypeSubtextTv,
      Button deliveryTypeUnattendedBtn, LinearLayout deliveryWindowBtnLayout,
      Button deliveryWindowFourBtn, TextView deliveryWindowHeld, Button deliveryWindowOneBtn,
      TextView deliveryWindowTv, Button deliveryWindowTwoBtn, TextView dugEarliestDeliveryNote,
      BtnCheckoutSaveMvvmBinding llBottomSave, MessageExperience msgExpAttendedUnattended,
      MessageExperience msgExpDeliveryWindow, MessageExperience msgExpTimeSlots,
      TextView orderTypeAddressTv, Button orderTypeDeliveryBtn, Button orderTypeDugBtn,
      View orderTypeSeparator, TextView orderTypeTitleTV, TextView pickerNote,
      TextView pickerNotePlease, TextView prebookDeliveryAddressInfo, NestedScrollView svLayout,
      TimePicker timePicker, TextView tvNoSlotsAvailable, TextView userFullNameTv,
      TextView wugPickupInstructionsMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerImg = bannerImg;
    this.changeAddressTv = changeAddressTv;
    this.container = container;
    this.datePicker = datePicker;
    this.datePickerGuideline = datePickerGuideline;
    this.dateTimeSeparator = dateTimeSeparator;
    this.dateTimeTv = dateTimeTv;
    this.deliveryTypeAttendedBtn = deliveryTypeAttendedBtn;
    this.deliveryTypeSubtextTv = deliveryTypeSubtextTv;
    this.deliveryTypeUnattendedBtn = deliveryTypeUnattendedBtn;
    this.deliveryWindowBtnLayout = deliveryWindowBtnLayout;
    this.deliveryWindowFourBtn = deliveryWindowFourBtn;
    this.deliveryWindowHeld = deliveryWindowHeld;
    this.deliveryWindowOneBtn = deliveryWindowOneBtn;
    this.deliveryWindowTv = deliveryWindowTv;
    this.deliveryWindowTwoBtn = deliveryWindowTwoBtn;
    this.dugEarliestDeliveryNote = dugEarliestDeliveryNote;
    this.llBottomSave = llBottomSave;
    // Registers the nested save-button binding with this one through the base class. It must come
    // after the field assignment, otherwise null would be passed.
    setContainedBinding(this.llBottomSave);
    this.msgExpAttendedUnattended = msgExpAttendedUnattended;
    this.msgExpDeliveryWindow = msgExpDeliveryWindow;
    this.msgExpTimeSlots = msgExpTimeSlots;
    this.orderTypeAddressTv = orderTypeAddressTv;
    this.orderTypeDeliveryBtn = orderTypeDeliveryBtn;
    this.orderTypeDugBtn = orderTypeDugBtn;
    this.orderTypeSeparator = orderTypeSeparator;
    this.orderTypeTitleTV = orderTypeTitleTV;
    this.pickerNote = pickerNote;
    this.pickerNotePlease = pickerNotePlease;
    this.prebookDeliveryAddressInfo = prebookDeliveryAddressInfo;
    this.svLayout = svLayout;
    this.timePicker = timePicker;
    this.tvNoSlotsAvailable = tvNoSlotsAvailable;
    this.userFullNameTv = userFullNameTv;
    this.wugPickupInstructionsMsg = wugPickupInstructionsMsg;
  }

  /**
   * Abstract: storing the model and applying it to the views are left to the concrete binding.
   */
  public abstract void setViewModel(@Nullable OrderInfoViewModel viewModel);

  @Nullable
  public OrderInfoViewModel getViewModel() {
    // Returns null until a view model has been stored.
    return mViewModel;
  }

  /**
   * Abstract like setViewModel; the fragment is the layout's second input.
   */
  public abstract void setFragment(@Nullable OrderInfoFragment fragment);

  @Nullable
  public OrderInfoFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static OrderInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Convenience overload that fills in DataBindingUtil's default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static OrderInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates order_info_layout. With attachToRoot true the view is added to root; otherwise root
    // only supplies layout parameters. Returns the binding for the new view.
    return ViewDataBinding.<OrderInfoLayoutBinding>inflateInternal(inflater, R.layout.order_info_layout, root, attachToRoot, component);
  }

  @NonNull
  public static OrderInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless variant that uses the same default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static OrderInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated root is detached and gets no layout
    // parameters from a parent; the caller must attach it.
    return ViewDataBinding.<OrderInfoLayoutBinding>inflateInternal(inflater, R.layout.order_info_layout, null, false, component);
  }

  public static OrderInfoLayoutBinding bind(@NonNull View view) {
    // Wraps an existing view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static OrderInfoLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is passed so the base class can pick the matching binding. The cast assumes
    // the view was inflated from order_info_layout.
    return (OrderInfoLayoutBinding)bind(component, view, R.layout.order_info_layout);
  }
}
