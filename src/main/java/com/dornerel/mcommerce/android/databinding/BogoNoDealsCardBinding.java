/*
 * Declares the typed binding for a card layout. It holds a card view, a parent constraint layout,
 * a see-all icon, a title and a see-all label, plus four bindable variables: a ProductModel, a
 * MainActivityViewModel, an OnClick listener and an Integer position. Callers inflate or bind it
 * through the static methods and then set the variables. The setters are left to a subclass, and
 * each getter only reads the protected field it writes.
 */
package com.dornerel.mcommerce.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gg.uma.base.listener.OnClick;
import com.dornerel.mcommerce.android.R;
import com.dornerel.mcommerce.android.model.ProductModel;
import com.dornerel.mcommerce.android.viewmodel.MainActivityViewModel;

public abstract class BogoNoDealsCardBinding extends ViewDataBinding {
  @NonNull
  public final CardView dealsCardview;

  @NonNull
  public final ConstraintLayout itemParentLayout;

  @NonNull
  public final AppCompatImageView ivSeeAll;

  @NonNull
  public final AppCompatTextView seeAllBogoTitle;

  @NonNull
  public final AppCompatTextView tvSeeAll;

  @Bindable
  protected ProductModel mProduct;

  @Bindable
  protected MainActivityViewModel mViewModel;

  @Bindable
  protected OnClick mListener;

  /**
   * Boxed, so the position stays null until setPos supplies one.
   */
  @Bindable
  protected Integer mPos;

  /**
   * The view fields are final and filled once here; _localFieldCount is handed to the base class
   * unchanged.
   */
  protected BogoNoDealsCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView dealsCardview, ConstraintLayout itemParentLayout, AppCompatImageView ivSeeAll,
      AppCompatTextView seeAllBogoTitle, AppCompatTextView tvSeeAll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dealsCardview = dealsCardview;
    this.itemParentLayout = itemParentLayout;
    this.ivSeeAll = ivSeeAll;
    this.seeAllBogoTitle = seeAllBogoTitle;
    this.tvSeeAll = tvSeeAll;
  }

  public abstract void setProduct(@Nullable ProductModel product);

  @Nullable
  public ProductModel getProduct() {
    return mProduct;
  }

  public abstract void setViewModel(@Nullable MainActivityViewModel viewModel);

  @Nullable
  public MainActivityViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setListener(@Nullable OnClick listener);

  @Nullable
  public OnClick getListener() {
    return mListener;
  }

  public abstract void setPos(@Nullable Integer pos);

  @Nullable
  public Integer getPos() {
    return mPos;
  }

  /**
   * The plain overloads use DataBindingUtil's default component; this one inflates with no parent
   * and without attaching.
   */
  @NonNull
  public static BogoNoDealsCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BogoNoDealsCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BogoNoDealsCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent, @Nullable Object component) {
    // Inflates R.layout.bogo_no_deals_card and returns its binding. With attachToParent false, the
    // parent only supplies layout parameters.
    return ViewDataBinding.<BogoNoDealsCardBinding>inflateInternal(inflater, R.layout.bogo_no_deals_card, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static BogoNoDealsCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<BogoNoDealsCardBinding>inflateInternal(inflater, R.layout.bogo_no_deals_card, null, false, component);
  }

  /**
   * Binds an existing view. The cast assumes the view was inflated from
   * R.layout.bogo_no_deals_card.
   */
  public static BogoNoDealsCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BogoNoDealsCardBinding bind(@NonNull View view, @Nullable Object component) {
    return (BogoNoDealsCardBinding)bind(component, view, R.layout.bogo_no_deals_card);
  }
}
