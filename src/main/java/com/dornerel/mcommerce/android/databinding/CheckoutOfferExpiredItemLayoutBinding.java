/*
 * Exposes the views of checkout_offer_expired_item_layout, which pairs a header TextView and a
 * body TextView for each of offer, item description, quantity and end date, plus a divider. It
 * holds one bindable variable, a CheckoutOfferExpiredAdapterViewModel, which only a concrete
 * subclass assigns through setViewModel and which getViewModel reads back. Instances come from the
 * static inflate and bind factories, each tied to R.layout.checkout_offer_expired_item_layout.
 */
package com.dornerel.mcommerce.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dornerel.mcommerce.android.R;
import com.dornerel.mcommerce.android.viewmodel.CheckoutOfferExpiredAdapterViewModel;

public abstract class CheckoutOfferExpiredItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final View dividerLine;

  @NonNull
  public final TextView textItemDescriptionBody;

  @NonNull
  public final TextView textItemDescriptionHeader;

  @NonNull
  public final TextView textOfferBody;

  @NonNull
  public final TextView textOfferEndDateBody;

  @NonNull
  public final TextView textOfferEndDateHeader;

  @NonNull
  public final TextView textOfferHeader;

  @NonNull
  public final TextView textQuantityBody;

  @NonNull
  public final TextView textQuantityHeader;

  @Bindable
  protected CheckoutOfferExpiredAdapterViewModel mViewModel;

  /**
   * Eight of the nine views are TextViews, so the order of these arguments, alphabetical like the
   * fields, is the only thing that decides which header or body each field receives.
   */
  protected CheckoutOfferExpiredItemLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View dividerLine, TextView textItemDescriptionBody,
      TextView textItemDescriptionHeader, TextView textOfferBody, TextView textOfferEndDateBody,
      TextView textOfferEndDateHeader, TextView textOfferHeader, TextView textQuantityBody,
      TextView textQuantityHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dividerLine = dividerLine;
    this.textItemDescriptionBody = textItemDescriptionBody;
    this.textItemDescriptionHeader = textItemDescriptionHeader;
    this.textOfferBody = textOfferBody;
    this.textOfferEndDateBody = textOfferEndDateBody;
    this.textOfferEndDateHeader = textOfferEndDateHeader;
    this.textOfferHeader = textOfferHeader;
    this.textQuantityBody = textQuantityBody;
    this.textQuantityHeader = textQuantityHeader;
  }

  /**
   * The subclass decides how the value reaches mViewModel and the views; the annotation permits
   * null.
   */
  public abstract void setViewModel(
      @Nullable CheckoutOfferExpiredAdapterViewModel viewModel);

  /**
   * Returns the last stored view model, or null if none was set.
   */
  @Nullable
  public CheckoutOfferExpiredAdapterViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CheckoutOfferExpiredItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, which is null unless one was registered with
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CheckoutOfferExpiredItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the item layout into root when attachToRoot is true and casts the result to this
    // binding type.
    return ViewDataBinding.<CheckoutOfferExpiredItemLayoutBinding>inflateInternal(inflater, R.layout.checkout_offer_expired_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static CheckoutOfferExpiredItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view is unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CheckoutOfferExpiredItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument overload with root null and attachToRoot false.
    return ViewDataBinding.<CheckoutOfferExpiredItemLayoutBinding>inflateInternal(inflater, R.layout.checkout_offer_expired_item_layout, null, false, component);
  }

  public static CheckoutOfferExpiredItemLayoutBinding bind(@NonNull View view) {
    // The view must be the root of checkout_offer_expired_item_layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CheckoutOfferExpiredItemLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns ViewDataBinding, so the result is cast to this binding type.
    return (CheckoutOfferExpiredItemLayoutBinding)bind(component, view, R.layout.checkout_offer_expired_item_layout);
  }
}
