/*
 * Declares the typed handles for the payment-row layout: two text views and a bindable Account
 * that a concrete subclass turns into on-screen text. Callers get an instance from inflate or
 * bind, then pass it an Account through setAccount. getAccount returns whatever was last set,
 * which may be null.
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
 * Typed view references for the ztp_payment_row layout and the values it shows.
 */
public abstract class ZtpPaymentRowBinding extends ViewDataBinding {
  /**
   * Holds the account-number text. The subclass writes this view from the Account on every rebind,
   * so text set here directly is replaced the next time the account changes.
   */
  @NonNull
  public final android.widget.TextView txtAccountNumber;

  @NonNull
  public final android.widget.TextView txtAccountType;

  @Bindable
  protected com.dornerel.andztp.model.Account mAccount;

  protected ZtpPaymentRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView txtAccountNumber,
      android.widget.TextView txtAccountType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtAccountNumber = txtAccountNumber;
    this.txtAccountType = txtAccountType;
  }

  /**
   * The concrete subclass stores the account, marks the binding dirty and schedules a rebind.
   * Passing null blanks both text views.
   */
  public abstract void setAccount(@Nullable com.dornerel.andztp.model.Account account);

  @Nullable
  public com.dornerel.andztp.model.Account getAccount() {
    return mAccount;
  }

  /**
   * Inflates and binds in one step. With attachToRoot false, root only supplies layout parameters
   * and the row is not added to it.
   */
  @NonNull
  public static ZtpPaymentRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ZtpPaymentRowBinding>inflateInternal(inflater, R.layout.ztp_payment_row, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view that has already been inflated from ztp_payment_row, using the default binding
   * component.
   */
  public static ZtpPaymentRowBinding bind(@NonNull View view) {
    return (ZtpPaymentRowBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.ztp_payment_row);
  }
}
