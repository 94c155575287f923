/*
 * Declares the seven views of the big dashboard help layout and five bindable inputs: a click
 * listener, a position, a HelpService, a HelpCardType and a HelpUiModel. The implementing class
 * provides the setters, which store into the protected fields that the getters here return. The
 * static inflate and bind methods create a binding for R.layout.layout_dashboard_help_big_card or
 * attach one to an existing view.
 */
package com.dornerel.mcommerce.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gg.uma.base.listener.OnClick;
import com.gg.uma.feature.dashboard.help.uimodel.HelpCardType;
import com.gg.uma.feature.dashboard.help.uimodel.HelpService;
import com.gg.uma.feature.dashboard.help.uimodel.HelpUiModel;
import com.dornerel.mcommerce.android.R;

public abstract class LayoutDashboardHelpBigCardBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivDashboardHelpImgCardBgImage;

  @NonNull
  public final AppCompatImageView ivDashboardHelpImgCardBlurImage;

  @NonNull
  public final AppCompatImageView ivDashboardHelpImgCardRightArrow;

  @NonNull
  public final LinearLayout llDashboardHelpImgCardNavigation;

  @NonNull
  public final AppCompatTextView tvDashboardHelpImgCardHeader;

  @NonNull
  public final AppCompatTextView tvDashboardHelpImgCardOpenApp;

  @NonNull
  public final AppCompatTextView tvDashboardHelpImgCardSubHeader;

  /**
   * Each input field stays null until its setter is called, and its getter returns it unchanged.
   */
  @Bindable
  protected OnClick mItemClickListener;

  /**
   * The position is a boxed Integer, so an unset position is null rather than 0.
   */
  @Bindable
  protected Integer mPosition;

  @Bindable
  protected HelpService mData;

  @Bindable
  protected HelpCardType mTag;

  @Bindable
  protected HelpUiModel mHelpUidata;

  /**
   * The views are stored in the order the implementing class passes them, without any checks;
   * _localFieldCount tells the base class how many observed fields the implementation registers.
   */
  protected LayoutDashboardHelpBigCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivDashboardHelpImgCardBgImage,
      AppCompatImageView ivDashboardHelpImgCardBlurImage,
      AppCompatImageView ivDashboardHelpImgCardRightArrow,
      LinearLayout llDashboardHelpImgCardNavigation,
      AppCompatTextView tvDashboardHelpImgCardHeader,
      AppCompatTextView tvDashboardHelpImgCardOpenApp,
      AppCompatTextView tvDashboardHelpImgCardSubHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDashboardHelpImgCardBgImage = ivDashboardHelpImgCardBgImage;
    this.ivDashboardHelpImgCardBlurImage = ivDashboardHelpImgCardBlurImage;
    this.ivDashboardHelpImgCardRightArrow = ivDashboardHelpImgCardRightArrow;
    this.llDashboardHelpImgCardNavigation = llDashboardHelpImgCardNavigation;
    this.tvDashboardHelpImgCardHeader = tvDashboardHelpImgCardHeader;
    this.tvDashboardHelpImgCardOpenApp = tvDashboardHelpImgCardOpenApp;
    this.tvDashboardHelpImgCardSubHeader = tvDashboardHelpImgCardSubHeader;
  }

  public abstract void setItemClickListener(@Nullable OnClick itemClickListener);

  @Nullable
  public OnClick getItemClickListener() {
    return mItemClickListener;
  }

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  public abstract void setData(@Nullable HelpService data);

  @Nullable
  public HelpService getData() {
    return mData;
  }

  /**
   * Abstract like the other setters, so only the implementing class decides which views a new card
   * type updates.
   */
  public abstract void setTag(@Nullable HelpCardType tag);

  @Nullable
  public HelpCardType getTag() {
    return mTag;
  }

  public abstract void setHelpUidata(@Nullable HelpUiModel helpUidata);

  @Nullable
  public HelpUiModel getHelpUidata() {
    return mHelpUidata;
  }

  /**
   * Uses the default component from DataBindingUtil; attachToRoot decides whether the new view is
   * added to root.
   */
  @NonNull
  public static LayoutDashboardHelpBigCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Lets a caller pass its own component, then inflates this layout id through inflateInternal.
   */
  @Deprecated
  @NonNull
  public static LayoutDashboardHelpBigCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutDashboardHelpBigCardBinding>inflateInternal(inflater, R.layout.layout_dashboard_help_big_card, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutDashboardHelpBigCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutDashboardHelpBigCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the view is created without a parent's layout params and is
    // not attached.
    return ViewDataBinding.<LayoutDashboardHelpBigCardBinding>inflateInternal(inflater, R.layout.layout_dashboard_help_big_card, null, false, component);
  }

  /**
   * Binds a view that already exists instead of inflating a new one, using the default component.
   */
  public static LayoutDashboardHelpBigCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDashboardHelpBigCardBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must have been inflated from this layout for the cast to hold.
    return (LayoutDashboardHelpBigCardBinding)bind(component, view, R.layout.layout_dashboard_help_big_card);
  }
}
