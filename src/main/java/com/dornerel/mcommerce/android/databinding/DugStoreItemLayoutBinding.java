/*
 * Abstract base for the binding of the dug_store_item_layout. It offers final public fields for
 * the layout's views and four bindable variables, a DugObject store, an ItemClickListener, and the
 * int values position and bannerImage, whose setters the generated subclass implements. Static
 * factories inflate the layout or bind an already inflated view and return the concrete binding.
 */
package com.dornerel.mcommerce.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dornerel.mcommerce.android.R;
import com.dornerel.coreui.listener.ItemClickListener;
import com.dornerel.mcommerce.android.model.DugObject;

public abstract class DugStoreItemLayoutBinding extends ViewDataBinding {
  /**
   * Views arrive already extracted from the inflated layout by the subclass and are stored
   * unchanged; _localFieldCount goes to the base class as the number of observables the subclass
   * may track.
   */
  protected DugStoreItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView accordionText, TextView address, ImageView bannerLogo, RadioButton btnSelect,
      TextView distance, ConstraintLayout dugAddressContainer, Guideline guideline,
      ProgressBar progressBar, View storeItemLayout, View stroeItemDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accordionText = accordionText;
    this.address = address;
    this.bannerLogo = bannerLogo;
    this.btnSelect = btnSelect;
    this.distance = distance;
    this.dugAddressContainer = dugAddressContainer;
    this.guideline = guideline;
    this.progressBar = progressBar;
    this.storeItemLayout = storeItemLayout;
    this.stroeItemDivider = stroeItemDivider;
  }

  /**
   * Bindable variables are written by the subclass setters; store and itemClickListener start as
   * null.
   */
  @Bindable
  protected DugObject mStore;

  @Bindable
  protected ItemClickListener mItemClickListener;

  /**
   * position and bannerImage are primitives, so until set they read as 0 rather than null.
   */
  @Bindable
  protected int mPosition;

  @Bindable
  protected int mBannerImage;

  @NonNull
  public final TextView accordionText;

  @NonNull
  public final TextView address;

  @NonNull
  public final ImageView bannerLogo;

  @NonNull
  public final RadioButton btnSelect;

  @NonNull
  public final TextView distance;

  @NonNull
  public final ConstraintLayout dugAddressContainer;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final View storeItemLayout;

  @NonNull
  public final View stroeItemDivider;

  /**
   * Callers should use these setters rather than the protected fields, since only the subclass
   * decides how a new value reaches the views.
   */
  public abstract void setStore(@Nullable DugObject store);

  @Nullable
  public DugObject getStore() {
    return mStore;
  }

  public abstract void setItemClickListener(@Nullable ItemClickListener itemClickListener);

  @Nullable
  public ItemClickListener getItemClickListener() {
    return mItemClickListener;
  }

  public abstract void setPosition(int position);

  public int getPosition() {
    return mPosition;
  }

  public abstract void setBannerImage(int bannerImage);

  public int getBannerImage() {
    return mBannerImage;
  }

  @NonNull
  public static DugStoreItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The short overloads supply DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DugStoreItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.dug_store_item_layout; when attachToRoot is false, root only provides
    // layout params and the view is not added to it.
    return ViewDataBinding.<DugStoreItemLayoutBinding>inflateInternal(inflater, R.layout.dug_store_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static DugStoreItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DugStoreItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root gets no layout params from a container.
    return ViewDataBinding.<DugStoreItemLayoutBinding>inflateInternal(inflater, R.layout.dug_store_item_layout, null, false, component);
  }

  public static DugStoreItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DugStoreItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding that ViewDataBinding returns for a view already inflated from this layout.
    return (DugStoreItemLayoutBinding)bind(component, view, R.layout.dug_store_item_layout);
  }
}
