/*
 * Gives typed access to the pickup window and address layout. Every inflate and bind factory ends
 * in ViewDataBinding's inflateInternal or bind with R.layout.layout_common_pickup_window_address,
 * using DataBindingUtil's default component unless one is passed. The view fields are set once in
 * the constructor. The three bindable strings are read through the getters here and written only
 * through the subclass's setters, which layout variables also reach through setVariable.
 */
package com.dornerel.fulfillment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dornerel.fulfillment.R;

/**
 * Holds the views of layout_common_pickup_window_address and the three strings they show. The
 * setters are abstract; the concrete subclass records which value changed and schedules a rebind.
 */
public abstract class LayoutCommonPickupWindowAddressBinding extends ViewDataBinding {
  /**
   * Label of the address row; the subclass gives it only a content description, while the address
   * itself goes into textViewPickUpAddressValue.
   */
  @NonNull
  public final AppCompatTextView textViewPickUpAddress;

  @NonNull
  public final AppCompatTextView textViewPickUpAddressValue;

  /**
   * Label of the window row; the formatted pickup time goes into textViewPickUpWindowValue.
   */
  @NonNull
  public final AppCompatTextView textViewPickUpWindow;

  @NonNull
  public final AppCompatTextView textViewPickUpWindowValue;

  @NonNull
  public final View viewDividerLine;

  @Bindable
  protected String mPickupAddress;

  @Bindable
  protected String mPickupTime;

  /**
   * Format pattern that the pickup time is put into to build the window text, e.g. "Ready at %s"
   * with "5 PM" shows "Ready at 5 PM".
   */
  @Bindable
  protected String mPrePickUpMessage;

  /**
   * _localFieldCount is how many observable fields the subclass tracks; the subclass passes 0.
   */
  protected LayoutCommonPickupWindowAddressBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView textViewPickUpAddress,
      AppCompatTextView textViewPickUpAddressValue, AppCompatTextView textViewPickUpWindow,
      AppCompatTextView textViewPickUpWindowValue, View viewDividerLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textViewPickUpAddress = textViewPickUpAddress;
    this.textViewPickUpAddressValue = textViewPickUpAddressValue;
    this.textViewPickUpWindow = textViewPickUpWindow;
    this.textViewPickUpWindowValue = textViewPickUpWindowValue;
    this.viewDividerLine = viewDividerLine;
  }

  public abstract void setPickupAddress(@Nullable String pickupAddress);

  @Nullable
  public String getPickupAddress() {
    return mPickupAddress;
  }

  public abstract void setPickupTime(@Nullable String pickupTime);

  @Nullable
  public String getPickupTime() {
    return mPickupTime;
  }

  public abstract void setPrePickUpMessage(@Nullable String prePickUpMessage);

  @Nullable
  public String getPrePickUpMessage() {
    return mPrePickUpMessage;
  }

  /**
   * Inflates with no parent and does not attach the root, so callers add getRoot() to their own
   * view tree.
   */
  @NonNull
  public static LayoutCommonPickupWindowAddressBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutCommonPickupWindowAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutCommonPickupWindowAddressBinding>inflateInternal(inflater, R.layout.layout_common_pickup_window_address, null, false, component);
  }

  /**
   * With a parent, the root's layout params come from root, and attachToRoot decides whether the
   * root is added to it now.
   */
  @NonNull
  public static LayoutCommonPickupWindowAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutCommonPickupWindowAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutCommonPickupWindowAddressBinding>inflateInternal(inflater, R.layout.layout_common_pickup_window_address, root, attachToRoot, component);
  }

  /**
   * Binds a view already inflated from this layout, using the default component.
   */
  public static LayoutCommonPickupWindowAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCommonPickupWindowAddressBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutCommonPickupWindowAddressBinding)bind(component, view, R.layout.layout_common_pickup_window_address);
  }
}
