/*
 * Gives typed access to one basket discount row inflated from ztp_basket_discount_item: a name
 * text, a value text, a divider text and a container layout, plus a BasketDiscount variable.
 * Callers create it with inflate or wrap an existing row view with bind. Each time setDiscount is
 * called, the implementing class turns the discount's name and amount into the two texts.
 */
package com.dornerel.andztp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dornerel.andztp.R;
import com.dornerel.andztp.model.BasketDiscount;

public abstract class ZtpBasketDiscountItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView lytDivider2;

  @NonNull
  public final RelativeLayout lytEmployeeDiscount;

  @NonNull
  public final TextView txtBasketDiscountName;

  @NonNull
  public final TextView txtDiscountVal;

  /**
   * Holds the discount currently shown. It is null until setDiscount is called, and in that case
   * both texts bind to empty strings.
   */
  @Bindable
  protected BasketDiscount mDiscount;

  /**
   * The views arrive already found. The implementing class passes 0 as _localFieldCount because it
   * observes no fields.
   */
  protected ZtpBasketDiscountItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView lytDivider2, RelativeLayout lytEmployeeDiscount, TextView txtBasketDiscountName,
      TextView txtDiscountVal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lytDivider2 = lytDivider2;
    this.lytEmployeeDiscount = lytEmployeeDiscount;
    this.txtBasketDiscountName = txtBasketDiscountName;
    this.txtDiscountVal = txtDiscountVal;
  }

  public abstract void setDiscount(@Nullable BasketDiscount discount);

  @Nullable
  public BasketDiscount getDiscount() {
    return mDiscount;
  }

  /**
   * The boolean follows LayoutInflater: true adds the row to root, false uses root only for layout
   * parameters.
   */
  @NonNull
  public static ZtpBasketDiscountItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZtpBasketDiscountItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ZtpBasketDiscountItemBinding>inflateInternal(inflater, R.layout.ztp_basket_discount_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the row gets no parent layout parameters until it is added
   * somewhere.
   */
  @NonNull
  public static ZtpBasketDiscountItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZtpBasketDiscountItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ZtpBasketDiscountItemBinding>inflateInternal(inflater, R.layout.ztp_basket_discount_item, null, false, component);
  }

  /**
   * Wraps a row view inflated elsewhere. The view must come from ztp_basket_discount_item for the
   * cast to hold.
   */
  public static ZtpBasketDiscountItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ZtpBasketDiscountItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ZtpBasketDiscountItemBinding)bind(component, view, R.layout.ztp_basket_discount_item);
  }
}
