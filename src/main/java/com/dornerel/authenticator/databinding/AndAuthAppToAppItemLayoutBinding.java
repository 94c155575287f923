/*
 * Holds the views of one row in the account list, including a radio button, an email text view and
 * a banner logo container. It also holds three bindable variables: the account, an item click
 * listener and the row position. The static inflate and bind methods produce an instance tied to
 * R.layout.and_auth_app_to_app_item_layout. The setters are abstract, so how each value reaches
 * the views is left to a subclass.
 */
package com.dornerel.authenticator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.dornerel.authenticator.R;
import com.dornerel.authenticator.sso.model.AppsAccount;
import com.dornerel.coreui.listener.ItemClickListener;

public abstract class AndAuthAppToAppItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout accountContainer;

  @NonNull
  public final FlexboxLayout bannerLogoContainer;

  @NonNull
  public final RadioButton btnSelect;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView tvEmail;

  /**
   * The account shown by this row. It is returned by getAccount and written only through
   * setAccount.
   */
  @Bindable
  protected AppsAccount mAccount;

  /**
   * The listener the row hands its clicks to. It is written only through setItemClickListener.
   */
  @Bindable
  protected ItemClickListener mItemClickListener;

  /**
   * A primitive int, so it reads 0 until setPosition is called.
   */
  @Bindable
  protected int mPosition;

  /**
   * Each view argument must be the matching view from the inflated row layout. _localFieldCount is
   * the number of observable slots the subclass registers.
   */
  protected AndAuthAppToAppItemLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout accountContainer, FlexboxLayout bannerLogoContainer,
      RadioButton btnSelect, Guideline guideline, TextView tvEmail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountContainer = accountContainer;
    this.bannerLogoContainer = bannerLogoContainer;
    this.btnSelect = btnSelect;
    this.guideline = guideline;
    this.tvEmail = tvEmail;
  }

  public abstract void setAccount(@Nullable AppsAccount account);

  @Nullable
  public AppsAccount getAccount() {
    return mAccount;
  }

  public abstract void setItemClickListener(@Nullable ItemClickListener itemClickListener);

  @Nullable
  public ItemClickListener getItemClickListener() {
    return mItemClickListener;
  }

  /**
   * Unlike the other two setters, this one takes a primitive, so a row position cannot be null.
   */
  public abstract void setPosition(int position);

  public int getPosition() {
    return mPosition;
  }

  @NonNull
  public static AndAuthAppToAppItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AndAuthAppToAppItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AndAuthAppToAppItemLayoutBinding>inflateInternal(inflater, R.layout.and_auth_app_to_app_item_layout, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent or attaching, so the caller, for example a list adapter, must place
   * the root view.
   */
  @NonNull
  public static AndAuthAppToAppItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AndAuthAppToAppItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AndAuthAppToAppItemLayoutBinding>inflateInternal(inflater, R.layout.and_auth_app_to_app_item_layout, null, false, component);
  }

  public static AndAuthAppToAppItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AndAuthAppToAppItemLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from the row layout.
    return (AndAuthAppToAppItemLayoutBinding)bind(component, view, R.layout.and_auth_app_to_app_item_layout);
  }
}
