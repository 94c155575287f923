/*
 * Declares typed references to the views of the QR-code payment screen and the binding of its
 * included bottom sheet, together with a bindable QRCodePayViewModel. All references are passed in
 * once through the constructor and are final, so the owner can keep the binding for the life of
 * the view and reach widgets without looking them up. A concrete subclass implements setViewModel.
 * Callers get an instance from inflate or bind and then set the model.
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
 * Typed view references for the ztp_qr_code_pay_fragment layout and the values it shows.
 */
public abstract class ZtpQrCodePayFragmentBinding extends ViewDataBinding {
  /**
   * This is the binding object of an included layout, not a View. The sheet's own views are
   * reached through it, and its root sits inside this layout's tree.
   */
  @NonNull
  public final com.dornerel.andztp.databinding.ZtpQrCodePayBottomSheetBinding bottomSheetQRCodePayment;

  /**
   * Nothing in this class attaches click listeners to the back and next buttons. Whoever owns the
   * binding must attach them.
   */
  @NonNull
  public final android.widget.Button btnBack;

  @NonNull
  public final android.widget.Button btnNext;

  /**
   * Section containers. clDonationCodeQrCode is declared as a RelativeLayout while the others are
   * ConstraintLayouts, so code that builds layout parameters must use each field's declared type.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clCheckoutQrCodeFlow;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clDiscountCodeQrCode;

  @NonNull
  public final android.widget.RelativeLayout clDonationCodeQrCode;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clPaymentQrCode;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clSafewayLoyaltyCardBanner;

  /**
   * Nothing declared here sets the image views' drawables. Any image change comes from the layout
   * or from code that holds the binding.
   */
  @NonNull
  public final android.widget.ImageView imgArrow;

  @NonNull
  public final android.widget.ImageView imgDonationCode;

  @NonNull
  public final android.widget.ImageView imgDonationSubHeader;

  @NonNull
  public final android.widget.ImageView imgPaymentImage;

  @NonNull
  public final android.widget.ImageView ivCloseDiscountCode;

  @NonNull
  public final android.widget.ImageView ivDiscountQrCode;

  @NonNull
  public final android.widget.ImageView ivDonateHeaderDonate;

  @NonNull
  public final android.widget.ImageView ivDonateHeaderPay;

  @NonNull
  public final android.widget.ImageView ivDonateHeaderRedeem;

  /**
   * ivLine, ivLine1 and ivLine2 are declared as TextView, so only TextView methods are available
   * on them.
   */
  @NonNull
  public final android.widget.TextView ivLine;

  @NonNull
  public final android.widget.TextView ivLine1;

  @NonNull
  public final android.widget.TextView ivLine2;

  @NonNull
  public final android.widget.ImageView ivPayHeaderDone;

  @NonNull
  public final android.widget.ImageView ivPayHeaderPay;

  @NonNull
  public final android.widget.ImageView ivPayHeaderRedeem;

  @NonNull
  public final android.widget.ImageView ivPayQrCode;

  @NonNull
  public final android.widget.ImageView ivPaymentBanner1;

  @NonNull
  public final android.widget.ImageView ivSafewayLogo;

  @NonNull
  public final android.widget.ImageView ivSafewayLogo1;

  /**
   * Relative-layout rows. Like every field here they are fixed at construction and cannot be
   * replaced later.
   */
  @NonNull
  public final android.widget.RelativeLayout rlProgressButtons;

  @NonNull
  public final android.widget.RelativeLayout rlQrCodeHeaderDonePay;

  @NonNull
  public final android.widget.RelativeLayout rlQrCodeHeaderPayDonate;

  @NonNull
  public final android.widget.RelativeLayout rlQrCodeHeaderRedeem;

  @NonNull
  public final android.widget.TextView tvSafewayLoyaltyCardBannerBody;

  @NonNull
  public final android.widget.TextView tvSafewayLoyaltyCardBannerBody1;

  @NonNull
  public final android.widget.TextView tvSafewayLoyaltyCardBannerHeader;

  @NonNull
  public final android.widget.TextView tvSafewayLoyaltyCardBannerHeader1;

  /**
   * txtBarcode, txtDesc and txtHeader are the last constructor arguments. The subclass must pass
   * views in exactly this parameter order, or fields receive the wrong widgets.
   */
  @NonNull
  public final android.widget.TextView txtBarcode;

  @NonNull
  public final android.widget.TextView txtDesc;

  @NonNull
  public final android.widget.TextView txtHeader;

  /**
   * Layout expressions use this value through BR.viewModel. It is null until setViewModel is
   * called, and getViewModel returns it unchanged.
   */
  @Bindable
  protected com.dornerel.andztp.viewmodel.QRCodePayViewModel mViewModel;

  /**
   * Assigns each argument to its final field. _localFieldCount tells the base class how many
   * observable slots the subclass will register.
   */
  protected ZtpQrCodePayFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.dornerel.andztp.databinding.ZtpQrCodePayBottomSheetBinding bottomSheetQRCodePayment,
      android.widget.Button btnBack,
      android.widget.Button btnNext,
      androidx.constraintlayout.widget.ConstraintLayout clCheckoutQrCodeFlow,
      androidx.constraintlayout.widget.ConstraintLayout clDiscountCodeQrCode,
      android.widget.RelativeLayout clDonationCodeQrCode,
      androidx.constraintlayout.widget.ConstraintLayout clPaymentQrCode,
      androidx.constraintlayout.widget.ConstraintLayout clSafewayLoyaltyCardBanner,
      android.widget.ImageView imgArrow,
      android.widget.ImageView imgDonationCode,
      android.widget.ImageView imgDonationSubHeader,
      android.widget.ImageView imgPaymentImage,
      android.widget.ImageView ivCloseDiscountCode,
      android.widget.ImageView ivDiscountQrCode,
      android.widget.ImageView ivDonateHeaderDonate,
      android.widget.ImageView ivDonateHeaderPay,
      android.widget.ImageView ivDonateHeaderRedeem,
      android.widget.TextView ivLine,
      android.widget.TextView ivLine1,
      android.widget.TextView ivLine2,
      android.widget.ImageView ivPayHeaderDone,
      android.widget.ImageView ivPayHeaderPay,
      android.widget.ImageView ivPayHeaderRedeem,
      android.widget.ImageView ivPayQrCode,
      android.widget.ImageView ivPaymentBanner1,
      android.widget.ImageView ivSafewayLogo,
      android.widget.ImageView ivSafewayLogo1,
      android.widget.RelativeLayout rlProgressButtons,
      android.widget.RelativeLayout rlQrCodeHeaderDonePay,
      android.widget.RelativeLayout rlQrCodeHeaderPayDonate,
      android.widget.RelativeLayout rlQrCodeHeaderRedeem,
      android.widget.TextView tvSafewayLoyaltyCardBannerBody,
      android.widget.TextView tvSafewayLoyaltyCardBannerBody1,
      android.widget.TextView tvSafewayLoyaltyCardBannerHeader,
      android.widget.TextView tvSafewayLoyaltyCardBannerHeader1,
      android.widget.TextView txtBarcode,
      android.widget.TextView txtDesc,
      android.widget.TextView txtHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSheetQRCodePayment = bottomSheetQRCodePayment;
    this.btnBack = btnBack;
    this.btnNext = btnNext;
    this.clCheckoutQrCodeFlow = clCheckoutQrCodeFlow;
    this.clDiscountCodeQrCode = clDiscountCodeQrCode;
    this.clDonationCodeQrCode = clDonationCodeQrCode;
    this.clPaymentQrCode = clPaymentQrCode;
    this.clSafewayLoyaltyCardBanner = clSafewayLoyaltyCardBanner;
    this.imgArrow = imgArrow;
    this.imgDonationCode = imgDonationCode;
    this.imgDonationSubHeader = imgDonationSubHeader;
    this.imgPaymentImage = imgPaymentImage;
    this.ivCloseDiscountCode = ivCloseDiscountCode;
    this.ivDiscountQrCode = ivDiscountQrCode;
    this.ivDonateHeaderDonate = ivDonateHeaderDonate;
    this.ivDonateHeaderPay = ivDonateHeaderPay;
    this.ivDonateHeaderRedeem = ivDonateHeaderRedeem;
    this.ivLine = ivLine;
    this.ivLine1 = ivLine1;
    this.ivLine2 = ivLine2;
    this.ivPayHeaderDone = ivPayHeaderDone;
    this.ivPayHeaderPay = ivPayHeaderPay;
    this.ivPayHeaderRedeem = ivPayHeaderRedeem;
    this.ivPayQrCode = ivPayQrCode;
    this.ivPaymentBanner1 = ivPaymentBanner1;
    this.ivSafewayLogo = ivSafewayLogo;
    this.ivSafewayLogo1 = ivSafewayLogo1;
    this.rlProgressButtons = rlProgressButtons;
    this.rlQrCodeHeaderDonePay = rlQrCodeHeaderDonePay;
    this.rlQrCodeHeaderPayDonate = rlQrCodeHeaderPayDonate;
    this.rlQrCodeHeaderRedeem = rlQrCodeHeaderRedeem;
    this.tvSafewayLoyaltyCardBannerBody = tvSafewayLoyaltyCardBannerBody;
    this.tvSafewayLoyaltyCardBannerBody1 = tvSafewayLoyaltyCardBannerBody1;
    this.tvSafewayLoyaltyCardBannerHeader = tvSafewayLoyaltyCardBannerHeader;
    this.tvSafewayLoyaltyCardBannerHeader1 = tvSafewayLoyaltyCardBannerHeader1;
    this.txtBarcode = txtBarcode;
    this.txtDesc = txtDesc;
    this.txtHeader = txtHeader;
  }

  /**
   * The concrete subclass supplies the body. The model may be null.
   */
  public abstract void setViewModel(@Nullable com.dornerel.andztp.viewmodel.QRCodePayViewModel viewModel);

  @Nullable
  public com.dornerel.andztp.viewmodel.QRCodePayViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates ztp_qr_code_pay_fragment with the default binding component and returns it as this
   * type. When attachToRoot is false, root only supplies layout parameters.
   */
  @NonNull
  public static ZtpQrCodePayFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ZtpQrCodePayFragmentBinding>inflateInternal(inflater, R.layout.ztp_qr_code_pay_fragment, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view that has already been inflated from ztp_qr_code_pay_fragment, using the default
   * binding component.
   */
  public static ZtpQrCodePayFragmentBinding bind(@NonNull View view) {
    return (ZtpQrCodePayFragmentBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.ztp_qr_code_pay_fragment);
  }
}
