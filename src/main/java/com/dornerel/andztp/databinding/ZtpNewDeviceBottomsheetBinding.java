/*
 * Declares the new-device bottom sheet's text view field and a bindable WalletViewModel slot.
 * Subclasses must implement setViewModel to store the model in mViewModel. getViewModel reads it
 * back and returns null until a model is set. inflate and bind create instances from the layout
 * resource or from an existing root view, using the default binding component.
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
 * Typed view references for the ztp_new_device_bottomsheet layout and the values it shows.
 */
public abstract class ZtpNewDeviceBottomsheetBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView txtNewDevice;

  @Bindable
  protected com.dornerel.andztp.viewmodel.WalletViewModel mViewModel;

  protected ZtpNewDeviceBottomsheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView txtNewDevice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtNewDevice = txtNewDevice;
  }

  /**
   * Abstract, so the concrete class decides how assigning the model marks the layout dirty.
   */
  public abstract void setViewModel(@Nullable com.dornerel.andztp.viewmodel.WalletViewModel viewModel);

  @Nullable
  public com.dornerel.andztp.viewmodel.WalletViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ZtpNewDeviceBottomsheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ZtpNewDeviceBottomsheetBinding>inflateInternal(inflater, R.layout.ztp_new_device_bottomsheet, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ZtpNewDeviceBottomsheetBinding bind(@NonNull View view) {
    return (ZtpNewDeviceBottomsheetBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.ztp_new_device_bottomsheet);
  }
}
