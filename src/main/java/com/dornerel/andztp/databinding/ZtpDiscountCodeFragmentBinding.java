/*
 * Gives typed access to the screen laid out by ztp_discount_code_fragment: three constraint
 * sections, a button, two images and several text views, all held as final view fields alongside a
 * WalletViewModel variable. The static inflate methods build the view tree, and the bind methods
 * wrap a tree that already exists. Either way, ViewDataBinding supplies the concrete instance,
 * which fills the fields in its constructor and implements setViewModel.
 */
package com.dornerel.andztp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dornerel.andztp.R;
import com.dornerel.andztp.viewmodel.WalletViewModel;

public abstract class ZtpDiscountCodeFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCloseSafewayLoyaltyCard;

  @NonNull
  public final ConstraintLayout clDiscountCode;

  @NonNull
  public final ConstraintLayout clDiscountCodeQrCodeSection;

  @NonNull
  public final ConstraintLayout clSafewayLoyaltyCardBanner;

  @NonNull
  public final ImageView ivCloseDiscountCode;

  /**
   * Declared as a TextView, so only TextView members can be used on this field.
   */
  @NonNull
  public final TextView ivLine;

  @NonNull
  public final ImageView ivQrCodeDiscountCode;

  @NonNull
  public final TextView tvRedeem;

  @NonNull
  public final TextView tvSafewayLoyaltyCardBannerBody;

  @NonNull
  public final TextView tvSafewayLoyaltyCardBannerHeader;

  @NonNull
  public final TextView txtDiscountCode;

  /**
   * Holds the view model the screen binds to. It stays null until setViewModel runs, and
   * getViewModel returns it as is.
   */
  @Bindable
  protected WalletViewModel mViewModel;

  /**
   * Each view is passed in already found. The base records _localFieldCount, the number of
   * observable fields the implementing class may track.
   */
  protected ZtpDiscountCodeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCloseSafewayLoyaltyCard, ConstraintLayout clDiscountCode,
      ConstraintLayout clDiscountCodeQrCodeSection, ConstraintLayout clSafewayLoyaltyCardBanner,
      ImageView ivCloseDiscountCode, TextView ivLine, ImageView ivQrCodeDiscountCode,
      TextView tvRedeem, TextView tvSafewayLoyaltyCardBannerBody,
      TextView tvSafewayLoyaltyCardBannerHeader, TextView txtDiscountCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCloseSafewayLoyaltyCard = btnCloseSafewayLoyaltyCard;
    this.clDiscountCode = clDiscountCode;
    this.clDiscountCodeQrCodeSection = clDiscountCodeQrCodeSection;
    this.clSafewayLoyaltyCardBanner = clSafewayLoyaltyCardBanner;
    this.ivCloseDiscountCode = ivCloseDiscountCode;
    this.ivLine = ivLine;
    this.ivQrCodeDiscountCode = ivQrCodeDiscountCode;
    this.tvRedeem = tvRedeem;
    this.tvSafewayLoyaltyCardBannerBody = tvSafewayLoyaltyCardBannerBody;
    this.tvSafewayLoyaltyCardBannerHeader = tvSafewayLoyaltyCardBannerHeader;
    this.txtDiscountCode = txtDiscountCode;
  }

  /**
   * Implementations store the model and schedule a rebind of the views that depend on it.
   */
  public abstract void setViewModel(@Nullable WalletViewModel viewModel);

  @Nullable
  public WalletViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot false, root supplies only layout parameters. With true, the inflated view is
   * also added to root.
   */
  @NonNull
  public static ZtpDiscountCodeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The overloads that take a component are deprecated; the ones without it pass DataBindingUtil's
   * default component instead.
   */
  @NonNull
  @Deprecated
  public static ZtpDiscountCodeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ZtpDiscountCodeFragmentBinding>inflateInternal(inflater, R.layout.ztp_discount_code_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no parent layout parameters until it is added
   * somewhere.
   */
  @NonNull
  public static ZtpDiscountCodeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZtpDiscountCodeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ZtpDiscountCodeFragmentBinding>inflateInternal(inflater, R.layout.ztp_discount_code_fragment, null, false, component);
  }

  /**
   * The layout id is passed to the base lookup and the result is cast, so the view must have been
   * inflated from this layout.
   */
  public static ZtpDiscountCodeFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ZtpDiscountCodeFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ZtpDiscountCodeFragmentBinding)bind(component, view, R.layout.ztp_discount_code_fragment);
  }
}
