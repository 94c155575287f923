/*
 * Exposes the two views of checkout_offer_expired_header_layout, a divider and a text label, with
 * no bindable variables. Callers obtain an instance through the static inflate and bind factories,
 * each of which names R.layout.checkout_offer_expired_header_layout, while a concrete subclass
 * supplies the views through the constructor.
 */
package com.dornerel.mcommerce.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dornerel.mcommerce.android.R;

public abstract class CheckoutOfferExpiredHeaderLayoutBinding extends ViewDataBinding {
  @NonNull
  public final View dividerLine;

  @NonNull
  public final TextView text;

  /**
   * dividerLine comes before text, following the fields' alphabetical order; the subclass must
   * pass them in that order.
   */
  protected CheckoutOfferExpiredHeaderLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View dividerLine, TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dividerLine = dividerLine;
    this.text = text;
  }

  @NonNull
  public static CheckoutOfferExpiredHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, which is null unless one was registered with
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CheckoutOfferExpiredHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CheckoutOfferExpiredHeaderLayoutBinding>inflateInternal(inflater, R.layout.checkout_offer_expired_header_layout, root, attachToRoot, component);
  }

  @NonNull
  public static CheckoutOfferExpiredHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root view is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CheckoutOfferExpiredHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CheckoutOfferExpiredHeaderLayoutBinding>inflateInternal(inflater, R.layout.checkout_offer_expired_header_layout, null, false, component);
  }

  public static CheckoutOfferExpiredHeaderLayoutBinding bind(@NonNull View view) {
    // The view passed in must be the root of checkout_offer_expired_header_layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CheckoutOfferExpiredHeaderLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (CheckoutOfferExpiredHeaderLayoutBinding)bind(component, view, R.layout.checkout_offer_expired_header_layout);
  }
}
