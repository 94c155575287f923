/*
 * Declares the binding type for the cart_header layout. It exposes the search field, the back and
 * scan images, the past-purchases card and the search container, plus a boxed past-purchases flag
 * and a CartActions handler that subclasses bind. Static factories inflate the layout or bind an
 * existing view, with or without an explicit binding component.
 */
package com.dornerel.mcommerce.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dornerel.mcommerce.android.R;
import com.dornerel.mcommerce.android.adapters.CartActions;

public abstract class CartHeaderBinding extends ViewDataBinding {
  @NonNull
  public final EditText editSearch;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final ImageView imageScanBtn;

  @NonNull
  public final CardView pastPurchases;

  @NonNull
  public final LinearLayout searchContainer;

  /**
   * A boxed Boolean, so null is a third possible state besides true and false.
   */
  @Bindable
  protected Boolean mIsPastPurchasesShown;

  @Bindable
  protected CartActions mActions;

  protected CartHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editSearch, ImageView imageBack, ImageView imageScanBtn, CardView pastPurchases,
      LinearLayout searchContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editSearch = editSearch;
    this.imageBack = imageBack;
    this.imageScanBtn = imageScanBtn;
    this.pastPurchases = pastPurchases;
    this.searchContainer = searchContainer;
  }

  public abstract void setIsPastPurchasesShown(@Nullable Boolean isPastPurchasesShown);

  @Nullable
  public Boolean getIsPastPurchasesShown() {
    return mIsPastPurchasesShown;
  }

  public abstract void setActions(@Nullable CartActions actions);

  @Nullable
  public CartActions getActions() {
    return mActions;
  }

  @NonNull
  public static CartHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the application-wide default binding component and delegates to the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CartHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated header is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<CartHeaderBinding>inflateInternal(inflater, R.layout.cart_header, root, attachToRoot, component);
  }

  @NonNull
  public static CartHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CartHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root view itself.
    return ViewDataBinding.<CartHeaderBinding>inflateInternal(inflater, R.layout.cart_header, null, false, component);
  }

  public static CartHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CartHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from cart_header and casts the result to this type.
    return (CartHeaderBinding)bind(component, view, R.layout.cart_header);
  }
}
