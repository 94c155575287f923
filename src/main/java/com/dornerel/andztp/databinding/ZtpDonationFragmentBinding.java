/*
 * Declares the view fields and the DonationViewModel variable for the ztp_donation_fragment
 * layout, leaving setViewModel to a generated subclass. Static inflate methods create the layout
 * through ViewDataBinding.inflateInternal, and static bind methods attach to an already-inflated
 * view. The overloads without a component supply DataBindingUtil's default component.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dornerel.andztp.R;
import com.dornerel.andztp.viewmodel.DonationViewModel;

public abstract class ZtpDonationFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Button btnBack;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final ConstraintLayout clCheckoutQrCodeFlow;

  @NonNull
  public final RelativeLayout clDiscountCodeQrCode;

  @NonNull
  public final ImageView imgDonationCode;

  @NonNull
  public final ImageView imgDonationSubHeader;

  @NonNull
  public final ImageView ivCloseDiscountCode;

  @NonNull
  public final TextView ivLine;

  @NonNull
  public final RelativeLayout rlQrCodeHeaderRedeem;

  @NonNull
  public final TextView txtBarcode;

  @Bindable
  protected DonationViewModel mViewModel;

  /**
   * The subclass passes the views it found in the layout, with _localFieldCount giving the number
   * of observable fields it tracks.
   */
  protected ZtpDonationFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnBack, Button btnNext, ConstraintLayout clCheckoutQrCodeFlow,
      RelativeLayout clDiscountCodeQrCode, ImageView imgDonationCode, ImageView imgDonationSubHeader,
      ImageView ivCloseDiscountCode, TextView ivLine, RelativeLayout rlQrCodeHeaderRedeem,
      TextView txtBarcode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnNext = btnNext;
    this.clCheckoutQrCodeFlow = clCheckoutQrCodeFlow;
    this.clDiscountCodeQrCode = clDiscountCodeQrCode;
    this.imgDonationCode = imgDonationCode;
    this.imgDonationSubHeader = imgDonationSubHeader;
    this.ivCloseDiscountCode = ivCloseDiscountCode;
    this.ivLine = ivLine;
    this.rlQrCodeHeaderRedeem = rlQrCodeHeaderRedeem;
    this.txtBarcode = txtBarcode;
  }

  public abstract void setViewModel(@Nullable DonationViewModel viewModel);

  @Nullable
  public DonationViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ZtpDonationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout is inflated unattached (root null, attachToRoot false).
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZtpDonationFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component
      ) {
    return ViewDataBinding.<ZtpDonationFragmentBinding>inflateInternal(inflater, R.layout.ztp_donation_fragment, null, false, component);
  }

  @NonNull
  public static ZtpDonationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZtpDonationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<ZtpDonationFragmentBinding>inflateInternal(inflater, R.layout.ztp_donation_fragment, root, attachToRoot, component);
  }

  public static ZtpDonationFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ZtpDonationFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found or created for view against ztp_donation_fragment to this type.
    return (ZtpDonationFragmentBinding)bind(component, view, R.layout.ztp_donation_fragment);
  }
}
