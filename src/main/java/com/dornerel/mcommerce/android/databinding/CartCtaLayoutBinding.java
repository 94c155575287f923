/*
 * Declares the typed view references and two bindable variables, a CartFragment and a
 * CartViewModel, for the cart_cta_layout layout, leaving both setters abstract. The constructor
 * receives views already located by the data binding framework and keeps them in final fields. The
 * static inflate overloads build a new view tree from the layout, and the bind overloads attach to
 * a view that was already inflated. The shorter forms pass DataBindingUtil's default component to
 * the deprecated longer ones.
 */
package com.dornerel.mcommerce.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dornerel.mcommerce.android.R;
import com.dornerel.mcommerce.android.ui.CartFragment;
import com.dornerel.mcommerce.android.viewmodel.CartViewModel;

public abstract class CartCtaLayoutBinding extends ViewDataBinding {
  @NonNull
  public final Button btnChangeShopMethod;

  @NonNull
  public final Button btnCheckoutPay;

  @NonNull
  public final ConstraintLayout clBottomCart;

  @NonNull
  public final ImageView estimatedTotalmoreInfo;

  @NonNull
  public final CardView parentView;

  @NonNull
  public final TextView tvEstimatedTotal;

  @NonNull
  public final TextView txtRemainingAmount;

  @NonNull
  public final TextView txtTotalAmount;

  @Bindable
  protected CartFragment mFragment;

  @Bindable
  protected CartViewModel mViewModel;

  /**
   * _localFieldCount goes straight to the base class. The eight views arrive in the order listed
   * and are stored as non-null finals.
   */
  protected CartCtaLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnChangeShopMethod, Button btnCheckoutPay, ConstraintLayout clBottomCart,
      ImageView estimatedTotalmoreInfo, CardView parentView, TextView tvEstimatedTotal,
      TextView txtRemainingAmount, TextView txtTotalAmount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnChangeShopMethod = btnChangeShopMethod;
    this.btnCheckoutPay = btnCheckoutPay;
    this.clBottomCart = clBottomCart;
    this.estimatedTotalmoreInfo = estimatedTotalmoreInfo;
    this.parentView = parentView;
    this.tvEstimatedTotal = tvEstimatedTotal;
    this.txtRemainingAmount = txtRemainingAmount;
    this.txtTotalAmount = txtTotalAmount;
  }

  /**
   * Declared abstract; getFragment and getViewModel return a value only if the implementing setter
   * writes it into mFragment or mViewModel.
   */
  public abstract void setFragment(@Nullable CartFragment Fragment);

  public abstract void setViewModel(@Nullable CartViewModel ViewModel);

  @Nullable
  public CartViewModel getViewModel() {
    return mViewModel;
  }

  @Nullable
  public CartFragment getFragment() {
    return mFragment;
  }

  /**
   * attachToRoot decides whether the inflated tree is added to root; root may be null.
   */
  @NonNull
  public static CartCtaLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CartCtaLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CartCtaLayoutBinding>inflateInternal(inflater, R.layout.cart_cta_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add getRoot() to a container
   * itself.
   */
  @NonNull
  public static CartCtaLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CartCtaLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CartCtaLayoutBinding>inflateInternal(inflater, R.layout.cart_cta_layout, null, false, component);
  }

  /**
   * Meant for a view already inflated from cart_cta_layout; the base bind result is cast to this
   * type.
   */
  public static CartCtaLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CartCtaLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (CartCtaLayoutBinding)bind(component, view, R.layout.cart_cta_layout);
  }
}
