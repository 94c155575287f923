/*
 * Declares typed references for the wallet screen: two text views, the bindings of its two
 * included bottom sheets, and a bindable WalletViewModel. Holding the included bindings gives
 * direct access to the sheets' own views. It also lets the concrete subclass pass the model down,
 * share the lifecycle owner and run the children's pending bindings together with its own. Callers
 * create it with inflate or bind and then call setViewModelWallet.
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
 * Typed view references for the ztp_wallet_fragment layout and the values it shows.
 */
public abstract class ZtpWalletFragmentBinding extends ViewDataBinding {
  /**
   * Child bindings of the included layouts. They are created when this binding is mapped and
   * remain the same objects for its lifetime.
   */
  @NonNull
  public final com.dornerel.andztp.databinding.ZtpWalletBottomSheetBinding bottomSheetHome;

  @NonNull
  public final com.dornerel.andztp.databinding.ZtpWalletBottomSheetRequestLocationBinding bottomSheetHomeRequestLocation;

  /**
   * The subclass fills txtDefaultPayment from the model. It writes no expression to
   * txtWalletHeader.
   */
  @NonNull
  public final android.widget.TextView txtDefaultPayment;

  @NonNull
  public final android.widget.TextView txtWalletHeader;

  /**
   * Layout expressions use this value through BR.viewModelWallet. It is null until it is set.
   */
  @Bindable
  protected com.dornerel.andztp.viewmodel.WalletViewModel mViewModelWallet;

  /**
   * The subclass passes 1 as _localFieldCount, reserving the slot it uses to observe the model.
   */
  protected ZtpWalletFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.dornerel.andztp.databinding.ZtpWalletBottomSheetBinding bottomSheetHome,
      com.dornerel.andztp.databinding.ZtpWalletBottomSheetRequestLocationBinding bottomSheetHomeRequestLocation,
      android.widget.TextView txtDefaultPayment,
      android.widget.TextView txtWalletHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSheetHome = bottomSheetHome;
    this.bottomSheetHomeRequestLocation = bottomSheetHomeRequestLocation;
    this.txtDefaultPayment = txtDefaultPayment;
    this.txtWalletHeader = txtWalletHeader;
  }

  /**
   * Besides storing the model, the subclass registers it as observed, so later property changes on
   * it trigger rebinds.
   */
  public abstract void setViewModelWallet(@Nullable com.dornerel.andztp.viewmodel.WalletViewModel viewModelWallet);

  @Nullable
  public com.dornerel.andztp.viewmodel.WalletViewModel getViewModelWallet() {
    return mViewModelWallet;
  }

  /**
   * Inflates ztp_wallet_fragment together with its included sheets. With attachToRoot false, root
   * only supplies layout parameters.
   */
  @NonNull
  public static ZtpWalletFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ZtpWalletFragmentBinding>inflateInternal(inflater, R.layout.ztp_wallet_fragment, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view that has already been inflated from ztp_wallet_fragment, using the default
   * binding component.
   */
  public static ZtpWalletFragmentBinding bind(@NonNull View view) {
    return (ZtpWalletFragmentBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.ztp_wallet_fragment);
  }
}
