/*
 * Declares an abstract Android data-binding class for the wallet bottom sheet layout. It holds
 * final references to that layout's views, two bindings for included layouts, and a bindable
 * WalletViewModel. The static inflate and bind methods build instances from
 * R.layout.ztp_wallet_bottom_sheet through ViewDataBinding, using either the default binding
 * component or one passed in. Subclasses fill every field through the protected constructor and
 * implement setViewModel.
 */
package com.dornerel.andztp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dornerel.andztp.R;
import com.dornerel.andztp.viewmodel.WalletViewModel;

/**
 * View binding for the ztp_wallet_bottom_sheet layout.
 */
public abstract class ZtpWalletBottomSheetBinding extends ViewDataBinding {

  @NonNull
  public final CoordinatorLayout bottomSheet;

  @NonNull
  public final Button btnAddPaymentsBottomSheet;

  @NonNull
  public final Button btnGetDiscountCodeBottomSheet;

  @NonNull
  public final Button btnReadyForCheckout;

  @NonNull
  public final ImageView ivBankIconActive;

  @NonNull
  public final ImageView ivWalletIcon;

  /**
   * This is a full binding for an included layout rather than a plain view, so its bindings run
   * through this binding.
   */
  @NonNull
  public final ZtpNewDeviceBottomsheetBinding lytDisabled;

  @NonNull
  public final ZtpDonationBottomsheetBinding lytDonations;

  @NonNull
  public final RelativeLayout rlBankAccountButton;

  @NonNull
  public final RelativeLayout rlBottomSheetEmptyWallet;

  @NonNull
  public final RelativeLayout rlBottomSheetPayWithAch;

  @NonNull
  public final TextView tvAccountNumber;

  @NonNull
  public final TextView tvPayWithAchBottomSheetTitle;

  @NonNull
  public final TextView tvWalletBottomSheetTitle;

  @Bindable
  protected WalletViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass reserves for change tracking,
   * and each view argument must come from the layout this class binds.
   */
  protected ZtpWalletBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CoordinatorLayout bottomSheet, Button btnAddPaymentsBottomSheet,
      Button btnGetDiscountCodeBottomSheet, Button btnReadyForCheckout, ImageView ivBankIconActive,
      ImageView ivWalletIcon, ZtpNewDeviceBottomsheetBinding lytDisabled,
      ZtpDonationBottomsheetBinding lytDonations, RelativeLayout rlBankAccountButton,
      RelativeLayout rlBottomSheetEmptyWallet, RelativeLayout rlBottomSheetPayWithAch,
      TextView tvAccountNumber, TextView tvPayWithAchBottomSheetTitle,
      TextView tvWalletBottomSheetTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSheet = bottomSheet;
    this.btnAddPaymentsBottomSheet = btnAddPaymentsBottomSheet;
    this.btnGetDiscountCodeBottomSheet = btnGetDiscountCodeBottomSheet;
    this.btnReadyForCheckout = btnReadyForCheckout;
    this.ivBankIconActive = ivBankIconActive;
    this.ivWalletIcon = ivWalletIcon;
    this.lytDisabled = lytDisabled;
    // setContainedBinding makes this binding the container of the included binding, so rebind
    // requests from that binding are routed through this one; the same applies to lytDonations
    // below.
    setContainedBinding(this.lytDisabled);
    this.lytDonations = lytDonations;
    setContainedBinding(this.lytDonations);
    this.rlBankAccountButton = rlBankAccountButton;
    this.rlBottomSheetEmptyWallet = rlBottomSheetEmptyWallet;
    this.rlBottomSheetPayWithAch = rlBottomSheetPayWithAch;
    this.tvAccountNumber = tvAccountNumber;
    this.tvPayWithAchBottomSheetTitle = tvPayWithAchBottomSheetTitle;
    this.tvWalletBottomSheetTitle = tvWalletBottomSheetTitle;
  }

  /**
   * Implementations store the model in mViewModel and schedule a rebind, and getViewModel returns
   * whatever was last stored, which is null until a model is set.
   */
  public abstract void setViewModel(@Nullable WalletViewModel viewModel);

  @Nullable
  public WalletViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ZtpWalletBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with the application-wide default component; when
    // attachToRoot is false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ZtpWalletBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout resource and returns its binding, cast to this type.
    return ViewDataBinding.<ZtpWalletBottomSheetBinding>inflateInternal(inflater, R.layout.ztp_wallet_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static ZtpWalletBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ZtpWalletBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated view is detached and gets no layout
    // parameters from a parent.
    return ViewDataBinding.<ZtpWalletBottomSheetBinding>inflateInternal(inflater, R.layout.ztp_wallet_bottom_sheet, null, false, component);
  }

  public static ZtpWalletBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ZtpWalletBottomSheetBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a ztp_wallet_bottom_sheet inflation for the cast to this type
    // to apply.
    return (ZtpWalletBottomSheetBinding)bind(component, view, R.layout.ztp_wallet_bottom_sheet);
  }
}
