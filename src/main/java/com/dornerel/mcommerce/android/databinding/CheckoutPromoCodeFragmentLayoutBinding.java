/*
 * Offers typed inflate and bind entry points for the checkout_promo_code_fragment_layout tree.
 * Both paths use ViewDataBinding with the default binding component, and the subclass holds the
 * state.
 */
package com.dornerel.mcommerce.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dornerel.mcommerce.android.R;

/**
 * What the databinding compiler generates for R.layout.checkout_promo_code_fragment_layout.
 */
public abstract class CheckoutPromoCodeFragmentLayoutBinding extends ViewDataBinding {
  protected CheckoutPromoCodeFragmentLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static CheckoutPromoCodeFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, the parent only provides layout params, and the view is not added
    // to it.
    return ViewDataBinding.<CheckoutPromoCodeFragmentLayoutBinding>inflateInternal(inflater, R.layout.checkout_promo_code_fragment_layout, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CheckoutPromoCodeFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload uses no parent and no attachment, so the caller must place the detached root
    // view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckoutPromoCodeFragmentLayoutBinding bind(@NonNull View view) {
    // The cast holds only when the view is the root of this layout, because the library picks the
    // binding type by layout id.
    return (CheckoutPromoCodeFragmentLayoutBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.checkout_promo_code_fragment_layout);
  }
}
