/*
 * Declares the binding contract for the savings section: five view references from the
 * viewholder_savings layout and two bindable variables, model and listener. The getters read
 * protected fields that only a subclass's setters assign. The inflate overloads build a fresh view
 * tree and bind wraps an existing one; all of them go through ViewDataBinding's helpers with
 * R.layout.viewholder_savings and fall back to DataBindingUtil's default component when none is
 * given.
 */
package com.dornerel.mcommerce.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gg.uma.base.listener.OnClick;
import com.gg.uma.feature.dashboard.home.uimodel.SavingsUiData;
import com.dornerel.mcommerce.android.R;

public abstract class ViewholderSavingsBinding extends ViewDataBinding {
  @NonNull
  public final RadioGroup hyphenContainer;

  @NonNull
  public final RecyclerView rvSavingsItemList;

  @NonNull
  public final ConstraintLayout savingsContainer;

  @NonNull
  public final AppCompatTextView tvSavingsHeader;

  /**
   * In the concrete binding, this RelativeLayout holds the included see-all layout.
   */
  @NonNull
  public final RelativeLayout tvSeeAllContainer;

  @Bindable
  protected SavingsUiData mModel;

  @Bindable
  protected OnClick mListener;

  /**
   * Stores the views the subclass has located; _localFieldCount goes straight to ViewDataBinding.
   */
  protected ViewholderSavingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioGroup hyphenContainer, RecyclerView rvSavingsItemList,
      ConstraintLayout savingsContainer, AppCompatTextView tvSavingsHeader,
      RelativeLayout tvSeeAllContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hyphenContainer = hyphenContainer;
    this.rvSavingsItemList = rvSavingsItemList;
    this.savingsContainer = savingsContainer;
    this.tvSavingsHeader = tvSavingsHeader;
    this.tvSeeAllContainer = tvSeeAllContainer;
  }

  public abstract void setModel(@Nullable SavingsUiData model);

  @Nullable
  public SavingsUiData getModel() {
    return mModel;
  }

  public abstract void setListener(@Nullable OnClick listener);

  @Nullable
  public OnClick getListener() {
    return mListener;
  }

  @NonNull
  public static ViewholderSavingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewholderSavingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows the usual LayoutInflater meaning for the given root.
    return ViewDataBinding.<ViewholderSavingsBinding>inflateInternal(inflater, R.layout.viewholder_savings, root, attachToRoot, component);
  }

  @NonNull
  public static ViewholderSavingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewholderSavingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent with attachToRoot false, so the root is returned detached.
    return ViewDataBinding.<ViewholderSavingsBinding>inflateInternal(inflater, R.layout.viewholder_savings, null, false, component);
  }

  /**
   * The view should be the root of a viewholder_savings layout; the result is cast to this type.
   */
  public static ViewholderSavingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewholderSavingsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewholderSavingsBinding)bind(component, view, R.layout.viewholder_savings);
  }
}
