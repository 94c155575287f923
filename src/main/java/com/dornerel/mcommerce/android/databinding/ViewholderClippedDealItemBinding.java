/*
 * Declares typed references to the eight views of the viewholder_clipped_deal_item layout. These
 * are a clip button, a card container, a guideline, an image, and name, description, price and
 * expiry texts. It also holds the three bindable values the card takes: a ClippedUiModel, a
 * position and an OnClick listener. Subclasses implement the setters, and the getters return
 * whatever was last stored. Static inflate and bind methods create the binding for this layout,
 * and the overloads without a component use the default component from DataBindingUtil.
 */
package com.dornerel.mcommerce.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gg.uma.base.listener.OnClick;
import com.gg.uma.feature.deals.uimodel.ClippedUiModel;
import com.dornerel.mcommerce.android.R;

public abstract class ViewholderClippedDealItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnClipDeal;

  @NonNull
  public final LinearLayout clippedDealsCardView;

  /**
   * A ConstraintLayout guideline only positions other views and draws nothing itself.
   */
  @NonNull
  public final Guideline guideline;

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

  /**
   * Written only through the subclass setters, and all three bindable values may be null.
   */
  @Bindable
  protected ClippedUiModel mModel;

  @Bindable
  protected Integer mPosition;

  @Bindable
  protected OnClick mListener;

  /**
   * Each view argument is stored in its public final field, and _localFieldCount is handed to
   * ViewDataBinding unchanged.
   */
  protected ViewholderClippedDealItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnClipDeal, LinearLayout clippedDealsCardView,
      Guideline guideline, AppCompatImageView ivDealImage, AppCompatTextView tvDealDesc,
      AppCompatTextView tvDealExpiry, AppCompatTextView tvDealName,
      AppCompatTextView tvDealPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClipDeal = btnClipDeal;
    this.clippedDealsCardView = clippedDealsCardView;
    this.guideline = guideline;
    this.ivDealImage = ivDealImage;
    this.tvDealDesc = tvDealDesc;
    this.tvDealExpiry = tvDealExpiry;
    this.tvDealName = tvDealName;
    this.tvDealPrice = tvDealPrice;
  }

  public abstract void setModel(@Nullable ClippedUiModel model);

  @Nullable
  public ClippedUiModel getModel() {
    return mModel;
  }

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  public abstract void setListener(@Nullable OnClick listener);

  @Nullable
  public OnClick getListener() {
    return mListener;
  }

  /**
   * Inflates without a parent and leaves the root unattached.
   */
  @NonNull
  public static ViewholderClippedDealItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewholderClippedDealItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewholderClippedDealItemBinding>inflateInternal(inflater, R.layout.viewholder_clipped_deal_item, null, false, component);
  }

  /**
   * With attachToRoot as true, the inflated view is added to root.
   */
  @NonNull
  public static ViewholderClippedDealItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The overloads that take a component are deprecated, and the others pass the default component
   * in their place.
   */
  @Deprecated
  @NonNull
  public static ViewholderClippedDealItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewholderClippedDealItemBinding>inflateInternal(inflater, R.layout.viewholder_clipped_deal_item, root, attachToRoot, component);
  }

  public static ViewholderClippedDealItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view was inflated from viewholder_clipped_deal_item.
   */
  @Deprecated
  public static ViewholderClippedDealItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewholderClippedDealItemBinding)bind(component, view, R.layout.viewholder_clipped_deal_item);
  }
}
