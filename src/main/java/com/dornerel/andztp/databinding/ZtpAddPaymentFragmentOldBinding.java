/*
 * Holds typed references to one button and the list of the older add-payment layout. The binding
 * is created either by inflating that layout or by binding an already inflated view with the
 * default binding component. The subclass chosen for the layout id supplies the views to the
 * constructor, which stores them in final fields.
 */
package com.dornerel.andztp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dornerel.andztp.R;

/**
 * Typed view references for the ztp_add_payment_fragment_old layout.
 */
public abstract class ZtpAddPaymentFragmentOldBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btnAddBankAccount;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvPayments;

  protected ZtpAddPaymentFragmentOldBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button btnAddBankAccount,
      androidx.recyclerview.widget.RecyclerView rvPayments) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddBankAccount = btnAddBankAccount;
    this.rvPayments = rvPayments;
  }

  @NonNull
  public static ZtpAddPaymentFragmentOldBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ZtpAddPaymentFragmentOldBinding>inflateInternal(inflater, R.layout.ztp_add_payment_fragment_old, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ZtpAddPaymentFragmentOldBinding bind(@NonNull View view) {
    return (ZtpAddPaymentFragmentOldBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.ztp_add_payment_fragment_old);
  }
}
