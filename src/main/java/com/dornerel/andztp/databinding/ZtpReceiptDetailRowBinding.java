/*
 * Typed handle for the receipt detail row layout. It holds public final fields for its thirteen
 * views and three bindable variables: showHeader, receiptItem and viewModel. The setters for those
 * variables are abstract, so a concrete subclass stores them and rebinds. Callers get an instance
 * from inflate or bind, then set the variables; the view fields are fixed at construction.
 */
package com.dornerel.andztp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dornerel.andztp.R;
import com.dornerel.andztp.model.Item;
import com.dornerel.andztp.viewmodel.ReceiptDetailsViewModel;

public abstract class ZtpReceiptDetailRowBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout lytClubSaving;

  @NonNull
  public final RelativeLayout lytHeaderItemType;

  @NonNull
  public final LinearLayout lytItem;

  @NonNull
  public final LinearLayout lytRegularPrice;

  @NonNull
  public final TextView txtClubSavings;

  @NonNull
  public final TextView txtClubSavingsValue;

  @NonNull
  public final TextView txtDivider1;

  @NonNull
  public final TextView txtHeaderType;

  @NonNull
  public final TextView txtItemName;

  @NonNull
  public final TextView txtPrice;

  @NonNull
  public final TextView txtRegularPrice;

  @NonNull
  public final TextView txtRegularPriceValue;

  @NonNull
  public final TextView txtScaleType;

  /**
   * A boxed Boolean, so getShowHeader can return null; unbox it with care.
   */
  @Bindable
  protected Boolean mShowHeader;

  @Bindable
  protected Item mReceiptItem;

  @Bindable
  protected ReceiptDetailsViewModel mViewModel;

  /**
   * Each view arrives already resolved; the fields are final and never change afterward.
   */
  protected ZtpReceiptDetailRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout lytClubSaving, RelativeLayout lytHeaderItemType, LinearLayout lytItem,
      LinearLayout lytRegularPrice, TextView txtClubSavings, TextView txtClubSavingsValue,
      TextView txtDivider1, TextView txtHeaderType, TextView txtItemName, TextView txtPrice,
      TextView txtRegularPrice, TextView txtRegularPriceValue, TextView txtScaleType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lytClubSaving = lytClubSaving;
    this.lytHeaderItemType = lytHeaderItemType;
    this.lytItem = lytItem;
    this.lytRegularPrice = lytRegularPrice;
    this.txtClubSavings = txtClubSavings;
    this.txtClubSavingsValue = txtClubSavingsValue;
    this.txtDivider1 = txtDivider1;
    this.txtHeaderType = txtHeaderType;
    this.txtItemName = txtItemName;
    this.txtPrice = txtPrice;
    this.txtRegularPrice = txtRegularPrice;
    this.txtRegularPriceValue = txtRegularPriceValue;
    this.txtScaleType = txtScaleType;
  }

  /**
   * Abstract so the concrete binding can store the value and schedule a rebind; the getters here
   * only read the protected fields.
   */
  public abstract void setShowHeader(@Nullable Boolean showHeader);

  @Nullable
  public Boolean getShowHeader() {
    return mShowHeader;
  }

  public abstract void setReceiptItem(@Nullable Item receiptItem);

  @Nullable
  public Item getReceiptItem() {
    return mReceiptItem;
  }

  public abstract void setViewModel(@Nullable ReceiptDetailsViewModel viewModel);

  @Nullable
  public ReceiptDetailsViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With a root and attachToRoot false, the parent only supplies layout params; the parentless
   * overloads pass null and false.
   */
  @NonNull
  public static ZtpReceiptDetailRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component overloads are deprecated; the plain ones pass DataBindingUtil's default
   * component.
   */
  @Deprecated
  @NonNull
  public static ZtpReceiptDetailRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ZtpReceiptDetailRowBinding>inflateInternal(inflater, R.layout.ztp_receipt_detail_row, root, attachToRoot, component);
  }

  @NonNull
  public static ZtpReceiptDetailRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ZtpReceiptDetailRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ZtpReceiptDetailRowBinding>inflateInternal(inflater, R.layout.ztp_receipt_detail_row, null, false, component);
  }

  /**
   * Expects a view inflated from ztp_receipt_detail_row; the looked-up binding is cast to this
   * type.
   */
  public static ZtpReceiptDetailRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ZtpReceiptDetailRowBinding bind(@NonNull View view, @Nullable Object component) {
    return (ZtpReceiptDetailRowBinding)bind(component, view, R.layout.ztp_receipt_detail_row);
  }
}
