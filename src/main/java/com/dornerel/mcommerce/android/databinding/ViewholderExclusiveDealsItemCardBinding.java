/*
 * Abstract binding for an exclusive-deal card. It exposes eight views: a clip button, the card,
 * two images and four text views. It also holds three bindable variables, a deal model, a position
 * and a click listener, whose setters are left to a subclass. Every static inflate and bind
 * overload ends in the library's inflateInternal or bind with the
 * viewholder_exclusive_deals_item_card layout. The overloads without a component use
 * DataBindingUtil's default component.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gg.uma.base.listener.OnClick;
import com.gg.uma.feature.deals.uimodel.DealUiModel;
import com.gg.uma.widget.ClipButton;
import com.dornerel.mcommerce.android.R;

public abstract class ViewholderExclusiveDealsItemCardBinding extends ViewDataBinding {

  /**
   * Each view field is final and assigned once in the constructor, so it stays the same view for
   * the life of the binding.
   */
  @NonNull
  public final ClipButton btnClipDeal;

  @NonNull
  public final CardView dealsCardview;

  @NonNull
  public final AppCompatImageView imageBuyAgain;

  @NonNull
  public final AppCompatImageView ivDealImage;

  @NonNull
  public final AppCompatTextView tvDealDesc;

  @NonNull
  public final AppCompatTextView tvDealExpiry;

  @NonNull
  public final AppCompatTextView tvDealName;

  @NonNull
  public final AppCompatTextView tvDealPrice;

  @Bindable
  protected DealUiModel mModel;

  /**
   * A boxed Integer, so the position can be null when none has been set.
   */
  @Bindable
  protected Integer mPosition;

  @Bindable
  protected OnClick mListener;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observable fields watched; the eight
   * views arrive in the order the fields are declared.
   */
  protected ViewholderExclusiveDealsItemCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ClipButton btnClipDeal, CardView dealsCardview,
      AppCompatImageView imageBuyAgain, AppCompatImageView ivDealImage,
      AppCompatTextView tvDealDesc, AppCompatTextView tvDealExpiry, AppCompatTextView tvDealName,
      AppCompatTextView tvDealPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClipDeal = btnClipDeal;
    this.dealsCardview = dealsCardview;
    this.imageBuyAgain = imageBuyAgain;
    this.ivDealImage = ivDealImage;
    this.tvDealDesc = tvDealDesc;
    this.tvDealExpiry = tvDealExpiry;
    this.tvDealName = tvDealName;
    this.tvDealPrice = tvDealPrice;
  }

  /**
   * An implementation is expected to store the model in mModel and request a rebind; getModel only
   * returns the stored value.
   */
  public abstract void setModel(@Nullable DealUiModel model);

  @Nullable
  public DealUiModel getModel() {
    return mModel;
  }

  /**
   * Same contract as setModel, for mPosition; a null position is allowed.
   */
  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  /**
   * Same contract, for mListener, which click handling in the layout would read.
   */
  public abstract void setListener(@Nullable OnClick listener);

  @Nullable
  public OnClick getListener() {
    return mListener;
  }

  @NonNull
  public static ViewholderExclusiveDealsItemCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewholderExclusiveDealsItemCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewholderExclusiveDealsItemCardBinding>inflateInternal(inflater, R.layout.viewholder_exclusive_deals_item_card, root, attachToRoot, component);
  }

  @NonNull
  public static ViewholderExclusiveDealsItemCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewholderExclusiveDealsItemCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the card is inflated unattached, without a parent's layout
    // params.
    return ViewDataBinding.<ViewholderExclusiveDealsItemCardBinding>inflateInternal(inflater, R.layout.viewholder_exclusive_deals_item_card, null, false, component);
  }

  public static ViewholderExclusiveDealsItemCardBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewholderExclusiveDealsItemCardBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the library returning a binding created for this card layout.
    return (ViewholderExclusiveDealsItemCardBinding)bind(component, view, R.layout.viewholder_exclusive_deals_item_card);
  }
}
