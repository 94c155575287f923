/*
 * Holds typed references to the six views with ids in ztp_add_card_fragment: a save button, four
 * text fields and an error text. inflate() creates the layout and its binding together, while
 * bind() attaches a binding to a view already inflated from that layout. Both use the default
 * component held by DataBindingUtil, and ZtpAddCardFragmentBindingImpl fills the fields from its
 * mapped view array.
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
 * Typed view references for the ztp_add_card_fragment layout.
 */
public abstract class ZtpAddCardFragmentBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btnSaveCard;

  @NonNull
  public final android.widget.EditText edtCardNumber;

  @NonNull
  public final android.widget.EditText edtCvv;

  @NonNull
  public final android.widget.EditText edtExpiry;

  @NonNull
  public final android.widget.EditText edtZip;

  @NonNull
  public final android.widget.TextView txtCardError;

  /**
   * _localFieldCount is how many observable fields the binding watches; the Impl subclass passes
   * 0.
   */
  protected ZtpAddCardFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button btnSaveCard,
      android.widget.EditText edtCardNumber,
      android.widget.EditText edtCvv,
      android.widget.EditText edtExpiry,
      android.widget.EditText edtZip,
      android.widget.TextView txtCardError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSaveCard = btnSaveCard;
    this.edtCardNumber = edtCardNumber;
    this.edtCvv = edtCvv;
    this.edtExpiry = edtExpiry;
    this.edtZip = edtZip;
    this.txtCardError = txtCardError;
  }

  @NonNull
  public static ZtpAddCardFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ZtpAddCardFragmentBinding>inflateInternal(inflater, R.layout.ztp_add_card_fragment, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ZtpAddCardFragmentBinding bind(@NonNull View view) {
    // The view must be the root of a ztp_add_card_fragment layout, since the binding is looked up
    // by that layout id.
    return (ZtpAddCardFragmentBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.ztp_add_card_fragment);
  }
}
