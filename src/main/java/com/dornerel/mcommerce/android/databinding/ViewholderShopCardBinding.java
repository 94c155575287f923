/*
 * Declares the binding contract for the viewholder_shop_card layout. It holds eight view
 * references: a count-and-refine row, a card, two images, and the title and description texts. It
 * also holds two bindable inputs, a ShopCardUiModel and a MyListViewModel. The static inflate and
 * bind helpers pass that layout id to ViewDataBinding to build the concrete binding. The abstract
 * setters leave it to the implementing class to store each input and schedule a rebind.
 */
package com.dornerel.mcommerce.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gg.uma.feature.mylist.shopcard.model.ShopCardUiModel;
import com.gg.uma.feature.mylist.viewmodel.MyListViewModel;
import com.dornerel.mcommerce.android.R;

public abstract class ViewholderShopCardBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clCountFilter;

  @NonNull
  public final AppCompatTextView mylistItemsCount;

  @NonNull
  public final AppCompatTextView mylistRefine;

  @NonNull
  public final CardView quickAddBuyAgainCard;

  @NonNull
  public final ImageView rightCaret;

  @NonNull
  public final TextView shopCardDescription;

  @NonNull
  public final TextView shopCardTitle;

  @NonNull
  public final ImageView shopIcon;

  /**
   * Null until setUiModel runs; getUiModel returns the last stored value.
   */
  @Bindable
  protected ShopCardUiModel mUiModel;

  /**
   * A second bindable input kept beside the card's own UI model; getViewmodel returns it as
   * stored.
   */
  @Bindable
  protected MyListViewModel mViewmodel;

  /**
   * Parameter order is the contract with the subclass, which must pass the eight views in this
   * order. Several pairs share a type (two AppCompatTextView, two ImageView, two TextView), so a
   * mix-up compiles but binds the wrong view.
   */
  protected ViewholderShopCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clCountFilter, AppCompatTextView mylistItemsCount,
      AppCompatTextView mylistRefine, CardView quickAddBuyAgainCard, ImageView rightCaret,
      TextView shopCardDescription, TextView shopCardTitle, ImageView shopIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clCountFilter = clCountFilter;
    this.mylistItemsCount = mylistItemsCount;
    this.mylistRefine = mylistRefine;
    this.quickAddBuyAgainCard = quickAddBuyAgainCard;
    this.rightCaret = rightCaret;
    this.shopCardDescription = shopCardDescription;
    this.shopCardTitle = shopCardTitle;
    this.shopIcon = shopIcon;
  }

  /**
   * Abstract so the implementing class can store the value and mark its own dirty state before
   * rebinding.
   */
  public abstract void setUiModel(@Nullable ShopCardUiModel uiModel);

  @Nullable
  public ShopCardUiModel getUiModel() {
    return mUiModel;
  }

  /**
   * Same rule as setUiModel: the implementation must store the value so getViewmodel can return
   * it.
   */
  public abstract void setViewmodel(@Nullable MyListViewModel viewmodel);

  @Nullable
  public MyListViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * Supplies the default DataBindingComponent from DataBindingUtil.
   */
  @NonNull
  public static ViewholderShopCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewholderShopCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides both which layout is inflated and which binding type is returned.
    return ViewDataBinding.<ViewholderShopCardBinding>inflateInternal(inflater, R.layout.viewholder_shop_card, root, attachToRoot, component);
  }

  @NonNull
  public static ViewholderShopCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit component, and inflates with no parent and without attaching.
   */
  @NonNull
  @Deprecated
  public static ViewholderShopCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewholderShopCardBinding>inflateInternal(inflater, R.layout.viewholder_shop_card, null, false, component);
  }

  /**
   * Wraps an already inflated viewholder_shop_card view, using the default component.
   */
  public static ViewholderShopCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewholderShopCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id selecting this binding type for the view.
    return (ViewholderShopCardBinding)bind(component, view, R.layout.viewholder_shop_card);
  }
}
