/*
 * Declares the views and bindable variables of the small dashboard help card, plus the static ways
 * to get a binding for layout_dashboard_help_small_card. The four view fields are fixed at
 * construction. The variables live in protected fields that the concrete binding's setters fill
 * and mark for rebinding, while the getters here only return them. The inflate overloads without a
 * component fall back to the default DataBindingComponent and end in inflateInternal, and bind
 * wraps a view that is already inflated.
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
import com.gg.uma.feature.dashboard.help.uimodel.HelpService;
import com.gg.uma.feature.dashboard.help.uimodel.HelpUiModel;
import com.dornerel.mcommerce.android.R;

public abstract class LayoutDashboardHelpSmallCardBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView btnDashboardHelpNavigation;

  @NonNull
  public final AppCompatImageView ivDashboardHelpStoreTypeLogo;

  @NonNull
  public final AppCompatTextView tvDashboardHelpHeader;

  @NonNull
  public final AppCompatTextView tvDashboardHelpSubHeader;

  /**
   * The concrete binding reads this for the card's texts and icon. It also reads it, together with
   * position and the listener, in the click callback.
   */
  @Bindable
  protected HelpService mData;

  @Bindable
  protected OnClick mItemClickListener;

  @Bindable
  protected Integer mPosition;

  @Bindable
  protected HelpUiModel mHelpUidata;

  /**
   * The subclass passes the views in already found and cast. _localFieldCount says how many
   * observable fields the subclass tracks.
   */
  protected LayoutDashboardHelpSmallCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView btnDashboardHelpNavigation,
      AppCompatImageView ivDashboardHelpStoreTypeLogo, AppCompatTextView tvDashboardHelpHeader,
      AppCompatTextView tvDashboardHelpSubHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDashboardHelpNavigation = btnDashboardHelpNavigation;
    this.ivDashboardHelpStoreTypeLogo = ivDashboardHelpStoreTypeLogo;
    this.tvDashboardHelpHeader = tvDashboardHelpHeader;
    this.tvDashboardHelpSubHeader = tvDashboardHelpSubHeader;
  }

  public abstract void setData(@Nullable HelpService Data);

  @Nullable
  public HelpService getData() {
    return mData;
  }

  public abstract void setItemClickListener(@Nullable OnClick ItemClickListener);

  @Nullable
  public OnClick getItemClickListener() {
    return mItemClickListener;
  }

  public abstract void setPosition(@Nullable Integer Position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  public abstract void setHelpUidata(@Nullable HelpUiModel HelpUidata);

  @Nullable
  public HelpUiModel getHelpUidata() {
    return mHelpUidata;
  }

  @NonNull
  public static LayoutDashboardHelpSmallCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutDashboardHelpSmallCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutDashboardHelpSmallCardBinding>inflateInternal(inflater, R.layout.layout_dashboard_help_small_card, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutDashboardHelpSmallCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutDashboardHelpSmallCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutDashboardHelpSmallCardBinding>inflateInternal(inflater, R.layout.layout_dashboard_help_small_card, null, false, component);
  }

  /**
   * Casts the binding found for the view. The view is expected to be the root of
   * layout_dashboard_help_small_card.
   */
  public static LayoutDashboardHelpSmallCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDashboardHelpSmallCardBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutDashboardHelpSmallCardBinding)bind(component, view, R.layout.layout_dashboard_help_small_card);
  }
}
