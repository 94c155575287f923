/*
 * Declares the aisle view holder binding: a card container, a checkable image and the aisle name
 * text, plus bindable aisle data, item click listener and position. Callers get a binding from
 * inflate or bind on viewholder_aisle and then set the three variables through the abstract
 * setters a subclass implements. The getters return what was last set.
 */
package com.dornerel.mcommerce.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gg.uma.base.listener.OnClick;
import com.gg.uma.feature.onboard.aisle.uimodel.AisleUiData;
import com.dornerel.coreui.customviews.CoreCheckableImageView;
import com.dornerel.mcommerce.android.R;

public abstract class ViewholderAisleBinding extends ViewDataBinding {
  @NonNull
  public final CardView aisleContainer;

  @NonNull
  public final CoreCheckableImageView ivAisle;

  @NonNull
  public final AppCompatTextView textAisleName;

  /**
   * Written by the subclass setters and read back by the getters; each may be null.
   */
  @Bindable
  protected AisleUiData mAisleData;

  @Bindable
  protected OnClick mItemClickListener;

  @Bindable
  protected Integer mPos;

  /**
   * The views come from the subclass after it maps the inflated layout, and _localFieldCount is
   * the number of observable fields it watches.
   */
  protected ViewholderAisleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView aisleContainer, CoreCheckableImageView ivAisle, AppCompatTextView textAisleName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aisleContainer = aisleContainer;
    this.ivAisle = ivAisle;
    this.textAisleName = textAisleName;
  }

  @Nullable
  public AisleUiData getAisleData() {
    return mAisleData;
  }

  @Nullable
  public OnClick getItemClickListener() {
    return mItemClickListener;
  }

  @Nullable
  public Integer getPos() {
    return mPos;
  }

  public abstract void setAisleData(@Nullable AisleUiData aisleData);

  public abstract void setItemClickListener(@Nullable OnClick itemClickListener);

  public abstract void setPos(@Nullable Integer pos);

  /**
   * Default component. attachToRoot chooses between adding the tree to root and using root only
   * for layout parameters.
   */
  @NonNull
  public static ViewholderAisleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewholderAisleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewholderAisleBinding>inflateInternal(inflater, R.layout.viewholder_aisle, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, leaving the caller to attach the returned root.
   */
  @NonNull
  public static ViewholderAisleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewholderAisleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewholderAisleBinding>inflateInternal(inflater, R.layout.viewholder_aisle, null, false, component);
  }

  /**
   * For a view already inflated from viewholder_aisle, using the default component.
   */
  public static ViewholderAisleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewholderAisleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id giving an aisle binding.
    return (ViewholderAisleBinding)bind(component, view, R.layout.viewholder_aisle);
  }
}
