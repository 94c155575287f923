/*
 * Declares the views and bindable variables of the shopping mode row, along with static ways to
 * get a binding for it. inflate builds the view tree from the viewholder_shopping_mode layout, and
 * bind attaches to a view already inflated from it. The view fields are set once in the
 * constructor. The model and the item click listener are kept in protected fields that the getters
 * return as last set, or null before any set.
 */
package com.dornerel.mcommerce.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gg.uma.base.listener.OnClick;
import com.gg.uma.feature.dashboard.home.uimodel.ShoppingModeUiData;
import com.dornerel.mcommerce.android.R;

public abstract class ViewholderShoppingModeBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnReserveTime;

  @NonNull
  public final ConstraintLayout clPickUpDetails;

  @NonNull
  public final View dividerUserProfile;

  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final AppCompatImageView ivUserAvatar;

  @NonNull
  public final RelativeLayout rootTvShoppingMode;

  @NonNull
  public final AppCompatTextView tvShoppingAddress;

  @NonNull
  public final AppCompatTextView tvShoppingMode;

  @Bindable
  protected ShoppingModeUiData mModel;

  @Bindable
  protected OnClick mItemClickListener;

  /**
   * _localFieldCount is passed to the base class and tells it how many observed fields the
   * subclass may register.
   */
  protected ViewholderShoppingModeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnReserveTime, ConstraintLayout clPickUpDetails, View dividerUserProfile,
      AppCompatImageView ivArrow, AppCompatImageView ivUserAvatar, RelativeLayout rootTvShoppingMode,
      AppCompatTextView tvShoppingAddress, AppCompatTextView tvShoppingMode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnReserveTime = btnReserveTime;
    this.clPickUpDetails = clPickUpDetails;
    this.dividerUserProfile = dividerUserProfile;
    this.ivArrow = ivArrow;
    this.ivUserAvatar = ivUserAvatar;
    this.rootTvShoppingMode = rootTvShoppingMode;
    this.tvShoppingAddress = tvShoppingAddress;
    this.tvShoppingMode = tvShoppingMode;
  }

  public abstract void setModel(@Nullable ShoppingModeUiData model);

  @Nullable
  public ShoppingModeUiData getModel() {
    return mModel;
  }

  public abstract void setItemClickListener(@Nullable OnClick itemClickListener);

  @Nullable
  public OnClick getItemClickListener() {
    return mItemClickListener;
  }

  @NonNull
  public static ViewholderShoppingModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which is null unless one was set there.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewholderShoppingModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the parent only supplies layout params, and the caller must add the
    // view itself.
    return ViewDataBinding.<ViewholderShoppingModeBinding>inflateInternal(inflater, R.layout.viewholder_shopping_mode, root, attachToRoot, component);
  }

  @NonNull
  public static ViewholderShoppingModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewholderShoppingModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root gets no layout params from a container and is not attached.
    return ViewDataBinding.<ViewholderShoppingModeBinding>inflateInternal(inflater, R.layout.viewholder_shopping_mode, null, false, component);
  }

  public static ViewholderShoppingModeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewholderShoppingModeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from viewholder_shopping_mode.
    return (ViewholderShoppingModeBinding)bind(component, view, R.layout.viewholder_shopping_mode);
  }
}
