/*
 * Declares typed references to the request-location bottom sheet: a button and a text view, with
 * no bindable variables. Instances come from inflate or bind. The wallet screen's binding also
 * holds one of these as the binding of an included layout.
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
 * Typed view references for the ztp_wallet_bottom_sheet_request_location layout.
 */
public abstract class ZtpWalletBottomSheetRequestLocationBinding extends ViewDataBinding {
  /**
   * No binding writes these two views, so their text and listeners come from the layout or from
   * the code that owns the sheet.
   */
  @NonNull
  public final android.widget.Button btnChangeLocationSettingBottomSheet;

  @NonNull
  public final android.widget.TextView txtRequestLocation;

  protected ZtpWalletBottomSheetRequestLocationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button btnChangeLocationSettingBottomSheet,
      android.widget.TextView txtRequestLocation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnChangeLocationSettingBottomSheet = btnChangeLocationSettingBottomSheet;
    this.txtRequestLocation = txtRequestLocation;
  }

  /**
   * Inflates ztp_wallet_bottom_sheet_request_location and returns it as this type. With
   * attachToRoot false, root only supplies layout parameters.
   */
  @NonNull
  public static ZtpWalletBottomSheetRequestLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ZtpWalletBottomSheetRequestLocationBinding>inflateInternal(inflater, R.layout.ztp_wallet_bottom_sheet_request_location, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view that has already been inflated from this layout, using the default binding
   * component.
   */
  public static ZtpWalletBottomSheetRequestLocationBinding bind(@NonNull View view) {
    return (ZtpWalletBottomSheetRequestLocationBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.ztp_wallet_bottom_sheet_request_location);
  }
}
