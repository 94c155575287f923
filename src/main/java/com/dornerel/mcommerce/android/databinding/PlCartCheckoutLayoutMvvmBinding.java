/*
 * Declares six view handles and two bindable variables, a CartViewModel and a
 * PLMyShoppingCartFragmentMVVM, for the pl_cart_checkout_layout_mvvm layout. A subclass implements
 * setViewModel and setFragment. Callers create the binding through the inflate or bind factories,
 * which all pass this layout's id to ViewDataBinding, and then supply both variables. The two
 * getters return the stored fields, which start as null.
 */
package com.dornerel.mcommerce.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dornerel.mcommerce.android.R;
import com.dornerel.mcommerce.android.ui.PLMyShoppingCartFragmentMVVM;
import com.dornerel.mcommerce.android.viewmodel.CartViewModel;

public abstract class PlCartCheckoutLayoutMvvmBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCheckout;

  @NonNull
  public final LinearLayout checkoutInfoLayout;

  @NonNull
  public final ImageView estimatedTotalmoreInfo;

  @NonNull
  public final TextView tvEstimatedSubTotal;

  @NonNull
  public final TextView txtRemainingAmount;

  @NonNull
  public final TextView txtTotalAmount;

  @Bindable
  protected CartViewModel mViewModel;

  /**
   * Like mViewModel, this is null until set, so the layout has to cope with a missing fragment.
   */
  @Bindable
  protected PLMyShoppingCartFragmentMVVM mFragment;

  /**
   * The views come already resolved from the inflated layout, in this fixed parameter order, and
   * are kept in public final fields.
   */
  protected PlCartCheckoutLayoutMvvmBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnCheckout, LinearLayout checkoutInfoLayout,
      ImageView estimatedTotalmoreInfo, TextView tvEstimatedSubTotal, TextView txtRemainingAmount,
      TextView txtTotalAmount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCheckout = btnCheckout;
    this.checkoutInfoLayout = checkoutInfoLayout;
    this.estimatedTotalmoreInfo = estimatedTotalmoreInfo;
    this.tvEstimatedSubTotal = tvEstimatedSubTotal;
    this.txtRemainingAmount = txtRemainingAmount;
    this.txtTotalAmount = txtTotalAmount;
  }

  /**
   * Abstract, so the subclass decides how the new view model is stored and when the views refresh;
   * the annotation allows null.
   */
  public abstract void setViewModel(@Nullable CartViewModel viewModel);

  public abstract void setFragment(@Nullable PLMyShoppingCartFragmentMVVM fragment);

  @Nullable
  public CartViewModel getViewModel() {
    return mViewModel;
  }

  @Nullable
  public PLMyShoppingCartFragmentMVVM getFragment() {
    return mFragment;
  }

  @NonNull
  public static PlCartCheckoutLayoutMvvmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component; when attachToRoot is false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PlCartCheckoutLayoutMvvmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PlCartCheckoutLayoutMvvmBinding>inflateInternal(inflater, R.layout.pl_cart_checkout_layout_mvvm, root, attachToRoot, component);
  }

  @NonNull
  public static PlCartCheckoutLayoutMvvmBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PlCartCheckoutLayoutMvvmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PlCartCheckoutLayoutMvvmBinding>inflateInternal(inflater, R.layout.pl_cart_checkout_layout_mvvm, null, false, component);
  }

  public static PlCartCheckoutLayoutMvvmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PlCartCheckoutLayoutMvvmBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from pl_cart_checkout_layout_mvvm, because the result is cast to this
    // type.
    return (PlCartCheckoutLayoutMvvmBinding)bind(component, view, R.layout.pl_cart_checkout_layout_mvvm);
  }
}
