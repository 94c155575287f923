/*
 * Holds typed references to the layout's two buttons and its list, and gives two ways to get an
 * instance: inflating the layout, or binding a view already inflated from it. Both ways pass the
 * library's default binding component, and the library picks the implementing subclass from the
 * layout id.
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
 * Typed view references for the ztp_add_payment_fragment layout.
 */
public abstract class ZtpAddPaymentFragmentBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btnAddBankAccount;

  @NonNull
  public final android.widget.Button btnAddCard;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvPayments;

  /**
   * Receives each view already found by the subclass; the fields are final, so they are set once
   * here and never reassigned.
   */
  protected ZtpAddPaymentFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button btnAddBankAccount,
      android.widget.Button btnAddCard,
      androidx.recyclerview.widget.RecyclerView rvPayments) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddBankAccount = btnAddBankAccount;
    this.btnAddCard = btnAddCard;
    this.rvPayments = rvPayments;
  }

  @NonNull
  public static ZtpAddPaymentFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ZtpAddPaymentFragmentBinding>inflateInternal(inflater, R.layout.ztp_add_payment_fragment, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ZtpAddPaymentFragmentBinding bind(@NonNull View view) {
    return (ZtpAddPaymentFragmentBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.ztp_add_payment_fragment);
  }
}
