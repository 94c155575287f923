/*
 * Declares the typed handle for the top header layout: four view references fixed at construction
 * and three bindable variables. The concrete subclass's setters store those variables and react to
 * them, while the getters here only return the stored fields. The static inflate overloads fill in
 * the default binding component and pass the layout resource to ViewDataBinding.inflateInternal,
 * while bind wraps a view already inflated from that layout. Callers inflate or bind first, then
 * set the variables so the next binding pass can read them.
 */
package com.dornerel.mcommerce.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gg.uma.base.listener.OnClick;
import com.dornerel.mcommerce.android.R;
import com.dornerel.mcommerce.android.viewmodel.MainActivityViewModel;

public abstract class UmaTopHeaderViewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivCart;

  @NonNull
  public final AppCompatImageView ivSearchDeals;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatTextView tvCartCount;

  /**
   * The three variables stay null until a setter runs, and the getters return whatever was last
   * stored, including null.
   */
  @Bindable
  protected String mCounterContentDescription;

  @Bindable
  protected OnClick mItemClickListener;

  @Bindable
  protected MainActivityViewModel mHeaderViewmodel;

  /**
   * _localFieldCount tells the base class how many observable slots a subclass registers, and the
   * view arguments must arrive in exactly this order.
   */
  protected UmaTopHeaderViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivCart, AppCompatImageView ivSearchDeals, AppCompatTextView title,
      AppCompatTextView tvCartCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCart = ivCart;
    this.ivSearchDeals = ivSearchDeals;
    this.title = title;
    this.tvCartCount = tvCartCount;
  }

  public abstract void setCounterContentDescription(@Nullable String counterContentDescription);

  @Nullable
  public String getCounterContentDescription() {
    return mCounterContentDescription;
  }

  public abstract void setItemClickListener(@Nullable OnClick itemClickListener);

  @Nullable
  public OnClick getItemClickListener() {
    return mItemClickListener;
  }

  public abstract void setHeaderViewmodel(@Nullable MainActivityViewModel headerViewmodel);

  @Nullable
  public MainActivityViewModel getHeaderViewmodel() {
    return mHeaderViewmodel;
  }

  @NonNull
  public static UmaTopHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UmaTopHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<UmaTopHeaderViewBinding>inflateInternal(inflater, R.layout.uma_top_header_view, root, attachToRoot, component);
  }

  @NonNull
  public static UmaTopHeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UmaTopHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the view is inflated unattached and without parent layout
    // parameters.
    return ViewDataBinding.<UmaTopHeaderViewBinding>inflateInternal(inflater, R.layout.uma_top_header_view, null, false, component);
  }

  public static UmaTopHeaderViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UmaTopHeaderViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from uma_top_header_view, because the cast assumes the base
    // lookup returns a binding of this type.
    return (UmaTopHeaderViewBinding)bind(component, view, R.layout.uma_top_header_view);
  }
}
