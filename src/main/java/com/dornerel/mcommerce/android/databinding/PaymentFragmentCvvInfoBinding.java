/*
 * Binds the CVV help layout to seven view fields and one fragment variable. The static inflate
 * methods build the view tree and binding from R.layout.payment_fragment_cvv_info through
 * ViewDataBinding.inflateInternal with the default binding component. bind wraps a view that has
 * already been inflated from that layout. The views are fixed at construction, so the fragment is
 * the only mutable state: the abstract setFragment writes it and getFragment reads it back.
 */
package com.dornerel.mcommerce.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dornerel.mcommerce.android.R;

/**
 * What the databinding compiler generates for R.layout.payment_fragment_cvv_info.
 */
public abstract class PaymentFragmentCvvInfoBinding extends ViewDataBinding {
  /**
   * Each view field is final and set once from the constructor arguments a subclass passes, so it
   * stays the same view for the life of the binding.
   */
  @NonNull
  public final android.widget.ImageView amexInfoImageView;

  @NonNull
  public final android.widget.TextView amexInfoTextview;

  @NonNull
  public final android.widget.TextView amexTextView;

  @NonNull
  public final android.widget.ImageView crossBtn;

  @NonNull
  public final android.widget.ImageView visaCardImageView;

  @NonNull
  public final android.widget.TextView visaCardInfoTextview;

  @NonNull
  public final android.widget.TextView visaCardTextView;

  @Bindable
  protected com.dornerel.mcommerce.android.ui.CheckoutCVVInfoLandingPage mFragment;

  /**
   * _localFieldCount goes unchanged to ViewDataBinding, which sizes its table of observed objects
   * with it.
   */
  protected PaymentFragmentCvvInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView amexInfoImageView,
      android.widget.TextView amexInfoTextview,
      android.widget.TextView amexTextView,
      android.widget.ImageView crossBtn,
      android.widget.ImageView visaCardImageView,
      android.widget.TextView visaCardInfoTextview,
      android.widget.TextView visaCardTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amexInfoImageView = amexInfoImageView;
    this.amexInfoTextview = amexInfoTextview;
    this.amexTextView = amexTextView;
    this.crossBtn = crossBtn;
    this.visaCardImageView = visaCardImageView;
    this.visaCardInfoTextview = visaCardInfoTextview;
    this.visaCardTextView = visaCardTextView;
  }

  public abstract void setFragment(@Nullable com.dornerel.mcommerce.android.ui.CheckoutCVVInfoLandingPage fragment);

  @Nullable
  public com.dornerel.mcommerce.android.ui.CheckoutCVVInfoLandingPage getFragment() {
    // Returns null if setFragment was never called or was last called with null.
    return mFragment;
  }

  @NonNull
  public static PaymentFragmentCvvInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot follows LayoutInflater: when true, the new root view is added to root as a
    // child.
    return ViewDataBinding.<PaymentFragmentCvvInfoBinding>inflateInternal(inflater, R.layout.payment_fragment_cvv_info, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PaymentFragmentCvvInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attachment, the caller must add the returned root view to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentFragmentCvvInfoBinding bind(@NonNull View view) {
    return (PaymentFragmentCvvInfoBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.payment_fragment_cvv_info);
  }
}
