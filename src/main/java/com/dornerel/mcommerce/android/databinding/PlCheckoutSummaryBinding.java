/*
 * Gives typed access to the checkout summary layout, which exposes no view fields and no
 * variables. inflate creates the view tree and binding from R.layout.pl_checkout_summary with the
 * default binding component, and bind wraps a view that was already inflated from that layout.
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
 * What the databinding compiler generates for R.layout.pl_checkout_summary.
 */
public abstract class PlCheckoutSummaryBinding extends ViewDataBinding {
  /**
   * The field count is passed through unchanged for the base class to size its observer table.
   */
  protected PlCheckoutSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static PlCheckoutSummaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<PlCheckoutSummaryBinding>inflateInternal(inflater, R.layout.pl_checkout_summary, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PlCheckoutSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attachment, the caller adds the returned root to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlCheckoutSummaryBinding bind(@NonNull View view) {
    return (PlCheckoutSummaryBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.pl_checkout_summary);
  }
}
