/*
 * Abstract binding for the offer_item layout. It exposes an image view, two text views and a plain
 * view, plus an OfferAdapterViewModel variable whose setter subclasses implement. Each inflate or
 * bind overload that takes no component passes DataBindingUtil's default component to the overload
 * that does. Those overloads end in inflateInternal, or in ViewDataBinding's bind, with this
 * layout's id.
 */
package com.dornerel.mcommerce.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dornerel.mcommerce.android.R;
import com.dornerel.mcommerce.android.viewmodel.OfferAdapterViewModel;

public abstract class OfferItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView offerIv;

  @NonNull
  public final TextView offerPrice;

  @NonNull
  public final TextView shopDeal;

  @NonNull
  public final View view;

  @Bindable
  protected OfferAdapterViewModel mViewModel;

  /**
   * The view fields are assigned directly from the arguments, so they hold exactly the views the
   * subclass passes in.
   */
  protected OfferItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView offerIv, TextView offerPrice, TextView shopDeal, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.offerIv = offerIv;
    this.offerPrice = offerPrice;
    this.shopDeal = shopDeal;
    this.view = view;
  }

  public abstract void setViewModel(@Nullable OfferAdapterViewModel viewModel);

  @Nullable
  public OfferAdapterViewModel getViewModel() {
    // Returns null until setViewModel has been called.
    return mViewModel;
  }

  @NonNull
  public static OfferItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is resolved here before delegating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OfferItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is not null, the inflated view is added to root.
    return ViewDataBinding.<OfferItemBinding>inflateInternal(inflater, R.layout.offer_item, root, attachToRoot, component);
  }

  @NonNull
  public static OfferItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OfferItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the view comes back unattached.
    return ViewDataBinding.<OfferItemBinding>inflateInternal(inflater, R.layout.offer_item, null, false, component);
  }

  public static OfferItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OfferItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an offer_item layout for the cast to hold.
    return (OfferItemBinding)bind(component, view, R.layout.offer_item);
  }
}
