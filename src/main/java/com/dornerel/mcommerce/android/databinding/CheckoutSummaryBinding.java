/*
 * Exposes the views of checkout_summary as public final fields: one ImageView, one LinearLayout
 * and seven TextViews. It also holds two bindable variables, a CartFragment and a CartViewModel. A
 * subclass finds the views, passes them to the constructor and implements the two setters. Callers
 * get instances through inflate or bind, both of which use the default binding component.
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
 * What the databinding compiler generates for R.layout.checkout_summary.
 */
public abstract class CheckoutSummaryBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView moreInfo;

  @NonNull
  public final android.widget.LinearLayout savingContainer;

  @NonNull
  public final android.widget.TextView totalSavingsAmount;

  @NonNull
  public final android.widget.TextView tvEstimatedSavings;

  @NonNull
  public final android.widget.TextView tvSavingPrice;

  @NonNull
  public final android.widget.TextView tvTitle;

  @NonNull
  public final android.widget.TextView tvTotalCardSavings;

  @NonNull
  public final android.widget.TextView tvTotalItems;

  @NonNull
  public final android.widget.TextView txtTotal;

  @Bindable
  protected com.dornerel.mcommerce.android.ui.CartFragment mFragment;

  @Bindable
  protected com.dornerel.mcommerce.android.viewmodel.CartViewModel mViewModel;

  /**
   * Views arrive already cast by the subclass's lookup. Because the fields are final, each
   * reference stays fixed for the binding's lifetime.
   */
  protected CheckoutSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView moreInfo,
      android.widget.LinearLayout savingContainer,
      android.widget.TextView totalSavingsAmount,
      android.widget.TextView tvEstimatedSavings,
      android.widget.TextView tvSavingPrice,
      android.widget.TextView tvTitle,
      android.widget.TextView tvTotalCardSavings,
      android.widget.TextView tvTotalItems,
      android.widget.TextView txtTotal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.moreInfo = moreInfo;
    this.savingContainer = savingContainer;
    this.totalSavingsAmount = totalSavingsAmount;
    this.tvEstimatedSavings = tvEstimatedSavings;
    this.tvSavingPrice = tvSavingPrice;
    this.tvTitle = tvTitle;
    this.tvTotalCardSavings = tvTotalCardSavings;
    this.tvTotalItems = tvTotalItems;
    this.txtTotal = txtTotal;
  }

  /**
   * Abstract so the concrete binding can store the value, mark its dirty flags and request a
   * rebind. getFragment just returns the stored field and may be null.
   */
  public abstract void setFragment(@Nullable com.dornerel.mcommerce.android.ui.CartFragment fragment);

  @Nullable
  public com.dornerel.mcommerce.android.ui.CartFragment getFragment() {
    return mFragment;
  }

  /**
   * Like setFragment, the concrete binding decides which flags a new view model sets. getViewModel
   * returns whatever was last stored.
   */
  public abstract void setViewModel(@Nullable com.dornerel.mcommerce.android.viewmodel.CartViewModel viewModel);

  @Nullable
  public com.dornerel.mcommerce.android.viewmodel.CartViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CheckoutSummaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // inflateInternal inflates checkout_summary and builds the matching binding. If attachToRoot
    // is false, the parent only provides layout params.
    return ViewDataBinding.<CheckoutSummaryBinding>inflateInternal(inflater, R.layout.checkout_summary, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CheckoutSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back detached with no parent params, so the caller must add it to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckoutSummaryBinding bind(@NonNull View view) {
    // Works only on the root view of checkout_summary, because the cast depends on the library's
    // layout-to-binding mapping.
    return (CheckoutSummaryBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.checkout_summary);
  }
}
