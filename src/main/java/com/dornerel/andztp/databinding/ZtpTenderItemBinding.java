/*
 * Holds typed references to the views of the ztp_tender_item layout, which are label and value
 * pairs such as txtAmount with txtAmountVal, plus lytDetails. It also holds a bindable Tender that
 * getTender returns and that concrete subclasses set through setTender. Every inflate overload
 * ends in ViewDataBinding.inflateInternal with this layout, and every bind overload ends in the
 * static bind with the same layout. The shorter overloads supply
 * DataBindingUtil.getDefaultComponent() as the component.
 */
package com.dornerel.andztp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dornerel.andztp.R;
import com.dornerel.andztp.model.Tender;

public abstract class ZtpTenderItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout lytDetails;

  @NonNull
  public final TextView txtAmount;

  @NonNull
  public final TextView txtAmountVal;

  @NonNull
  public final TextView txtApprovalNumber;

  @NonNull
  public final TextView txtApprovalNumberVal;

  @NonNull
  public final TextView txtAuthorizationCode;

  @NonNull
  public final TextView txtAuthorizationCodeVal;

  @NonNull
  public final TextView txtCardNumber;

  @NonNull
  public final TextView txtCardNumberVal;

  @NonNull
  public final TextView txtCardType;

  @NonNull
  public final TextView txtCardTypeVal;

  @NonNull
  public final TextView txtCashBack;

  @NonNull
  public final TextView txtCashBackVal;

  @NonNull
  public final TextView txtChange;

  @NonNull
  public final TextView txtChangeVal;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtDateVal;

  @NonNull
  public final TextView txtReferenceNumber;

  @NonNull
  public final TextView txtReferenceNumberVal;

  @NonNull
  public final TextView txtSequenceNumber;

  @NonNull
  public final TextView txtSequenceNumberVal;

  @NonNull
  public final TextView txtTime;

  @NonNull
  public final TextView txtTimeVal;

  @NonNull
  public final TextView txtType;

  @NonNull
  public final TextView txtTypeCode;

  @NonNull
  public final TextView txtTypeCodeVal;

  @NonNull
  public final TextView txtTypeVal;

  @Bindable
  protected Tender mTender;

  protected ZtpTenderItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout lytDetails, TextView txtAmount, TextView txtAmountVal, TextView txtApprovalNumber,
      TextView txtApprovalNumberVal, TextView txtAuthorizationCode,
      TextView txtAuthorizationCodeVal, TextView txtCardNumber, TextView txtCardNumberVal,
      TextView txtCardType, TextView txtCardTypeVal, TextView txtCashBack, TextView txtCashBackVal,
      TextView txtChange, TextView txtChangeVal, TextView txtDate, TextView txtDateVal,
      TextView txtReferenceNumber, TextView txtReferenceNumberVal, TextView txtSequenceNumber,
      TextView txtSequenceNumberVal, TextView txtTime, TextView txtTimeVal, TextView txtType,
      TextView txtTypeCode, TextView txtTypeCodeVal, TextView txtTypeVal) {
    // _localFieldCount goes straight to ViewDataBinding and sets how many observable fields the
    // subclass can register. The assignments below store each view exactly as passed.
    super(_bindingComponent, _root, _localFieldCount);
    this.lytDetails = lytDetails;
    this.txtAmount = txtAmount;
    this.txtAmountVal = txtAmountVal;
    this.txtApprovalNumber = txtApprovalNumber;
    this.txtApprovalNumberVal = txtApprovalNumberVal;
    this.txtAuthorizationCode = txtAuthorizationCode;
    this.txtAuthorizationCodeVal = txtAuthorizationCodeVal;
    this.txtCardNumber = txtCardNumber;
    this.txtCardNumberVal = txtCardNumberVal;
    this.txtCardType = txtCardType;
    this.txtCardTypeVal = txtCardTypeVal;
    this.txtCashBack = txtCashBack;
    this.txtCashBackVal = txtCashBackVal;
    this.txtChange = txtChange;
    this.txtChangeVal = txtChangeVal;
    this.txtDate = txtDate;
    this.txtDateVal = txtDateVal;
    this.txtReferenceNumber = txtReferenceNumber;
    this.txtReferenceNumberVal = txtReferenceNumberVal;
    this.txtSequenceNumber = txtSequenceNumber;
    this.txtSequenceNumberVal = txtSequenceNumberVal;
    this.txtTime = txtTime;
    this.txtTimeVal = txtTimeVal;
    this.txtType = txtType;
    this.txtTypeCode = txtTypeCode;
    this.txtTypeCodeVal = txtTypeCodeVal;
    this.txtTypeVal = txtTypeVal;
  }

  /**
   * The concrete binding decides how the tender is stored and shown, and null is accepted.
   */
  public abstract void setTender(@Nullable Tender tender);

  @Nullable
  public Tender getTender() {
    return mTender;
  }

  @NonNull
  public static ZtpTenderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters for the inflated view, and attachToRoot decides whether the
    // view is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ZtpTenderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on ztp_tender_item inflating into a binding of this type.
    return (ZtpTenderItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.ztp_tender_item, root, attachToRoot, component);
  }

  @NonNull
  public static ZtpTenderItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The parentless form passes a null root and attachToRoot false, so the view is neither
    // attached nor given parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ZtpTenderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This is the same path as the root-taking overload, but with no parent to supply layout
    // parameters.
    return (ZtpTenderItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.ztp_tender_item, null, false, component);
  }

  /**
   * view is expected to be the root of an inflated ztp_tender_item, since the result is cast to
   * this type.
   */
  public static ZtpTenderItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ZtpTenderItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The component goes first here, matching ViewDataBinding's static bind. This overload is
    // marked @Deprecated, and the one-argument form supplies the default component instead.
    return (ZtpTenderItemBinding)bind(component, view, R.layout.ztp_tender_item);
  }
}
